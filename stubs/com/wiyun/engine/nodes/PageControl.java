/*
 * Stand-in for WiEngine (no renderer): pages side by side, the current one in the middle of the
 * screen. A horizontal drag of more than 50 pixels turns to the next or previous page
 * (onPageChanged); a tap on the current page calls onPageClicked.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageControl extends Layer {
	public interface IPageControlCallback {
		void onPageChanged(int pageControlPointer, int pageIndex);

		void onPagePositionChanged(int pageControlPointer, int pageIndex, float offsetFromPageCenter);

		void onPageClicked(int pageControlPointer, int pageIndex);
	}

	private final List<Node> pages = new CopyOnWriteArrayList<Node>();
	private IPageControlCallback callback;
	private float spacing, startX, offset;
	private int current;
	private boolean moved;

	public PageControl() {
		setTouchEnabled(true);
	}

	public static PageControl make() {
		return new PageControl();
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout();
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layout();
	}

	public void setInitialPage(int index) {
		current = Math.max(0, Math.min(index, pages.size() - 1));
		layout();
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	public void setPageIndicator(DotPageIndicator indicator) {
		addChild(indicator);
	}

	private float pageStep() {
		Node p = pages.get(0);
		return p.getWidth() * p.getScaleX() + spacing;
	}

	private void layout() {
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setPosition(getWidth() / 2 + (i - current) * pageStep() + offset, getHeight() / 2);
	}

	private float touchX(MotionEvent event) {
		return Director.getInstance().convertToGL(event.getX(), event.getY()).x;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		startX = touchX(event);
		moved = false;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		offset = touchX(event) - startX;
		moved |= Math.abs(offset) > 10;
		layout();
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		float dx = p.x - startX;
		int old = current;
		offset = 0;
		if (Math.abs(dx) > 50)
			current = Math.max(0, Math.min(current - (int) Math.signum(dx), pages.size() - 1));
		layout();
		if (current != old && callback != null)
			callback.onPageChanged(mPointer, current);
		else if (!moved && !pages.isEmpty() && pages.get(current).hitTest(p.x, p.y) && callback != null)
			callback.onPageClicked(mPointer, current);
		return true;
	}
}
