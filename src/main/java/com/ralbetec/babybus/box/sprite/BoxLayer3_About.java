/*
 * A touchable sprite drawn at 80 percent scale that opens the About screen. Pressing plays a click
 * and greys it. Releasing restores its color, logs an "About_click" event through TCAgent, loads
 * the BoxLayer4 textures, and pushes a new scene holding a BoxLayer4.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxLayer4;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.tendcloud.tenddata.TCAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

public class BoxLayer3_About extends SYSprite {

	
	public BoxLayer3_About(Texture2D tex, float x,float y) {
		super(tex, x, y);
		setTouchEnabled(true);
		setScale(0.8f);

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
		TCAgent.onEvent(Director.getInstance().getContext(), "About_click");
		Textures.loadBoxLayer4();
		Scene scene = Scene.make();
		BoxLayer4 popLayer = new BoxLayer4();
		scene.addChild(popLayer);
		scene.autoRelease(true);
		// pushScene keeps the current scene underneath, so it returns when the new one is popped.
		Director.getInstance().pushScene(scene);
		return true;
	}

}
