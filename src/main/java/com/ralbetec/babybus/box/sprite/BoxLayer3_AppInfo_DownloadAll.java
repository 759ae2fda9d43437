package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.BoxLayer5;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

/**
 * "Download all" button (box page and app-info popup): pushes BoxLayer5 for the category whose
 * list is open on the box page.
 */
public class BoxLayer3_AppInfo_DownloadAll extends SYSprite implements BoxConst {

	public BoxLayer3_AppInfo_DownloadAll(Texture2D tex, float x, float y) {
		super(tex, x, y);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		setColor(WYColor3B.make(150, 150, 150));
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		Node box = getParent();
		// The button must sit under a Layer. The walk stops at the first Layer ancestor.
		while (!(box instanceof Layer)) {
			box = box.getParent();
		}
		// The open list is the scroller (tags 107 know, 108 game, 109 music) at full Y scale.
		int cate = box instanceof BoxLayer32 ? KNOW2 : KNOW;
		// Starting at KNOW or KNOW2, an open game list (108) adds 1 and an open music list (109)
		// adds 2. For example, music gives KNOW + 2.
		for (int i = 1; i < 3; i++) {
			if (box.getChild(107 + i).getScaleY() == 1) {
				cate += i;
			}
		}
		Textures.loadBoxLayer5();
		Scene scene = Scene.make();
		scene.addChild(new BoxLayer5(cate));
		scene.autoRelease(true);
		// pushScene keeps the box page's scene beneath the new one.
		Director.getInstance().pushScene(scene);
		return true;
	}
}
