/*
 * Draws a figure from the gg1 texture as base, with six centred child layers added in the order
 * gg6, gg7, gg2, gg5, gg4, gg3 rather than by number. setRawData builds six images and six layers
 * in matching index order. It reads the child fields, so it must run after the constructor, which
 * is the only place those fields are set.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_GG extends ColorSprite{
	SYSprite sprite6;
	SYSprite sprite7;
	SYSprite sprite2;
	SYSprite sprite5;
	SYSprite sprite4;
	SYSprite sprite3;
	
	public S2_GG(Color2Bo bo,float x,float y, int zorder){
		super(Textures.gg1,bo,x,y,zorder);
		// The 1.05 factor enlarges the base by five percent; children inherit it through the scene
		// graph, so their centred positions need no adjusting.
		scale =1.05f;
		setScale(scale);
		
		sprite6 = new SYSprite(Textures.gg6);
		sprite6.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite6);
		sprite7 = new SYSprite(Textures.gg7);
		sprite7.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite7);
		sprite2 = new SYSprite(Textures.gg2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		sprite5 = new SYSprite(Textures.gg5);
		sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite5);
		sprite4 = new SYSprite(Textures.gg4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		sprite3 = new SYSprite(Textures.gg3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/gg4.png",false),
				Utilities.loadPNG("img/s2/gg3.png",false),
				Utilities.loadPNG("img/s2/gg5.png",false),
				Utilities.loadPNG("img/s2/gg1.png",false),
				Utilities.loadPNG("img/s2/gg2.png",false),
				Utilities.loadPNG("img/s2/gg7.png",false)};
		// Index 3 is the base node itself, matching gg1.png at index 3 of rawdata; the other
		// entries follow the same non-numeric order as the images.
		sprite = new SYSprite[]{sprite4,sprite3,sprite5,this,sprite2,sprite7};
	}

}
