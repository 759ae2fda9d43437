/*
 * Builds a two-layer cabinet. The base texture is the sprite itself and a second texture sits
 * centred as a child. setRawData lists the base first, so where both images are opaque the base
 * takes the colour. The 0.82 scale is also the value that returnOrgPos restores.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Cabinet extends ColorSprite{

	SYSprite cabinet2;
	
	public S1_Cabinet(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.cabinet1, bo, x, y, zorder);
				
		scale = 0.82f;
		setScale(scale);
		
		cabinet2 = new SYSprite(Textures.cabinet2);
		cabinet2.setPosition(getWidth()/2, getHeight()/2);
		addChild(cabinet2);
	}

	@Override
	public void setRawData(){
		// Index i of rawdata must describe the image shown by sprite[i], or a touch tints the
		// wrong layer.
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/cabinet1.png", false),Utilities.loadPNG("img/s1/cabinet2.png", false)
				};
		sprite = new SYSprite[]{
				this,cabinet2
				};
	}	
}
