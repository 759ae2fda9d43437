/*
 * Drives one signpost on the first box screen. Its type, a BoxConst value, picks what a tap does,
 * and every post reaches the screen's nodes through the shared bo. A touch start tints the post
 * and logs its label. The release swaps which of three scroll layers is open, opens a list of
 * recommended apps, or starts the slide to BoxLayer32. A swap collapses the open layer and then
 * calls changeScrollerLayer by name to open this post's layer, so a tap made while no layer has
 * scale Y 1 does nothing.
 */
package com.ralbetec.babybus.box.sprite;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.boost.beluga.model.AdListener;
import com.boost.beluga.model.UserConfig;
import com.boost.beluga.model.info.AdManager;
import com.boost.beluga.service.BelugaBoost;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.LanguageUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.view.ExchangeViewManager;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

/**
 * 路牌
 * 
 * 
 */
public class BoxLayer3_GuidePost extends SYSprite implements BoxConst {
	/**
	 * Shared with the other posts of the screen, so a change made here, such as moving selected,
	 * is seen by all of them.
	 */
	BoxLayer3Bo bo;// 存放所有的变量的实体

	public BoxLayer3_GuidePost(BoxLayer3Bo bo, Texture2D texture, WYRect rect,
			int type) {
		super(texture, rect);// 路牌的样式
		setScale(0.95f);// 设置缩放比例
		setTouchPriority(10);// 设置优先级
		this.bo = bo;
		this.type = type;
		setTouchEnabled(true);// 触摸反应
	}

	/**
	 * Only KNOW, GAME, MUSIC, OTHER and NEXT have behavior; any other value still gets press
	 * feedback, but its release only moves selected.
	 */
	int type;// 类型

	public boolean wyTouchesBegan(MotionEvent event) {// 如果一直没有松开手，则过半始终显示按下的方式

		AudioManager.playEffect(R.raw.box_click);
		setColor(WYColor3B.make(150, 150, 150));

		String s = "";// 字符串类型
		// The label sent with the StopSign_Click event names the section of this post.
		switch (type) {
		case KNOW:
			s = "认知篇";
			break;
		case GAME:
			s = "游戏篇";
			break;
		case MUSIC:
			s = "童谣篇";
			break;
		case OTHER:
			s = "1~3岁推荐篇";
			break;
		case NEXT:
			s = "1~3去3~6";
			break;
		}
		TCAgent.onEvent(Director.getInstance().getContext(), "StopSign_Click", s);

		return true;
	}

