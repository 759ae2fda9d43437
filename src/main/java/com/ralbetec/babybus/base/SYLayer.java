package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/**
 * The layer that the game's layers extend. The flags name the boolean arguments of
 * SYBo.gotoLayer, so subclasses can use them unqualified.
 */
public class SYLayer extends Layer {
	/**
	 * Each pair is a true and a false value, so a call can name its boolean arguments.
	 */
	public static boolean REALSE_ALL = true;
	public static boolean REALSE_ALL_NOT = false;
	public static boolean LOADING = true;
	public static boolean LOADING_NOT = false;
}
