/*
 * Main app-list screen for the first category set. The constructor starts background music, runs
 * the app and ad update checks, then has its helper add the background, guidepost, icons, buttons,
 * car, characters and scrolling list. The touch handlers track one gesture: began stores the
 * starting x, moved flags a swipe, and ended turns a swipe into a press of the next-station
 * guidepost.
 */
package com.ralbetec.babybus.box;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.AdBo;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ZwoptexManager;

public class BoxLayer3 extends SYLayer implements BoxConst{
	BoxLayer3Bo bo=new BoxLayer3Bo(this);
	float touchx=0;
	/**
	 * Once a move sets this true, it stays true until the next touch begins.
	 */
	boolean isMoving=false;
	
	public BoxLayer3(){
		AudioManager.playBackgroundMusic(R.raw.box_bg);
		
		//APP更新
		NetBo netBo=new NetBo();
		netBo.checkAppUpdate();
		//广告更新
		AdBo adBo=new AdBo();
		adBo.checkADUpdate();
		
		bo.addBoxLayer3Bg();//背景
		
		DataBaseBo dbBo=new DataBaseBo();
		// The app type of this package drives both the guidepost and the list, so it is read once
		// and passed to both.
		int sec=dbBo.getAppType(IoBo.PACKAGE_NAME);
		bo.addGuidepost(sec);//指示牌

		bo.showNotInstallIcon();//没安装App的环绕icon
	
		bo.addShareBtn();
		
		bo.addGoImage();
		
		bo.addCar();
		
		bo.addPandaAndBird();
		
		bo.addAppScrollerLayer(sec);//游戏列表
		
		bo.addAboutBtn(KNOW);//关于
		
		bo.addDownloadAllBtn();//下载全部
		
		setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		isMoving=false;
		WYPoint point= Director.getInstance().convertToGL(event.getX(), event.getY());
		touchx=point.x;
		return false;
	}
	
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point= Director.getInstance().convertToGL(event.getX(), event.getY());
		// Only horizontal distance over 20 counts. Starting at x=100, reaching 125 gives 25, which
		// is a swipe; 115 gives 15, which is not.
		if(Math.abs(point.x-touchx)>20){
			isMoving=true;
		}
		return false;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Skipped while a child with appinfo_tag is present, so a swipe over the open app info
		// view does not change station.
		if(isMoving&&getChild(bo.appinfo_tag)==null){
			MobclickAgent.onEvent(Director.getInstance().getContext(), "box_nextstation_flip_time");
			TCAgent.onEvent(Director.getInstance().getContext(), "Flip_NextStation");
			//滑动时按“下一站”指示牌处理
			BoxLayer3_GuidePost nextstation=new BoxLayer3_GuidePost(bo, Textures.box_guidepost, ZwoptexManager.getFrameRect("box/guidepost.plist", "next.png"),NEXT);
			nextstation.wyTouchesEnded(event);
		}
		return false;
	}

}
