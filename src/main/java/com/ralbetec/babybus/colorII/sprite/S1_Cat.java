/*
 * Builds a two-layer cat at a 0.45 scale, with the base texture as the sprite and a second texture
 * centred as a child. moveToCenter enlarges it to 1.2, about 2.7 times its resting size. The pixel
 * data lists the base first.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Cat extends ColorSprite{

	SYSprite cat2;
	
	public S1_Cat(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.cat1, bo, x, y, zorder);
		scale = 0.45f;
		setScale(scale);
		
		cat2 = new SYSprite(Textures.cat2);
		cat2.setPosition(getWidth()/2, getHeight()/2);
		addChild(cat2);
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/cat1.png", false),Utilities.loadPNG("img/s1/cat2.png", false)
				};
		sprite = new SYSprite[]{
				this,cat2
				};
	}	
}
