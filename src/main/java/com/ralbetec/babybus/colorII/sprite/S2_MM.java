/*
 * Draws a figure from the mm1 texture as base, with five centred child layers. setRawData pairs
 * five loaded images with five layers by index, in the order mm1, mm2, mm5, mm4, mm3. Each call
 * loads all the images again and replaces both arrays.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_MM extends ColorSprite{
	SYSprite sprite6;
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	SYSprite sprite5;
	
	public S2_MM(Color2Bo bo,float x,float y, int zorder){
		super(Textures.mm1,bo,x,y,zorder);
		scale =1.05f;
		setScale(scale);
		// Each layer is centred using the base's own width and height, so a 120x200 base puts it
		// at (60, 100).
		sprite6 = new SYSprite(Textures.mm6);
		sprite6.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite6);
		sprite2 = new SYSprite(Textures.mm2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		sprite3 = new SYSprite(Textures.mm3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		sprite4 = new SYSprite(Textures.mm4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		sprite5 = new SYSprite(Textures.mm5);
		sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite5);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/mm1.png",false),
				Utilities.loadPNG("img/s2/mm2.png",false),
				Utilities.loadPNG("img/s2/mm5.png",false),
				Utilities.loadPNG("img/s2/mm4.png",false),
				Utilities.loadPNG("img/s2/mm3.png",false)};
		// sprite5 sits at index 2 and sprite3 at index 4, mirroring mm5.png and mm3.png in
		// rawdata.
		sprite = new SYSprite[]{this,sprite2,sprite5,sprite4,sprite3};
	}

}
