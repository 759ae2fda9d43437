/*
 * Shows a button sprite that carries the app's own icon and bobs up and down. A press darkens it
 * and plays a click. The release restores its color, logs an analytics event and replaces the
 * running scene, through a one-second color fade, with a new scene whose LoadingLayer is given
 * "WelcomeLayer" and "loadWelcome".
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.tendcloud.tenddata.TCAgent;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;

/**
 * 爸爸打开：返回本游戏
 * 
 */
public class BoxLayer3_GoSelf extends SYSprite{
	/**
	 * 初始化
	 * @param x
	 * @param y
	 */
	public BoxLayer3_GoSelf(float x,float y){
		super(Textures.box_goself,x,y);
		SYSprite logo = new SYSprite(Texture2DUtil.makePNG("box/logo/"+IoBo.PACKAGE_NAME+".icon.png"));
		// The icon sits at the horizontal center and at 58% of the sprite's height, drawn at 60%
		// size; on a 200-high sprite it lands at y = 116.
		logo.setPosition(getWidth()/2, getHeight()*58/100);
		logo.setScale(.6f);
		addChild(logo);
		// go rises 8 units in 0.5 s and back is its reverse, so each pass of the repeating
		// sequence ends where it started and the sprite never drifts.
		IntervalAction go = (MoveBy) MoveBy.make(0.5f,0,8).autoRelease();
		IntervalAction back = (MoveBy) go.reverse().autoRelease();
		Sequence s = (Sequence) Sequence.make(go,back).autoRelease();
		runAction((RepeatForever) RepeatForever.make(s).autoRelease());
		setTouchEnabled(true);
	}
	public boolean wyTouchesBegan(MotionEvent event){
		AudioManager.playEffect(R.raw.box_click);
		// The gray tint marks the pressed state until wyTouchesEnded sets the color back to white.
		setColor(WYColor3B.make(150, 150, 150));
    	return true;
	}
	public boolean wyTouchesEnded(MotionEvent event){
    	setColor(WYColor3B.make(255, 255, 255));
    	
    	TCAgent.onEvent(Director.getInstance().getContext(), "GoSlef_click");
		Scene scene = (Scene) Scene.make().autoRelease();
		scene.addChild(new LoadingLayer("WelcomeLayer","loadWelcome"));
		Director.getInstance().replaceScene((ColorFadeTransition)ColorFadeTransition.make(1f	,scene).autoRelease());
		return true;
	}
}
