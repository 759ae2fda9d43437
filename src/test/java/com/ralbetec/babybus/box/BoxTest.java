package com.ralbetec.babybus.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import com.ralbetec.babybus.Device;
import com.ralbetec.babybus.box.bo.IoBo;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app box, run through the launcher Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BoxTest {
	private Device d;

	/** Starts the device with these preferences (key, value pairs) and no server checks. */
	private Device start(Object... prefs) {
		// This is the same "babybus" file the program reads. It is committed before new Device()
		// so the values are there at start.
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("babybus", 0).edit();
		for (String k : new String[] { "ad", "app", "single" })
			e.putLong(k + "_lastUpdateTime", System.currentTimeMillis());
		// prefs holds key, value pairs. A Boolean is stored as a boolean and any other value is
		// cast to String, so an odd count or another type throws.
		for (int i = 0; i < prefs.length; i += 2) {
			if (prefs[i + 1] instanceof Boolean)
				e.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
			else
				e.putString((String) prefs[i], (String) prefs[i + 1]);
		}
		e.commit();
		return d = new Device();
	}

	/** Runs the game until the running scene holds that layer (scene switches go through a thread). */
	private Node until(String name) {
		// The loop runs at most 80 steps of 0.25 s, that is 20 s of game time. After that the
		// assert fails with the scene tree as its message.
		for (int i = 0; i < 80 && d.find(name) == null; i++)
			d.wait(0.25f);
		Node box = d.find(name);
		assertNotNull(d.tree(), box);
		return box;
	}

	/** Sets this app's category in the copied database. */
	private void category(String type) {
		// This opens the program's own copy, so it only works after start(). Flag 0 is read-write.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(d.activity.getDatabasePath(IoBo.DB_NAME).getPath(), null, 0);
		db.execSQL("update app set app_type2=? where app_key=?", new Object[] { type, IoBo.PACKAGE_NAME });
		db.close();
	}

	/** The tile names of a list, in order. */
	private static String names(Node list) {
		StringBuilder sb = new StringBuilder();
		// Each tile's first child is its name label.
		for (Node tile : list.getChildren().get(0).getChildren())
			sb.append(((Label) tile.getChildren().get(0)).getText()).append(',');
		return sb.toString();
	}

	private static Intent intent() {
		// This takes and removes the next started activity, so each call returns a later one.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private ViewGroup content() {
		return (ViewGroup) d.activity.findViewById(android.R.id.content);
	}

	// start: splash with this year's copyright, the bus, then BoxLayer3 (category 2)
	@Test
	public void startsThroughSplashAndBusToBox() {
		start();
		assertNotNull(d.find("BoxLayer1"));
		// Matching " - <year> " keeps the check valid in any year.
		String year = " - " + Calendar.getInstance().get(Calendar.YEAR) + " ";
		boolean found = false;
		for (Node n : d.nodes())
			found |= n instanceof Label && ((Label) n).getText().contains(year);
		assertTrue(d.tree(), found);
		until("BoxLayer2");
		until("BoxLayer3");
	}

	// start: category 7 or more gives BoxLayer32 with its own lists
	@Test
	public void startsOnBoxLayer32ForLaterCategory() {
		start();
		// The category is set after the device starts but before the box page reads the database.
		category("7");
		Node box = until("BoxLayer32");
		assertEquals("Paint Box,Star Counter,Moon Maze,Color Cubes,", names(box.getChild(107)));
	}

	// box page: lists in DB order, badges counting apps not installed, hot flag
	@Test
	public void boxPageShowsListsCountsAndHotBadge() {
		start("hot_app_org.example.kids.numbertrain", true);
		d.install("org.example.kids.shapegarden");
		Node box = until("BoxLayer3");
		assertEquals("Paint Box,Shape Garden,Number Train,Letter Kite,", names(box.getChild(107)));
		assertEquals(1f, box.getChild(107).getScaleY(), 0);
		assertEquals(0f, box.getChild(108).getScaleY(), 0);
		Sprite know = (Sprite) d.find("BoxLayer3_CountLabel");
		// assertSame needs the badge to hold the very rect object the plist manager returns.
		assertSame(ZwoptexManager.getFrameRect("box/countLabel.plist", "2.png"), know.getTextureRect());
		// Exactly one tile must carry the hot sprite, and it must be the one with the stored flag.
		int hot = 0;
		for (Node tile : box.getChild(107).getChildren().get(0).getChildren())
			for (Node c : tile.getChildren())
				if (c instanceof Sprite && ((Sprite) c).getTexture().getPath().equals("box/hot.png")) {
					assertEquals("Number Train", ((Label) tile.getChildren().get(0)).getText());
					hot++;
				}
		assertEquals(1, hot);
	}

	// box page: stored season picks the background, stored ad word shows on the car and opens its URL
	@Test
	public void boxPageShowsSeasonAndAdWord() {
		start("bg_en", "2", "ad_word_en", "Visit our studio shop today", "ad_word_url_en", "http://example.org/shop");
		until("BoxLayer3");
		assertTrue(d.tree(), d.tree().contains("tex=box/season/autumn/bg1.png"));
		assertTrue(d.tree(), d.tree().contains("text=\"Visit our studio shop today\""));
		// This taps the ad word on the car.
		d.tap(345, 178);
		Intent i = intent();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://example.org/shop", i.getDataString());
	}

	// signposts: the game signpost shows the game list and moves the marker
	@Test
	public void signpostSwitchesList() {
		start();
		Node box = until("BoxLayer3");
		// (718, 271) is the game signpost.
		d.tap(718, 271);
		d.wait(0.5f);
		assertEquals(0f, box.getChild(107).getScaleY(), 0);
		assertEquals(1f, box.getChild(108).getScaleY(), 0);
		for (Node n : d.nodes())
			if (n instanceof Sprite && ((Sprite) n).getTexture().getPath().equals("box/current_type_tip.png"))
				assertEquals(271f, n.getPositionY(), 0);
	}

	// tile: this app opens the welcome cards
	@Test
	public void ownTileOpensWelcome() {
		start();
		until("BoxLayer3");
		d.tap(111, 223);
		until("WelcomeLayer");
	}

	/** The label texts among the children of a node. */
	private static String labels(Node n) {
		StringBuilder sb = new StringBuilder();
		for (Node c : n.getChildren())
			if (c instanceof Label)
				sb.append(((Label) c).getText()).append(',');
		return sb.toString();
	}

	// tile: another app shows its info popup, the page under it dead until Close; an installed app is launched
	@Test
	public void tileShowsInfoOrLaunchesInstalledApp() {
		start();
		d.install("org.example.kids.puzzlepond");
		Node box = until("BoxLayer3");
		d.tap(267, 223);
		d.wait(0.5f);
		assertEquals("Shape Garden,Version:   1.1,Size:   3.7M,Price:   Free,", labels(box.getChild(160)));
		// A tap on another tile while the popup is up must not open a second popup.
		d.tap(423, 223);
		d.wait(0.5f);
		int popups = 0;
		for (Node n : box.getChildren())
			popups += n.getTag() == 160 ? 1 : 0;
		assertEquals(d.tree(), 1, popups);
		// (664, 397) is the popup's Close button.
		d.tap(664, 397);
		d.wait(0.5f);
		assertNull(d.tree(), box.getChild(160));
		d.tap(423, 223);
		d.wait(0.5f);
		assertTrue(d.tree(), labels(box.getChild(160)).startsWith("Number Train,"));
		d.tap(664, 397);
		d.wait(0.5f);
		d.tap(718, 271);
		d.wait(0.5f);
		// On the game list the first tile is the installed Puzzle Pond, so this tap launches it
		// and the Activity finishes.
		d.tap(111, 223);
		Intent i = intent();
		assertEquals("org.example.kids.puzzlepond", i.getComponent().getPackageName());
		assertTrue(d.activity.isFinishing());
	}

	// popup: download opens the app's URL, download all lists the open list's apps not installed
	@Test
	public void popupDownloadsAndDownloadAll() {
		start();
		d.install("org.example.kids.bubblebay");
		until("BoxLayer3");
		d.tap(718, 271);
		d.wait(0.5f);
		d.tap(423, 223);
		d.wait(0.5f);
		// The popup's download button opens a market URL built from the app key.
		d.tap(159, 302);
		Intent i = intent();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=org.example.kids.jigsawfarm", i.getDataString());
		// This taps download all. The installed Bubble Bay is left out of the list checked below.
		d.tap(480, 302);
		d.wait(0.5f);
		assertNotNull(d.tree(), d.find("BoxLayer5"));
		StringBuilder sb = new StringBuilder();
		for (Node n : d.nodes())
			if (n.getClass().getSimpleName().equals("BoxLayer5_AppSprite"))
				sb.append(((Label) n.getChildren().get(1)).getText()).append(',');
		assertEquals("Puzzle Pond,Jigsaw Farm,", sb.toString());
		d.tap(720, 455);
		d.wait(0.5f);
		assertNotNull(d.tree(), d.find("BoxLayer3"));
	}

	// share: a send intent in a chooser
	@Test
	public void shareSendsText() {
		start();
		until("BoxLayer3");
		d.tap(40, 437);
		Intent i = intent();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	// about page: feedback reaches the feedback call, back returns to the box
	@Test
	public void aboutPageFeedbackAndBack() {
		start();
		until("BoxLayer3");
		d.tap(770, 30);
		d.wait(0.5f);
		assertNotNull(d.tree(), d.find("BoxLayer4"));
		d.tap(675, 455);
		assertEquals("feedback", ShadowToast.getTextOfLatestToast());
		d.tap(150, 455);
		d.wait(0.5f);
		assertNotNull(d.tree(), d.find("BoxLayer3"));
	}

	// go-self: the welcome cards
	@Test
	public void goSelfOpensWelcome() {
		start();
		until("BoxLayer3");
		d.tap(290, 400);
		until("WelcomeLayer");
	}

	// next station by signpost: touches swallowed during the 8 s slide, then BoxLayer32, and back
	@Test
	public void nextStationBySignpostAndBack() {
		start();
		Node box = until("BoxLayer3");
		// (718, 91) is the next-station signpost. It is used again from BoxLayer32 to go back.
		d.tap(718, 91);
		d.wait(2f);
		assertNotNull(d.find("BoxLayer3_AD"));
		d.tap(423, 223);
		assertNull(box.getChild(160));
		d.wait(8f);
		assertNotNull(d.tree(), d.find("BoxLayer32"));
		d.tap(718, 91);
		d.wait(10f);
		assertNotNull(d.tree(), d.find("BoxLayer3"));
	}

	// next station by swipe
	@Test
	public void nextStationBySwipe() {
		start();
		until("BoxLayer3");
		// A 200 px drag to the left near the bottom of the screen.
		d.drag(620, 440, 420, 440);
		d.wait(10f);
		assertNotNull(d.tree(), d.find("BoxLayer32"));
	}

	// hot apps: the hot-apps signpost of BoxLayer32
	@Test
	public void hotAppsSignpost() {
		start();
		category("8");
		until("BoxLayer32");
		d.tap(718, 158);
		assertEquals("hot apps", ShadowToast.getTextOfLatestToast());
	}

	// ad banner: added on enter and removed on exit of the ad layers, for each stored network
	@Test
	public void adBannerPerNetwork() {
		start();
		until("BoxLayer3");
		int base = content().getChildCount();
		// Banner classes in the same order as values. Stored value 1 is not covered.
		String[] views = { "com.google.ads.AdView", "cn.domob.android.ads.DomobAdView", "com.wiyun.ad.AdView",
				"jp.Adlantis.Android.AdlantisView" };
		int[] values = { 0, 2, 3, 4 };
		for (int k = 0; k < 4; k++) {
			// Written before each tap, because the network is read when the ad layer is entered.
			RuntimeEnvironment.getApplication().getSharedPreferences("babybus", 0).edit().putInt("game_ad_en", values[k]).commit();
			d.tap(290, 400);
			d.wait(0.5f);
			assertNotNull(d.find("LoadingLayer"));
			// The banner is exactly one extra content child. It stays on the welcome page and is
			// gone after the return to the box.
			assertEquals(base + 1, content().getChildCount());
			assertEquals(views[k], content().getChildAt(base).getClass().getName());
			until("WelcomeLayer");
			assertEquals(base + 1, content().getChildCount());
			d.tap(48, 446);
			until("BoxLayer3");
			assertEquals(base, content().getChildCount());
		}
	}
}
