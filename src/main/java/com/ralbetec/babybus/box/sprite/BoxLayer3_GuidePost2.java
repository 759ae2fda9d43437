/*
 * Drives one signpost on the second box screen, the counterpart of the first screen's posts. Its
 * type, one of the BoxConst values ending in 2, picks what a tap does, and all posts share the
 * screen's nodes through bo. A touch start tints the post and logs its label. The release swaps
 * the open scroll layer for this post's layer, opens a recommended-apps list, or slides everything
 * away and returns to BoxLayer3. The swap collapses the open layer, then reaches
 * changeScrollerLayer by name through CallFunc, so the method name must not change.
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
import com.ralbetec.babybus.box.BoxLayer3;
import com.ralbetec.babybus.box.bo.BoxLayer32Bo;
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
public class BoxLayer3_GuidePost2 extends SYSprite implements BoxConst {
	/**
	 * Shared by every post on this screen; selected, the scroll layers and the sliding nodes all
	 * come from here.
	 */
	BoxLayer32Bo bo;// 存放所有的变量的实体

	public BoxLayer3_GuidePost2(BoxLayer32Bo bo, Texture2D texture,
			WYRect rect, int type) {
		super(texture, rect);// 路牌的样式
		setScale(0.95f);// 设置缩放比例
		setTouchPriority(10);// 设置优先级
		this.bo = bo;
		this.type = type;
		setTouchEnabled(true);// 触摸反应
	}

	/**
	 * Only KNOW2, GAME2, MUSIC2, OTHER2 and NEXT2 lead anywhere; any other value just tints on
	 * press and moves selected on release.
	 */
	int type;// 类型

	public boolean wyTouchesBegan(MotionEvent event) {// 如果一直没有松开手，则过半始终显示按下的方式

		AudioManager.playEffect(R.raw.box_click);
		setColor(WYColor3B.make(150, 150, 150));

		String s = "";
		// Picks the section name sent with StopSign_Click, the same event name the first screen
		// uses.
		switch (type) {
		case KNOW2:
			s = "百科馆";
			break;
		case GAME2:
			s = "智力园";
			break;
		case MUSIC2:
			s = "艺术宫";
			break;
		case OTHER2:
			s = "3~6岁推荐";
			break;
		case NEXT2:
			s = "3~6去1~3";
			break;

		}
		TCAgent.onEvent(Director.getInstance().getContext(), "StopSign_Click",
				s);

		return true;
	}

	public void changeScrollerLayer() {
		// Opens the matching layer by growing scale Y from 0 to 1 over 0.15 s with X held at 1,
		// after the previous layer has collapsed.
		ScaleTo ss = (ScaleTo) ScaleTo.make(0.15f, 1, 0, 1, 1).autoRelease();// 缩放到
		// Only the three category types queue this call from this class, so the default branch is
		// not reached from here.
		switch (type) {
		case KNOW2:// 百科馆
			bo.slayer_know.runAction(ss);// 运行缩放的效果
			break;
		case GAME2:// 智力园
			bo.slayer_game.runAction(ss);
			break;
		case MUSIC2:// 艺术宫
			bo.slayer_music.runAction(ss);
			break;
		default:
			break;
		}
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		// Before any branch, selected is lined up with this post's Y while keeping its own X.
		bo.selected.setPosition(bo.selected.getPositionX(), getPositionY());
		if (type == KNOW2 || type == GAME2 || type == MUSIC2) {// 路牌开启
			// s collapses a layer from scale Y 1 to 0 in 0.15 s; chained with func, the collapse
			// finishes before this post's layer opens.
			ScaleTo s = (ScaleTo) ScaleTo.make(0.15f, 1, 1, 1, 0).autoRelease();
			CallFunc func = (CallFunc) (CallFunc
					.make(this, "changeScrollerLayer").autoRelease());
			// The open layer is the first one whose scale Y equals 1 exactly. Tapping the post of
			// the already open layer does nothing, and so does a tap while no layer has scale Y 1.
			// Example: slayer_music open and a KNOW2 tap collapses slayer_music, then expands
			// slayer_know.
			if (bo.slayer_know.getScaleY() == 1) {
				if (type == KNOW2) {
				} else {
					bo.slayer_know.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			} else if (bo.slayer_game.getScaleY() == 1) {
				if (type == GAME2) {
				} else {
					bo.slayer_game.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			} else if (bo.slayer_music.getScaleY() == 1) {
				if (type == MUSIC2) {
				} else {
					bo.slayer_music.runAction((Sequence) Sequence.make(s, func)
							.autoRelease());
					bo.panda.playAnimate();
				}
			}
		}
		else if (type == OTHER2) {
			MobclickAgent.onEvent(Director.getInstance().getContext(),
					"box_hotapp_click_time");
			// Chinese locales open the Umeng exchange view and others the BelugaBoost hot apps;
			// both build Android views, so the work is posted to the UI thread.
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
								// The exchange manager fills this wrap-content container, which
								// sits over the activity's existing content.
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
								// The global ad configuration is set before BelugaBoost is created
								// for the activity.
								AdManager.setUserConfig(userConfig);

								// 初始化广告活动
								BelugaBoost belugaBoost = new BelugaBoost(act);
								belugaBoost.showHotApps();
								// The listener does nothing in either case, so a failed or
								// successful spec sync has no effect here.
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
		} else if (type == NEXT2) {
			// NEXT2 adds the ad layer, then disables input on the layer, posts and scroll layers,
			// so no tap can start another action during the 8 s move.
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

			// These buttons are removed with cleanup rather than moved off screen.
			bo.layer.removeChild(bo.about, true);// 关于
			bo.layer.removeChild(bo.downloadAll, true);// 全部下载
			bo.layer.removeChild(bo.goself, true);// 爸爸打卡
			bo.layer.removeChild(bo.share, true);// 分享给好朋友

			// One MoveBy of 2400 units left in 8 s; bg1 runs m itself and every other node runs a
			// copy, since one action instance is run on bg1 only.
			MoveBy m = (MoveBy) MoveBy.make(8, -2400, 0).autoRelease();
			bo.bg1.runAction(m);// 背景1
			bo.bg2.runAction((MoveBy) m.copy().autoRelease());// 背景2
			bo.bg3.runAction((MoveBy) m.copy().autoRelease());// 背景3
			bo.bg4.runAction((MoveBy) m.copy().autoRelease());// 背景4
			bo.title.runAction((MoveBy) m.copy().autoRelease());// 头部的标题
			bo.know.runAction((MoveBy) m.copy().autoRelease());// 百科馆
			bo.game.runAction((MoveBy) m.copy().autoRelease());// 智力园
			bo.music.runAction((MoveBy) m.copy().autoRelease());// 艺术宫
			bo.other.runAction((MoveBy) m.copy().autoRelease());// 更多
			bo.nextstation.runAction((MoveBy) m.copy().autoRelease());// 下一站

			bo.selected.runAction((MoveBy) m.copy().autoRelease());
			bo.knowsLabel.runAction((MoveBy) m.copy().autoRelease());// 文字框
			bo.gamesLabel.runAction((MoveBy) m.copy().autoRelease());

			bo.musicsLabel.runAction((MoveBy) m.copy().autoRelease());
			bo.otherLabel.runAction((MoveBy) m.copy().autoRelease());

			// The car uses frames 3 and 4 here, swapping every 0.18 s and looping.
			bo.car.playAnimate(0.18f, new Texture2D[] { Textures.box_car3,
					Textures.box_car4 }, true);

			SYSprite smoke = new SYSprite(Textures.box_boxSmoke);
			smoke.setTag(200);
			smoke.setPosition(45, 25);
			bo.layer.addChild(smoke);
			// The smoke bobs 10 units down-left and back in one second, repeating until it is
			// removed.
			IntervalAction go = (MoveBy) MoveBy.make(0.5f, -10, -10)
					.autoRelease();
			IntervalAction back = (MoveBy) (go.reverse().autoRelease());
			Sequence se = (Sequence) Sequence.make(go, back).autoRelease();
			smoke.runAction((RepeatForever) RepeatForever.make(se).autoRelease());

			// The second set of nodes slides by the same amount so it keeps its place relative to
			// the rest.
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

			// Here only m, the action bg1 runs, is given the callback, so the return to BoxLayer3
			// is tied to the end of bg1's move.
			m.setCallback(new MovebyCallBack());
		}

		return true;
	}

	/**
	 * When the slide stops, onStop silences the background music and asks bo to show a new
	 * BoxLayer3.
	 */
	class MovebyCallBack implements Action.Callback {
		@Override
		public void onStart(int actionPointer) {
		}

		@Override
		public void onStop(int actionPointer) {
			AudioManager.stopBackgroundMusic();// 停止播放背景音乐
			bo.gotoLayer(new BoxLayer3());
		}

		@Override
		public void onUpdate(int actionPointer, float t) {
		}

	}
}
