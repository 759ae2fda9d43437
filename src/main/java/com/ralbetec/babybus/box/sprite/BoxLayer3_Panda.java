/*
 * A touchable panda sprite, anchored at its bottom centre, that says hello and plays a frame
 * animation when touched. The touch handler plays the sound and calls playAnimate, which resets
 * the sprite and picks how many panda frames to run from a stored per-language setting.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import org.apache.commons.lang.StringUtils;

public class BoxLayer3_Panda extends SYSprite {

	public BoxLayer3_Panda(float x, float y) {
		super(Textures.box_panda1, x, y);

		this.setAnchor(0.5f, 0);
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {

		AudioManager.playEffect(R.raw.box_panda_hello);

		this.playAnimate();
		return true;
	}

	public void playAnimate() {
		// Stopping running actions and restoring the first texture lets a repeated touch restart
		// the animation from frame one rather than overlap a second one.
		stopAllActions();
		setTexture(Textures.box_panda1);
		
		// The key joins "bg_" with the current language, so each language keeps its own value;
		// empty or "0" gives five frames, "1" or "2" four, "3" two, and any other value leaves the
		// still first frame.
		String bgNo = SharedPreUtil.getValue("bg_" + DataBaseBo.getLanguage());
		if (StringUtils.isEmpty(bgNo) || "0".equals(bgNo)) {	
			playAnimate(0.3f, new Texture2D[] { Textures.box_panda1,
					Textures.box_panda2, Textures.box_panda3, Textures.box_panda4,
					Textures.box_panda5});
		}else if ("1".equals(bgNo)) {
			playAnimate(0.3f, new Texture2D[] { Textures.box_panda1,
					Textures.box_panda2, Textures.box_panda3, Textures.box_panda4});
		}else if ("2".equals(bgNo)) {
			playAnimate(0.3f, new Texture2D[] { Textures.box_panda1,
					Textures.box_panda2, Textures.box_panda3, Textures.box_panda4});
		}else if ("3".equals(bgNo)) {
			playAnimate(0.3f, new Texture2D[] { Textures.box_panda1,
					Textures.box_panda2});
		}
	}
}
