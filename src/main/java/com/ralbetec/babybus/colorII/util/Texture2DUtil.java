package com.ralbetec.babybus.colorII.util;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.ZwoptexManager;

/**
 * Loads textures from assets. They stay in the TextureManager under their path until removed
 * there; the _Temp form is released once nothing uses it.
 */
public class Texture2DUtil {

	public static Texture2D makePNG(String path) {
		return Texture2D.makePNG(path);
	}

	public static Texture2D makeJPG(String path) {
		return Texture2D.makeJPG(path);
	}

	/**
	 * Also registers the frames of the plist, under the plist's path as the name.
	 */
	public static Texture2D makePNG(String path, String plist) {
		Texture2D tex = makePNG(path);
		// The plist's path is both the file that is read and the name its frames are stored under.
		ZwoptexManager.addZwoptex(plist, plist, false, tex);
		return tex;
	}

	public static Texture2D makePNG_Temp(String path) {
		// Unlike makePNG, the texture is marked for autorelease here.
		return (Texture2D) Texture2D.makePNG(path).autoRelease();
	}
}
