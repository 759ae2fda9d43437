package com.ralbetec.babybus.colorII;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ralbetec.babybus.Device;
import com.ralbetec.babybus.base.SYPageControl;
import com.ralbetec.babybus.colorII.layer.DrawLayer;
import com.ralbetec.babybus.colorII.sprite.ColorPen;
import com.ralbetec.babybus.colorII.sprite.ColorSprite;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game: welcome cards, colouring, touch ring, camera and album, through the real program. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTest {
	static final String WHITE = "(255,255,255)";
	final File dir = new File(Const.PHOTO_PATH);
	Device d;

	/**
	 * A static field outlives one test, so it is reset here; cardsOpenTheirScenes expects the
	 * welcome page to start on card 0.
	 */
	@Before
	public void clean() {
		SYPageControl.loadingCardIndex = -1;
		// The photo folder is emptied so each test starts with an empty album. The camera test
		// counts exactly one new file.
		dir.mkdirs();
		for (File f : dir.listFiles())
			f.delete();
	}

	/** Starts the program and goes from the box page to the welcome page by the go-self button. */
	void welcome() {
		d = new Device();
		d.wait(12f);
		d.tap(290, 400);
		d.wait(3f);
		assertEquals("WelcomeLayer", layer().getClass().getSimpleName());
	}

	Node layer() {
		// The scene's first child is taken as the layer now shown.
		return d.scene().getChildren().get(0);
	}

	/** Index of the card in the middle of the welcome page. */
	int card() {
		List<Node> pages = d.find("PageControl").getChildren();
		for (int i = 0; i < pages.size(); i++)
			if (pages.get(i).getPositionX() == 400)
				return i;
		return -1;
	}

	/** Taps the middle card and runs the game until its scene is up. */
	void go(String scene) throws Exception {
		d.tap(400, 240);
		// Polls for at most 100 × 0.02 s = 2 s of game time. A slower scene switch fails the
		// assert below.
		for (int i = 0; i < 100 && layer().getClass().getSimpleName().equals("WelcomeLayer"); i++)
			d.wait(0.02f);
		assertEquals(scene, layer().getClass().getSimpleName());
	}

	/** Opens the middle card's scene and waits for its intro and items. */
	void open(String scene) throws Exception {
		go(scene);
		d.wait(4.7f);
	}

	List<Node> of(String cls) {
		List<Node> r = new ArrayList<Node>();
		for (Node n : d.nodes())
			if (n.getClass().getSimpleName().equals(cls) || cls.equals("ColorSprite") && n instanceof ColorSprite)
				r.add(n);
		return r;
	}

	static String pos(Node n) {
		// For example, "400.0,255.0x1.2" is x 400, y 255 and scale 1.2.
		return n.getPositionX() + "," + n.getPositionY() + "x" + n.getScale();
	}

	DrawLayer draw() {
		return (DrawLayer) d.find("DrawLayer");
	}

	void photo(String name) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(dir, name));
		// A blank 80x48 image. The album tests go only by file name.
		Bitmap.createBitmap(80, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	// Welcome cards: each card opens its own scene, back returns on the same card, return goes to the box.
	@Test
	public void cardsOpenTheirScenes() throws Exception {
		welcome();
		String[] layers = { "Layer1", "Layer2", "Layer3", "Layer4", "Layer5" };
		for (int i = 0; i < 5; i++) {
			assertEquals(i, card());
			open(layers[i]);
			if (i == 4) {
				// an empty album says so and offers only the back button
				assertEquals(d.activity.getString(R.string.noImage), ((Label) d.find("Label")).getText());
				assertEquals(1, of("SYButton").size());
			}
			d.tap(65, 430);
			assertEquals("WelcomeLayer", layer().getClass().getSimpleName());
			assertEquals(i, card());
			// One right-to-left drag moves one card on and plays sound_curve. The last card has no
			// next card, so it is not dragged.
			if (i < 4) {
				AudioManager.getPlaying().clear();
				d.drag(600, 240, 300, 240);
				assertTrue(AudioManager.getPlaying().contains("sound_curve"));
			}
		}
		d.tap(48, 446);
		d.wait(3f);
		assertEquals("BoxLayer3", layer().getClass().getSimpleName());
	}

	// Colouring: the item goes to the centre, a pen is chosen, a part takes its colour, back twice.
	@Test
	public void colouringAnItem() throws Exception {
		welcome();
		open("Layer1");
		Node table = d.find("S1_Table");
		String home = pos(table);
		d.tap(420, 140);
		d.wait(0.6f);
		assertEquals("400.0,255.0x1.2", pos(table));
		DrawLayer dl = draw();
		// The pen not in use is whichever of children 1 and 2 is not dl.pen. The chosen pen sits
		// at y 23 and the others at 8.
		ColorPen old = dl.pen, pen = (ColorPen) dl.getChildren().get(old == dl.getChildren().get(1) ? 2 : 1);
		assertEquals(23, old.getPositionY(), 0.01);
		// Tapping the pen already in use keeps it.
		d.tap(old.getPositionX(), 40);
		assertSame(old, dl.pen);
		d.tap(pen.getPositionX(), 30);
		d.wait(0.1f);
		assertSame(pen, dl.pen);
		assertEquals(23, pen.getPositionY(), 0.01);
		assertEquals(8, old.getPositionY(), 0.01);
		// A tap at this point colours only the table10 part of the table.
		d.tap(300, 200);
		for (Node part : table.getChildren())
			assertEquals(Device.tex(part), Device.tex(part).endsWith("table10.png") ? pen.color.toString() : WHITE,
					part.getColor().toString());
		d.tap(65, 430);
		d.wait(0.6f);
		assertEquals(home, pos(table));
		// Null means the draw layer is gone.
		assertNull(draw());
		d.wait(1.5f);
		d.tap(65, 430);
		assertEquals("WelcomeLayer", layer().getClass().getSimpleName());
		assertEquals(0, card());
	}

	// The touch ring: no ring during the intro, then one ring at each touch point, only the last kept.
	@Test
	public void touchRing() throws Exception {
		welcome();
		go("Layer1");
		// Two seconds into the intro is still within the 4.7 s that open() waits, so the tap below
		// makes no ring.
		d.wait(2f);
		d.tap(560, 420);
		assertTrue(of("ParticleRing").isEmpty());
		d.wait(3.5f);
		// Two taps leave one ring, at the last point, on the layer.
		d.tap(560, 420);
		d.tap(400, 460);
		List<Node> rings = of("ParticleRing");
		assertEquals(1, rings.size());
		assertEquals("400.0,460.0x1.0", pos(rings.get(0)));
		assertSame(layer(), rings.get(0).getParent());
	}

	// The camera: a timestamped photo is written, shown and removed; while colouring only the frame is shot,
	// and back right after the shot leaves no frame.
	@Test
	public void camera() throws Exception {
		welcome();
		open("Layer1");
		d.tap(740, 430);
		File[] files = dir.listFiles();
		assertEquals(1, files.length);
		// The name is a 14-digit timestamp.
		assertTrue(files[0].getName().matches("\\d{14}\\.png"));
		// Outside colouring the whole 800x480 screen is saved; while colouring, only the 600x360
		// frame is saved.
		assertEquals("800x480", size(files[0]));
		assertFalse(of("SYButton").get(0).isVisible());
		d.wait(0.5f);
		Node img = null;
		for (Node n : layer().getChildren())
			if (n instanceof Sprite && files[0].getPath().equals(Device.tex(n)))
				img = n;
		assertNotNull(img);
		assertTrue(of("SYButton").get(0).isVisible());
		d.wait(1.6f);
		assertNull(img.getParent());
		// Deleted so that listFiles()[0] below is the new shot.
		files[0].delete();
		d.tap(420, 140);
		d.wait(0.6f);
		d.tap(740, 430);
		assertEquals("600x360", size(dir.listFiles()[0]));
		// back at once: the picture still shows and goes, and no frame is left
		d.tap(65, 430);
		d.wait(2.2f);
		for (Node n : layer().getChildren())
			assertFalse(Device.tex(n), Device.tex(n).startsWith("img/xiangkuang") && n.isVisible());
	}

	static String size(File f) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Fills only outWidth and outHeight; no pixels are decoded.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getPath(), o);
		return o.outWidth + "x" + o.outHeight;
	}

	void openAlbum() throws Exception {
		welcome();
		// Four drags move from card 0 to card 4, the album.
		for (int i = 0; i < 4; i++)
			d.drag(600, 240, 300, 240);
		open("Layer5");
	}

	List<String> pages() {
		List<String> r = new ArrayList<String>();
		for (Node n : d.find("PageControl").getChildren())
			if (n instanceof Sprite)
				r.add(new File(Device.tex(n)).getName());
		return r;
	}

	// The album: photos newest first, share sends the shown photo, delete asks and deletes it on yes;
	// the album then opens a page earlier, where delete takes the photo shown.
	@Test
	public void album() throws Exception {
		// Written out of order so that the newest-first sort is tested.
		for (String n : new String[] { "20200101000000.png", "20220101000000.png", "20210101000000.png", "20190101000000.png" })
			photo(n);
		openAlbum();
		assertEquals(Arrays.asList("20220101000000.png", "20210101000000.png", "20200101000000.png", "20190101000000.png"),
				pages());
		// Page 1 shows 20210101000000.png.
		d.drag(600, 240, 300, 240);
		d.tap(140, 430);
		Intent chooser = shadowOf(d.activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("file://" + new File(dir, "20210101000000.png").getPath()),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		d.tap(740, 430);
		assertEquals(d.activity.getString(R.string.DeleteOrReturn),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// No keeps all 4 files.
		d.dialog(false);
		assertEquals(4, dir.list().length);
		d.tap(740, 430);
		d.dialog(true);
		assertFalse(new File(dir, "20210101000000.png").exists());
		d.wait(1.5f);
		assertEquals(Arrays.asList("20220101000000.png", "20200101000000.png", "20190101000000.png"), pages());
		// After the delete the album reopens on page 0, so two drags reach 2019. Deleting it opens
		// 2020, and deleting that leaves only 2022.
		d.drag(600, 240, 300, 240);
		d.drag(600, 240, 300, 240);
		d.tap(740, 430);
		d.dialog(true);
		d.wait(1.5f);
		d.tap(740, 430);
		d.dialog(true);
		d.wait(1.5f);
		assertEquals(Arrays.asList("20220101000000.png"), pages());
	}

	// Rule: the album sorts by the number before the dot, not by text, and shows only the 15 newest.
	@Test
	public void albumOrderAndLimit() throws Exception {
		// The names are 9, 10, 20 … 150. Text order would put "9.png" first, as the newest; number
		// order puts it last, so the limit of 15 drops it.
		for (int i = 0; i < 16; i++)
			photo((i == 0 ? 9 : 10 * i) + ".png");
		openAlbum();
		List<String> pages = pages();
		assertEquals(15, pages.size());
		assertEquals(Arrays.asList("150.png", "140.png"), pages.subList(0, 2));
		assertEquals("10.png", pages.get(14));
	}

	// Rules of colouring: transparent spots, the image's edge and decoration layers colour nothing; the table's
	// refused box and other items pass the touch on to the ring; items wait 1 s after a return.
	@Test
	public void colouringRules() throws Exception {
		welcome();
		open("Layer1");
		Node table = d.find("S1_Table");
		d.tap(420, 140);
		d.wait(0.6f);
		// These three taps hit no colourable part and make no ring.
		d.tap(362.5f, 321);
		d.tap(388, 231);
		d.tap(400, 159); // the bottom edge
		assertTrue(of("ParticleRing").isEmpty());
		for (Node n : of("ColorSprite")) {
			assertEquals(WHITE, n.getColor().toString());
			for (Node part : n.getChildren())
				assertEquals(WHITE, part.getColor().toString());
		}
		d.tap(395, 270);
		assertEquals("395.0,270.0x1.0", pos(of("ParticleRing").get(0)));
		d.tap(681, 287);
		assertEquals("681.0,287.0x1.0", pos(of("ParticleRing").get(0)));
		// The tap on the cabinet only makes a ring; the cabinet stays where it is.
		assertEquals("681.0,287.5x0.82", pos(d.find("S1_Cabinet")));
		d.tap(65, 430);
		d.wait(0.6f);
		// Within 1 s of the return, items ignore taps.
		d.tap(681, 287);
		assertNull(draw());
		d.wait(1f);
		d.tap(681, 287);
		assertSame(d.find("S1_Cabinet"), draw().goods);
		// The table is back at its place on the scene.
		assertEquals("468.9,205.9x0.9", pos(table));
	}

	static final List<String> DECOR = Arrays.asList("table5", "gg6", "s2/mm6", "crab4", "crabb4", "mm7", "bath7", "duck5");

	// Rule: in every item of every scene, a tap on each part colours that part and no other (its
	// sprite list follows its layer list); decoration parts take no colour.
	@Test
	public void everyPartTakesTheColour() throws Exception {
		welcome();
		for (int s = 0; s < 4; s++) {
			open("Layer" + (s + 1));
			for (Node item : of("ColorSprite")) {
				float[] p = free(item);
				d.tap(p[0], p[1]);
				d.wait(0.6f);
				assertSame(item, draw().goods);
				String pen = draw().pen.color.toString();
				List<Node> parts = new ArrayList<Node>(item.getChildren());
				// The item itself is layer 0, followed by its children in order, matching the
				// bitmap list.
				parts.add(0, item);
				List<Bitmap> bms = new ArrayList<Bitmap>();
				for (Node n : parts)
					bms.add(BitmapFactory.decodeStream(d.activity.getAssets().open(Device.tex(n))));
				float[][] own = own(bms);
				for (int k = 0; k < parts.size(); k++) {
					float[] q = own[k];
					String name = Device.tex(parts.get(k));
					assertNotNull(name, q);
					// Converts a bitmap pixel (rows from the top) to the screen, with the item
					// centred at (400, 255) at scale 1.2 and y flipped. The +0.5 aims at the
					// pixel's centre. For example, in a 100x80 image, pixel (50, 40) maps to
					// (400.6, 254.4).
					d.tap(400 + 1.2f * (q[0] + 0.5f - item.getWidth() / 2), 255 + 1.2f * (item.getHeight() / 2 - q[1] - 0.5f));
					boolean decor = false;
					for (String x : DECOR)
						decor |= name.endsWith(x + ".png");
					assertEquals(name, decor ? WHITE : pen, parts.get(k).getColor().toString());
					// Only the later parts are checked; the earlier ones were coloured on purpose.
					for (int j = k + 1; j < parts.size(); j++)
						assertEquals(name + " coloured " + Device.tex(parts.get(j)), WHITE, parts.get(j).getColor().toString());
				}
				d.tap(65, 430);
				// Covers the 0.6 s return plus the 1 s before items take taps again.
				d.wait(1.7f);
			}
			d.tap(65, 430);
			// Back to the welcome page, then on to the next scene's card.
			d.drag(600, 240, 300, 240);
		}
	}

	/** A point of the item on screen that no other item covers. */
	float[] free(Node item) {
		// Scans a 120x80 box around the item in 5-point steps and returns the first hit; it throws
		// if none is found.
		for (float y = item.getPositionY() - 40; y < item.getPositionY() + 40; y += 5)
			for (float x = item.getPositionX() - 60; x < item.getPositionX() + 60; x += 5) {
				boolean ok = item.hitTest(x, y) && !(x > 370 && x < 420 && y > 235 && y < 300);
				for (Node o : of("ColorSprite"))
					ok &= o == item || !o.hitTest(x, y);
				if (ok)
					return new float[] { x, y };
			}
		throw new AssertionError("no free point on " + item);
	}

	/** For each layer, the pixel nearest the middle of those that only it covers (rows from the top), or null. */
	static float[][] own(List<Bitmap> bms) {
		// All bitmaps must be the size of the first; getPixels throws on a region outside a
		// smaller one.
		int w = bms.get(0).getWidth(), h = bms.get(0).getHeight();
		int[] who = new int[w * h], px = new int[w * h];
		Arrays.fill(who, -1);
		for (int k = 0; k < bms.size(); k++) {
			bms.get(k).getPixels(px, 0, w, 0, 0, w, h);
			for (int i = 0; i < px.length; i++)
				if (px[i] >>> 24 != 0)
					who[i] = who[i] == -1 ? k : -2;
		}
		float[][] r = new float[bms.size()][];
		for (int k = 0; k < bms.size(); k++) {
			double sx = 0, sy = 0, n = 0, bd = 1e9;
			for (int i = 0; i < who.length; i++)
				if (who[i] == k) {
					sx += i % w;
					sy += i / w;
					n++;
				}
			// The own pixel nearest the mean is taken because the mean itself may lie outside the
			// layer's own pixels. With no own pixels, n is 0, the mean is NaN, no comparison
			// passes, and the entry stays null.
			for (int i = 0; i < who.length; i++)
				if (who[i] == k && Math.hypot(i % w - sx / n, i / w - sy / n) < bd) {
					bd = Math.hypot(i % w - sx / n, i / w - sy / n);
					r[k] = new float[] { i % w, i / w };
				}
		}
		return r;
	}
}
