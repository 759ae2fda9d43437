/*
 * Stand-in for WiEngine: frame rects of Zwoptex atlases, read from the XML plists in the assets
 * (frame name -> "frame" or "textureRect" string {{x,y},{w,h}}), kept under the names they are
 * added with.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZwoptexManager {
	private static final Pattern FRAME = Pattern.compile("<key>([^<]+)</key>\\s*<dict>(.*?)</dict>", Pattern.DOTALL);
	private static final String NUM = "\\s*(-?[\\d.]+)\\s*";
	private static final Pattern RECT = Pattern.compile("<key>(?:frame|textureRect)</key>\\s*<string>\\{\\{" + NUM + "," + NUM
			+ "\\},\\s*\\{" + NUM + "," + NUM + "\\}\\}</string>");
	/** Name -> frames; a second map keeps each name's plist path. */
	private static final Map<String, Map<String, WYRect>> SHEETS = new ConcurrentHashMap<String, Map<String, WYRect>>();
	private static final Map<String, String> PLISTS = new ConcurrentHashMap<String, String>();

	/**
	 * Only the frame rects are kept here, and flag and tex are ignored; WiEngine keeps tex as the
	 * atlas texture.
	 */
	public static void addZwoptex(String name, String plistPath, boolean flag, Texture2D tex) {
		String xml;
		try {
			InputStream in = Director.getInstance().getContext().getAssets().open(plistPath);
			xml = new String(in.readAllBytes(), "UTF-8");
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Missing plist: " + plistPath, e);
		}
		Map<String, WYRect> frames = new HashMap<String, WYRect>();
		Matcher m = FRAME.matcher(xml);
		m.region(xml.indexOf("<dict>", xml.indexOf("<key>frames</key>")) + 6, xml.length());
		while (m.find()) {
			Matcher r = RECT.matcher(m.group(2));
			if (r.find())
				frames.put(m.group(1), WYRect.make(Float.parseFloat(r.group(1)), Float.parseFloat(r.group(2)),
						Float.parseFloat(r.group(3)), Float.parseFloat(r.group(4))));
		}
		SHEETS.put(name, frames);
		PLISTS.put(name, plistPath);
	}

	/** The frame's rect from any atlas, or null. */
	public static WYRect getFrameRect(String frameName) {
		for (Map<String, WYRect> frames : SHEETS.values())
			if (frames.containsKey(frameName))
				return frames.get(frameName);
		return null;
	}

	/** The frame's rect from the atlas added under this name or from this plist path, or null. */
	public static WYRect getFrameRect(String name, String frameName) {
		for (Map.Entry<String, Map<String, WYRect>> e : SHEETS.entrySet())
			if ((e.getKey().equals(name) || name.equals(PLISTS.get(e.getKey()))) && e.getValue().containsKey(frameName))
				return e.getValue().get(frameName);
		return null;
	}

	public static void removeZwoptex(String name) {
		SHEETS.remove(name);
		PLISTS.remove(name);
	}

	public static void removeAllZwoptex() {
		SHEETS.clear();
		PLISTS.clear();
	}
}
