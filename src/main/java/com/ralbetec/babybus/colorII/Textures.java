/*
 * Loads and releases the game's PNG textures and keeps them in public static Texture2D fields that
 * other code reads directly. loadWelcome fills the shared menu textures, and loadCard(index) fills
 * the fields for one scene from the folder img/s<index+1>. unloadCard(index) asks the engine's
 * TextureManager singleton to remove the same path strings that loadCard used for that index. A
 * scene's textures are meant to be loaded with loadCard before its fields are read, and released
 * later with unloadCard for the same index. The static fields are global state: each load
 * overwrites them, and unloading leaves them set.
 */
package com.ralbetec.babybus.colorII;

import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * All members are static, so one copy of every texture reference is shared by the whole process.
 * Every getter-free field is read and written in place, which means two callers loading different
 * scenes overwrite each other's assignments in the same fields.
 */
public class Textures extends BoxTextures {
	/**
	 * These fields, together with most of the next line, are filled by loadWelcome. They stay null
	 * until it runs, because nothing else assigns them.
	 */
	public static Texture2D xiangkuang, xiangkuang1, btn_return, btn_return1, btn_return2, card1;
	/**
	 * Only demo, dot1 and dot2 in this group are not set by loadWelcome. They are assigned in case
	 * 4 of loadCard, so they stay null until loadCard(4) has run.
	 */
	public static Texture2D common, bg2, pen, new_pen, btn, btn_back, take_pic, delet_btn, demo, dot1, dot2, share;

	/**
	 * Assigns the welcome-screen fields one by one through Texture2DUtil.makePNG. Their paths come
	 * from img/, img/welcome/ and box/, and none of these paths appears in unloadCard, so this set
	 * is not released by any method here. Calling it again reassigns every field it sets.
	 */
	public static void loadWelcome() {
		xiangkuang = Texture2DUtil.makePNG("img/xiangkuang.png");
		xiangkuang1 = Texture2DUtil.makePNG("img/xiangkuang1.png");
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
		// btn_return1 and btn_return2 are read from box files whose names differ from the field
		// names. When tracing an image back to its field, search by these path strings rather than
		// by the field names.
		btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
		// card1 is the only card-named texture loaded with the welcome group, not in loadCard. It
		// therefore stays available whichever scene index is loaded or unloaded.
		card1 = Texture2DUtil.makePNG("img/welcome/card1.png");
		common = Texture2DUtil.makePNG("img/welcome/common.png");
		bg2 = Texture2DUtil.makePNG("img/welcome/main_bg2.png");
		pen = Texture2DUtil.makePNG("img/welcome/pen.png");
		new_pen = Texture2DUtil.makePNG("img/welcome/new_pen.png");
		btn = Texture2DUtil.makePNG("img/welcome/btn.png");
		btn_back = Texture2DUtil.makePNG("img/welcome/btn_back.png");
		take_pic = Texture2DUtil.makePNG("img/welcome/take_pic.png");
		delet_btn = Texture2DUtil.makePNG("img/welcome/delet_btn.png");
		share = Texture2DUtil.makePNG("img/welcome/share.png");
	}

	public static Texture2D s1, s12, cabinet1, cabinet2, carpet1, carpet2, cat1, cat2, curtain1, curtain2, curtain3, pillow1, pillow2, pillow3, pillow4;
	public static Texture2D sofa1, sofa2, sofa3, table1, table2, table3, table4, table5, table6, table7, table8, table9, table10, train1, train2;
	public static Texture2D train3, train4, train5;
	public static Texture2D s4_cabinet1, s4_cabinet2, s4_cabinet3, s4_cabinet4, s4_cabinet5, bath1, bath2, bath3, bath4, ball1, ball2, ball3, ball4;
	public static Texture2D bath5, bath6, bath7, bath8, s4, s42, chair1, chair2, chair3, duck1, duck2, duck3, duck4, duck5;
	public static Texture2D flowerpot1, flowerpot2, flowerpot3, flowerpot4, flowerpot5, pot1, pot2, pot3, sock1, sock2, sock3, sock4;
	/**
	 * mm1 to mm6 and gg1 to gg7 come from img/s2. The img/s3 images with the same file names go
	 * into the separate s3_mm fields, so the two scenes never overwrite each other's mm textures.
	 */
	public static Texture2D s2, s22, s23, orange1, orange2, orange3, mm1, mm2, mm3, mm4, mm5, mm6, gg1, gg2, gg3, gg4, gg5, gg6, gg7, bread1, bread2, bread3, cake1;
	public static Texture2D cake2, cake3, cake4, cake5, cake6, cake7, cake8, cake9, cake10, drink1, drink2, drink3, drink4, balloon1, balloon2, balloon3, balloon4;
	public static Texture2D pineapple1, pineapple2, tortoise1, tortoise2, tortoise3, tortoise4, umbrella1, umbrella2, umbrella3, umbrella4, umbrellaa1, umbrellaa2, umbrellaa3, umbrellaa4;
	public static Texture2D crab1, crab2, crab3, crab4, crabb1, crabb2, crabb3, crabb4, coco1, coco2, coco3, shell1, shell2, shell3, shell4, shell5;
	/**
	 * bg5 holds img/s5/bg.png, the background for index 4. That folder has no s5.png, unlike s1 to
	 * s4, whose scene image is named after the folder.
	 */
	public static Texture2D bg5, s3, s32, s3_mm1, s3_mm2, s3_mm3, s3_mm4, s3_mm5, s3_mm6, s3_mm7;

