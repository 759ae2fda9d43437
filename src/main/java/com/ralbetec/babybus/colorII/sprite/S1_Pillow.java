/*
 * Builds a four-layer pillow at a 0.65 scale, with the base texture as the sprite and three
 * textures centred as children. Among these objects it is the only one that sets a touch priority,
 * which is 10. A touch tints the first layer in the order base, pillow2, pillow3, pillow4 that is
 * opaque under the finger. Reordering either array in setRawData without the other changes which
 * layer gets coloured.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Pillow extends ColorSprite{

	SYSprite pillow2;
	SYSprite pillow3;
	SYSprite pillow4;
	
	public S1_Pillow(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.pillow1, bo, x, y, zorder);
		scale = 0.65f;
		setScale(scale);
		
		// All children share the parent's centre, so every layer image is assumed to have the same
		// size as the base.
		pillow2 = new SYSprite(Textures.pillow2);
		pillow2.setPosition(getWidth()/2, getHeight()/2);
		addChild(pillow2);
		
		pillow3 = new SYSprite(Textures.pillow3);
		pillow3.setPosition(getWidth()/2, getHeight()/2);
		addChild(pillow3);
		
		pillow4 = new SYSprite(Textures.pillow4);
		pillow4.setPosition(getWidth()/2, getHeight()/2);
		addChild(pillow4);
		
		//设置触摸优先级
		setTouchPriority(10);
	}

	@Override
	public void setRawData(){
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/pillow1.png", false),
				Utilities.loadPNG("img/s1/pillow2.png", false),
				Utilities.loadPNG("img/s1/pillow3.png", false),
				Utilities.loadPNG("img/s1/pillow4.png", false)
				};
		sprite = new SYSprite[]{
				this,pillow2,pillow3,pillow4
				};
	}	
}
