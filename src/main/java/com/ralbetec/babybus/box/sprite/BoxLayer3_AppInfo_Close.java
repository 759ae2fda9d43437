/*
 * Close button of the app info popup, placed by its creator at the popup's top-right. A press
 * greys it and plays a click. A release re-enables the children tagged 100 through 110 on the
 * popup's parent, then shrinks the popup from scale 1 to 0 over 0.3 seconds, with
 * RemoveSelfCallBack attached to the action.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class BoxLayer3_AppInfo_Close extends SYSprite {

	WYPoint point;
	
	public BoxLayer3_AppInfo_Close(WYPoint point,float x,float y) {
		super(Textures.box_close);
		this.setPosition(x, y);
		this.point = point;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		setColor(WYColor3B.make(150, 150, 150));
		AudioManager.playEffect(R.raw.box_click);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		//设置下方精灵可点击
		for (int i = 100; i <= 110; i++) {
			// Expects all 11 tags from 100 to 110 to be present on the popup's parent.
			this.getParent().getParent().getChild(i).setEnabled(true);
		}
		ScaleTo popBack = (ScaleTo)ScaleTo.make(0.3f,  1.0f, 0.0f).autoRelease();
		this.getParent().runAction(popBack);
		// The callback is attached right after the action starts, well before its 0.3 second run
		// ends.
		popBack.setCallback(new RemoveSelfCallBack());
		return true;
	}
	
	/**
	 * remove appinfo
	 */
	public void removeAppInfo() {
		// Takes the whole popup, this button's parent, off the layer that holds it.
		this.getParent().getParent().removeChild(this.getParent(), true);
	}
}
