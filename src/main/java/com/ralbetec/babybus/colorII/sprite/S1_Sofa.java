/*
 * Builds a three-layer sofa at a 0.82 scale. The base texture is the sprite and two textures are
 * centred children. The pixel data lists the base first, then sofa2, then sofa3, and that order
 * decides which overlapping part a touch colours. Each array must keep the same order as the
 * other.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Sofa extends ColorSprite{

	SYSprite sofa2;
	SYSprite sofa3;
	
	public S1_Sofa(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.sofa1, bo, x, y, zorder);
		scale = 0.82f;
		setScale(scale);
		
		sofa2 = new SYSprite(Textures.sofa2);
		sofa2.setPosition(getWidth()/2, getHeight()/2);
		addChild(sofa2);
		
		sofa3 = new SYSprite(Textures.sofa3);
		sofa3.setPosition(getWidth()/2, getHeight()/2);
		addChild(sofa3);
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/sofa1.png", false),
				Utilities.loadPNG("img/s1/sofa2.png", false),
				Utilities.loadPNG("img/s1/sofa3.png", false)
				};
		sprite = new SYSprite[]{
				this,sofa2,sofa3
				};
	}	
}
