package com.ralbetec.babybus.colorII.util;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;

public class AssetsUtil {

	/** Whether the app ships an asset at this path. */
	public static boolean isAssetExistent(String path) {
		try {
			// Opening the asset is the test. The stream is closed at once without reading it.
			Director.getInstance().getContext().getAssets().open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
