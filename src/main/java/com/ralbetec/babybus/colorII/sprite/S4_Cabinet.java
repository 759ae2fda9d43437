/*
 * Draws a cabinet from five image layers: the sprite itself shows cabinet1, and cabinet2 to
 * cabinet5 are stacked on it as centred children. setRawData loads five PNGs in the same order and
 * lists the five layers, base first, so rawdata[i] and sprite[i] always refer to the same layer.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Cabinet extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    SYSprite sprite5;
    
    public S4_Cabinet(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.s4_cabinet1,color2Bo,x,y,zOrder); 
        // 0.9 is stored in the inherited scale field and applied. The child layers scale with the
        // parent because they are nested in it.
        scale = 0.9f;
        setScale(scale);
        // The texture fields are named s4_cabinet, while the PNG files below are plain cabinet1 to
        // cabinet5.
        sprite2=new SYSprite(Textures.s4_cabinet2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.s4_cabinet3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.s4_cabinet4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
        sprite5=new SYSprite(Textures.s4_cabinet5);
        sprite5.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite5);
    }
    
    @Override
	public void setRawData() {
		rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/cabinet1.png", false),Utilities.loadPNG("img/s4/cabinet2.png", false),Utilities.loadPNG("img/s4/cabinet3.png", false),Utilities.loadPNG("img/s4/cabinet4.png", false),Utilities.loadPNG("img/s4/cabinet5.png", false) };
		// Five entries, matching the five bitmaps by position.
		sprite = new SYSprite[] { this,sprite2,sprite3,sprite4,sprite5 };
	}
}
