/*
 * Draws a sprite from the shell1 texture as base with four child layers centred on it, at 0.4
 * scale. setRawData loads shell1.png to shell5.png in numeric order and lists the base and all
 * four children in that same order, so every layer has an image at its index. That method must run
 * after the constructor.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S3_Shell extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	SYSprite sprite5;
	public S3_Shell(Color2Bo bo,float x,float y, int zorder){
		super(Textures.shell1,bo,x,y,zorder);
		scale = 0.4f;
		setScale(scale);
		// A 300x200 base puts each child at (150, 100), the middle of the base, in the parent's
		// coordinates.
		sprite2 = new SYSprite(Textures.shell2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.shell3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
		sprite4 = new SYSprite(Textures.shell4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		
		sprite5 = new SYSprite(Textures.shell5);
		sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite5);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s3/shell1.png",false),
				Utilities.loadPNG("img/s3/shell2.png",false),
				Utilities.loadPNG("img/s3/shell3.png",false),
				Utilities.loadPNG("img/s3/shell4.png",false),
				Utilities.loadPNG("img/s3/shell5.png",false)
				};
		sprite = new SYSprite[]{this,sprite2,sprite3,sprite4,sprite5};
	}

}
