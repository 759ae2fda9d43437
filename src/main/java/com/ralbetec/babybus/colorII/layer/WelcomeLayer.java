/*
 * The main menu layer builds, in order, the background, the return button, the card pager, an
 * overlay, the stars and two snow timers, all through WelcomeLayerBo. Later layers draw above
 * earlier ones. Touch handlers track horizontal drags to play a swipe sound. goNextScene maps a
 * card index to a scene and fades to it through white. gotoGallery opens the system image viewer
 * on the camera folder.
 */
package com.ralbetec.babybus.colorII.layer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.colorII.Const;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayer extends SYLayerAd {

	WelcomeLayerBo bo = new WelcomeLayerBo(this);

	public WelcomeLayer() {
		// Builds the full menu at page 0 first, then runs the app update check. The int
		// constructor skips that check, so it runs only on this entry path.
		this(0);
		NetBo netBo = new NetBo();
		netBo.checkSingleAppUpdate(this);
	}

	/**
	 * This path is the camera folder on external storage. Its lowercased hash is used in
	 * gotoGallery as the media bucket id.
	 */
	public String CAMERA_IMAGE_BUCKET_NAME = Environment
			.getExternalStorageDirectory().toString() + "/DCIM/Camera";

	public WelcomeLayer(int pageIndex) {
		AudioManager.playBackgroundMusic(R.raw.main_bg);

		// 背景
		bo.addBackground(Textures.common, WYRect.make(171, 0, 800, 480), this);

		// 返回按钮
		bo.addReturnButton(this);

		// 卡片
		bo.addCards(pageIndex);

		// 背景、星星
		bo.addBackground(Textures.bg2, this);
		bo.addStar();

		// 雪花
		schedule(new TargetSelector(bo, "addSnow(float)", new Object[] { 0f }),
				1.5f);
		schedule(new TargetSelector(bo, "addSnow(float)", new Object[] { 0f }),
				4f);

		// 设置touch
		this.setTouchEnabled(true);
		this.setTouchPriority(10);
	}

	public void goNextScene(float dt, int i) {
		AudioManager.playEffect(R.raw.s_touch_1);
		AudioManager.stopBackgroundMusic();
		final Scene scene = Scene.make();
		Layer layer = null;
		// Indexes 0 to 3 open the four paintable scenes, and 4 opens the album.
		switch (i) {
		case 0:
			layer = new Layer1();
			break;
		case 1:
			layer = new Layer2();
			break;
		case 2:
			layer = new Layer3();
			break;
		case 3:
			layer = new Layer4();
			break;
		case 4:
			// Coming from the menu, the album always starts at page 0.
			layer = new Layer5(0);
			break;
		}
		scene.addChild(layer);

		scene.autoRelease(true);

		// The transition lasts one second and fades through white.
		Director.getInstance().replaceScene(
				ColorFadeTransition.make(1, scene,
						WYColor3B.make(255, 255, 255)));
	}

	public void gotoGallery(Activity context, String windowTitle,
			int mediaTypes) {
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		// The bucketId is the hash code of the lowercased folder path, which matches how the media
		// store derives bucket ids from folder paths.
		uri = uri
				.buildUpon()
				.appendQueryParameter(
						"bucketId",
						String.valueOf(CAMERA_IMAGE_BUCKET_NAME.toLowerCase()
								.hashCode())).build();

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("windowTitle", windowTitle);
		intent.putExtra("mediaTypes", mediaTypes);
		context.startActivity(intent);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) (Const.WIDTH) * 52 / 100, (int) Const.HEIGHT / 8);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return params;
	}

	float startx=0;
	
	/**
	 * A drag counts as moving once x leaves the touch-down point by more than 5. For example, a
	 * start of 100 and a move to 106 gives 6, which sets the flag.
	 */
	boolean isMoving=false;

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		startx=p.x;
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if(Math.abs(p.x-startx)>5){
			isMoving=true;
		}
		return super.wyTouchesMoved(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The curve sound plays once per drag, and the flag is reset so the next tap stays silent.
		if(isMoving){
			isMoving=false;
			AudioManager.playEffect(R.raw.sound_curve);
		}
		return super.wyTouchesEnded(event);
	}
	
	
}
