/* Stand-in for WiEngine (no renderer): a node of the scene graph, with its actions, timers and touches. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Node extends BaseWYObject {
	/** Sorted by z order, then by arrival; copy-on-write, as the code changes it from its own threads. */
	final List<Node> children = new CopyOnWriteArrayList<Node>();
	private final List<Action> actions = new CopyOnWriteArrayList<Action>();
	private final List<Timer> timers = new CopyOnWriteArrayList<Timer>();
	Node parent;
	float x, y, anchorX = 0.5f, anchorY = 0.5f, width, height, scaleX = 1, scaleY = 1, rotation;
	private int tag = -1, zOrder, alpha = 255;
	int touchPriority;
	private boolean visible = true, enabled = true, touchEnabled, actionsPaused;
	/** True while the node is in the running scene. */
	boolean running;
	private WYColor3B color = WYColor3B.make(255, 255, 255);
	private INodeVirtualMethods virtualMethods;

	public Node() {
	}

	/** A Node, as the code adds the result as a child. */
	@Override
	public Node autoRelease() {
		return this;
	}

	public synchronized void addChild(Node child, int z) {
		insert(child, z);
		child.parent = this;
		if (running)
			child.onEnter();
	}

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	private synchronized void insert(Node child, int z) {
		child.zOrder = z;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
	}

	public synchronized void reorderChild(Node child, int z) {
		if (children.remove(child))
			insert(child, z);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (!children.remove(child))
			return;
		if (child.running)
			child.onExit();
		child.parent = null;
		if (cleanup)
			child.cleanup();
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node c : children)
			removeChild(c, cleanup);
	}

	private void cleanup() {
		actions.clear();
		timers.clear();
		for (Node c : children)
			c.cleanup();
	}

	/** A copy of the children in draw order. */
	public ArrayList<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public Node getChild(int tag) {
		for (Node c : children)
			if (c.tag == tag)
				return c;
		return null;
	}

	public Node getParent() {
		return parent;
	}

	public void onEnter() {
		running = true;
		if (virtualMethods != null)
			virtualMethods.jOnEnter();
		for (Node c : children)
			c.onEnter();
	}

	public void onExit() {
		for (Node c : children)
			c.onExit();
		running = false;
		if (virtualMethods != null)
			virtualMethods.jOnExit();
	}

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	/** No renderer: nothing is drawn anyway. */
	public void setNoDraw(boolean noDraw) {
	}

	// ---- actions and timers, advanced by the Director's frames while the node is in the running scene

	public void runAction(Action action) {
		action.start(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void pauseAllActions() {
		actionsPaused = true;
	}

	public void schedule(TargetSelector selector, float interval) {
		timers.add(new Timer(selector, interval));
	}

	public void scheduleOnce(TargetSelector selector) {
		scheduleOnce(selector, 0);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		Timer t = new Timer(selector, delay);
		t.setOneShot(true);
		timers.add(t);
	}

	void tick(float dt) {
		if (!running)
			return;
		for (Timer t : timers)
			if (timers.contains(t) && t.tick(dt))
				timers.remove(t);
		if (!actionsPaused)
			for (Action a : actions)
				if (actions.contains(a) && a.step(dt) >= 0)
					actions.remove(a);
		for (Node c : children)
			c.tick(dt);
	}

	// ---- touches

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	/** Adds, in draw order, the touch-enabled nodes of this subtree whose area holds (x, y); a hidden or disabled node closes its subtree. */
	void collectTouch(List<Node> out, float x, float y) {
		if (!visible || !enabled)
			return;
		boolean self = false;
		for (Node c : children) {
			if (!self && c.zOrder >= 0) {
				addIfTouched(out, x, y);
				self = true;
			}
			c.collectTouch(out, x, y);
		}
		if (!self)
			addIfTouched(out, x, y);
	}

	private void addIfTouched(List<Node> out, float x, float y) {
		if (touchEnabled && holdsTouch(x, y))
			out.add(this);
	}

	boolean holdsTouch(float x, float y) {
		return hitTest(x, y);
	}

	/** Whether the GL point (x, y) is inside this node's content, following parents' position, anchor and scale. */
	public boolean hitTest(float x, float y) {
		WYPoint p = convertToNodeSpace(x, y);
		return p.x >= 0 && p.x < width && p.y >= 0 && p.y < height;
	}

	/**
	 * This conversion leaves out rotation, unlike WiEngine, whose node transform also rotates, so
	 * a rotated node is hit-tested here as if it were not rotated.
	 */
	public WYPoint convertToNodeSpace(float x, float y) {
		if (parent != null) {
			WYPoint p = parent.convertToNodeSpace(x, y);
			x = p.x;
			y = p.y;
		}
		return WYPoint.make((x - this.x) / scaleX + anchorX * width, (y - this.y) / scaleY + anchorY * height);
	}

	public WYPoint convertTouchToNodeSpace(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		return convertToNodeSpace(p.x, p.y);
	}

	// ---- plain properties

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public float getScale() {
		return scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setZOrder(int z) {
		zOrder = z;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}
}
