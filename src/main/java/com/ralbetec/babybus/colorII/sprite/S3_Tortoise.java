/*
 * Draws a sprite from the tortoise1 texture as base with three centred child layers, at 0.6 scale.
 * setRawData loads tortoise1.png to tortoise4.png in numeric order and pairs them by index with
 * the base and the three children, covering every layer.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_Tortoise extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	public S3_Tortoise(Color2Bo bo,float x,float y, int zorder){
		super(Textures.tortoise1,bo,x,y,zorder);
		scale = 0.6f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.tortoise2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.tortoise3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
		sprite4 = new SYSprite(Textures.tortoise4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		
	}
	/**
	 * Must run after the constructor, since the child fields it lists are null until then; each
	 * call reloads all four images.
	 */
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/tortoise1.png",false),
				Utilities.loadPNG("img/s3/tortoise2.png",false),
				Utilities.loadPNG("img/s3/tortoise3.png",false),
				Utilities.loadPNG("img/s3/tortoise4.png",false)
				};
		sprite = new SYSprite[]{this,sprite2,sprite3,sprite4};
	}

}
