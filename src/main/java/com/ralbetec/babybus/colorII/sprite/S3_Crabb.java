/*
 * Draws a four-layer sprite with crabb1 as base and three children centred at (width/2, height/2),
 * all at half scale through the parent.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_Crabb extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	public S3_Crabb(Color2Bo bo,float x,float y, int zorder){
		super(Textures.crabb1,bo,x,y,zorder);
		scale = 0.5f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.crabb2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.crabb3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
		sprite4 = new SYSprite(Textures.crabb4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		
	}
	/**
	 * Loads crabb1.png to crabb3.png from the s3 folder in numeric order, and the layer array
	 * below lists the base node, sprite2 and sprite3 in that same order, so the image at index i
	 * goes with the layer at index i.
	 */
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/crabb1.png",false),
				Utilities.loadPNG("img/s3/crabb2.png",false),
				Utilities.loadPNG("img/s3/crabb3.png",false)
				};
		sprite = new SYSprite[]{this,sprite2,sprite3};
	}

}
