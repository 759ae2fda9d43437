/*
 * Builds a five-layer train with the base texture as the sprite and four textures centred as
 * children. Its 0.35 scale is the smallest of these objects, so moveToCenter enlarges it about 3.4
 * times to reach 1.2, and returnOrgPos shrinks it back. A touch tints the first layer in the order
 * base, train2 through train5 that is opaque under the finger, so the base wins on overlap.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Train extends ColorSprite{

	SYSprite train2;
	SYSprite train3;
	SYSprite train4;
	SYSprite train5;
	
	public S1_Train(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.train1, bo, x, y, zorder);		
		scale = 0.35f;
		setScale(scale);
		
		train2 = new SYSprite(Textures.train2);
		train2.setPosition(getWidth()/2, getHeight()/2);
		addChild(train2);
		
		train3 = new SYSprite(Textures.train3);
		train3.setPosition(getWidth()/2, getHeight()/2);
		addChild(train3);		
		
		train4 = new SYSprite(Textures.train4);
		train4.setPosition(getWidth()/2, getHeight()/2);
		addChild(train4);
		
		train5 = new SYSprite(Textures.train5);
		train5.setPosition(getWidth()/2, getHeight()/2);
		addChild(train5);		
	}

	@Override
	public void setRawData(){
		// Loading all five PNGs happens on the first touch, not at construction.
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/train1.png", false),
				Utilities.loadPNG("img/s1/train2.png", false),
				Utilities.loadPNG("img/s1/train3.png", false),
				Utilities.loadPNG("img/s1/train4.png", false),
				Utilities.loadPNG("img/s1/train5.png", false)
				};
		sprite = new SYSprite[]{
				this,train2,train3,train4,train5
				};
	}	
}
