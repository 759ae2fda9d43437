/*
 * Draws a pineapple from the pineapple1 texture as base with one centred child, at 0.6 scale.
 * setRawData pairs pineapple1.png with the base at index 0 and pineapple2.png with the child at
 * index 1, and it must run after construction.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Pineapple extends ColorSprite{
	SYSprite sprite2;
	
	public S2_Pineapple(Color2Bo bo,float x,float y, int zorder){
		super(Textures.pineapple1,bo,x,y,zorder);
		scale=0.6f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.pineapple2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/pineapple1.png",false),
				Utilities.loadPNG("img/s2/pineapple2.png",false)};
		sprite = new SYSprite[]{this,sprite2};
	}

}
