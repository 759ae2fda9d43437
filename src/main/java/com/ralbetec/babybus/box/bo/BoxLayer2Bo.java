/*
 * Plays the babybus sprite's intro animation on the given layer and then moves on to the third box
 * layer. addBabybus builds one sequence of two delays and two frame animations that ends in a
 * CallFunc naming gotoBoxLayer3, and queues four sound effects alongside it. gotoBoxLayer3 picks
 * the layer to load from the app type stored for this package.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer2;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 盒子 层2 业务逻辑类
 */
public class BoxLayer2Bo extends SYBo implements BoxConst {
	/** 层 **/
	BoxLayer2 layer;

	public BoxLayer2Bo(BoxLayer2 layer) {
		this.layer = layer;
	}

	/**
	 * 添加babybus
	 */
	public void addBabybus() {
		// The sprite starts on the first jump frame at (400, 240), so it is visible before the
		// animation begins.
		SYSprite sprite_babybus =new SYSprite(Textures.box_babybus_1);
		sprite_babybus.setPosition(400, 240);
		layer.addChild(sprite_babybus);
		
		//跳一下
		IntervalAction jump_once = sprite_babybus.getAnimate(0.1f,
				new Texture2D[]{
				Textures.box_babybus_1,
				Textures.box_babybus_2,
				Textures.box_babybus_3,
				Textures.box_babybus_4,
				Textures.box_babybus_5,
				Textures.box_babybus_6,
				Textures.box_babybus_7,
				Textures.box_babybus_8,
				Textures.box_babybus_9,
				Textures.box_babybus_10,
				Textures.box_babybus_11,
				Textures.box_babybus_12,
				Textures.box_babybus_13,
				Textures.box_babybus_14,
				Textures.box_babybus_15,
				Textures.box_babybus_16
				}, true);
		
		//跳啊跳
		IntervalAction jump = sprite_babybus.getAnimate(0.1f,
				new Texture2D[]{
				Textures.box_babybus_17,
				Textures.box_babybus_18,
				Textures.box_babybus_19,
				Textures.box_babybus_20,
				Textures.box_babybus_21,
				Textures.box_babybus_22,
				Textures.box_babybus_23,
				Textures.box_babybus_24,
				Textures.box_babybus_25,
				Textures.box_babybus_26,
				Textures.box_babybus_27,
				Textures.box_babybus_28,
				Textures.box_babybus_29,
				Textures.box_babybus_30,
				Textures.box_babybus_31,
				Textures.box_babybus_32,
				Textures.box_babybus_33,
				Textures.box_babybus_34,
				Textures.box_babybus_35,
				Textures.box_babybus_36,
				Textures.box_babybus_37,
				Textures.box_babybus_38,
				Textures.box_babybus_39,
				Textures.box_babybus_40,
				Textures.box_babybus_41
				}, true);
		
		//回调
		CallFunc callfunc = (CallFunc) CallFunc.make(this, "gotoBoxLayer3").autoRelease();
		
		//总的动画
		Sequence sequence = (Sequence) Sequence.make(
				(DelayTime) DelayTime.make(0.3f).autoRelease(),
				jump_once,
				(DelayTime) DelayTime.make(0.2f).autoRelease(),
				jump,
				callfunc
				).autoRelease();
		// Order is: wait 0.3, play the 16 frames of jump_once, wait 0.2, play the 25 frames of
		// jump, then call gotoBoxLayer3, so the layer change comes only after both animations
		// finish.
		sprite_babybus.runAction(sequence);
	
		//声音
		playEffect(R.raw.box_jump1, 0.7f);
		// box_jump1 is queued twice with different second arguments, then box_jump2 and
		// box_babybus with larger ones.
		playEffect(R.raw.box_jump1, 1.5f);
		playEffect(R.raw.box_jump2, 2.6f);
		playEffect(R.raw.box_babybus,3.6f);
	}
	
	/**
	 * Called through CallFunc by its name as a string, so renaming it breaks the callback with no
	 * compile error.
	 */
	public void gotoBoxLayer3(){
		DataBaseBo dataBaseBo = new DataBaseBo();
		int apptype = dataBaseBo.getAppType(IoBo.PACKAGE_NAME);
		// App types at or above KNOW2 load BoxLayer32 and all others load BoxLayer3; both pass the
		// same loadBoxLayer3 entry, REALSE_ALL and LOADING_NOT.
		if (apptype >= KNOW2) {
			gotoLayer(layer, "BoxLayer32", "loadBoxLayer3", REALSE_ALL, LOADING_NOT);
		}else{
			gotoLayer(layer, "BoxLayer3", "loadBoxLayer3", REALSE_ALL, LOADING_NOT);
		}
	}
}
