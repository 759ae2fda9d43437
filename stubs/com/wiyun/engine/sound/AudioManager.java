/*
 * Stand-in for WiEngine's audio: plays nothing, but opens each raw resource or asset it is given
 * (a missing one throws, as on a device) and records what plays, for a run to show.
 */
package com.wiyun.engine.sound;

import android.content.res.Resources;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioManager {
	private static final List<String> PLAYING = Collections.synchronizedList(new ArrayList<String>());
	private static volatile String background;

	private static String open(int resId) {
		Resources res = Director.getInstance().getContext().getResources();
		try {
			res.openRawResource(resId).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return res.getResourceEntryName(resId);
	}

	private static String open(String assetPath) {
		try {
			Director.getInstance().getContext().getAssets().open(assetPath).close();
		} catch (IOException e) {
			throw new RuntimeException("Missing sound: " + assetPath, e);
		}
		return assetPath;
	}

	public static void playEffect(int resId) {
		PLAYING.add(open(resId));
	}

	public static void playEffect(String assetPath) {
		PLAYING.add(open(assetPath));
	}

	public static void preloadEffect(int resId) {
		open(resId);
	}

	public static void preloadEffect(int resId, int format) {
		open(resId);
	}

	public static void preloadBackgroundMusic(int resId, int format) {
		open(resId);
	}

	public static void playBackgroundMusic(int resId) {
		background = open(resId);
	}

	public static void stopBackgroundMusic() {
		background = null;
	}

	/** Nothing plays here: pausing and resuming keep the music as it is. */
	public static void pauseBackgroundMusic() {
	}

	public static void resumeBackgroundMusic() {
	}

	/** No sound here: the volume is not kept. */
	public static void setBackgroundVolume(float volume) {
	}

	/** Names of the effects played so far, oldest first; a run may clear it. */
	public static List<String> getPlaying() {
		return PLAYING;
	}

	/** The background music's name, or null when stopped. */
	public static String getBackgroundMusic() {
		return background;
	}
}
