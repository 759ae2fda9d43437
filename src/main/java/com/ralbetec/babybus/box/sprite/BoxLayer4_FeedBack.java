/*
 * A feedback button sprite that tints grey while pressed; on release it restores full colour, logs
 * a "Feedback_Click" analytics event and opens the Umeng feedback screen with the Director's
 * context.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.fb.UMFeedbackService;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

public class BoxLayer4_FeedBack extends SYSprite {

	public BoxLayer4_FeedBack(float x, float y) {
		super(Textures.box_feedback, x, y);

		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		AudioManager.playEffect(R.raw.box_click);

		// The grey tint marks the pressed state; since the real action runs on touch end, the
		// colour is reset there before the feedback screen opens.
		setColor(WYColor3B.make(150, 150, 150));

		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		
		setColor(WYColor3B.make(255, 255, 255));
		
		TCAgent.onEvent(Director.getInstance().getContext(), "Feedback_Click");
		UMFeedbackService.openUmengFeedbackSDK(Director.getInstance().getContext());
		
		return true;
	}
}
