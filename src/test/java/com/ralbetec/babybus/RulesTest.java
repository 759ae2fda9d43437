package com.ralbetec.babybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules and branches that the box jobs rest on, set up through the database and preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RulesTest {
	private Context app;

	@Before
	public void noServerUpdates() {
		// the box page would otherwise ask the studio's server for ads, season and apps
		app = RuntimeEnvironment.getApplication();
		// Each of the three checks has its own time stamp. Leaving one key out would let that
		// check reach the network during the test.
		SharedPreUtil.setValue(app, "ad_lastUpdateTime", System.currentTimeMillis());
		SharedPreUtil.setValue(app, "app_lastUpdateTime", System.currentTimeMillis());
		SharedPreUtil.setValue(app, "single_lastUpdateTime", System.currentTimeMillis());
	}

	/** Puts the shipped app database where the program keeps its copy, changed by the SQL. */
	private void db(String... sql) throws Exception {
		// The shipped asset is copied over the program's path on every call. Each test therefore
		// starts from the shipped rows plus only its own SQL, whatever earlier tests wrote.
		File f = app.getDatabasePath("box.db");
		FileUtils.copyInputStreamToFile(app.getAssets().open("box/box.db"), f);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Statements run in the given order on a read-write handle, before the Device starts, so
		// the program's first query already sees the changed rows.
		for (String s : sql)
			db.execSQL(s);
		db.close();
	}

	/** The program started and run until the box page is up. */
	private static Device box() {
		Device d = new Device();
		// Twelve seconds of game time cover the splash and the bus. A shorter wait fails the
		// assert below, because BoxLayer3 does not exist yet.
		d.wait(12f);
		assertNotNull(d.find("BoxLayer3"));
		return d;
	}

	/**
	 * This matches by simple class name in the order d.nodes() walks the tree, so the list indexes
	 * used by the tests depend on that order.
	 */
	private static List<Node> all(Device d, String simpleName) {
		List<Node> l = new ArrayList<Node>();
		for (Node n : d.nodes())
			if (n.getClass().getSimpleName().equals(simpleName))
				l.add(n);
		return l;
	}

	private static void assertFrame(String frame, Node badge) {
		WYRect want = ZwoptexManager.getFrameRect("box/countLabel.plist", frame);
		WYRect got = ((Sprite) badge).getTextureRect();
		// Only the frame origin is compared, as "x,y" text, so a failure shows both positions.
		assertEquals(frame, want.origin.x + "," + want.origin.y, got.origin.x + "," + got.origin.y);
	}

	/** Box page counts: above 20 apps the badge shows 20; the other category's badge is always hidden. */
	@Test
	public void countBadgeCapAndHiddenOther() throws Exception {
		// Every app row is copied as a category-3 app under an "x."-prefixed key. This pushes the
		// game count past the badge cap.
		db("insert into app select 'x.'||app_key, 3, app_short_name, app_name, app_logo, app_dark_logo,"
				+ " app_version, app_size, app_price, app_url, app_info from app");
		Device d = box();
		List<Node> badges = all(d, "BoxLayer3_CountLabel"); // know, game, music, other
		assertFrame("20.png", badges.get(1)); // 3 + 21 game apps
		assertTrue(badges.get(1).isVisible());
		assertFalse(badges.get(3).isVisible()); // Clock Tower counts 1
	}

	/** Box page lists: a category with fewer than three apps is filled up with "coming soon" tiles. */
	@Test
	public void shortListPadded() throws Exception {
		// Only this app stays in category 2, so the list has one real tile and two padding tiles.
		db("delete from app where app_type2=2 and app_key<>'com.ralbetec.babybus.colorII'");
		Device d = box();
		// Tag 107 is the category-2 list. Its first child holds the tiles.
		List<Node> tiles = d.scene().getChildren().get(0).getChild(107).getChildren().get(0).getChildren();
		assertEquals(3, tiles.size());
		for (int i = 1; i < 3; i++) {
			Node t = tiles.get(i);
			// Tiles are 156 apart, so the padding tiles sit at x 156 and 312.
			assertEquals(156 * i, t.getPositionX(), 0.5f);
			assertEquals("coming soon", ((Label) t.getChildren().get(0)).getText());
			assertEquals("box/defaultlogo.png", Device.tex(t.getChildren().get(1)));
		}
		// a tap on a placeholder does nothing
		d.report();
		// This aims inside the third tile, which starts at x 312 within the list.
		d.tap(38 + 312 + 73, 220);
		// Tag 160 is the info popup.
		assertNull(d.scene().getChildren().get(0).getChild(160));
		assertEquals("", d.report());
	}

	/** Box page start: this app's own category picks the marked signpost and the list shown. */
	@Test
	public void ownCategoryPicksList() throws Exception {
		// This moves this app into category 3. The start must then show list 108 and hide 107 and
		// 109.
		db("update app set app_type2=3 where app_key='com.ralbetec.babybus.colorII'");
		Device d = box();
		Node layer = d.scene().getChildren().get(0);
		for (Node n : all(d, "SYSprite"))
			if (Device.tex(n).equals("box/current_type_tip.png"))
				assertEquals(271, n.getPositionY(), 0.5f);
		// Hidden lists are scaled to 0 in y, not removed, so their nodes stay in the tree.
		assertEquals(0, layer.getChild(107).getScaleY(), 0);
		assertEquals(1, layer.getChild(108).getScaleY(), 0);
		assertEquals(0, layer.getChild(109).getScaleY(), 0);
	}

	/** Box tiles: a tap counts only between x 65 and 490, even on a tile that reaches further. */
	@Test
	public void tileTapRange() throws Exception {
		Device d = box();
		Node layer = d.scene().getChildren().get(0);
		d.report();
		d.tap(50, 220); // this app's tile, left of 65
		d.tap(560, 220); // Letter Kite, right of 490
		// One second is enough for a counted tap to start LoadingLayer or open the popup.
		d.wait(1f);
		assertNull(layer.getChild(160));
		assertNull(d.find("LoadingLayer"));
		assertFalse(d.report().contains("box_click"));
		d.tap(260, 220); // Shape Garden
		assertNotNull(layer.getChild(160));
	}

	/** Box page season: the stored "bg_<lang>" value picks the season of the background art. */
	@Test
	public void seasonFromStoredValue() throws Exception {
		String[] seasons = { "spring", "summer", "autumn", "winter" };
		for (int i = 0; i < 4; i++) {
			// The season is stored as a string index from 0 to 3, in the order of seasons.
			SharedPreUtil.setValue(app, "bg_en", "" + i);
			Device d = box();
			for (Node n : d.nodes())
				if (Device.tex(n).startsWith("box/season/"))
					assertTrue(Device.tex(n), Device.tex(n).startsWith("box/season/" + seasons[i] + "/"));
			// The layer's first child is the background.
			assertEquals("box/season/" + seasons[i] + "/bg1.png", Device.tex(d.scene().getChildren().get(0).getChildren().get(0)));
		}
	}
	/** Ad banners: with no stored game ad, a screen of at most 320x480 stores and shows network 2 (Domob). */
	@Test
	// instrumentedPackages only gives this test its own class loader, so that Const reads this
	// screen's size instead of the one fixed by an earlier test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi", instrumentedPackages = "com.tendcloud")
	public void smallScreenAd() {
		Device d = box();
		d.report();
		// x 110 is this app's own tile, which switches scenes through LoadingLayer.
		d.tap(110, 220);
		d.wait(0.5f);
		assertNotNull(d.find("LoadingLayer"));
		assertEquals(2, SharedPreUtil.getValueInt(app, "game_ad_en"));
		assertTrue(d.report().contains("DomobAdView"));
	}

	/** Back to the box: the page left with loading shows the grey overlay and spinner; without, none. */
	@Test
	public void loadingOverlay() {
		Device d = box();
		d.tap(110, 220); // this app's tile: LoadingLayer, which switches on without loading
		// This is taken before the wait, while the first child is still the LoadingLayer checked
		// at the end.
		Node loading = d.scene().getChildren().get(0);
		d.wait(3f);
		Node welcome = d.scene().getChildren().get(0);
		assertEquals("WelcomeLayer", welcome.getClass().getSimpleName());
		d.tap(48, 446); // return
		d.wait(2f);
		assertNotNull(d.find("BoxLayer3"));
		List<Node> c = welcome.getChildren();
		// When the page returns with loading, the spinner is its last child and the grey overlay
		// is the child just before it.
		assertEquals("commons/loading.png", Device.tex(c.get(c.size() - 1)));
		assertEquals("(100,100,100)", c.get(c.size() - 2).getColor().toString());
		for (Node n : loading.getChildren())
			assertFalse(Device.tex(n).equals("commons/loading.png"));
	}
}
