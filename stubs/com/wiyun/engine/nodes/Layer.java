/* Stand-in for WiEngine (no renderer): a layer, window-sized, anchored at its lower-left corner; it holds touches anywhere. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {
	public Layer() {
		WYSize s = Director.getInstance().getWindowSize();
		setAnchor(0, 0);
		setContentSize(s.width, s.height);
	}

	@Override
	boolean holdsTouch(float x, float y) {
		return true;
	}
}
