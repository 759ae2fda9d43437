/*
 * Draws a ball from four centred image layers: the base texture is the sprite itself and three
 * textures are stacked on it as children. setRawData loads four PNGs and lists the four layers in
 * the same order, so each bitmap lines up by index with its layer.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Ball extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    
    public S4_Ball(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.ball1,color2Bo,x,y,zOrder); 
        // At 0.4 the ball and all of its child layers are drawn at 40% of their texture size.
        scale = 0.4f;
        setScale(scale);
        sprite2=new SYSprite(Textures.ball2);
        // Half the parent's width and height is its centre, so each layer sits over the base
        // image.
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.ball3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.ball4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
    }
    
    @Override
	public void setRawData() {
    	// ball1 to ball4, matching this, sprite2, sprite3 and sprite4 one to one.
    	rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/ball1.png", false),Utilities.loadPNG("img/s4/ball2.png", false),Utilities.loadPNG("img/s4/ball3.png", false),Utilities.loadPNG("img/s4/ball4.png", false) };
    	sprite = new SYSprite[] { this,sprite2,sprite3,sprite4 };
	}
}
