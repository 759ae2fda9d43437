/*
 * Holds the engine textures for the box screens in public static fields and fills them in groups,
 * with one static loader per screen, from image assets under box/. Screens read the fields
 * directly, so a field stays null until the loader that sets it has run, and calling a loader
 * again reassigns the same fields. The loaders do not depend on each other, but box_back is set by
 * two of them and some declared groups are filled by a different loader than their comment
 * suggests. loadBoxLayer2, loadBoxLayer3 and loadBoxLayer5 also preload sound effects through
 * AudioManager, and loadBoxLayer3 picks its seasonal images from a value saved per language.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import org.apache.commons.lang.StringUtils;

/**
 * 纹理
 */
public class BoxTextures {
	/**
	 * 背景(欢迎页及更多游戏用)
	 */
	public static Texture2D box_layer1, box_snail1, box_snail2;

	/**
	 * 宝宝巴士开机动画帧
	 */
	public static Texture2D box_babybus_1, box_babybus_2, box_babybus_3,
			box_babybus_4, box_babybus_5, box_babybus_6, box_babybus_7,
			box_babybus_8, box_babybus_9, box_babybus_10, box_babybus_11,
			box_babybus_12, box_babybus_13, box_babybus_14, box_babybus_15,
			box_babybus_16, box_babybus_17, box_babybus_18, box_babybus_19,
			box_babybus_20, box_babybus_21, box_babybus_22, box_babybus_23,
			box_babybus_24, box_babybus_25, box_babybus_26, box_babybus_27,
			box_babybus_28, box_babybus_29, box_babybus_30, box_babybus_31,
			box_babybus_32, box_babybus_33, box_babybus_34, box_babybus_35,
			box_babybus_36, box_babybus_37, box_babybus_38, box_babybus_39,
			box_babybus_40, box_babybus_41;
	/**
	 * 背景(广告墙用)
	 */
	public static Texture2D box_hot, box_selected, box_goself, box_hand,
			box_bg1, box_bg2, box_bird1, box_bird2, box_panda1, box_panda2,
			box_panda3, box_panda4, box_panda5, box_car1, box_car2, box_car3,
			box_car4, box_guidepost, box_guidepost2;
	/**
	 * 背景(广告单项用)
	 */
	public static Texture2D box_singleAppBg, box_defaultlogo, box_appinfobg,
			box_close;

	/**
	 * 背景(广告墙下载管理用)
	 */
	public static Texture2D box_download, box_download_all, box_download_all2,
			box_vThumb;

	/**
	 * 背景(广告墙下载管理用)
	 */
	public static Texture2D box_countLable, box_boxSmoke;

	/**
	 * 背景(关于用)
	 */
	public static Texture2D box_about, box_share, box_guide;

	/**
	 * 背景(关于我用)
	 */
	public static Texture2D box_aboutme, box_back, box_feedback, box_wiEngine;

	/**
	 * 背景(更多游戏用)
	 */
	public static Texture2D box_bg5_1, box_bg5_2, box_bg5_22, box_bg5_3,
			box_bg5_4, box_bg5_5, box_cloud1, box_cloud2, box_cloud3, box_hotapp,
			box_ostrich;

	/**
	 * 宝宝巴士开机
	 */
	public static void loadBoxLayer1() {

		// Only box_layer1 is set here; box_snail1 and box_snail2, declared beside it, are filled
		// by loadBoxLayer5 instead.
		box_layer1 = Texture2DUtil.makePNG("box/welcome.png");

	}

