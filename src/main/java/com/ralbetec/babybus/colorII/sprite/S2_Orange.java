/*
 * Draws an orange from the orange1 texture as base, with two centred child layers, at 0.6 scale.
 * In setRawData the base node is listed last, after orange2 and orange3, matching the image order,
 * so index 2 of both arrays holds the base. That method reads the child fields and must follow
 * construction.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Orange extends ColorSprite{
	SYSprite sprite2;
	SYSprite sprite3;
	
	public S2_Orange(Color2Bo bo,float x,float y, int zorder){
		super(Textures.orange1,bo,x,y,zorder);
		scale = 0.6f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.orange2);
		sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite2);
		
		sprite3 = new SYSprite(Textures.orange3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/orange2.png",false),
				Utilities.loadPNG("img/s2/orange3.png",false),Utilities.loadPNG("img/s2/orange1.png",false)};
		sprite = new SYSprite[]{sprite2,sprite3,this};
	}

}
