/* Stand-in for WiEngine's utilities. */
package com.wiyun.engine.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Utilities {
	private static final Random RANDOM = new Random();

	/** A random number from 0 to n, both included. */
	public static int rand(int n) {
		return RANDOM.nextInt(n + 1);
	}

	/** Decodes a PNG from the assets (or from a file when isFile) into RGBA bytes. */
	public static BitmapRawData loadPNG(String path, boolean isFile) {
		Bitmap b;
		try {
			InputStream in = isFile ? new FileInputStream(path) : Director.getInstance().getContext().getAssets().open(path);
			b = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Missing image: " + path, e);
		}
		BitmapRawData r = new BitmapRawData();
		r.width = b.getWidth();
		r.height = b.getHeight();
		int[] px = new int[r.width * r.height];
		b.getPixels(px, 0, r.width, 0, 0, r.width, r.height);
		r.data = new byte[px.length * 4];
		for (int i = 0; i < px.length; i++) {
			r.data[i * 4] = (byte) (px[i] >> 16);
			r.data[i * 4 + 1] = (byte) (px[i] >> 8);
			r.data[i * 4 + 2] = (byte) px[i];
			r.data[i * 4 + 3] = (byte) (px[i] >>> 24);
		}
		return r;
	}
}
