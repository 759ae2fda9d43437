/*
 * Draws a three-layer sprite from the coco1 texture as base, with two centred children at 0.9
 * scale. setRawData loads its images from the s3 folder and lists the base and children in numeric
 * order, so index i holds coco(i+1).png and its layer. It reads the child fields, which are null
 * until the constructor finishes.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_Coco extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	
	public S3_Coco(Color2Bo bo,float x,float y, int zorder){
		super(Textures.coco1,bo,x,y,zorder);
		scale = 0.9f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.coco2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.coco3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/coco1.png",false),
				Utilities.loadPNG("img/s3/coco2.png",false),
				Utilities.loadPNG("img/s3/coco3.png",false)};
		sprite = new SYSprite[]{this,sprite2,sprite3};
	}

}
