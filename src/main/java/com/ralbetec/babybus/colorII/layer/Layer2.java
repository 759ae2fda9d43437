/*
 * Scene two runs the same intro as the other numbered scenes, with picture s2 and the second
 * background track. After a two-second hold and a one-second fade to opacity 100, goPaintLayer
 * builds the party scene through Layer2Bo.
 */
package com.ralbetec.babybus.colorII.layer;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.CommonData;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Layer2Bo;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;

/**
 * 2号场景
 */
public class Layer2 extends ColorLayer {

	Layer2Bo bo = new Layer2Bo(this);

	public Layer2() {
		AudioManager.playBackgroundMusic(R.raw.sound_bg2);
		SYSprite sprite = new SYSprite(Textures.s2, true);
		sprite.setPosition(400, 240);
		addChild(sprite);

		FadeTo fadeTo = (FadeTo) FadeTo.make(1f, 255, 100).autoRelease();
		// The callback target is resolved by name, so goPaintLayer must keep this exact spelling.
		CallFunc callFunc = (CallFunc) CallFunc.make(this, "goPaintLayer")
				.autoRelease();
		Sequence action = Sequence.make(DelayTime.make(2f), fadeTo, callFunc);

		sprite.runAction(action);
	}

	/**
	 * All intro children are dropped before the new background goes in. Button index 1 marks this
	 * as the second scene, and touch is turned on last.
	 */
	public void goPaintLayer() {
		this.removeAllChildren(true);

		// 标记可以跳转到下个画画界面
		CommonData.isChangeScene = true;

		bo.addBackground(Textures.s22, this);
		bo.addBalloon();
		bo.addBread();
		bo.addCake();
		bo.addDrink();
		bo.addGG();
		bo.addMM();
		bo.addOrange();
		bo.addPineapple();
		bo.addButton(this, 1);

		setTouch();
	}

}
