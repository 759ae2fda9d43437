package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;

/**
 * A layer filled with one colour.
 */
public class SYColorLayer extends ColorLayer {

	public SYColorLayer(WYColor4B color) {
		super(color);
		// Marked for autorelease right after construction, as the other SY classes do.
		autoRelease();
	}
}
