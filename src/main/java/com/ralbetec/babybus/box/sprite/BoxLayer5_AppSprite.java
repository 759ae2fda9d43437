/*
 * Builds one row of BoxLayer5's list for an AppVo: it records whether the app is installed, places
 * itself by index, and adds the logo, the name and the download button as children. Every touch
 * handler returns false, so touches also reach the scrolling list. A tap opens the app's URL only
 * when the finger moved no more than 10 points vertically and both began and ended on the download
 * button inside the visible list.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.AssetsUtil;
import com.ralbetec.babybus.colorII.util.ImgUtil;
import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

/**
 * One row of the download-all list: logo, name and a download button; rows go down from the top
 * of the list by index.
 */
public class BoxLayer5_AppSprite extends SYSprite implements BoxConst {
	public boolean isInstalled;
	AppVo vo;
	SYSprite download;
	boolean isMoving;
	float touchy;

	public BoxLayer5_AppSprite(Texture2D tex, int index, AppVo vo) {
		super(tex);
		this.vo = vo;
		isInstalled = BoxLayer3Bo.checkInstallApp(vo.getAppKey());
		// The list is 97% x 72.5% of box_bg5_2 (BoxLayer5Bo.addBg2).
		setPosition(Textures.box_bg5_2.getWidth() * 97 / 200,
				Textures.box_bg5_2.getHeight() * 725 / 1000 - (index + 0.5f) * (getHeight() + 4));

		SYSprite logo = new SYSprite(getLogo(vo.getAppLogo()));
		// Scales the logo so its height is 85% of the row's; a 100-point row and a 200-point logo
		// give scale 0.425.
		logo.setScale(getHeight() * 0.85f / logo.getHeight());
		logo.setPosition(getHeight() / 2, getHeight() / 2);
		addChild(logo);

		Label name = SYLabel.make(vo.getAppName(), 26);
		name.setAnchor(0, 0.5f);
		// The name starts 1.1 row heights from the left edge, just right of the square logo, and
		// is centred vertically.
		name.setPosition(getHeight() * 1.1f, getHeight() / 2);
		name.setColor(WYColor3B.make(0, 0, 0));
		addChild(name);

		download = new SYSprite(Textures.box_download);
		// Right-aligned with a 10-point margin, centred vertically.
		download.setPosition(getWidth() - download.getWidth() / 2 - 10, getHeight() / 2);
		addChild(download);

		setTouchEnabled(true);
	}

	/**
	 * SD card copy first, then assets box/logo/, else the default logo.
	 */
	private Texture2D getLogo(String logoPath) {
		// The length and IEND checks skip an SD copy that is empty or cut off by an interrupted
		// download, so the shipped asset or the default logo is used instead.
		if (SDCardUtil.checkFileExistAndNotEmpty(SDCARD_IMG_PATH, logoPath)
				&& ImgUtil.isCompletePng(SDCARD_IMG_PATH + logoPath)) {
			return Texture2D.makeFilePNG(SDCARD_IMG_PATH + logoPath);
		}
		if (AssetsUtil.isAssetExistent("box/logo/" + logoPath)) {
			return Texture2D.makePNG("box/logo/" + logoPath);
		}
		return Textures.box_defaultlogo;
	}

	/**
	 * True when the touch is on the download button inside the visible list.
	 */
	private boolean onButton(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		// The second test also requires the point to lie inside the row's grandparent, so a button
		// scrolled outside that node's area does not react.
		return download.hitTest(p.x, p.y) && getParent().getParent().hitTest(p.x, p.y);
	}

	// Touches return false so that the list still scrolls.
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		isMoving = false;
		touchy = Director.getInstance().convertToGL(event.getX(), event.getY()).y;
		if (onButton(event)) {
			download.setColor(WYColor3B.make(150, 150, 150));
		}
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		// More than 10 points of vertical travel marks the touch as a scroll, which cancels the
		// tap.
		if (Math.abs(Director.getInstance().convertToGL(event.getX(), event.getY()).y - touchy) > 10) {
			isMoving = true;
		}
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Restored on every touch end, since Began may have greyed the button even when the touch
		// became a scroll.
		download.setColor(WYColor3B.make(255, 255, 255));
		if (!isMoving && onButton(event)) {
			AudioManager.playEffect(R.raw.box_click);
			BoxLayer3_AppInfo_Download.openUrl(vo.getAppUrl());
		}
		return false;
	}
}
