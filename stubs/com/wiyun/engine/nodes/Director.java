/*
 * Stand-in for WiEngine (no renderer): runs the scenes. Frames come from the Android main looper
 * (a Handler posting one about every 16 ms, dt from SystemClock), so Robolectric's paused looper
 * runs the game in virtual time. Touches from the WYGLSurfaceView go, phase by phase, to the
 * touch-enabled, enabled and visible nodes of the running scene whose area holds the point, in
 * descending touch priority and front-most first, until one returns true.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

public class Director {
	private static final Director INSTANCE = new Director();
	private Context context;
	private Handler handler;
	private volatile Scene running;
	private final Stack<Scene> stack = new Stack<Scene>();
	private long last;
	private boolean paused;
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - last) / 1000f;
			last = now;
			if (!paused)
				tick(dt);
			handler.postDelayed(this, 16);
		}
	};

	public static Director getInstance() {
		return INSTANCE;
	}

	/** Takes the view's Context and starts the frames. */
	public void attachInView(WYGLSurfaceView view) {
		context = view.getContext();
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		last = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	public Context getContext() {
		return context;
	}

	/** The screen in pixels (800x480 before a view is attached). */
	public WYSize getWindowSize() {
		if (context == null)
			return WYSize.make(800, 480);
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		return WYSize.make(m.widthPixels, m.heightPixels);
	}

	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, getWindowSize().height - y);
	}

	public Scene getRunningScene() {
		return running;
	}

	public void runWithScene(Scene scene) {
		setScene(scene);
	}

	/** Switches at once; a transition runs its inner scene. */
	public void replaceScene(Scene scene) {
		setScene(scene);
	}

	public synchronized void pushScene(Scene scene) {
		if (running != null)
			stack.push(running);
		setScene(scene);
	}

	public synchronized void popScene() {
		setScene(stack.isEmpty() ? null : stack.pop());
	}

	private synchronized void setScene(Scene scene) {
		if (running != null)
			running.onExit();
		running = scene == null ? null : scene.target();
		if (running != null)
			running.onEnter();
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		last = SystemClock.uptimeMillis();
	}

	/** Stops the frames and leaves the scenes. */
	public synchronized void end() {
		if (handler != null)
			handler.removeCallbacks(frame);
		setScene(null);
		stack.clear();
	}

	/**
	 * Posts to the main looper, which also runs this stub's frames; WiEngine runs the runnable on
	 * its GL thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public void runThread(Runnable runnable) {
		new Thread(runnable).start();
	}

	void tick(float dt) {
		Scheduler.getInstance().tick(dt);
		Scene s = running;
		if (s != null)
			s.tick(dt);
	}

	/** No renderer: writes a plain placeholder PNG of the window's size. */
	public void makeScreenshot(String path) {
		WYSize s = getWindowSize();
		makeScreenshot(path, WYRect.make(0, 0, s.width, s.height));
	}

	/** No renderer: writes a plain placeholder PNG of the rect's size. */
	public void makeScreenshot(String path, WYRect rect) {
		Bitmap b = Bitmap.createBitmap((int) rect.size.width, (int) rect.size.height, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xffffffff);
		new File(path).getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(path);
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			throw new RuntimeException("Cannot write screenshot " + path, e);
		}
	}

	/** Called by WYGLSurfaceView.onTouchEvent with screen pixels. */
	public boolean dispatchTouch(MotionEvent e) {
		Scene s = running;
		if (s == null)
			return false;
		WYPoint p = convertToGL(e.getX(), e.getY());
		List<Node> nodes = new ArrayList<Node>();
		s.collectTouch(nodes, p.x, p.y);
		Collections.reverse(nodes);
		Collections.sort(nodes, new Comparator<Node>() {
			public int compare(Node a, Node b) {
				return b.touchPriority - a.touchPriority;
			}
		});
		int a = e.getActionMasked();
		for (Node n : nodes)
			if (a == MotionEvent.ACTION_DOWN ? n.wyTouchesBegan(e) : a == MotionEvent.ACTION_MOVE ? n.wyTouchesMoved(e)
					: a == MotionEvent.ACTION_UP ? n.wyTouchesEnded(e) : a == MotionEvent.ACTION_CANCEL && n.wyTouchesCancelled(e))
				break;
		return true;
	}
}