	/**
	 * 宝宝巴士开机
	 */
	public static void loadBoxLayer2() {

		// The 41 start frames are decoded from box/start/1.jpg through 41.jpg, one field per
		// frame, so adding a frame needs both a new field and a new line here.
		box_babybus_1 = Texture2DUtil.makeJPG("box/start/1.jpg");
		box_babybus_2 = Texture2DUtil.makeJPG("box/start/2.jpg");
		box_babybus_3 = Texture2DUtil.makeJPG("box/start/3.jpg");
		box_babybus_4 = Texture2DUtil.makeJPG("box/start/4.jpg");
		box_babybus_5 = Texture2DUtil.makeJPG("box/start/5.jpg");
		box_babybus_6 = Texture2DUtil
				.makeJPG("box/start/6.jpg");
		box_babybus_7 = Texture2DUtil.makeJPG("box/start/7.jpg");
		box_babybus_8 = Texture2DUtil.makeJPG("box/start/8.jpg");
		box_babybus_9 = Texture2DUtil.makeJPG("box/start/9.jpg");
		box_babybus_10 = Texture2DUtil.makeJPG("box/start/10.jpg");
		box_babybus_11 = Texture2DUtil.makeJPG("box/start/11.jpg");
		box_babybus_12 = Texture2DUtil.makeJPG("box/start/12.jpg");
		box_babybus_13 = Texture2DUtil.makeJPG("box/start/13.jpg");
		box_babybus_14 = Texture2DUtil.makeJPG("box/start/14.jpg");
		box_babybus_15 = Texture2DUtil.makeJPG("box/start/15.jpg");
		box_babybus_16 = Texture2DUtil.makeJPG("box/start/16.jpg");
		box_babybus_17 = Texture2DUtil.makeJPG("box/start/17.jpg");
		box_babybus_18 = Texture2DUtil.makeJPG("box/start/18.jpg");
		box_babybus_19 = Texture2DUtil.makeJPG("box/start/19.jpg");
		box_babybus_20 = Texture2DUtil.makeJPG("box/start/20.jpg");
		box_babybus_21 = Texture2DUtil.makeJPG("box/start/21.jpg");
		box_babybus_22 = Texture2DUtil.makeJPG("box/start/22.jpg");
		box_babybus_23 = Texture2DUtil.makeJPG("box/start/23.jpg");
		box_babybus_24 = Texture2DUtil.makeJPG("box/start/24.jpg");
		box_babybus_25 = Texture2DUtil.makeJPG("box/start/25.jpg");
		box_babybus_26 = Texture2DUtil.makeJPG("box/start/26.jpg");
		box_babybus_27 = Texture2DUtil.makeJPG("box/start/27.jpg");
		box_babybus_28 = Texture2DUtil.makeJPG("box/start/28.jpg");
		box_babybus_29 = Texture2DUtil.makeJPG("box/start/29.jpg");
		box_babybus_30 = Texture2DUtil.makeJPG("box/start/30.jpg");
		box_babybus_31 = Texture2DUtil.makeJPG("box/start/31.jpg");
		box_babybus_32 = Texture2DUtil.makeJPG("box/start/32.jpg");
		box_babybus_33 = Texture2DUtil.makeJPG("box/start/33.jpg");
		box_babybus_34 = Texture2DUtil.makeJPG("box/start/34.jpg");
		box_babybus_35 = Texture2DUtil.makeJPG("box/start/35.jpg");
		box_babybus_36 = Texture2DUtil.makeJPG("box/start/36.jpg");
		box_babybus_37 = Texture2DUtil.makeJPG("box/start/37.jpg");
		box_babybus_38 = Texture2DUtil.makeJPG("box/start/38.jpg");
		box_babybus_39 = Texture2DUtil.makeJPG("box/start/39.jpg");
		box_babybus_40 = Texture2DUtil.makeJPG("box/start/40.jpg");
		box_babybus_41 = Texture2DUtil.makeJPG("box/start/41.jpg");
		// 预先加载声音
		AudioManager.preloadEffect(R.raw.box_click);
		// Each effect is named by a generated R.raw id, so every one of them must exist as a raw
		// resource for this class to compile.
		AudioManager.preloadEffect(R.raw.box_babybus);
		AudioManager.preloadEffect(R.raw.box_jump1);
		AudioManager.preloadEffect(R.raw.box_jump2);

	}