	public void changeScrollerLayer() {
		// Expands the layer vertically from scale Y 0 to 1 in 0.15 s while X stays 1; this is the
		// second half of the swap started in wyTouchesEnded.
		ScaleTo ss = (ScaleTo) ScaleTo.make(0.15f, 1, 0, 1, 1).autoRelease();// 缩放到
		// This class queues the call only for KNOW, GAME and MUSIC posts, so its own code never
		// reaches the default branch.
		switch (type) {
		case KNOW:// 认知篇
			bo.slayer_know.runAction(ss);// 运行路牌的动作，运行缩放的效果
			break;
		case GAME:// 游戏篇
			bo.slayer_game.runAction(ss);
			break;
		case MUSIC:// 童谣篇
			bo.slayer_music.runAction(ss);
			break;
		default:
			break;
		}
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		// The selection marker keeps its X and moves to this post's Y before any branch runs, so
		// it follows every tap.
		bo.selected.setPosition(bo.selected.getPositionX(), getPositionY());
		if (type == KNOW || type == GAME || type == MUSIC) {// 路牌开启
			// s is the reverse of the expand in changeScrollerLayer: Y goes from 1 to 0 in 0.15 s,
			// and func then opens the layer that matches this post.
			ScaleTo s = (ScaleTo) ScaleTo.make(0.15f, 1, 1, 1, 0).autoRelease();
			CallFunc func = (CallFunc) (CallFunc
					.make(this, "changeScrollerLayer").autoRelease());
			// A layer counts as open only when its scale Y is exactly 1, and the first open one
			// found is collapsed; if that layer belongs to this post, nothing runs. Example: with
			// slayer_know open, a GAME tap collapses slayer_know, then changeScrollerLayer expands
			// slayer_game while the panda animates.
			if (bo.slayer_know.getScaleY() == 1) {// 路牌收缩
				if (type == KNOW) {
				} else {
					bo.slayer_know.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			} else if (bo.slayer_game.getScaleY() == 1) {
				if (type == GAME) {
				} else {
					bo.slayer_game.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			} else if (bo.slayer_music.getScaleY() == 1) {
				if (type == MUSIC) {
				} else {
					bo.slayer_music.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			}
		} else if (type == OTHER) {
			MobclickAgent.onEvent(Director.getInstance().getContext(),
					"box_hotapp_click_time");
			// A Chinese locale gets the Umeng exchange view and other locales get BelugaBoost hot
			// apps. Both branches post to runOnUiThread because they create Android views, which
			// must happen on the UI thread.
			if (LanguageUtil.isChinese()) {
				((Activity) Director.getInstance().getContext())
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Activity act = (Activity) Director
										.getInstance().getContext();
								// @ 宿主类必须为Activity或其子类
								RelativeLayout rlc = new RelativeLayout(
										Director.getInstance().getContext());
								RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
										RelativeLayout.LayoutParams.WRAP_CONTENT,
										RelativeLayout.LayoutParams.WRAP_CONTENT);
								// The empty wrap-content container is added over the activity's
								// content so the exchange manager has a view to fill.
								act.addContentView(rlc, ll);

								ExchangeDataService exchangeDataService = new ExchangeDataService();
								ExchangeViewManager mAdManager = new ExchangeViewManager(
										Director.getInstance().getContext(),
										exchangeDataService);
								mAdManager
										.addView(rlc,
												12);
							}
						});
			} else {
				((Activity) Director.getInstance().getContext())
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Activity act = (Activity) Director
										.getInstance().getContext();
								UserConfig userConfig = new UserConfig();
								userConfig
										.setPublisherId("YOUR_PUBLISHER_ID");
								userConfig
										.setAppId("YOUR_APP_ID");
								// The configuration is registered with AdManager before
								// BelugaBoost is built.
								AdManager.setUserConfig(userConfig);

								// 初始化广告活动
								BelugaBoost belugaBoost = new BelugaBoost(act);
								belugaBoost.showHotApps();
								// Both listener callbacks are empty, so the result of the spec
								// request is ignored.
								belugaBoost
										.requestAdSpecs(new AdListener() {

											@Override
											public void syncSpecFailed(
													String message) {
											}

											@Override
											public void syncSpecSuccessed(
													String message) {
											}
										});

							}
						});
			}
		} else if (type == NEXT) {
			// NEXT starts the move to the other screen. The ad layer goes in first, then input is
			// shut off on the layer, the posts and the scroll layers so nothing can be tapped
			// during the 8 s slide.
			bo.layer.addChild(new BoxLayer3_AD());

			MobclickAgent.onEvent(Director.getInstance().getContext(),
					"box_nextstation_click_time");

			bo.layer.setEnabled(false);
			bo.know.setEnabled(false);
			bo.game.setEnabled(false);
			bo.music.setEnabled(false);
			bo.other.setEnabled(false);
			bo.nextstation.setEnabled(false);

			bo.slayer_game.setEnabled(false);
			bo.slayer_know.setEnabled(false);
			bo.slayer_music.setEnabled(false);

			// The corner buttons are removed with cleanup instead of sliding with the rest.
			bo.layer.removeChild(bo.about, true);// 关于
			bo.layer.removeChild(bo.downloadAll, true);// 全部下载
			bo.layer.removeChild(bo.goself, true);// 爸爸打卡
			bo.layer.removeChild(bo.share, true);// 分享给好朋友

			// m moves a node 2400 units left over 8 s. Each other node gets its own copy, because
			// one action instance runs on bg1 only.
			MoveBy m = (MoveBy) MoveBy.make(8, -2400, 0).autoRelease();
			bo.bg1.runAction(m);// 背景1
			bo.bg2.runAction((MoveBy) m.copy().autoRelease());// 背景2
			bo.bg3.runAction((MoveBy) m.copy().autoRelease());// 背景3
			bo.bg4.runAction((MoveBy) m.copy().autoRelease());// 背景4
			bo.title.runAction((MoveBy) m.copy().autoRelease());// 头部title
			bo.know.runAction((MoveBy) m.copy().autoRelease());// 认知篇
			bo.game.runAction((MoveBy) m.copy().autoRelease());// 游戏篇
			bo.music.runAction((MoveBy) m.copy().autoRelease());// 童谣篇
			bo.other.runAction((MoveBy) m.copy().autoRelease());// 更多
			bo.nextstation.runAction((MoveBy) m.copy().autoRelease());// 3~6推荐

			bo.selected.runAction((MoveBy) m.copy().autoRelease());
			bo.knowsLabel.runAction((MoveBy) m.copy().autoRelease());// 文字框
			bo.gamesLabel.runAction((MoveBy) m.copy().autoRelease());

			bo.musicsLabel.runAction((MoveBy) m.copy().autoRelease());
			bo.otherLabel.runAction((MoveBy) m.copy().autoRelease());

			// The car alternates two frames every 0.18 s, looping, while the scenery scrolls past.
			bo.car.playAnimate(0.18f, new Texture2D[] { Textures.box_car1,
					Textures.box_car2 }, true);

			SYSprite smoke = new SYSprite(Textures.box_boxSmoke);
			smoke.setTag(200);
			smoke.setPosition(45, 25);
			bo.layer.addChild(smoke);
			// The smoke swings 10 units down-left and back, one second per round trip, for as long
			// as it exists.
			IntervalAction go = (MoveBy) MoveBy.make(0.5f, -10, -10)
					.autoRelease();// 动作效果
			IntervalAction back = (MoveBy) (go.reverse().autoRelease());
			Sequence se = (Sequence) Sequence.make(go, back).autoRelease();
			smoke.runAction((RepeatForever) RepeatForever.make(se).autoRelease());
			// The second set of nodes moves by the same 2400 units, so the whole layout keeps its
			// spacing during the slide.
			bo.title2
					.runAction((MoveBy) (m.copy().autoRelease()));
			bo.know2
					.runAction((MoveBy) (m.copy().autoRelease()));
			bo.game2
					.runAction((MoveBy) (m.copy().autoRelease()));
			bo.music2
					.runAction((MoveBy) (m.copy().autoRelease()));
			bo.other2
					.runAction((MoveBy) (m.copy().autoRelease()));
			bo.nextstation2
					.runAction((MoveBy) (m.copy().autoRelease()));

			// Here only m, the action bg1 runs, is given the callback, so the screen switch is
			// tied to the end of bg1's move.
			m.setCallback(new MovebyCallBack());
		}
		return true;
	}

	/**
	 * onStop stops the background music and hands bo a new BoxLayer32, so the next screen is built
	 * only once the slide has ended.
	 */
	class MovebyCallBack implements Action.Callback {// 移动完成后调用的回调
		@Override
		public void onStart(int actionPointer) {
		}

		@Override
		public void onStop(int actionPointer) {
			AudioManager.stopBackgroundMusic();// 停止播放背景音乐
			bo.gotoLayer(new BoxLayer32());// 执行页面布局3-2
		}

		@Override
		public void onUpdate(int actionPointer, float t) {
		}

	}
}
