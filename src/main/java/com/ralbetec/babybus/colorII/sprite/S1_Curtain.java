/*
 * Builds a three-layer curtain. The base texture is the sprite and two textures are centred
 * children. Its 1.12 scale draws it larger than its texture, so moving to the centre only grows it
 * slightly, to 1.2. A touch tints the first of the three layers, in order base, curtain2,
 * curtain3, that is opaque under the finger.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Curtain extends ColorSprite{

	SYSprite curtain2;
	SYSprite curtain3;
	
	public S1_Curtain(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.curtain1, bo, x, y, zorder);		
		scale = 1.12f;
		setScale(scale);
		
		curtain2 = new SYSprite(Textures.curtain2);
		curtain2.setPosition(getWidth()/2, getHeight()/2);
		addChild(curtain2);
		
		curtain3 = new SYSprite(Textures.curtain3);
		curtain3.setPosition(getWidth()/2, getHeight()/2);
		addChild(curtain3);		
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/curtain1.png", false),
				Utilities.loadPNG("img/s1/curtain2.png", false),
				Utilities.loadPNG("img/s1/curtain3.png", false)
				};
		// Must stay aligned with rawdata, entry for entry.
		sprite = new SYSprite[]{
				this,curtain2,curtain3
				};
	}
}