	/**
	 * 广告墙
	 */
	public static void loadBoxLayer3() {

		// 按当前语言保存的设置选择季节背景
		String bgNo = SharedPreUtil.getValue("bg_"
				+ DataBaseBo.getLanguage());
		// The key joins "bg_" with the current language, so each language keeps its own season
		// choice. A null or empty value, or "0", selects spring; "1" selects summer, "2" autumn
		// and "3" winter. Any other string matches no branch, and every seasonal field, box_guide
		// included, keeps what it held before, which is null on a first load.
		if (StringUtils.isEmpty(bgNo) || "0".equals(bgNo)) {
			box_bg1 = Texture2DUtil.makePNG("box/season/spring/bg1.png");
			box_bg2 = Texture2DUtil.makePNG("box/season/spring/bg2.png");
			box_bird1 = Texture2DUtil.makePNG("box/season/spring/bird1.png");
			box_bird2 = Texture2DUtil.makePNG("box/season/spring/bird2.png");
			box_panda1 = Texture2DUtil.makePNG("box/season/spring/panda1.png");
			box_panda2 = Texture2DUtil.makePNG("box/season/spring/panda2.png");
			box_panda3 = Texture2DUtil.makePNG("box/season/spring/panda3.png");
			box_panda4 = Texture2DUtil.makePNG("box/season/spring/panda4.png");
			// box_panda5 is assigned only in this spring branch; after a switch to another season
			// it keeps the spring texture or stays null.
			box_panda5 = Texture2DUtil.makePNG("box/season/spring/panda5.png");
			box_car1 = Texture2DUtil.makePNG("box/season/spring/car1.png");
			box_car2 = Texture2DUtil.makePNG("box/season/spring/car2.png");
			box_car3 = Texture2DUtil.makePNG("box/season/spring/car3.png");
			box_car4 = Texture2DUtil.makePNG("box/season/spring/car4.png");
			// box_guide is declared with the about textures but is loaded here, once per season
			// branch.
			box_guide = Texture2DUtil.makePNG("box/season/spring/guide.png");
		} else if ("1".equals(bgNo)) {
			box_bg1 = Texture2DUtil.makePNG("box/season/summer/bg1.png");
			box_bg2 = Texture2DUtil.makePNG("box/season/summer/bg2.png");
			box_bird1 = Texture2DUtil.makePNG("box/season/summer/bird1.png");
			box_bird2 = Texture2DUtil.makePNG("box/season/summer/bird2.png");
			box_panda1 = Texture2DUtil.makePNG("box/season/summer/panda1.png");
			box_panda2 = Texture2DUtil.makePNG("box/season/summer/panda2.png");
			box_panda3 = Texture2DUtil.makePNG("box/season/summer/panda3.png");
			// Summer sets box_panda1 to box_panda4 but not box_panda5.
			box_panda4 = Texture2DUtil.makePNG("box/season/summer/panda4.png");
			box_car1 = Texture2DUtil.makePNG("box/season/summer/car1.png");
			box_car2 = Texture2DUtil.makePNG("box/season/summer/car2.png");
			box_car3 = Texture2DUtil.makePNG("box/season/summer/car3.png");
			box_car4 = Texture2DUtil.makePNG("box/season/summer/car4.png");
			box_guide = Texture2DUtil.makePNG("box/season/summer/guide.png");
		} else if ("2".equals(bgNo)) {
			box_bg1 = Texture2DUtil.makePNG("box/season/autumn/bg1.png");
			box_bg2 = Texture2DUtil.makePNG("box/season/autumn/bg2.png");
			box_bird1 = Texture2DUtil.makePNG("box/season/autumn/bird1.png");
			box_bird2 = Texture2DUtil.makePNG("box/season/autumn/bird2.png");
			box_panda1 = Texture2DUtil.makePNG("box/season/autumn/panda1.png");
			box_panda2 = Texture2DUtil.makePNG("box/season/autumn/panda2.png");
			box_panda3 = Texture2DUtil.makePNG("box/season/autumn/panda3.png");
			// Autumn, like summer, stops at box_panda4.
			box_panda4 = Texture2DUtil.makePNG("box/season/autumn/panda4.png");
			box_car1 = Texture2DUtil.makePNG("box/season/autumn/car1.png");
			box_car2 = Texture2DUtil.makePNG("box/season/autumn/car2.png");
			box_car3 = Texture2DUtil.makePNG("box/season/autumn/car3.png");
			box_car4 = Texture2DUtil.makePNG("box/season/autumn/car4.png");
			box_guide = Texture2DUtil.makePNG("box/season/autumn/guide.png");
		} else if ("3".equals(bgNo)) {
			box_bg1 = Texture2DUtil.makePNG("box/season/winter/bg1.png");
			box_bg2 = Texture2DUtil.makePNG("box/season/winter/bg2.png");
			box_bird1 = Texture2DUtil.makePNG("box/season/winter/bird1.png");
			box_bird2 = Texture2DUtil.makePNG("box/season/winter/bird2.png");
			box_panda1 = Texture2DUtil.makePNG("box/season/winter/panda1.png");
			// Winter sets only box_panda1 and box_panda2, so box_panda3 to box_panda5 keep their
			// earlier values.
			box_panda2 = Texture2DUtil.makePNG("box/season/winter/panda2.png");
			box_car1 = Texture2DUtil.makePNG("box/season/winter/car1.png");
			box_car2 = Texture2DUtil.makePNG("box/season/winter/car2.png");
			box_car3 = Texture2DUtil.makePNG("box/season/winter/car3.png");
			box_car4 = Texture2DUtil.makePNG("box/season/winter/car4.png");
			box_guide = Texture2DUtil.makePNG("box/season/winter/guide.png");
		}

		// Everything from here to the end of the method is loaded whatever the season. The
		// guidepost textures use the two-argument makePNG, which takes a .plist path along with
		// the image.
		box_guidepost = Texture2DUtil.makePNG("box/guidepost.png",
				"box/guidepost.plist");
		box_guidepost2 = Texture2DUtil.makePNG("box/guidepost2.png",
				"box/guidepost2.plist");
		box_about = Texture2DUtil.makePNG("box/about.png");
		box_share = Texture2DUtil.makePNG("box/share.png");
		box_selected = Texture2DUtil.makePNG("box/current_type_tip.png");
		box_goself = Texture2DUtil.makePNG("box/logo_frame.png");
		box_hand = Texture2DUtil.makePNG("box/hand.png");

		// Textures for the single-app panel of the ad wall.
		box_singleAppBg = Texture2DUtil.makePNG("box/singleAppBg.png");
		box_defaultlogo = Texture2DUtil.makePNG("box/defaultlogo.png");
		box_appinfobg = Texture2DUtil.makePNG("box/appinfobg.png");
		box_close = Texture2DUtil.makePNG("box/close.png");

		// Download manager textures; box_countLable is again built from an image plus a .plist
		// file.
		box_download = Texture2DUtil.makePNG("box/download.png");
		box_download_all = Texture2DUtil.makePNG("box/download_all.png");
		box_download_all2 = Texture2DUtil.makePNG("box/download_all2.png");
		box_countLable = Texture2DUtil.makePNG("box/countLabel.png",
				"box/countLabel.plist");
		box_boxSmoke = Texture2DUtil.makePNG("box/boxSmoke.png");
		box_vThumb = Texture2DUtil.makePNG("box/vertical_thumb.png");
		box_hot = Texture2DUtil.makePNG("box/hot.png");

		// 预先加载声音
		AudioManager.preloadEffect(R.raw.box_panda_hello);
		// box_bird is preloaded with an extra argument of 3, while every other effect in this
		// class uses the one-argument call.
		AudioManager.preloadEffect(R.raw.box_bird, 3);

	}

