/*
 * Shows a hand pointer at 70% size that nudges 10 units down-left and back every 0.8 s, while a
 * schedule flips its visibility every 10 seconds, so it shows and hides in turns.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 手
 * 
 * 
 */
public class BoxLayer3_Hand extends SYSprite{
	public BoxLayer3_Hand(float x,float y){
		super(Textures.box_hand,x,y);//获取手的图片
		setScale(0.7f, 0.7f);
		IntervalAction go = (MoveBy) MoveBy.make(0.4f, -10, -10).autoRelease();
		IntervalAction back = (MoveBy) go.reverse().autoRelease();
		Sequence se = (Sequence) Sequence.make(go,back).autoRelease();
		runAction((Action) RepeatForever.make(se).autoRelease());
		// The selector names toggleHandVisable(float) by its signature string, so renaming the
		// method breaks the schedule.
		schedule(new TargetSelector(this,"toggleHandVisable(float)",new Object[]{0.0f}),10);
	}
	
	public void toggleHandVisable(float t){
		setVisible(!isVisible());
		}
}
