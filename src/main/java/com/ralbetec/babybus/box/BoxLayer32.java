/*
 * Same main screen as BoxLayer3 but for the second category set: it uses BoxLayer32Bo, KNOW2 for
 * the about button and NEXT2 with BoxLayer3_GuidePost2 for swipes. The constructor starts music,
 * runs the update checks and builds the scene through the helper. The touch handlers record the
 * starting x, mark a swipe once horizontal travel exceeds 20, and on release turn a swipe into a
 * next-station press.
 */
package com.ralbetec.babybus.box;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.AdBo;
import com.ralbetec.babybus.box.bo.BoxLayer32Bo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost2;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ZwoptexManager;

public class BoxLayer32 extends SYLayer implements BoxConst{
	BoxLayer32Bo bo=new BoxLayer32Bo(this);
	float touchx=0;
	boolean isMoving=false;
	
	public BoxLayer32(){
		AudioManager.playBackgroundMusic(R.raw.box_bg);
		
		//APP更新
		NetBo netBo=new NetBo();
		netBo.checkAppUpdate();
		//广告更新
		AdBo adBo=new AdBo();
		adBo.checkADUpdate();
		
		bo.addBoxLayer32Bg();//背景
		
		DataBaseBo dbBo=new DataBaseBo();
		// The app type is read once and shared by the guidepost and the app list.
		int sec=dbBo.getAppType(IoBo.PACKAGE_NAME);
		bo.addGuidepost(sec);//指示牌

		bo.showNotInstallIcon();//没安装App的环绕icon
	
		bo.addShareBtn();
		
		bo.addGoImage();
		
		bo.addCar();

		bo.addPandaAndBird();
		
		bo.addAppScrollerLayer(sec);//游戏列表
		
		bo.addAboutBtn(KNOW2);//关于
		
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
		// Starting at x=300, a move to 279 gives 21 and marks a swipe; a move to 285 gives 15 and
		// does not.
		if(Math.abs(point.x-touchx)>20){
			isMoving=true;
		}
		return false;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// No station change while the app info child identified by appinfo_tag is showing.
		if(isMoving&&getChild(bo.appinfo_tag)==null){
			MobclickAgent.onEvent(Director.getInstance().getContext(), "box_nextstation_flip_time");
			TCAgent.onEvent(Director.getInstance().getContext(), "Flip_NextStation");
			// A temporary guidepost receives the event so that its release logic runs; it is not
			// added as a child.
			BoxLayer3_GuidePost2 nextstation=new BoxLayer3_GuidePost2(bo, Textures.box_guidepost, ZwoptexManager.getFrameRect("box/guidepost.plist", "next.png"),NEXT2);
			nextstation.wyTouchesEnded(event);
		}
		return false;
	}

}
