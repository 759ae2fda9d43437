/*
 * Draws an umbrella as four stacked image layers: the sprite itself shows the base texture, and
 * three more textures are added as its children, each centred on it. setRawData loads one PNG per
 * layer and lists the layers in the same order, so rawdata[i] and sprite[i] describe the same
 * layer.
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
public class S3_Umbrella extends ColorSprite {
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;

	public S3_Umbrella(final Color2Bo color2Bo, final float x, final float y, int zOrder) {
		super(Textures.umbrella1, color2Bo, x, y, zOrder);
		// 1.1 is kept in the inherited scale field and also applied to the node; the children are
		// drawn inside it, so they scale with it.
		scale = 1.1f;
		setScale(scale);
		sprite2 = new SYSprite(Textures.umbrella2);
		sprite2.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite2);
		sprite3 = new SYSprite(Textures.umbrella3);
		sprite3.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite3);
		sprite4 = new SYSprite(Textures.umbrella4);
		sprite4.setPosition(getWidth() / 2, getHeight() / 2);
		this.addChild(sprite4);
	}

	@Override
	public void setRawData() {
		// Four bitmaps in layer order, umbrella1 to umbrella4.
		rawdata = (new BitmapRawData[] { Utilities.loadPNG("img/s3/umbrella1.png", false), Utilities.loadPNG("img/s3/umbrella2.png", false),
				Utilities.loadPNG("img/s3/umbrella3.png", false), Utilities.loadPNG("img/s3/umbrella4.png", false) });
		// Index 0 is this sprite, the base layer.
		sprite = new SYSprite[] { this, sprite2, sprite3, sprite4 };

	}

}
