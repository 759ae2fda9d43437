package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Label;

/**
 * Makes labels; with a width the text wraps at that width.
 */
public class SYLabel {

	public static Label make(String text, float size) {
		// The label comes back already marked for autorelease, so callers only add it to a parent.
		return (Label) Label.make(text, size).autoRelease();
	}

	public static Label make(String text, float size, float width) {
		Label label = make(text, size);
		label.setLineWidth(width);
		return label;
	}
}
