/*
 * Launcher activity that hosts the engine: it sets a GL surface view as content, attaches the
 * Director to it, loads BoxLayer1's textures and runs a scene holding BoxLayer1. Pause, resume and
 * destroy of the activity pause, resume and end the Director in step.
 */
package com.ralbetec.babybus.colorII;

import android.app.Activity;
import android.os.Bundle;

import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

/**
 * The launcher: sets up the engine's view and starts the box with its splash layer.
 */
public class ColorIIActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WYGLSurfaceView view = new WYGLSurfaceView(this);
		setContentView(view);
		Director.getInstance().attachInView(view);
		Textures.loadBoxLayer1();
		Scene scene = Scene.make();
		scene.addChild(new BoxLayer1());
		Director.getInstance().runWithScene(scene);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Director.getInstance().resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Director.getInstance().end();
	}
}
