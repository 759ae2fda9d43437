/*
 * Stand-in for WiEngine (no renderer): a button showing its normal node, or its selected node while
 * pressed; a release after a press on it calls the selector (with a delta of 0).
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final Node normal, selected;
	private final TargetSelector selector;
	private boolean pressed;

	/**
	 * The disabled and focused nodes are ignored in this stub, unlike WiEngine, which shows them
	 * when the button is disabled or focused.
	 */
	public Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector upSelector) {
		this.normal = normal;
		this.selected = selected == null ? normal : selected;
		selector = upSelector;
		setContentSize(normal.getWidth(), normal.getHeight());
		addFace(normal);
		if (this.selected != normal)
			addFace(this.selected);
		show(false);
		setTouchEnabled(true);
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector upSelector) {
		return new Button(normal, selected, disabled, focused, upSelector);
	}

	private void addFace(Node face) {
		face.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(face);
	}

	private void show(boolean pressed) {
		this.pressed = pressed;
		normal.setVisible(!pressed || selected == normal);
		selected.setVisible(pressed || selected == normal);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		show(true);
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return pressed;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!pressed)
			return false;
		show(false);
		selector.invoke(0);
		return true;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		show(false);
		return false;
	}
}
