/*
 * Draws a pot from three centred image layers: the sprite itself is the base, and two textures are
 * stacked on it as children. setRawData loads three PNGs and lists the three layers in matching
 * order.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Pot extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    
    public S4_Pot(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.pot1,color2Bo,x,y,zOrder); 
        // At 0.4 the pot and its children are drawn at 40% of their texture size.
        scale = 0.4f;
        setScale(scale);
        sprite2=new SYSprite(Textures.pot2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.pot3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
    }
    
    @Override
	public void setRawData() {
		// pot1 to pot3, one bitmap for each layer.
		rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/pot1.png", false),Utilities.loadPNG("img/s4/pot2.png", false),Utilities.loadPNG("img/s4/pot3.png", false) };
		// Base first, then the children, matching rawdata by index.
		sprite = new SYSprite[] { this,sprite2,sprite3 };
	}
}
