/*
 * A touchable sprite that opens the system share chooser with a subject and message taken from app
 * resources. On touch it plays a click sound, logs a "Share_click" analytics event through TCAgent
 * and builds an ACTION_SEND intent; any exception while building or starting it is caught and
 * printed, so the touch still returns true.
 */
package com.ralbetec.babybus.box.sprite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.tendcloud.tenddata.TCAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class BoxLayer3_Share extends SYSprite {

	public BoxLayer3_Share(Texture2D texture2D, float x, float y) {
		super(texture2D, x, y);
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		TCAgent.onEvent(Director.getInstance().getContext(), "Share_click");
		Resources res = Director.getInstance().getContext().getResources();

		try {
			// Starting the chooser casts the Director's context to Activity, so a context of
			// another type throws a ClassCastException, which the catch below prints.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.txt_title));
			intent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.txt_sms));
			((Activity) Director.getInstance().getContext()).startActivity(Intent.createChooser(intent, res.getString(R.string.txt_popName)));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The share runs on touch start, so the end of the touch is only consumed here.
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}
}
