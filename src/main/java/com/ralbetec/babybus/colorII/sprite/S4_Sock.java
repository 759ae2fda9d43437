/*
 * Draws a sock from four image layers: the sprite itself shows sock1, and sock2 to sock4 are added
 * as children centred on it. setRawData loads four PNGs in the same order and lists the four
 * layers, so rawdata[i] goes with sprite[i].
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Sock extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    public S4_Sock(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.sock1,color2Bo,x,y,zOrder); 
        // 0.3 is kept in the inherited scale field and applied. The child layers shrink with the
        // parent because they are nested in it.
        scale = 0.3f;
        setScale(scale);
        sprite2=new SYSprite(Textures.sock2);
        // Centred in the parent so that this layer overlays the base image.
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.sock3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.sock4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
    }
    
    @Override
	public void setRawData() {
    	// Four bitmaps, sock1 to sock4, in layer order.
    	rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/sock1.png", false),Utilities.loadPNG("img/s4/sock2.png", false),Utilities.loadPNG("img/s4/sock3.png", false),Utilities.loadPNG("img/s4/sock4.png", false) };
		sprite = new SYSprite[] { this,sprite2,sprite3,sprite4 };
	}
}
