/*
 * Draws a sprite from the s3_mm1 texture as base with five child layers, four of them centred and
 * one set off from centre, at 0.92 scale. setRawData pairs five loaded images with layers by
 * index, with the base node at index 3.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_MM extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite7;
	SYSprite sprite4;
	SYSprite sprite5;
	SYSprite sprite6;
	
	public S3_MM(Color2Bo bo,float x,float y, int zorder){
		super(Textures.s3_mm1,bo,x,y,zorder);
		scale =0.92f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.s3_mm2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite7 = new SYSprite(Textures.s3_mm7);
		// This layer is placed 8 units along x and 22 units along y from the centre; for a 100x80
		// base that is (58, 62).
		sprite7.setPosition(this.getWidth()/2+8, this.getHeight()/2+22);
		addChild(sprite7);
		sprite4 = new SYSprite(Textures.s3_mm4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		sprite5 = new SYSprite(Textures.s3_mm5);
		sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite5);
		sprite6 = new SYSprite(Textures.s3_mm6);
		sprite6.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite6);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/mm4.png",false),
				Utilities.loadPNG("img/s3/mm5.png",false),
				Utilities.loadPNG("img/s3/mm6.png",false),
				Utilities.loadPNG("img/s3/mm1.png",false),
				Utilities.loadPNG("img/s3/mm2.png",false)
				};
		// The order follows rawdata: mm4, mm5 and mm6 first, then mm1 for the base node, and mm2
		// last.
		sprite = new SYSprite[]{sprite4,sprite5,sprite6,this,sprite2};
	}

}
