/*
 * Draws a duck from five image layers: the sprite itself shows duck1, and duck2 to duck5 are added
 * on top as centred children. setRawData loads only four PNGs, duck1 to duck4, and lists this,
 * sprite2, sprite3 and sprite4. So sprite5 is drawn but has no entry in either array.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Duck extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    SYSprite sprite5;
    public S4_Duck(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.duck1,color2Bo,x,y,zOrder); 
        // 0.3 makes the duck and its child layers 30% of their texture size.
        scale = 0.3f;
        setScale(scale);
        sprite2=new SYSprite(Textures.duck2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.duck3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.duck4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
        // sprite5 sits on top of the other children because it is added last.
        sprite5=new SYSprite(Textures.duck5);
        sprite5.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite5);
    }
    
    @Override
	public void setRawData() {
    	// Four bitmaps, so indices 0 to 3 line up with the four layers listed below.
    	rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/duck1.png", false),Utilities.loadPNG("img/s4/duck2.png", false),Utilities.loadPNG("img/s4/duck3.png", false),Utilities.loadPNG("img/s4/duck4.png", false) };
		sprite = new SYSprite[] { this,sprite2,sprite3,sprite4 };
	}
}
