/*
 * Scene one shows its title picture centred for two seconds, then fades it from opacity 255 to 100
 * over one second. After that, goPaintLayer replaces the picture with the paintable living room
 * built by Layer1Bo.
 */
package com.ralbetec.babybus.colorII.layer;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.CommonData;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Layer1Bo;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;

/**
 * 1号场景
 */
public class Layer1 extends ColorLayer {

	Layer1Bo bo = new Layer1Bo(this);

	public Layer1() {
		AudioManager.playBackgroundMusic(R.raw.sound_bg1);
		SYSprite sprite = new SYSprite(Textures.s1, true);
		sprite.setPosition(400, 240);
		addChild(sprite);

		FadeTo fadeTo = (FadeTo) FadeTo.make(1f, 255, 100).autoRelease();
		// The method is looked up by the string "goPaintLayer", so renaming that method silently
		// breaks the sequence.
		CallFunc callFunc = (CallFunc) CallFunc.make(this, "goPaintLayer")
				.autoRelease();
		Sequence action = Sequence.make(DelayTime.make(2f), fadeTo, callFunc);

		sprite.runAction(action);
	}

	/**
	 * Touch is enabled only after the room is built, so taps during the intro make no particle
	 * rings. Index 0 passed to addButton identifies this scene.
	 */
	public void goPaintLayer() {
		this.removeAllChildren(true);

		// 标记可以跳转到下个画画界面
		CommonData.isChangeScene = true;

		bo.addBackground(Textures.s12, this);
		bo.addCabinet();
		bo.addCarpet();
		bo.addCat();
		bo.addCurtain();
		bo.addPillow();
		bo.addSofa();
		bo.addTable();
		bo.addTrain();
		bo.addButton(this, 0);

		setTouch();

	}

}
