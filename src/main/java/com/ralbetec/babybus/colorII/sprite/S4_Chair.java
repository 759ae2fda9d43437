/*
 * Draws a chair from three centred image layers: the base is the sprite itself, with two textures
 * stacked on it as children. setRawData loads three PNGs and lists the three layers in the same
 * order.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Chair extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    
    public S4_Chair(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.chair1,color2Bo,x,y,zOrder); 
        // At 0.5 the chair and its children are drawn at half their texture size.
        scale = 0.5f;
        setScale(scale);
        sprite2=new SYSprite(Textures.chair2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.chair3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
    }
    
    @Override
	public void setRawData() {
		// chair1 to chair3, one for each layer.
		rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/chair1.png", false),Utilities.loadPNG("img/s4/chair2.png", false),Utilities.loadPNG("img/s4/chair3.png", false) };
		// The order must stay in step with rawdata: index 0 is the base.
		sprite = new SYSprite[] { this,sprite2,sprite3 };
	}
    
}
