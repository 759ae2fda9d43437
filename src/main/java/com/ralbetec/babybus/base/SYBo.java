/*
 * Helpers shared by scenes built on the WiYun engine: they add backgrounds and an animated return
 * button, switch scenes, play delayed sound effects and read frame rectangles from a plist. The
 * return button's TargetSelector calls goBackBox, which hands a layer name and a resource-loading
 * method name to gotoLayer. gotoLayer freezes the current layer's children and can put a loading
 * overlay on top. A background thread may then free every texture, and it posts the rest to the GL
 * thread. There the method on the Textures class is invoked, the target layer is created by
 * reflection and the new scene fades in.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.colorII.Const;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.util.ReflectUtil;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class SYBo implements Const {

	public static boolean REALSE_ALL = true;
	public static boolean REALSE_ALL_NOT = false;
	public static boolean LOADING = true;
	public static boolean LOADING_NOT = false;

	/**
	 * 增加整界面背景，放在(400, 240)
	 * 
	 * @param tex
	 * @param layer
	 */
	public void addBackground(Texture2D tex, Layer layer) {
		SYSprite bg = new SYSprite(tex, true);
		bg.setPosition(400.0f, 240.0f);
		layer.addChild(bg);
	}

	/**
	 * 增加指定区域的背景图，放在(400, 240)
	 * 
	 * @param tex
	 * @param rect
	 * @param layer
	 */
	public void addBackground(Texture2D tex, WYRect rect, Layer layer) {
		SYSprite bg = new SYSprite(tex, rect, true);
		bg.setPosition(400.0f, 240.0f);
		layer.addChild(bg);
	}

	/**
	 * 增加一个返回按钮
	 * 
	 * @param layer
	 */
	public void addReturnButton(Layer layer) {
		// The selector string must match goBackBox's exact parameter list, because the button
		// finds the method by name at run time; the array supplies 0f for the float and the layer
		// to leave.
		SYButton retBtn = SYButton.make(
				Texture2DUtil.makePNG_Temp("box/btn_return.png"),
				new TargetSelector(this,
						"goBackBox(float,com.wiyun.engine.nodes.Layer)",
						new Object[] { 0f, layer }));
		// Child positions are in the button's local space: for a 100x80 button the panda sits at
		// (60, 49.6).
		SYSprite btnReturn1 = new SYSprite(
				Texture2DUtil.makePNG_Temp("box/xiongmao.png"),
				retBtn.getWidth() * 60 / 100f,
				retBtn.getHeight() * 62 / 100f);
		btnReturn1.setScale(0.9f);
		retBtn.addChild(btnReturn1);

		SYSprite btnReturn2 = new SYSprite(
				Texture2DUtil.makePNG_Temp("box/yangjingback.png"),
				retBtn.getWidth() * 14 / 100f,
				retBtn.getHeight() * 50 / 100f);
		// Moves up by a fifth of the button height over 0.6 s and then back by the reversed move,
		// repeated forever, so the sprite bobs in place.
		MoveBy moveBy = (MoveBy) MoveBy
				.make(0.6f, 0, retBtn.getHeight() / 5f).autoRelease();
		Sequence seq = Sequence.make(moveBy, (MoveBy) moveBy.reverse()
				.autoRelease());
		btnReturn2.runAction((RepeatForever) RepeatForever.make(seq)
				.autoRelease());
		retBtn.addChild(btnReturn2);
		// The button goes at 6% of the layer width and 93% of its height, e.g. (48, 446.4) on an
		// 800x480 layer, with z-order 10 to stay above ordinary children.
		retBtn.setPosition(layer.getWidth() * 6 / 100f,
				layer.getHeight() * 93 / 100f);
		layer.addChild(retBtn, 10);
	}

	/**
	 * The float comes from the selector and is ignored. Background volume is reset to 1.0 so the
	 * next scene's music starts at full volume; both branches load resources through
	 * loadBoxLayer3, free all textures and show the loading overlay.
	 */
	public void goBackBox(float t, Layer layer) {
		AudioManager.playEffect(R.raw.box_click);
		AudioManager.stopBackgroundMusic();
		AudioManager.setBackgroundVolume(1.0f);
		DataBaseBo dbBo = new DataBaseBo();
		if (dbBo.getAppType(IoBo.PACKAGE_NAME) >= BoxConst.KNOW2) {
			gotoLayer(layer, "BoxLayer32", "loadBoxLayer3", REALSE_ALL, LOADING);
		} else {
			gotoLayer(layer, "BoxLayer3", "loadBoxLayer3", REALSE_ALL, LOADING);
		}
	}

	/**
	 * Returns at once; the scene switch itself happens later on the GL thread. realseAll frees
	 * every texture and zwoptex, so loadResMethod must reload what the target layer uses.
	 */
	public void gotoLayer(Node mylayer, final String goLayerName,
			final String loadResMethod, final boolean realseAll,
			boolean needLoadingFlag) {

		// Pausing actions and disabling each child stops further touches and animations on the old
		// layer while the switch is pending.
		ArrayList<Node> nodes = mylayer.getChildren();
		if (nodes != null && nodes.size() > 0) {
			for (Node node : nodes) {
				node.pauseAllActions();
				node.setEnabled(false);
			}
		}

		// z-orders 9999 and 10000 put the grey overlay and spinner above everything, including the
		// return button at 10.
		if (needLoadingFlag) {
			ColorLayer colorLayer = (ColorLayer) ColorLayer.make(
					WYColor4B.make(100, 100, 100, 100)).autoRelease(true);
			mylayer.addChild(colorLayer, 9999);

			SYSprite loading = new SYSprite((Texture2D) Texture2D.makePNG(
					"commons/loading.png").autoRelease(), WYRect.make(0, 0, 18,
					18), 400, 240, false);
			// Eight 18x18 cells read row by row from a 3x3 sheet, with the last cell skipped, each
			// shown for 0.1 s in a loop.
			loading.playAnimate(0.1f, new WYRect[] {
					WYRect.make(0, 0, 18, 18),
					WYRect.make(18, 0, 18, 18),
					WYRect.make(36, 0, 18, 18),
					WYRect.make(0, 18, 18, 18),
					WYRect.make(18, 18, 18, 18),
					WYRect.make(36, 18, 18, 18),
					WYRect.make(0, 36, 18, 18),
					WYRect.make(18, 36, 18, 18) }, true);
			mylayer.addChild(loading, 10000);
		}
		new Thread() {
			@Override
			public void run() {
				// Freeing happens on this worker thread; loading and building the scene are posted
				// back with runOnGLThread.
				if (realseAll) {
					TextureManager.getInstance().removeAllTextures();
					ZwoptexManager.removeAllZwoptex();
				}
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						// loadResMethod names a static method on <package>.Textures; a null or
						// empty name skips loading, and a failed call is only printed while the
						// switch goes on.
						if (StringUtils.isNotEmpty(loadResMethod)) {
							try {
								ReflectUtil.invokeStaticMethod(
										Director.getInstance().getContext()
												.getPackageName()
												+ ".Textures", loadResMethod);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						Scene scene = (Scene) Scene.make().autoRelease();
						Layer goLayer = null;
						try {
							// Names starting with "BoxLayer" resolve in the box package (e.g.
							// com.ralbetec.babybus.box.BoxLayer32), others in <package>.layer. If
							// creation fails, the exception is printed and goLayer stays null.
							if (goLayerName.startsWith("BoxLayer")) {
								goLayer = (Layer) ReflectUtil
										.newInstance("com.ralbetec.babybus.box."
												+ goLayerName);
							} else {
								goLayer = (Layer) ReflectUtil.newInstance(Director
										.getInstance().getContext()
										.getPackageName()
										+ ".layer." + goLayerName);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						scene.addChild(goLayer);
						Director.getInstance().replaceScene(
								(Scene) ColorFadeTransition.make(1.0f, scene)
										.autoRelease());
					}
				});

			}
		}.start();
	}

	/**
	 * 跳转到已加载好资源的某界面
	 * 
	 * @param layer
	 */
	public void gotoLayer(Layer layer) {
		Scene scene = (Scene) Scene.make().autoRelease();
		scene.addChild(layer);
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1.0f, scene).autoRelease());
	}

	/**
	 * 
	 * @param sound
	 * @param delay
	 *            单位：秒
	 */
	public void playEffect(int sound, float delay) {
		// Schedules a one-shot timer that fires after delay seconds and calls internalMethod1
		// through its signature string; the leading 0f fills the float parameter.
		Scheduler schedule = (Scheduler) Scheduler.getInstance()
				.autoRelease();
		Timer timer = new Timer(new TargetSelector(this,
				"internalMethod1(float,int)", new Object[] { 0f, sound }), delay);
		timer.setOneShot(true);
		schedule.schedule(timer);
	}

	/**
	 * 
	 * @param sound
	 * @param delay
	 *            单位：秒
	 */
	public void playEffect(String sound, float delay) {
		Scheduler schedule = (Scheduler) Scheduler.getInstance()
				.autoRelease();
		Timer timer = new Timer(new TargetSelector(this,
				"internalMethod1(float,String)", new Object[] { 0f, sound }),
				delay);
		timer.setOneShot(true);
		schedule.schedule(timer);
	}

	/**
	 * Timer targets for playEffect: they are found by name and signature, so they must stay public
	 * with these exact parameter types.
	 */
	public void internalMethod1(float t, int sound) {
		AudioManager.playEffect(sound);
	}

	public void internalMethod1(float t, String sound) {
		AudioManager.playEffect(sound);
	}

	/**
	 * Registers the plist against bigImage under the key "temp" only long enough to look up each
	 * frame name, then unregisters it. The returned rects follow frameName's order; a null or
	 * empty array returns null without touching ZwoptexManager.
	 */
	public WYRect[] getWYRects(String plistPath, Texture2D bigImage,
			String[] frameName) {
		if (frameName != null && frameName.length > 0) {
			ZwoptexManager.addZwoptex("temp",
					plistPath, false, bigImage);
			WYRect[] rects = new WYRect[frameName.length];
			for (int i = 0; i < frameName.length; i++) {
				rects[i] = ZwoptexManager.getFrameRect(frameName[i]);
			}
			ZwoptexManager.removeZwoptex("temp");
			return rects;
		}
		return null;
	}
}
