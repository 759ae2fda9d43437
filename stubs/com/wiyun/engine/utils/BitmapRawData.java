/* Stand-in for WiEngine: an image's RGBA bytes, row by row from the top. */
package com.wiyun.engine.utils;

public class BitmapRawData {
	public int width, height;
	public byte[] data;

	public void destroy() {
		data = null;
	}
}