	/**
	 * Maps a zero-based index to a scene folder that is one higher. For example, loadCard(2) reads
	 * from img/s3/ and sets s3, s32, coco1 and so on. The field count per index is 33, 42, 37, 39
	 * and 4 for indexes 0 to 4, and unloadCard removes exactly the same number of paths for each
	 * index.
	 */
	public static void loadCard(Integer index) {
		// The switch unboxes the Integer, so passing null throws a NullPointerException before any
		// texture is loaded. Indexes outside 0 to 4 fall to default and change nothing.
		switch (index) {
		// Case 0 handles scene one from img/s1/: the scene images s1 and s12, followed by the
		// furniture, cat and train parts.
		case 0:
			s1 = Texture2DUtil.makePNG("img/s1/s1.png");
			s12 = Texture2DUtil.makePNG("img/s1/s12.png");
			cabinet1 = Texture2DUtil.makePNG("img/s1/cabinet1.png");
			cabinet2 = Texture2DUtil.makePNG("img/s1/cabinet2.png");
			carpet1 = Texture2DUtil.makePNG("img/s1/carpet1.png");
			carpet2 = Texture2DUtil.makePNG("img/s1/carpet2.png");
			cat1 = Texture2DUtil.makePNG("img/s1/cat1.png");
			cat2 = Texture2DUtil.makePNG("img/s1/cat2.png");
			curtain1 = Texture2DUtil.makePNG("img/s1/curtain1.png");
			curtain2 = Texture2DUtil.makePNG("img/s1/curtain2.png");
			curtain3 = Texture2DUtil.makePNG("img/s1/curtain3.png");
			pillow1 = Texture2DUtil.makePNG("img/s1/pillow1.png");
			pillow2 = Texture2DUtil.makePNG("img/s1/pillow2.png");
			pillow3 = Texture2DUtil.makePNG("img/s1/pillow3.png");
			pillow4 = Texture2DUtil.makePNG("img/s1/pillow4.png");
			sofa1 = Texture2DUtil.makePNG("img/s1/sofa1.png");
			sofa2 = Texture2DUtil.makePNG("img/s1/sofa2.png");
			sofa3 = Texture2DUtil.makePNG("img/s1/sofa3.png");
			table1 = Texture2DUtil.makePNG("img/s1/table1.png");
			table2 = Texture2DUtil.makePNG("img/s1/table2.png");
			table3 = Texture2DUtil.makePNG("img/s1/table3.png");
			table4 = Texture2DUtil.makePNG("img/s1/table4.png");
			table5 = Texture2DUtil.makePNG("img/s1/table5.png");
			table6 = Texture2DUtil.makePNG("img/s1/table6.png");
			table7 = Texture2DUtil.makePNG("img/s1/table7.png");
			table8 = Texture2DUtil.makePNG("img/s1/table8.png");
			table9 = Texture2DUtil.makePNG("img/s1/table9.png");
			table10 = Texture2DUtil.makePNG("img/s1/table10.png");
			train1 = Texture2DUtil.makePNG("img/s1/train1.png");
			train2 = Texture2DUtil.makePNG("img/s1/train2.png");
			train3 = Texture2DUtil.makePNG("img/s1/train3.png");
			train4 = Texture2DUtil.makePNG("img/s1/train4.png");
			train5 = Texture2DUtil.makePNG("img/s1/train5.png");

			break;

		// Case 1 handles img/s2/. It is the only scene with three scene images (s2, s22 and s23),
		// and all three must be loaded before any of those fields is read.
		case 1:
			s2 = Texture2DUtil.makePNG("img/s2/s2.png");
			s22 = Texture2DUtil.makePNG("img/s2/s22.png");
			s23 = Texture2DUtil.makePNG("img/s2/s23.png");

			balloon1 = Texture2DUtil.makePNG("img/s2/balloon1.png");
			balloon2 = Texture2DUtil.makePNG("img/s2/balloon2.png");
			balloon3 = Texture2DUtil.makePNG("img/s2/balloon3.png");
			balloon4 = Texture2DUtil.makePNG("img/s2/balloon4.png");
			bread1 = Texture2DUtil.makePNG("img/s2/bread1.png");
			bread2 = Texture2DUtil.makePNG("img/s2/bread2.png");
			bread3 = Texture2DUtil.makePNG("img/s2/bread3.png");
			cake1 = Texture2DUtil.makePNG("img/s2/cake1.png");
			cake2 = Texture2DUtil.makePNG("img/s2/cake2.png");
			cake3 = Texture2DUtil.makePNG("img/s2/cake3.png");
			cake4 = Texture2DUtil.makePNG("img/s2/cake4.png");
			cake5 = Texture2DUtil.makePNG("img/s2/cake5.png");
			cake6 = Texture2DUtil.makePNG("img/s2/cake6.png");
			cake7 = Texture2DUtil.makePNG("img/s2/cake7.png");
			cake8 = Texture2DUtil.makePNG("img/s2/cake8.png");
			cake9 = Texture2DUtil.makePNG("img/s2/cake9.png");
			cake10 = Texture2DUtil.makePNG("img/s2/cake10.png");
			drink1 = Texture2DUtil.makePNG("img/s2/drink1.png");
			drink2 = Texture2DUtil.makePNG("img/s2/drink2.png");
			drink3 = Texture2DUtil.makePNG("img/s2/drink3.png");
			drink4 = Texture2DUtil.makePNG("img/s2/drink4.png");
			gg1 = Texture2DUtil.makePNG("img/s2/gg1.png");
			gg2 = Texture2DUtil.makePNG("img/s2/gg2.png");
			gg3 = Texture2DUtil.makePNG("img/s2/gg3.png");
			gg4 = Texture2DUtil.makePNG("img/s2/gg4.png");
			gg5 = Texture2DUtil.makePNG("img/s2/gg5.png");
			gg6 = Texture2DUtil.makePNG("img/s2/gg6.png");
			gg7 = Texture2DUtil.makePNG("img/s2/gg7.png");
			mm1 = Texture2DUtil.makePNG("img/s2/mm1.png");
			mm2 = Texture2DUtil.makePNG("img/s2/mm2.png");
			mm3 = Texture2DUtil.makePNG("img/s2/mm3.png");
			mm4 = Texture2DUtil.makePNG("img/s2/mm4.png");
			mm5 = Texture2DUtil.makePNG("img/s2/mm5.png");
			mm6 = Texture2DUtil.makePNG("img/s2/mm6.png");
			orange1 = Texture2DUtil.makePNG("img/s2/orange1.png");
			orange2 = Texture2DUtil.makePNG("img/s2/orange2.png");
			orange3 = Texture2DUtil.makePNG("img/s2/orange3.png");
			pineapple1 = Texture2DUtil.makePNG("img/s2/pineapple1.png");
			pineapple2 = Texture2DUtil.makePNG("img/s2/pineapple2.png");
			break;
		// Case 2 handles img/s3/. Its mm images are stored in the s3_mm fields, which keeps the s2
		// mm fields intact if both scenes are loaded.
		case 2:
			s3 = Texture2DUtil.makePNG("img/s3/s3.png");
			s32 = Texture2DUtil.makePNG("img/s3/s32.png");

			coco1 = Texture2DUtil.makePNG("img/s3/coco1.png");
			coco2 = Texture2DUtil.makePNG("img/s3/coco2.png");
			coco3 = Texture2DUtil.makePNG("img/s3/coco3.png");
			crab1 = Texture2DUtil.makePNG("img/s3/crab1.png");
			crab2 = Texture2DUtil.makePNG("img/s3/crab2.png");
			crab3 = Texture2DUtil.makePNG("img/s3/crab3.png");
			crab4 = Texture2DUtil.makePNG("img/s3/crab4.png");
			crabb1 = Texture2DUtil.makePNG("img/s3/crabb1.png");
			crabb2 = Texture2DUtil.makePNG("img/s3/crabb2.png");
			crabb3 = Texture2DUtil.makePNG("img/s3/crabb3.png");
			crabb4 = Texture2DUtil.makePNG("img/s3/crabb4.png");
			// The s3_ prefix exists because the file names mm1 to mm7 also occur under img/s2.
			// s3_mm7 has no s2 counterpart, since img/s2 stops at mm6.
			s3_mm1 = Texture2DUtil.makePNG("img/s3/mm1.png");
			s3_mm2 = Texture2DUtil.makePNG("img/s3/mm2.png");
			s3_mm3 = Texture2DUtil.makePNG("img/s3/mm3.png");
			s3_mm4 = Texture2DUtil.makePNG("img/s3/mm4.png");
			s3_mm5 = Texture2DUtil.makePNG("img/s3/mm5.png");
			s3_mm6 = Texture2DUtil.makePNG("img/s3/mm6.png");
			s3_mm7 = Texture2DUtil.makePNG("img/s3/mm7.png");
			shell1 = Texture2DUtil.makePNG("img/s3/shell1.png");
			shell2 = Texture2DUtil.makePNG("img/s3/shell2.png");
			shell3 = Texture2DUtil.makePNG("img/s3/shell3.png");
			shell4 = Texture2DUtil.makePNG("img/s3/shell4.png");
			shell5 = Texture2DUtil.makePNG("img/s3/shell5.png");
			tortoise1 = Texture2DUtil.makePNG("img/s3/tortoise1.png");
			tortoise2 = Texture2DUtil.makePNG("img/s3/tortoise2.png");
			tortoise3 = Texture2DUtil.makePNG("img/s3/tortoise3.png");
			tortoise4 = Texture2DUtil.makePNG("img/s3/tortoise4.png");
			umbrella1 = Texture2DUtil.makePNG("img/s3/umbrella1.png");
			umbrella2 = Texture2DUtil.makePNG("img/s3/umbrella2.png");
			umbrella3 = Texture2DUtil.makePNG("img/s3/umbrella3.png");
			umbrella4 = Texture2DUtil.makePNG("img/s3/umbrella4.png");
			umbrellaa1 = Texture2DUtil.makePNG("img/s3/umbrellaa1.png");
			umbrellaa2 = Texture2DUtil.makePNG("img/s3/umbrellaa2.png");
			umbrellaa3 = Texture2DUtil.makePNG("img/s3/umbrellaa3.png");
			umbrellaa4 = Texture2DUtil.makePNG("img/s3/umbrellaa4.png");
			break;
		// Case 3 handles img/s4/. Its cabinet images share file names with img/s1, so they go into
		// the s4_cabinet fields instead of cabinet1 and cabinet2.
		case 3:
			s4 = Texture2DUtil.makePNG("img/s4/s4.png");
			s42 = Texture2DUtil.makePNG("img/s4/s42.png");
			ball1 = Texture2DUtil.makePNG("img/s4/ball1.png");
			ball2 = Texture2DUtil.makePNG("img/s4/ball2.png");
			ball3 = Texture2DUtil.makePNG("img/s4/ball3.png");
			ball4 = Texture2DUtil.makePNG("img/s4/ball4.png");
			bath1 = Texture2DUtil.makePNG("img/s4/bath1.png");
			bath2 = Texture2DUtil.makePNG("img/s4/bath2.png");
			bath3 = Texture2DUtil.makePNG("img/s4/bath3.png");
			bath4 = Texture2DUtil.makePNG("img/s4/bath4.png");
			bath5 = Texture2DUtil.makePNG("img/s4/bath5.png");
			bath6 = Texture2DUtil.makePNG("img/s4/bath6.png");
			bath7 = Texture2DUtil.makePNG("img/s4/bath7.png");
			bath8 = Texture2DUtil.makePNG("img/s4/bath8.png");
			// For example, img/s4/cabinet1.png goes into s4_cabinet1, while img/s1/cabinet1.png
			// from case 0 stays in cabinet1. Both can be loaded at the same time.
			s4_cabinet1 = Texture2DUtil.makePNG("img/s4/cabinet1.png");
			s4_cabinet2 = Texture2DUtil.makePNG("img/s4/cabinet2.png");
			s4_cabinet3 = Texture2DUtil.makePNG("img/s4/cabinet3.png");
			s4_cabinet4 = Texture2DUtil.makePNG("img/s4/cabinet4.png");
			s4_cabinet5 = Texture2DUtil.makePNG("img/s4/cabinet5.png");
			chair1 = Texture2DUtil.makePNG("img/s4/chair1.png");
			chair2 = Texture2DUtil.makePNG("img/s4/chair2.png");
			chair3 = Texture2DUtil.makePNG("img/s4/chair3.png");
			duck1 = Texture2DUtil.makePNG("img/s4/duck1.png");
			duck2 = Texture2DUtil.makePNG("img/s4/duck2.png");
			duck3 = Texture2DUtil.makePNG("img/s4/duck3.png");
			duck4 = Texture2DUtil.makePNG("img/s4/duck4.png");
			duck5 = Texture2DUtil.makePNG("img/s4/duck5.png");
			flowerpot1 = Texture2DUtil.makePNG("img/s4/flowerpot1.png");
			flowerpot2 = Texture2DUtil.makePNG("img/s4/flowerpot2.png");
			flowerpot3 = Texture2DUtil.makePNG("img/s4/flowerpot3.png");
			flowerpot4 = Texture2DUtil.makePNG("img/s4/flowerpot4.png");
			flowerpot5 = Texture2DUtil.makePNG("img/s4/flowerpot5.png");
			pot1 = Texture2DUtil.makePNG("img/s4/pot1.png");
			pot2 = Texture2DUtil.makePNG("img/s4/pot2.png");
			pot3 = Texture2DUtil.makePNG("img/s4/pot3.png");
			sock1 = Texture2DUtil.makePNG("img/s4/sock1.png");
			sock2 = Texture2DUtil.makePNG("img/s4/sock2.png");
			sock3 = Texture2DUtil.makePNG("img/s4/sock3.png");
			sock4 = Texture2DUtil.makePNG("img/s4/sock4.png");
			break;
		// Case 4 handles img/s5/ and sets four fields. Three of them (demo, dot1 and dot2) are
		// declared alongside the welcome textures rather than with the scene fields.
		case 4:
			bg5 = Texture2DUtil.makePNG("img/s5/bg.png");
			demo = Texture2DUtil.makePNG("img/s5/demo.png");
			dot1 = Texture2DUtil.makePNG("img/s5/dot1.png");
			dot2 = Texture2DUtil.makePNG("img/s5/dot2.png");
			break;
		// An unknown index is ignored without an error, so a mistyped index leaves the fields as
		// they were and surfaces only later, as null or stale textures.
		default:
			break;
		}
	}

