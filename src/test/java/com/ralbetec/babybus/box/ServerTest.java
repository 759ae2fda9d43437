package com.ralbetec.babybus.box;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralbetec.babybus.Device;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppSprite;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sun.net.httpserver.HttpServer;

import server.StudioServer;

/** The server updates (ads, app list, this app's version) through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ServerTest {
	static final File DATA = new File("stubs/server/data");
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	StudioServer server;
	Device d;
	/**
	 * Kept so stop() can restore it after adBadAnswers replaces it.
	 */
	Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

	void serve(File data) throws IOException {
		// Port 0 picks a free port. Making it the HTTP proxy sends the program's requests here
		// without changing its URLs.
		server = StudioServer.start(0, data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
	}

	@After
	public void stop() {
		server.stop();
		// Cleared so later tests in the same JVM do not go through a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}

	/** A copy of the server's data folder to alter. */
	File data() throws IOException {
		File dir = tmp.newFolder();
		// Tests change this copy, never stubs/server/data, which other tests read unchanged.
		FileUtils.copyDirectory(DATA, dir);
		return dir;
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("babybus", 0);
	}

	/** Starts the program and runs it to the box page. */
	void box() {
		d = new Device();
		d.wait(12f);
		assertNotNull(d.find("BoxLayer3"));
	}

	/** Runs the game until the condition holds, giving the code's own threads real time. */
	void until(BooleanSupplier c) throws InterruptedException {
		// At most 150 rounds of 0.1 s game time plus 40 ms of real sleep, about 6 s of real time
		// for the program's background threads.
		for (int i = 0; i < 150 && !c.getAsBoolean(); i++) {
			d.wait(0.1f);
			Thread.sleep(40);
		}
		assertTrue(c.getAsBoolean());
	}

	/** Until no thread of that class (its inner classes) is running. */
	void threadsDone(Class<?> c) throws InterruptedException {
		// Only threads whose class is an inner class of c match. A plain Thread running a Runnable
		// of c is not seen.
		until(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getName().startsWith(c.getName() + "$")));
	}

	/** The tile of that app in the box page's list with that tag. */
	Node tile(int tag, String name) {
		for (Node n : d.nodes())
			if (n instanceof BoxLayer3_AppSprite && n.getParent().getParent().getTag() == tag
					&& name.equals(((Label) n.getChildren().get(0)).getText()))
				return n;
		return null;
	}

	Node label(String text) {
		for (Node n : d.nodes())
			if (n instanceof Label && ((Label) n).getText().matches(text))
				return n;
		return null;
	}

	/** Ad update (AdBo on the box page): stored season, ad word, ad networks, hot flags; a new box page shows them. */
	@Test
	public void adUpdate() throws Exception {
		serve(DATA);
		box();
		// The fetch runs in the background. This key appearing shows the answer has been stored.
		until(() -> prefs().contains("hot_app_org.example.kids.numbertrain"));
		JSONObject en = new JSONArray(FileUtils.readFileToString(new File(DATA, "api/checkad.json"), "UTF-8")).getJSONObject(0);
		assertEquals("en", en.getString("lang"));
		SharedPreferences p = prefs();
		assertEquals(en.getString("bg_no"), p.getString("bg_en", null));
		assertEquals(en.getString("ad_word"), p.getString("ad_word_en", null));
		assertEquals(en.getInt("box_ad"), p.getInt("box_ad_en", -1));
		assertEquals(en.getInt("game_ad"), p.getInt("game_ad_en", -1));
		assertTrue(p.getBoolean("hot_app_org.example.kids.shapegarden", false));
		assertFalse(p.getBoolean("hot_app_org.example.kids.numbertrain", true));

		// A second start reads what the first one stored.
		box();
		Node layer = d.find("BoxLayer3");
		assertTrue(Device.tex(layer.getChildren().get(0)).endsWith("/summer/bg1.png"));
		Node car = null;
		for (Node n : layer.getChildren())
			if (n instanceof Sprite && Device.tex(n).endsWith("car1.png"))
				car = n;
		assertEquals(en.getString("ad_word"), ((Label) car.getChildren().get(0)).getText());
		assertEquals("box/hot.png", Device.tex(tile(107, "Shape Garden").getChildren().get(2)));
		// Two children means no hot sprite, only the name and the logo.
		assertEquals(2, tile(107, "Number Train").getChildren().size());
	}

	/** App-list update (NetBo.checkAppUpdate): the new app shows in its list with its downloaded logo. */
	@Test
	public void appListUpdate() throws Exception {
		serve(DATA);
		String path = BoxConst.SDCARD_IMG_PATH + "leafsorter_dark.png";
		File logo = new File(path), served = new File(DATA, "img/en/leafsorter_dark.png");
		// Deleted first so the length check below passes only once the download has written the
		// file.
		logo.delete();
		box();
		// The file grows while it is written, so the bytes are compared only after the length
		// matches.
		until(() -> logo.length() == served.length());
		assertArrayEquals(FileUtils.readFileToByteArray(served), FileUtils.readFileToByteArray(logo));

		box();
		assertEquals(path, Device.tex(tile(107, "Leaf Sorter").getChildren().get(1)));
	}

	/** From the box page to the welcome page's update tip and its dialog. */
	AlertDialog updateDialog() throws Exception {
		box();
		d.tap(80, 268);
		d.wait(5f);
		assertNotNull(d.find("WelcomeLayer"));
		// The update tip is a Button at (740, 430). It appears only after the version check
		// answers.
		until(() -> d.nodes().stream().anyMatch(n -> n instanceof Button && n.getPositionX() == 740 && n.getPositionY() == 430));
		d.tap(740, 430);
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Runs until the installer opens, and checks that it opens the downloaded apk. */
	void installerOpens() throws Exception {
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("application/vnd.android.package-archive", i.getType());
		assertArrayEquals(FileUtils.readFileToByteArray(new File(DATA, "app/com.ralbetec.babybus.colorII.apk")),
				FileUtils.readFileToByteArray(new File(i.getData().getPath())));
		assertNull(label("updating.*"));
	}

	/** This app's version (welcome page, VersionBo): tip, dialog, download with progress, installer. */
	@Test
	public void versionUpdate() throws Exception {
		serve(DATA);
		AlertDialog dialog = updateDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("new version"));
		assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		d.dialog(true);
		until(() -> label("updating \\d+%.*") != null);
		installerOpens();
	}

	/** A server that sends the apk in chunks, with no length: the progress never goes below 0 and the installer opens. */
	@Test
	public void versionUpdateWithoutLength() throws Exception {
		serve(DATA);
		// Every path except the apk is passed on to the first server's handler.
		HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		chunked.createContext("/", ex -> {
			if (!ex.getRequestURI().getPath().endsWith(".apk")) {
				server.handle(ex);
				return;
			}
			// Length 0 makes the response chunked with no Content-Length, so the download has no
			// known total.
			ex.sendResponseHeaders(200, 0);
			FileUtils.copyFile(new File(DATA, "app/com.ralbetec.babybus.colorII.apk"), ex.getResponseBody());
			ex.close();
		});
		chunked.start();
		// Only the port changes, so the proxy host stays 127.0.0.1.
		System.setProperty("http.proxyPort", "" + chunked.getAddress().getPort());
		try {
			updateDialog();
			d.dialog(true);
			until(() -> label("updating \\d+%.*") != null);
			installerOpens();
		} finally {
			chunked.stop(0);
		}
	}

	/** A failed download (no apk on the server): the progress label goes and no installer opens. */
	@Test
	public void versionDownloadFails() throws Exception {
		File data = data();
		new File(data, "app/com.ralbetec.babybus.colorII.apk").delete();
		serve(data);
		updateDialog();
		d.dialog(true);
		// Real time for the download thread to start, so the wait below cannot pass before the
		// label has been shown.
		Thread.sleep(1500);
		until(() -> label("updating.*") == null);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
	}

	/** AdBo error paths: a non-JSON ad answer and an empty hot-app answer keep the stored values, no crash. */
	@Test
	public void adBadAnswers() throws Exception {
		File data = data();
		FileUtils.write(new File(data, "api/checkad.json"), "<html>busy</html>", "UTF-8");
		FileUtils.write(new File(data, "api/checkad_lang.json"), "", "UTF-8");
		serve(data);
		prefs().edit().putString("bg_en", "3").putString("ad_word_en", "Old")
				.putBoolean("hot_app_org.example.kids.numbertrain", true).commit();
		List<Throwable> crashes = new ArrayList<Throwable>();
		// Exceptions from the program's threads are collected instead of ending the run. The list
		// must stay empty.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
		long before = System.currentTimeMillis();
		box();
		// The update time is written even though both answers are bad.
		assertTrue(prefs().getLong("ad_lastUpdateTime", 0) >= before);
		threadsDone(com.ralbetec.babybus.box.bo.AdBo.class);
		assertEquals("3", prefs().getString("bg_en", null));
		assertEquals("Old", prefs().getString("ad_word_en", null));
		assertTrue(prefs().getBoolean("hot_app_org.example.kids.numbertrain", false));
		assertEquals(Arrays.asList(), crashes);
	}

	/** Update intervals: within CHECK_AD_UPDATE_INTEVAL / CHECK_UPDATE_INTEVAL the box page fetches nothing, after them it does. */
	@Test
	public void updateIntervals() throws Exception {
		serve(DATA);
		// Each time is one minute short of its interval, so neither check is due yet. Below they
		// are moved two minutes back, which makes both due.
		long now = System.currentTimeMillis(), ad = now - BoxConst.CHECK_AD_UPDATE_INTEVAL + 60000,
				app = now - BoxConst.CHECK_UPDATE_INTEVAL + 60000;
		prefs().edit().putLong("ad_lastUpdateTime", ad).putLong("app_lastUpdateTime", app).commit();
		box();
		assertEquals(ad, prefs().getLong("ad_lastUpdateTime", 0));
		assertEquals(app, prefs().getLong("app_lastUpdateTime", 0));
		// No stored bg_en shows that no ad answer arrived.
		assertFalse(prefs().contains("bg_en"));

		prefs().edit().putLong("ad_lastUpdateTime", ad - 120000).putLong("app_lastUpdateTime", app - 120000).commit();
		box();
		assertTrue(prefs().getLong("ad_lastUpdateTime", 0) >= now);
		assertTrue(prefs().getLong("app_lastUpdateTime", 0) >= now);
		until(() -> prefs().contains("bg_en") && new DataBaseBo().getAppType("org.example.kids.leafsorter") == 2);
	}

	/** Cut-off cached logo (BoxLayer3_AppSprite.addImg): default logo shown, the file deleted and fetched again. */
	@Test
	public void truncatedLogo() throws Exception {
		File data = data();
		byte[] png = FileUtils.readFileToByteArray(new File(DATA, "img/en/leafsorter_dark.png"));
		// The served logo is replaced with known bytes, so the refetched file can be compared
		// exactly.
		FileUtils.writeByteArrayToFile(new File(data, "img/en/shapegarden_dark.png"), png);
		serve(data);
		File cached = new File(BoxConst.SDCARD_IMG_PATH + "shapegarden_dark.png");
		// The cached copy is cut 4 bytes short. It must show the default logo, and is then fetched
		// again at full length.
		FileUtils.writeByteArrayToFile(cached, Arrays.copyOf(png, png.length - 4));
		box();
		assertEquals("box/defaultlogo.png", Device.tex(tile(107, "Shape Garden").getChildren().get(1)));
		until(() -> cached.length() == png.length);
		assertArrayEquals(png, FileUtils.readFileToByteArray(cached));
		// Removed so it does not stay in the shared image folder for later tests.
		cached.delete();
	}
}
