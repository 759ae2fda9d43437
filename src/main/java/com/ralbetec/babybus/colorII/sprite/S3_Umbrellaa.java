/*
 * Draws a second umbrella picture from the umbrellaa textures as four centred layers, with the
 * sprite itself as the base and three children on top. setRawData loads a matching PNG for each
 * layer and pairs it by index with that layer, base first.
 */
package com.ralbetec.babybus.colorII.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

/**
 * 雨伞
 * 
 */
public class S3_Umbrellaa extends ColorSprite {
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;

	public S3_Umbrellaa(final Color2Bo color2Bo, final float x, final float y, int zOrder) {
		super(Textures.umbrellaa1, color2Bo, x, y, zOrder);
		// At 0.6 this umbrella is drawn at a bit over half its texture size. The children are
		// nested in the node, so they shrink with it.
		scale = 0.6f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.umbrellaa2);
		sprite2.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite2);
		sprite3 = new SYSprite(Textures.umbrellaa3);
		sprite3.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite3);
		sprite4 = new SYSprite(Textures.umbrellaa4);
		sprite4.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite4);
	}

	@Override
	public void setRawData() {
		// The paths follow the same 1 to 4 order as the textures in the constructor.
		rawdata = (new BitmapRawData[] { Utilities.loadPNG("img/s3/umbrellaa1.png", false), Utilities.loadPNG("img/s3/umbrellaa2.png", false),
				Utilities.loadPNG("img/s3/umbrellaa3.png", false), Utilities.loadPNG("img/s3/umbrellaa4.png", false) });
		// This order has to match rawdata above, one entry per layer.
		sprite = new SYSprite[] { this, sprite2, sprite3, sprite4 };

	}

}
