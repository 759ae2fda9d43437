/*
 * One app tile showing the app's short name, a logo and an optional hot badge, and reacting to
 * taps. The logo comes from the cached image folder, else from bundled assets, else a default.
 * When the app is not installed, the dark logo is shown instead. A cached image that is broken is
 * deleted and downloaded again on a background thread. The three touch handlers share isMoving and
 * touchx to tell a drag from a tap. A tap opens the welcome loading layer for the key equal to
 * IoBo.PACKAGE_NAME, launches an installed app, or pops up a BoxLayer3_AppInfo for an app that is
 * not installed.
 */
package com.ralbetec.babybus.box.sprite;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.AssetsUtil;
import com.ralbetec.babybus.colorII.util.ImgUtil;
import com.ralbetec.babybus.colorII.util.NetUtil;
import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.tendcloud.tenddata.TCAgent;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BoxLayer3_AppSprite extends SYSprite implements BoxConst{
	public AppVo vo;
	public Texture2D appLogo;
	public boolean isInstalled;
	public BoxLayer3_AppSprite(Texture2D tex,int index,AppVo vo) {
		super(tex);
		// Tiles sit side by side with a 10-unit gap, so x = width * index + 10 * index; e.g. width
		// 150 and index 2 give 320.
		this.setPosition((this.getWidth()*index+index*10), 120-2);//初始位置
		this.setAnchor(0f, 0.8f);
		// A null vo passes a null name, which addLabel swaps for the "coming soon" text.
		this.addLabel(vo==null?null:vo.getAppShortName());
		addImg(vo);
		
		// The badge is shown only when the shared preference "hot_app_" plus the app key is true;
		// it defaults to false.
		if(vo!=null&&SharedPreUtil.getValueBoolean("hot_app_"+vo.getAppKey(), false)){
			SYSprite hot = new SYSprite(Textures.box_hot);
			hot.setPosition(this.getWidth()*90/100f,this.getHeight()*86/100f);
			this.addChild(hot);
		}

		this.vo=vo;
		// Only tiles with an app enable touch, and the touch handlers dereference vo.
		if(vo!=null){
			this.setTouchEnabled(true);
		}

	}
	
	/**
	 * appLogo keeps the colour logo even when the dark one is displayed, so the info pop-up gets
	 * the colour version. For placeholders, appLogo stays null and isInstalled stays false.
	 */
	public void addImg(AppVo vo) {
		Texture2D tlogo = null;
		if(vo==null){
			tlogo = Textures.box_defaultlogo;
		}else{
			tlogo = getLogo(vo.getAppLogo());
			appLogo = tlogo;
			if(BoxLayer3Bo.checkInstallApp(vo.getAppKey())){
				isInstalled = true;
			}else{
				isInstalled = false;
				// 更换成黑白图片
				tlogo = getLogo(vo.getAppDarkLogo());
			}
		}
		SYSprite logo = new SYSprite(tlogo);
		logo.setScale(0.95f);
		logo.setPosition(this.getWidth() / 2f, this.getHeight() - 65);
		this.addChild(logo);
	}

	/**
	 * Returns the cached file as a texture only when it exists, is non-empty and passes the PNG
	 * completeness check. Otherwise it tries the bundled asset, and falls back to the default
	 * logo.
	 */
	private Texture2D getLogo(String logoPath) {
		 Texture2D tlogo = null;
		 String path = SDCARD_IMG_PATH;
		if(SDCardUtil.checkFileExistAndNotEmpty(path,logoPath)){
			if(ImgUtil.isCompletePng(path+logoPath)){
				tlogo = Texture2D.makeFilePNG(path+logoPath);
			}else{
				// broken cached file: delete it and download it again in the background
				SDCardUtil.deleteFile4SDCard(path, logoPath);
				tlogo = null;
				
				// The download runs on its own thread, so this call returns the default logo. If
				// createFile2SDCard returns null, the download is skipped.
				new Thread(){
					public void run() {
						File icon = SDCardUtil.createFile2SDCard(path, logoPath);
						if(icon!=null){
							NetUtil.downloadFile(HOST_IMG+logoPath,icon);
						}
					}
				}.start();
			}
		}else{
			if(AssetsUtil.isAssetExistent("box/logo/"+logoPath)){
				tlogo = Texture2D.makePNG("box/logo/"+logoPath);
			}
		}
		if(tlogo==null){
			tlogo = Textures.box_defaultlogo;
		}
		return tlogo;
	}
	/**
	 * An empty or null name becomes the "coming soon" text picked by the language and country
	 * fields: simplified Chinese for zh with CN, traditional Chinese for other zh, and English for
	 * everything else, including ja.
	 */
	private void addLabel(String name) {
		// logo的应用名称
		if(StringUtils.isEmpty(name)){
			if("zh".equals(language)){
				if("CN".equalsIgnoreCase(country)){
					name = "即将上线";
				}else{
					name = "即將上線";
				}
			}else if("ja".equals(language)){
				name = "coming soon";
			}
			else{
				name = "coming soon";
			}
		}
		Label shortName = SYLabel.make(name, 22);
		shortName.setPosition(this.getWidth() / 2f, 22f);
		shortName.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(shortName);
	}
	/**
	 * Takes the first activity of the app's package that answers ACTION_MAIN and starts it as a
	 * launcher intent with a launchFlag extra. It then finishes the current activity. If the
	 * package has no such activity, nothing happens.
	 */
	public void launchApp(){
		Activity act = (Activity) Director.getInstance().getContext();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.setPackage(vo.getAppKey());

        List<ResolveInfo> apps = act.getPackageManager().queryIntentActivities(resolveIntent, 0);
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();

        if (ri != null) {
            String packageName = ri.activityInfo.packageName;
            String className = ri.activityInfo.name;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            intent.putExtra("launchFlag", true);
            act.startActivity(intent);

            act.finish();
        }
	}
	 /**
	  * wyTouchesBegan clears isMoving and records the start x in touchx; wyTouchesMoved sets
	  * isMoving; wyTouchesEnded ignores the tap when isMoving is set.
	  */
	 boolean isMoving = false;
	float touchx = 0;
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		isMoving = false;
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());

		touchx = point.x;
		return false;
	}
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
		// More than 10 units of horizontal travel counts as a drag; e.g. moving from x 100 to x
		// 115 sets isMoving.
		if(Math.abs(point.x-touchx)>10){
			isMoving = true;
		}
		return false;
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
		SYBo bo = new SYBo();
		// Only releases with x strictly between 65 and 490 are acted on.
		if (point.x > 65  && point.x < 490 ) {
			if(isMoving){
				return false;
			}
			AudioManager.playEffect(R.raw.box_click);
			if(IoBo.PACKAGE_NAME.equals(vo.getAppKey())){
				AudioManager.stopBackgroundMusic();
				bo.gotoLayer(new LoadingLayer("WelcomeLayer", "loadWelcome"));
			}else if(isInstalled){
				TCAgent.onEvent(Director.getInstance().getContext(),"App_List_click",vo.getAppKey());
				launchApp();
			}
			else{
				BoxLayer3_AppInfo appInfo = new BoxLayer3_AppInfo(vo, appLogo,point);
				appInfo.setScale(0, 0);
				// The pop-up is added with tag 160 to the ancestor three parent levels up.
				appInfo.setTag(160);
				getParent().getParent().getParent().addChild(appInfo);
				
				// The pop-up starts at scale 0 and grows to full size over 0.3 seconds.
				ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.3f, 0, 1).autoRelease();
				appInfo.runAction(scaleTo);

				// While the pop-up is shown, this disables the children tagged 100 through 110
				// (inclusive, 11 tags) of that same ancestor.
				for (int i = 100; i <= 110; i++) {
					getParent().getParent()
							.getParent().getChild(i).setEnabled(false);
				}
			}
		}
		return false;
	}
	public void showAppInfo(final BoxLayer3_AppInfo appInfo) {
		
	
	}

}
