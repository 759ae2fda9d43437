/*
 * Draws a drink from four layers: the drink1 texture is the base node, with three centred
 * children, and the sprite gets a touch priority of 10. setRawData loads drink1 to drink4 in order
 * and pairs them by index with the base node and the three children.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Drink extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	

	public S2_Drink(Color2Bo bo,float x,float y, int zorder){
		super(Textures.drink1,bo,x,y,zorder);
		scale = 0.4f;
		setScale(scale);

		sprite2 = new SYSprite(Textures.drink2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.drink3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
		sprite4 = new SYSprite(Textures.drink4);
		sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite4);
		
		this.setTouchPriority(10);
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/drink1.png",false),Utilities.loadPNG("img/s2/drink2.png",false),
				Utilities.loadPNG("img/s2/drink3.png",false),Utilities.loadPNG("img/s2/drink4.png",false)};
		// The base node comes first here because drink1.png comes first in rawdata; each call
		// reloads all four images and replaces both arrays.
		sprite = new SYSprite[]{this,sprite2,sprite3,sprite4};
	}

}
