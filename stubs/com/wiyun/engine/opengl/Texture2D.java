/*
 * Stand-in for WiEngine (no renderer): a texture knows its image's path and pixel size. Textures are
 * kept by path in the TextureManager; a missing image throws.
 */
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Director;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture2D extends BaseWYObject {
	private final String path;
	private final float width, height;

	/**
	 * This stub decodes only the image's bounds and reads no pixels, unlike WiEngine, which loads
	 * the image into an OpenGL texture.
	 */
	private Texture2D(String path, InputStream in) throws IOException {
		this.path = path;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
		width = o.outWidth;
		height = o.outHeight;
	}

	public static Texture2D makePNG(String assetPath) {
		return load(assetPath, false);
	}

	public static Texture2D makeJPG(String assetPath) {
		return load(assetPath, false);
	}

	public static Texture2D makeFilePNG(String filePath) {
		return load(filePath, true);
	}

	private static Texture2D load(String path, boolean file) {
		TextureManager tm = TextureManager.getInstance();
		Texture2D t = tm.get(path);
		if (t == null) {
			try {
				t = new Texture2D(path, file ? new FileInputStream(path) : Director.getInstance().getContext().getAssets().open(path));
			} catch (IOException e) {
				throw new RuntimeException("Missing image: " + path, e);
			}
			tm.put(path, t);
		}
		return t;
	}

	public String getPath() {
		return path;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
