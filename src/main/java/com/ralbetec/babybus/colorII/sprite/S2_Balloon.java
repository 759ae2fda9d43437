/*
 * Builds a four-layer balloon for the second scene, reading its PNGs from img/s2. The base texture
 * is the sprite and three textures are centred children, drawn at a 0.9 scale. The sprite2 to
 * sprite4 fields are separate from the inherited sprite array, which setRawData fills with the
 * base followed by these three. The first opaque layer in that order takes the colour.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Balloon extends ColorSprite{

	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	
	public S2_Balloon(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.balloon1, bo, x, y, zorder);		
		scale = 0.9f;
		setScale(scale);
		
		sprite2 = new SYSprite(Textures.balloon2);
		sprite2.setPosition(getWidth()/2, getHeight()/2);
		addChild(sprite2);
				
		sprite3 = new SYSprite(Textures.balloon3);
		sprite3.setPosition(getWidth()/2, getHeight()/2);
		addChild(sprite3);		
		
		sprite4 = new SYSprite(Textures.balloon4);
		sprite4.setPosition(getWidth()/2, getHeight()/2);
		addChild(sprite4);
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s2/balloon1.png", false),
				Utilities.loadPNG("img/s2/balloon2.png", false),
				Utilities.loadPNG("img/s2/balloon3.png", false),
				Utilities.loadPNG("img/s2/balloon4.png", false)
				};
		// This assigns the inherited array, not a field of this class, and its order must match
		// rawdata.
		sprite = new SYSprite[]{
				this,sprite2,sprite3,sprite4
				};
	}	
}
