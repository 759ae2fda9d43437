/* Stand-in for WiEngine (no renderer): the dots under a PageControl. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class DotPageIndicator extends Node {
	/**
	 * The dot textures are dropped, so the indicator has no size; WiEngine draws its dots with
	 * them.
	 */
	public static DotPageIndicator make(Texture2D normal, Texture2D selected) {
		return new DotPageIndicator();
	}
}
