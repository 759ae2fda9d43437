/*
 * Draws a cake from ten layers: cake9 is the base node, and nine child sprites are centred on it
 * and added in a fixed order. setRawData loads ten images and builds a ten-entry layer array in
 * the same order, so each image lines up by index with its layer. It must run after the
 * constructor, because the child fields are null before then.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Cake extends ColorSprite{
	SYSprite sprite8;
	SYSprite sprite7;
	SYSprite sprite6;
	SYSprite sprite4;
	SYSprite sprite3;
	SYSprite sprite2;
	SYSprite sprite1;
	SYSprite sprite5;
	SYSprite sprite10;
	public S2_Cake(Color2Bo bo,float x,float y, int zorder){
		super(Textures.cake9,bo,x,y,zorder);
		// A factor of 1 leaves the cake at its texture size, but it is still written to the
		// inherited scale field so that field matches the node.
		scale =1f;
		setScale(scale);
		sprite8 = new SYSprite(Textures.cake8);
		// Children use the parent's local coordinates, so (width/2, height/2) sets the layer's
		// position to the middle of the base; a 200x160 base gives (100, 80).
		sprite8.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite8);
		sprite7 = new SYSprite(Textures.cake7);
		sprite7.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite7);
		sprite6 = new SYSprite(Textures.cake6);
		sprite6.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite6);
		sprite4 = new SYSprite(Textures.cake4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		sprite3 = new SYSprite(Textures.cake3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		sprite2 = new SYSprite(Textures.cake2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		sprite1 = new SYSprite(Textures.cake1);
		sprite1.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite1);
		sprite5 = new SYSprite(Textures.cake5);
		sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite5);
		sprite10 = new SYSprite(Textures.cake10);
		sprite10.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite10);
		// Of these sprite classes, only the cake and the drink set a touch priority, here 10.
		this.setTouchPriority(10);
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/cake1.png",false),
				Utilities.loadPNG("img/s2/cake2.png",false),
				Utilities.loadPNG("img/s2/cake3.png",false),
				Utilities.loadPNG("img/s2/cake5.png",false),
				Utilities.loadPNG("img/s2/cake4.png",false),
				Utilities.loadPNG("img/s2/cake6.png",false),
				Utilities.loadPNG("img/s2/cake10.png",false),
				Utilities.loadPNG("img/s2/cake7.png",false),
				Utilities.loadPNG("img/s2/cake8.png",false),
				Utilities.loadPNG("img/s2/cake9.png",false)};
		// The order breaks from the numbering with sprite5 before sprite4 and sprite10 before
		// sprite7, matching rawdata, where cake5.png and cake10.png sit at indexes 3 and 6; the
		// base node is last at index 9.
		sprite = new SYSprite[]{sprite1,sprite2,sprite3,sprite5,sprite4,sprite6,sprite10,sprite7,sprite8,this};
	}

}
