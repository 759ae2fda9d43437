/*
 * Stand-in for WiEngine (no renderer): a layer whose scrollable children sit in an inner container
 * node; a drag inside the layer moves the container along the enabled axes, within the children's
 * bounds plus the margins. It holds touches only inside its own rect.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

public class ScrollableLayer extends ColorLayer {
	private final Node container = new Node();
	private boolean vertical = true, horizontal = true;
	private float rightMargin, topMargin, bottomMargin, lastX, lastY;

	public ScrollableLayer(WYColor4B color) {
		super(color);
		addChild(container);
		setTouchEnabled(true);
	}

	public static ScrollableLayer make() {
		return new ScrollableLayer(WYColor4B.make(0, 0, 0, 0));
	}

	public void addScrollableChild(Node child) {
		container.addChild(child);
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public void setRightMargin(float margin) {
		rightMargin = margin;
	}

	public void setTopMargin(float margin) {
		topMargin = margin;
	}

	public void setBottomMargin(float margin) {
		bottomMargin = margin;
	}

	/** No renderer: scroll thumbs are not shown. */
	public void setVerticalThumb(Node thumb) {
	}

	/**
	 * The fade time is dropped along with the thumbs; WiEngine fades the scroll thumb out after
	 * this time.
	 */
	public void setThumbFadeOutTime(float seconds) {
	}

	@Override
	boolean holdsTouch(float x, float y) {
		return hitTest(x, y);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		lastX = p.x;
		lastY = p.y;
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		container.setPosition(horizontal ? clamp(container.x + p.x - lastX, true) : container.x,
				vertical ? clamp(container.y + p.y - lastY, false) : container.y);
		lastX = p.x;
		lastY = p.y;
		return true;
	}

	/** Keeps the content's edges within the margins of the layer's edges. */
	private float clamp(float v, boolean x) {
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (Node c : container.children) {
			float size = x ? c.width * c.scaleX : c.height * c.scaleY;
			float lo = (x ? c.x - c.anchorX * c.width * c.scaleX : c.y - c.anchorY * c.height * c.scaleY);
			min = Math.min(min, lo);
			max = Math.max(max, lo + size);
		}
		float hi = (x ? 0 : bottomMargin) - min, lo = (x ? width - rightMargin : height - topMargin) - max;
		return Math.max(Math.min(lo, hi), Math.min(Math.max(lo, hi), v));
	}
}
