/*
 * Builds a scene on a BoxLayer5: each method adds a back button, background panels, a scrolling
 * app list or animated decorations to the layer given to the constructor. addBg2 adds a rear
 * panel, the scroller and a front panel in that order, so the scroller sits between the two
 * images. The methods share only the layer field.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxLayer5;
import com.ralbetec.babybus.box.sprite.BoxLayer4_Back;
import com.ralbetec.babybus.box.sprite.BoxLayer5_AppScrollerLayer;
import com.ralbetec.babybus.box.sprite.BoxLayer5_Ballon;
import com.ralbetec.babybus.box.sprite.BoxLayer5_Cloud;
import com.ralbetec.babybus.box.sprite.BoxLayer5_Ostrich;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.ZwoptexManager;

public class BoxLayer5Bo extends SYBo {
	
	BoxLayer5 layer;
	
	public BoxLayer5Bo(BoxLayer5 layer) {
		this.layer = layer;
	}

	public void addButton(int appType) {
		BoxLayer4_Back backBtn = new BoxLayer4_Back(720,455);
		layer.addChild(backBtn);
	}
	
	public void addBg2(int type) {
		SYSprite bg2 = new SYSprite(Textures.box_bg5_2);
		// 640-468 gives y = 172 for this panel, and 640-212 below gives y = 428 for the front
		// panel.
		bg2.setPosition(265, 640-468);
		layer.addChild(bg2);
		
		float x = 37;
		float y = 50;
		// The scroller starts at (37,50) and takes 97% of bg2's width and 72.5% of its height, so
		// bg2 must be built first; a 400-wide bg2 gives 388.
		BoxLayer5_AppScrollerLayer slayer = new BoxLayer5_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0), 
				type,x,y,bg2.getWidth()*97/100,bg2.getHeight()*725/1000);
		layer.addChild(slayer);

		SYSprite bg22 = new SYSprite(Textures.box_bg5_22);
		bg22.setPosition(265,640-212);
		layer.addChild(bg22);
		
	}

	/**
	 * 背景图
	 */
	public void addBg3() {
		addBackground(Textures.box_bg5_3,layer);
	}

	/**
	 * 鸵鸟
	 */
	public void addOstrich() {
		// The ostrich is built from the frame rectangle of "ostrich1.png" inside the
		// "box/ostrich.plist" atlas.
		BoxLayer5_Ostrich ostrich = new BoxLayer5_Ostrich(ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich1.png"));
		layer.addChild(ostrich);
	}

	/**
	 * 气球
	 */
	public void addBalloon() {
		BoxLayer5_Ballon balloon = new BoxLayer5_Ballon(670,300);
		layer.addChild(balloon);
	}

	/**
	 * 云朵
	 */
	public void addCloud() {
		// Each cloud gets its own texture and start point.
		BoxLayer5_Cloud cloud1 = new BoxLayer5_Cloud(Textures.box_cloud1,770,424,10,-300);
		layer.addChild(cloud1);
		
		BoxLayer5_Cloud cloud2 = new BoxLayer5_Cloud(Textures.box_cloud2,630,300,15,250);
		layer.addChild(cloud2);

		BoxLayer5_Cloud cloud3 = new BoxLayer5_Cloud(Textures.box_cloud3,750,200,12,-150);
		layer.addChild(cloud3);

	}
	

}
