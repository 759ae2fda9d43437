/*
 * Builds a two-layer carpet, with the base texture as the sprite and a second texture centred as a
 * child, both drawn at a 0.95 scale. The pixel data pairs each PNG with its sprite and lists the
 * base first, so the base wins wherever both layers are opaque.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Carpet extends ColorSprite{

	SYSprite carpet2;
	
	public S1_Carpet(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.carpet1, bo, x, y, zorder);
				
		scale = 0.95f;
		setScale(scale);
		
		carpet2 = new SYSprite(Textures.carpet2);
		carpet2.setPosition(getWidth()/2, getHeight()/2);
		addChild(carpet2);
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/carpet1.png", false),Utilities.loadPNG("img/s1/carpet2.png", false)
				};
		sprite = new SYSprite[]{
				this,carpet2
				};
	}	
}
