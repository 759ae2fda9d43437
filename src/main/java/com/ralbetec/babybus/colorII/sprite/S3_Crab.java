/*
 * Draws a four-layer sprite with crab1 as base and three centred children, all at half scale.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_Crab extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	public S3_Crab(Color2Bo bo,float x,float y, int zorder){
		super(Textures.crab1,bo,x,y,zorder);
		scale = 0.5f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.crab2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.crab3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
		sprite4 = new SYSprite(Textures.crab4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		
	}
	/**
	 * Each call loads the PNGs again and replaces both arrays; it reads the child fields, which
	 * are null until the constructor has run.
	 */
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/crab1.png",false),
				Utilities.loadPNG("img/s3/crab2.png",false),
				Utilities.loadPNG("img/s3/crab3.png",false)
				};
		// The arrays hold three entries, pairing crab1.png to crab3.png by index with the base
		// node, sprite2 and sprite3.
		sprite = new SYSprite[]{this,sprite2,sprite3};
	}

}
