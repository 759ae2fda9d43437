/*
 * Sprite button that opens a URL: it plays the click and greys itself on touch down, then restores
 * full colour and calls openUrl on touch up. The static openUrl is also used by the ad word and by
 * the download-all list rows.
 */
package com.ralbetec.babybus.box.sprite;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

/**
 * "Download now" button of the app-info popup: a tap opens the app's URL.
 */
public class BoxLayer3_AppInfo_Download extends SYSprite {

	String url;

	public BoxLayer3_AppInfo_Download(String url, float x, float y) {
		super(Textures.box_download, x, y);
		this.url = url;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		setColor(WYColor3B.make(150, 150, 150));
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		openUrl(url);
		return true;
	}

	/**
	 * Opens the url in the browser (ACTION_VIEW).
	 */
	static void openUrl(String url) {
		try {
			// Any exception from parsing or starting the activity, such as no app to handle the
			// URI, is only printed, so a tap does not end the game.
			Director.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
