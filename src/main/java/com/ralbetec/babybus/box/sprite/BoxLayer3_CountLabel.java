/*
 * Shows a count badge from 1 to 20 by pointing the sprite's texture rect at the matching frame of
 * the box/countLabel.plist atlas. Both the factory and changeValue cap counts above 20 at 20.
 * changeValue hides the badge for zero or a negative value and shows it otherwise.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.ZwoptexManager;

public class BoxLayer3_CountLabel extends SYSprite implements BoxConst{
	
	/**
	 * The cap is applied here because setTexture2D has no case above 20; e.g. make(x, y, 35) shows
	 * frame 20. A count of 0 or less matches no case, so the badge keeps the whole texture and
	 * stays visible.
	 */
	public static BoxLayer3_CountLabel make(float x, float y, int count) {
		return new BoxLayer3_CountLabel(Textures.box_countLable, x, y, count>20?20:count);
	}

	protected BoxLayer3_CountLabel(Texture2D tex, float x, float y, int count) {
		super(tex);
		setTexture2D(count);
		setPosition(x, y);
	}
	
	/**
	 * Each frame name is the count followed by ".png". A value outside 1 to 20 matches no case and
	 * leaves the current rect as it was.
	 */
	public void setTexture2D(int count){
		switch(count){
		case 1:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "1.png"));
			break;
		case 2:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "2.png"));
			break;
		case 3:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "3.png"));
			break;
		case 4:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "4.png"));
			break;
		case 5:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "5.png"));
			break;
		case 6:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "6.png"));
			break;
		case 7:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "7.png"));
			break;
		case 8:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "8.png"));
			break;
		case 9:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "9.png"));
			break;
		case 10:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "10.png"));
			break;
		case 11:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "11.png"));
			break;
		case 12:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "12.png"));
			break;
		case 13:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "13.png"));
			break;
		case 14:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "14.png"));
			break;
		case 15:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "15.png"));
			break;
		case 16:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "16.png"));
			break;
		case 17:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "17.png"));
			break;
		case 18:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "18.png"));
			break;
		case 19:
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "19.png"));
			break;
		case 20:                                                               
			this.setTextureRect(ZwoptexManager.getFrameRect("box/countLabel.plist", "20.png"));
			break;
	}
	}
	
	/**
	 * 改变值
	 */
	public void changeValue(int changValue) {
		// E.g. 25 shows frame 20 and makes the badge visible; 0 hides it and leaves the last frame
		// set.
		if (changValue > 0) {
			setTexture2D(changValue>20?20:changValue);
			this.setVisible(true);
		} else {
			this.setVisible(false);
		}
	}

}
