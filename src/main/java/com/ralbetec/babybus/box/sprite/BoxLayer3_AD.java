package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Layer;

/**
 * Full-screen overlay that swallows every touch while the box page slides to the next station.
 */
public class BoxLayer3_AD extends Layer {

	public BoxLayer3_AD() {
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Each handler returns true, so every touch is taken by this overlay.
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}
}
