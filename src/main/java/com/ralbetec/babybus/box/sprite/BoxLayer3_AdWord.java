package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.colorII.R;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

/**
 * Tap area over the ad word on the car; a tap opens the ad's URL.
 */
public class BoxLayer3_AdWord extends Node {

	String url;

	BoxLayer3_AdWord(String url) {
		this.url = url;
		setTouchEnabled(true);
	}

	/**
	 * The ad word label, wrapped at width, with a tap area covering it.
	 */
	public static Label make(String word, String url, float width) {
		Label label = SYLabel.make(word, 20, width);
		BoxLayer3_AdWord area = new BoxLayer3_AdWord(url);
		// Anchored at its corner with the label's size, the child area covers the whole wrapped
		// text.
		area.setAnchor(0, 0);
		area.setContentSize(label.getWidth(), label.getHeight());
		label.addChild(area);
		return label;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The URL opens on release, while the click sound plays on press.
		BoxLayer3_AppInfo_Download.openUrl(url);
		return true;
	}
}