	/**
	 * 关于页面
	 */
	public static void loadBoxLayer4() {

		// Only the four about-screen textures are loaded here; no sound is preloaded for this
		// screen.
		box_aboutme = Texture2DUtil.makePNG("box/aboutme.png");
		box_back = Texture2DUtil.makePNG("box/back.png");
		box_feedback = Texture2DUtil.makePNG("box/feedback.png");
		box_wiEngine = Texture2DUtil.makePNG("box/wiEngine.png");

	}

	/**
	 * 更多游戏
	 */
	public static void loadBoxLayer5() {

		// More-games textures, including box_snail1 and box_snail2, which are declared with the
		// welcome group.
		box_bg5_1 = Texture2DUtil.makePNG("box/bg5_1.png");
		box_bg5_2 = Texture2DUtil.makePNG("box/bg5_2.png");
		box_bg5_22 = Texture2DUtil.makePNG("box/bg5_22.png");
		box_bg5_3 = Texture2DUtil.makePNG("box/bg5_3.png");
		box_bg5_4 = Texture2DUtil.makePNG("box/bg5_4.png");
		box_bg5_5 = Texture2DUtil.makePNG("box/bg5_5.png");
		box_cloud1 = Texture2DUtil.makePNG("box/cloud1.png");
		box_cloud2 = Texture2DUtil.makePNG("box/cloud2.png");
		box_cloud3 = Texture2DUtil.makePNG("box/cloud3.png");
		box_snail1 = Texture2DUtil.makePNG("box/snail1.png");
		box_snail2 = Texture2DUtil.makePNG("box/snail2.png");
		// box_ostrich, like the guideposts and the count label, pairs its image with a .plist
		// file.
		box_ostrich = Texture2DUtil.makePNG("box/ostrich.png",
				"box/ostrich.plist");
		// box_back is also set by loadBoxLayer4 from the same file, so whichever of the two runs
		// last leaves its texture in the shared field.
		box_back = Texture2DUtil.makePNG("box/back.png");

		box_hotapp = Texture2DUtil.makePNG("box/hotapp.png");
		
		// 预先加载声音
		AudioManager.preloadEffect(R.raw.box_ostrich);

	}

}
