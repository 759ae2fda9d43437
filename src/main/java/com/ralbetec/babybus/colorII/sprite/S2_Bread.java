/*
 * Draws a bread from three stacked layers: the bread2 texture is the base node, and two children
 * are centred on it. setRawData lists those layers and their images for ColorSprite.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S2_Bread extends ColorSprite{
	SYSprite sprite1;
	SYSprite sprite3;
	public S2_Bread(Color2Bo bo,float x,float y, int zorder){
		super(Textures.bread2,bo,x,y,zorder);
		scale = 0.4f;
		setScale(scale);
		sprite1 = new SYSprite(Textures.bread1);
		sprite1.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite1);
		
		sprite3 = new SYSprite(Textures.bread3);
		sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
		addChild(sprite3);
		
	}
	public void setRawData(){
		rawdata = new BitmapRawData[]{Utilities.loadPNG("img/s2/bread3.png",false),
				Utilities.loadPNG("img/s2/bread1.png",false),
				Utilities.loadPNG("img/s2/bread2.png",false)};
		// Index i here matches index i of rawdata, so bread3.png pairs with sprite3 and bread2.png
		// with the base node itself; the fields are null until the constructor has run.
		sprite = new SYSprite[]{sprite3,sprite1,this};
	}

}
