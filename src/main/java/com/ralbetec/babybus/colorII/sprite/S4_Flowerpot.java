/*
 * Draws a flowerpot from five image layers: the sprite itself shows flowerpot1, and flowerpot2 to
 * flowerpot5 are added as centred children. setRawData loads the five matching PNGs and lists the
 * five layers, base first, so each bitmap and its layer share an index.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Flowerpot extends ColorSprite {
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    SYSprite sprite5;
    public S4_Flowerpot(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.flowerpot1,color2Bo,x,y,zOrder); 
        // 0.35 is stored in the inherited scale field and applied to the node. The children scale
        // with it because they are nested in it.
        scale = 0.35f;
        setScale(scale);
        sprite2=new SYSprite(Textures.flowerpot2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.flowerpot3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.flowerpot4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
        sprite5=new SYSprite(Textures.flowerpot5);
        sprite5.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite5);
    }
    
    @Override
	public void setRawData() {
    	// flowerpot1 to flowerpot5 in the same order as the textures used in the constructor.
    	rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/flowerpot1.png", false),Utilities.loadPNG("img/s4/flowerpot2.png", false),Utilities.loadPNG("img/s4/flowerpot3.png", false),Utilities.loadPNG("img/s4/flowerpot4.png", false),Utilities.loadPNG("img/s4/flowerpot5.png", false) };
		// Index 0 is this sprite, and indices 1 to 4 are the children in the order they were
		// added.
		sprite = new SYSprite[] { this,sprite2,sprite3,sprite4,sprite5 };
	}
}
