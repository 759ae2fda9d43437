/*
 * Draws a bath scene. The sprite itself shows the bath7 texture as the bottom layer, and seven
 * more textures (bath1 to bath6 and bath8) are stacked on it as centred children. In setRawData
 * only those seven children are paired with PNG data, in the order 1 to 6 then 8. The base layer
 * is in neither array.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S4_Bath extends ColorSprite {
    SYSprite sprite1;
    SYSprite sprite2;
    SYSprite sprite3;
    SYSprite sprite4;
    SYSprite sprite5;
    SYSprite sprite6;
    /**
     * The numbering skips 7 because bath7 is the texture of this sprite itself.
     */
    SYSprite sprite8;
    public S4_Bath(final Color2Bo color2Bo, final float x,final float y,int zOrder) {
        super(Textures.bath7,color2Bo,x,y,zOrder); 
        // Scale 1 keeps the bath at its texture size.
        scale = 1f;
        setScale(scale);
        // Each child is added after the last, so later layers are drawn over earlier ones unless
        // their z order says otherwise.
        sprite1=new SYSprite(Textures.bath1);
        sprite1.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite1);
        sprite2=new SYSprite(Textures.bath2);
        sprite2.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite2);
        sprite3=new SYSprite(Textures.bath3);
        sprite3.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite3);
        sprite4=new SYSprite(Textures.bath4);
        sprite4.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite4);
        sprite5=new SYSprite(Textures.bath5);
        sprite5.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite5);
        sprite6=new SYSprite(Textures.bath6);
        sprite6.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite6);
        sprite8=new SYSprite(Textures.bath8);
        sprite8.setPosition(getWidth()/2,getHeight()/2); 
        this.addChild(sprite8);
    }
    
    @Override
	public void setRawData() {
		// Seven bitmaps in the order 1 to 6, then 8. Index 6 is bath8, so a layer added here must
		// go in at the same position in both arrays.
		rawdata = new BitmapRawData[] { Utilities.loadPNG("img/s4/bath1.png", false),Utilities.loadPNG("img/s4/bath2.png", false),Utilities.loadPNG("img/s4/bath3.png", false),Utilities.loadPNG("img/s4/bath4.png", false),Utilities.loadPNG("img/s4/bath5.png", false),Utilities.loadPNG("img/s4/bath6.png", false),Utilities.loadPNG("img/s4/bath8.png", false) };
		// Unlike most layered sprites, this array starts with sprite1 rather than this, so the
		// bath7 base has no bitmap entry.
		sprite = new SYSprite[] { sprite1,sprite2,sprite3,sprite4,sprite5,sprite6,sprite8 };
	}
}
