/*
 * Boots the launcher activity under Robolectric after setting up storage, network and the HTTP
 * proxy, then lets tests drive it. Time moves only through wait, which joins the program's own
 * threads and advances the main looper in 20 ms steps; touches are sent to the engine's view with
 * y flipped. The inspection helpers walk the Director's running scene, and report drains what
 * reached Android since its last call, keeping counters, the last dialog and the last music so
 * each item is listed once.
 */
package com.ralbetec.babybus;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralbetec.babybus.colorII.ColorIIActivity;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The device the program runs on under Robolectric: the test's screen (800x480 for the start command), an SD card and WiFi,
 * the launcher Activity, and the commands of the start command (game coordinates, y up).
 */
public class Device {
	public final ActivityController<ColorIIActivity> controller;
	public final ColorIIActivity activity;
	private final View view;
	private int toasts, views;
	private String music;
	private AlertDialog dialog;

	public Device() {
		// Without a server stand-in the studio's URLs go to a closed port of this machine, not out.
		if (System.getProperty("http.proxyHost") == null) {
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "9");
		}
		// Set before the activity is built, so anything its creation reads already sees a mounted
		// card and a WiFi connection.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Application.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// setup() takes the activity through create, start and resume and makes it visible.
		controller = Robolectric.buildActivity(ColorIIActivity.class).setup();
		activity = controller.get();
		// The first content child is taken as the engine's view that receives touches; views
		// records the child count so report lists only views added later.
		view = content().getChildAt(0);
		views = content().getChildCount();
	}

	private ViewGroup content() {
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}

	/** Runs the game for this many seconds of game time. */
	public void wait(float seconds) {
		// Steps of 20 ms: wait(1) runs 50 steps, wait(0.05f) runs 3 (at 0, 20 and 40 ms).
		for (long ms = 0; ms < seconds * 1000; ms += 20) {
			settle();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** Lets the program's own threads (scene loading, updates) finish, as they would while frames run. */
	private static void settle() {
		// Eight spare slots leave room for threads started between activeCount and enumerate,
		// which returns how many slots it filled.
		Thread[] threads = new Thread[Thread.activeCount() + 8];
		for (int i = Thread.enumerate(threads) - 1; i >= 0; i--)
			if (threads[i].getClass().getName().startsWith("com.ralbetec."))
				try {
					// Only threads whose class lies under com.ralbetec., such as an anonymous
					// Thread subclass in NetBo, are joined; each join waits at most 5 seconds so a
					// hung thread does not hold the test.
					threads[i].join(5000);
				} catch (InterruptedException e) {
				}
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Screen y counts down from the top and game y up from the bottom, so y is flipped with
		// the window height: y 100 on a 480-high window becomes 380.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, Director.getInstance().getWindowSize().height - y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		// Each event is followed by 60 ms of game time so the engine handles it before the next
		// one.
		wait(0.05f);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Five evenly spaced moves; from (0,0) to (100,50) they land at (20,10), (40,20), (60,30),
		// (80,40) and (100,50).
		for (int i = 1; i <= 5; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Presses the positive (yes) or negative (no) button of the dialog on screen. */
	public void dialog(boolean yes) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		wait(0.05f);
	}

	/** Puts a launchable app of that package on the device. */
	public void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		// Both the package and a MAIN intent resolving to it are registered, so code that looks
		// the app up or launches it finds it.
		shadowOf(activity.getPackageManager()).installPackage(info);
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = pkg;
		ri.activityInfo.name = pkg + ".Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN, null).setPackage(pkg), ri);
	}

	public Node scene() {
		return Director.getInstance().getRunningScene();
	}

	/** All nodes of the running scene, depth first. */
	public List<Node> nodes() {
		List<Node> all = new ArrayList<Node>();
		collect(scene(), all);
		return all;
	}

	private static void collect(Node n, List<Node> all) {
		all.add(n);
		for (Node c : n.getChildren())
			collect(c, all);
	}

	/** The first node of the running scene of that class (simple name), or null. */
	public Node find(String simpleName) {
		for (Node n : nodes())
			if (n.getClass().getSimpleName().equals(simpleName))
				return n;
		return null;
	}

	/** The texture path of a sprite, else "". */
	public static String tex(Node n) {
		return n instanceof Sprite && ((Sprite) n).getTexture() != null ? ((Sprite) n).getTexture().getPath() : "";
	}

	public String tree() {
		StringBuilder sb = new StringBuilder();
		print(scene(), "", sb);
		return sb.toString();
	}

	private static void print(Node n, String indent, StringBuilder sb) {
		// The Y scale is shown only when it differs from X, and hidden and alpha only when not at
		// their defaults, keeping lines short.
		sb.append(indent).append(n.getClass().getSimpleName()).append(" tag=").append(n.getTag())
				.append(" pos=(").append(n.getPositionX()).append(",").append(n.getPositionY())
				.append(") scale=").append(n.getScaleX())
				.append(n.getScaleY() != n.getScaleX() ? "," + n.getScaleY() : "").append(n.isVisible() ? "" : " hidden")
				.append(" color=").append(n.getColor()).append(n.getAlpha() < 255 ? " alpha=" + n.getAlpha() : "");
		if (!tex(n).isEmpty())
			sb.append(" tex=").append(tex(n));
		if (n instanceof Label)
			sb.append(" text=\"").append(((Label) n).getText()).append('"');
		sb.append('\n');
		for (Node c : n.getChildren())
			print(c, indent + "  ", sb);
	}

	/** What reached Android since the last call: intents, dialogs, toasts, views added. */
	public String report() {
		StringBuilder sb = new StringBuilder();
		Intent i;
		// getNextStartedActivity removes each intent it returns, so a later report does not list
		// it again.
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			sb.append("intent: ").append(i).append(i.getExtras() != null ? " " + i.getExtras() : "").append('\n');
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is remembered, so a dialog is reported only once while it shows.
		if (d != null && d != dialog && d.isShowing()) {
			dialog = d;
			sb.append("dialog: ").append(shadowOf(d).getTitle()).append(" / ").append(shadowOf(d).getMessage()).append('\n');
		}
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		// toasts counts the toasts already reported.
		for (; toasts < shown.size(); toasts++)
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		for (; views < content().getChildCount(); views++)
			sb.append("view: ").append(content().getChildAt(views).getClass().getName()).append('\n');
		List<String> sounds = AudioManager.getPlaying();
		if (!sounds.isEmpty()) {
			sb.append("sounds: ").append(sounds).append('\n');
			sounds.clear();
		}
		// The new music is stored as it is printed, so each change shows once.
		if (AudioManager.getBackgroundMusic() != music)
			sb.append("music: ").append(music = AudioManager.getBackgroundMusic()).append('\n');
		// After views are removed the counter can exceed the child count; the new count is printed
		// and taken as the baseline.
		if (views > content().getChildCount()) {
			sb.append("views now: ").append(content().getChildCount()).append('\n');
			views = content().getChildCount();
		}
		return sb.toString();
	}
}