	/**
	 * Releases one scene's textures by path through the engine's TextureManager. Each case lists
	 * the same paths as the matching case of loadCard, so adding or renaming an image means
	 * editing both switches in step. The static fields are not reset here and keep their
	 * references after removal; loading the same index again reassigns them.
	 */
	public static void unloadCard(Integer index) {
		// The manager instance is fetched once, before the switch, and reused for every removal in
		// the chosen case.
		TextureManager tm = TextureManager.getInstance();
		// As in loadCard, a null index throws a NullPointerException when unboxed, and any index
		// other than 0 to 4 removes nothing.
		switch (index) {
		// Case 0 removes the 33 img/s1 paths that loadCard(0) loads.
		case 0:
			tm.removeTexture("img/s1/s1.png");
			tm.removeTexture("img/s1/s12.png");
			tm.removeTexture("img/s1/cabinet1.png");
			tm.removeTexture("img/s1/cabinet2.png");
			tm.removeTexture("img/s1/carpet1.png");
			tm.removeTexture("img/s1/carpet2.png");
			tm.removeTexture("img/s1/cat1.png");
			tm.removeTexture("img/s1/cat2.png");
			tm.removeTexture("img/s1/curtain1.png");
			tm.removeTexture("img/s1/curtain2.png");
			tm.removeTexture("img/s1/curtain3.png");
			tm.removeTexture("img/s1/pillow1.png");
			tm.removeTexture("img/s1/pillow2.png");
			tm.removeTexture("img/s1/pillow3.png");
			tm.removeTexture("img/s1/pillow4.png");
			tm.removeTexture("img/s1/sofa1.png");
			tm.removeTexture("img/s1/sofa2.png");
			tm.removeTexture("img/s1/sofa3.png");
			tm.removeTexture("img/s1/table1.png");
			tm.removeTexture("img/s1/table2.png");
			tm.removeTexture("img/s1/table3.png");
			tm.removeTexture("img/s1/table4.png");
			tm.removeTexture("img/s1/table5.png");
			tm.removeTexture("img/s1/table6.png");
			tm.removeTexture("img/s1/table7.png");
			tm.removeTexture("img/s1/table8.png");
			tm.removeTexture("img/s1/table9.png");
			tm.removeTexture("img/s1/table10.png");
			tm.removeTexture("img/s1/train1.png");
			tm.removeTexture("img/s1/train2.png");
			tm.removeTexture("img/s1/train3.png");
			tm.removeTexture("img/s1/train4.png");
			tm.removeTexture("img/s1/train5.png");
			break;

		case 1:
			tm.removeTexture("img/s2/s2.png");
			tm.removeTexture("img/s2/s22.png");
			tm.removeTexture("img/s2/s23.png");
			tm.removeTexture("img/s2/balloon1.png");
			tm.removeTexture("img/s2/balloon2.png");
			tm.removeTexture("img/s2/balloon3.png");
			tm.removeTexture("img/s2/balloon4.png");
			tm.removeTexture("img/s2/bread1.png");
			tm.removeTexture("img/s2/bread2.png");
			tm.removeTexture("img/s2/bread3.png");
			tm.removeTexture("img/s2/cake1.png");
			tm.removeTexture("img/s2/cake2.png");
			tm.removeTexture("img/s2/cake3.png");
			tm.removeTexture("img/s2/cake4.png");
			tm.removeTexture("img/s2/cake5.png");
			tm.removeTexture("img/s2/cake6.png");
			tm.removeTexture("img/s2/cake7.png");
			tm.removeTexture("img/s2/cake8.png");
			tm.removeTexture("img/s2/cake9.png");
			tm.removeTexture("img/s2/cake10.png");
			tm.removeTexture("img/s2/drink1.png");
			tm.removeTexture("img/s2/drink2.png");
			tm.removeTexture("img/s2/drink3.png");
			tm.removeTexture("img/s2/drink4.png");
			tm.removeTexture("img/s2/gg1.png");
			tm.removeTexture("img/s2/gg2.png");
			tm.removeTexture("img/s2/gg3.png");
			tm.removeTexture("img/s2/gg4.png");
			tm.removeTexture("img/s2/gg5.png");
			tm.removeTexture("img/s2/gg6.png");
			tm.removeTexture("img/s2/gg7.png");
			tm.removeTexture("img/s2/mm1.png");
			tm.removeTexture("img/s2/mm2.png");
			tm.removeTexture("img/s2/mm3.png");
			tm.removeTexture("img/s2/mm4.png");
			tm.removeTexture("img/s2/mm5.png");
			tm.removeTexture("img/s2/mm6.png");
			tm.removeTexture("img/s2/orange1.png");
			tm.removeTexture("img/s2/orange2.png");
			tm.removeTexture("img/s2/orange3.png");
			tm.removeTexture("img/s2/pineapple1.png");
			tm.removeTexture("img/s2/pineapple2.png");
			break;

		case 2:
			tm.removeTexture("img/s3/s3.png");
			tm.removeTexture("img/s3/s32.png");
			tm.removeTexture("img/s3/coco1.png");
			tm.removeTexture("img/s3/coco2.png");
			tm.removeTexture("img/s3/coco3.png");
			tm.removeTexture("img/s3/crab1.png");
			tm.removeTexture("img/s3/crab2.png");
			tm.removeTexture("img/s3/crab3.png");
			tm.removeTexture("img/s3/crab4.png");
			tm.removeTexture("img/s3/crabb1.png");
			tm.removeTexture("img/s3/crabb2.png");
			tm.removeTexture("img/s3/crabb3.png");
			tm.removeTexture("img/s3/crabb4.png");
			// These are the file names behind the s3_mm fields. Removal goes by path, so they are
			// listed under img/s3 even though the fields carry a different prefix.
			tm.removeTexture("img/s3/mm1.png");
			tm.removeTexture("img/s3/mm2.png");
			tm.removeTexture("img/s3/mm3.png");
			tm.removeTexture("img/s3/mm4.png");
			tm.removeTexture("img/s3/mm5.png");
			tm.removeTexture("img/s3/mm6.png");
			tm.removeTexture("img/s3/mm7.png");
			tm.removeTexture("img/s3/shell1.png");
			tm.removeTexture("img/s3/shell2.png");
			tm.removeTexture("img/s3/shell3.png");
			tm.removeTexture("img/s3/shell4.png");
			tm.removeTexture("img/s3/shell5.png");
			tm.removeTexture("img/s3/tortoise1.png");
			tm.removeTexture("img/s3/tortoise2.png");
			tm.removeTexture("img/s3/tortoise3.png");
			tm.removeTexture("img/s3/tortoise4.png");
			tm.removeTexture("img/s3/umbrella1.png");
			tm.removeTexture("img/s3/umbrella2.png");
			tm.removeTexture("img/s3/umbrella3.png");
			tm.removeTexture("img/s3/umbrella4.png");
			tm.removeTexture("img/s3/umbrellaa1.png");
			tm.removeTexture("img/s3/umbrellaa2.png");
			tm.removeTexture("img/s3/umbrellaa3.png");
			tm.removeTexture("img/s3/umbrellaa4.png");
			break;

		case 3:
			tm.removeTexture("img/s4/s4.png");
			tm.removeTexture("img/s4/s42.png");
			tm.removeTexture("img/s4/ball1.png");
			tm.removeTexture("img/s4/ball2.png");
			tm.removeTexture("img/s4/ball3.png");
			tm.removeTexture("img/s4/ball4.png");
			tm.removeTexture("img/s4/bath1.png");
			tm.removeTexture("img/s4/bath2.png");
			tm.removeTexture("img/s4/bath3.png");
			tm.removeTexture("img/s4/bath4.png");
			tm.removeTexture("img/s4/bath5.png");
			tm.removeTexture("img/s4/bath6.png");
			tm.removeTexture("img/s4/bath7.png");
			tm.removeTexture("img/s4/bath8.png");
			// These are the paths behind the s4_cabinet fields. The img/s1 cabinet paths are
			// removed only by case 0.
			tm.removeTexture("img/s4/cabinet1.png");
			tm.removeTexture("img/s4/cabinet2.png");
			tm.removeTexture("img/s4/cabinet3.png");
			tm.removeTexture("img/s4/cabinet4.png");
			tm.removeTexture("img/s4/cabinet5.png");
			tm.removeTexture("img/s4/chair1.png");
			tm.removeTexture("img/s4/chair2.png");
			tm.removeTexture("img/s4/chair3.png");
			tm.removeTexture("img/s4/duck1.png");
			tm.removeTexture("img/s4/duck2.png");
			tm.removeTexture("img/s4/duck3.png");
			tm.removeTexture("img/s4/duck4.png");
			tm.removeTexture("img/s4/duck5.png");
			tm.removeTexture("img/s4/flowerpot1.png");
			tm.removeTexture("img/s4/flowerpot2.png");
			tm.removeTexture("img/s4/flowerpot3.png");
			tm.removeTexture("img/s4/flowerpot4.png");
			tm.removeTexture("img/s4/flowerpot5.png");
			tm.removeTexture("img/s4/pot1.png");
			tm.removeTexture("img/s4/pot2.png");
			tm.removeTexture("img/s4/pot3.png");
			tm.removeTexture("img/s4/sock1.png");
			tm.removeTexture("img/s4/sock2.png");
			tm.removeTexture("img/s4/sock3.png");
			tm.removeTexture("img/s4/sock4.png");
			break;

		// Case 4 removes the four img/s5 paths, including the textures held by demo, dot1 and
		// dot2.
		case 4:
			tm.removeTexture("img/s5/bg.png");
			tm.removeTexture("img/s5/demo.png");
			tm.removeTexture("img/s5/dot1.png");
			tm.removeTexture("img/s5/dot2.png");
			break;

		// An unknown index removes nothing, mirroring the default case in loadCard.
		default:
			break;
		}
	}
}
