package com.ralbetec.babybus.colorII.util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class ImgUtil {
	/** The IEND chunk's type and CRC, the last 8 bytes of a whole PNG. */
	private static final byte[] IEND = { 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82 };

	/**
	 * False for a PNG that was cut off, as a broken download leaves it.
	 */
	public static boolean isCompletePng(String path) {
		try {
			RandomAccessFile f = new RandomAccessFile(path, "r");
			try {
				// A file shorter than 8 bytes, for example an empty one, cannot hold the IEND
				// tail.
				if (f.length() < IEND.length)
					return false;
				byte[] end = new byte[IEND.length];
				f.seek(f.length() - end.length);
				f.readFully(end);
				return Arrays.equals(end, IEND);
			} finally {
				f.close();
			}
		} catch (IOException e) {
			// A missing or unreadable file counts as incomplete too.
			return false;
		}
	}
}
