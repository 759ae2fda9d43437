package com.ralbetec.babybus.colorII;

import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.wiyun.engine.nodes.Director;

/**
 * Read once, when the interface is first used: the screen size in pixels and the screenshot
 * folder, whose files are named by their time (yyyyMMddHHmmss.png).
 */
public interface Const {
	/**
	 * Interface constants are set on first use, so by then the Director must have its window size.
	 */
	float WIDTH = Director.getInstance().getWindowSize().width;
	float HEIGHT = Director.getInstance().getWindowSize().height;
	String PHOTO_PATH = SDCardUtil.getSDPATH() + "/com.ralbetec.babybus.colorII/photo/";
}
