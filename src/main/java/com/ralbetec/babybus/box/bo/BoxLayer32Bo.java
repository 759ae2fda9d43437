/*
 * Builds the scenery and controls of a BoxLayer32 screen and adds every node as a child of the
 * layer passed to the constructor. Season textures are chosen from a stored per-language setting
 * and cached in the shared Textures holder. addBoxLayer32Bg calls getBoxLayer3Bg, which loads
 * those textures, so it has to run before addCar, which draws the car from them. Guide posts,
 * buttons, app scroller layers and count labels take fixed screen positions and distinct integer
 * tags. The static install check is used to count, per guide-post category, the listed apps that
 * are not installed.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_About;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AdWord;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_DownloadAll;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppScrollerLayer;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Bird;
import com.ralbetec.babybus.box.sprite.BoxLayer3_CountLabel;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GoSelf;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost2;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Panda;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Share;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * BoxLayer3  背景元素Bo
 */
public class BoxLayer32Bo extends SYBo implements BoxConst{

	/**
	 * Owning layer; every add method attaches its nodes here, so it must be set (via the
	 * constructor) before any of them is called.
	 */
	public BoxLayer32 layer;
	public SYSprite   bg1;
	public SYSprite   bg2;
	public SYSprite   bg3;
	public SYSprite   bg4;
	public SYSprite   title;      //导游图1 
	public BoxLayer3_GuidePost2  know;  //知识 
	public BoxLayer3_GuidePost2  game;  //游戏 
	public BoxLayer3_GuidePost2  music; //音乐
	public BoxLayer3_GuidePost2  other; //其他
	public BoxLayer3_GuidePost2  nextstation;//下个导游图
	public SYSprite   title2;     //导游图2 
	public SYSprite   know2;      //知识 
	public SYSprite   game2;      //游戏 
	public SYSprite   music2;     //音乐
	public SYSprite   other2;     //其他
	public SYSprite   nextstation2;//下个导游图
	public BoxLayer3_CountLabel knowsLabel; //导游 知识数量
	public BoxLayer3_CountLabel gamesLabel; //导游 游戏数量
	public BoxLayer3_CountLabel musicsLabel;//导游 音乐数量
	public BoxLayer3_CountLabel otherLabel; //导游 其他数量
	/**
	 * Rotating marker that addGuidepost places beside the guide post matching the requested app
	 * type.
	 */
	public SYSprite   selected;  
	public BoxLayer3_AppScrollerLayer  slayer_know; //下的图标 知识
	public BoxLayer3_AppScrollerLayer  slayer_game; //下的图标 游戏
	public BoxLayer3_AppScrollerLayer  slayer_music;//下的图标 音乐
	public BoxLayer3_About       about;
	public BoxLayer3_GoSelf      goself;
	public BoxLayer3_Panda       panda;
	public BoxLayer3_Bird        bird;
	public BoxLayer3_Share       share;
	public BoxLayer3_AppInfo_DownloadAll  downloadAll;
	public SYSprite   car;
	
	
	/**
	 * Tags 100 to 111 are distinct, so each node added with one can be told apart by tag on the
	 * layer.
	 */
	int know_tag = 100;
	int game_tag = 101;
	int music_tag = 102;
	int other_tag = 103;
	int nextstation_tag = 104;
	int about_tag = 105;
	int goself_tag = 106;
	int know_layer_tag = 107;
	int game_layer_tag = 108;
	int music_layer_tag  = 109;
	int share_tag = 110;
	int downloadall_tag = 111;	
	public int appinfo_tag = 160;
	
	public BoxLayer32Bo(BoxLayer32 layer){
		this.layer = layer;
	}

	/**
	 * 获取BoxLayer3的背景
	 */
	public Texture2D[] getBoxLayer3Bg(){
		// The setting key is per language, so each language keeps its own season choice. The value
		// decides which seasonal folder the textures come from.
		String bgNo = SharedPreUtil.getValue("bg_"+DataBaseBo.getLanguage());
		Texture2D[] bg = new Texture2D[2];
		// An empty value and "0" both select spring, so spring is the default when nothing has
		// been stored.
		if(StringUtils.isEmpty(bgNo)||"0".equals(bgNo)){
			// Loading happens only while box_bg1 is still null. Once any season is cached, later
			// calls reuse those textures even if the stored season has changed.
			if(Textures.box_bg1==null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/spring/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/spring/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/spring/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/spring/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/spring/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/spring/panda2.png");
				Textures.box_panda3 = Texture2DUtil.makePNG("box/spring/panda3.png");
				Textures.box_panda4 = Texture2DUtil.makePNG("box/spring/panda4.png");
				Textures.box_panda5 = Texture2DUtil.makePNG("box/spring/panda5.png");
				Textures.box_car1 = Texture2DUtil.makePNG("box/spring/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/spring/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/spring/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/spring/car4.png");
				Textures.box_guide = Texture2DUtil.makePNG("box/spring/guide.png");
			}
			// Index 0 holds bg2 and index 1 holds bg1, and addBoxLayer32Bg alternates the two in
			// that order across its four tiles.
			bg[0] = Textures.box_bg2;
			bg[1] = Textures.box_bg1;
		}else if("1".equals(bgNo)){
			if(Textures.box_bg1==null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/summer/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/summer/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/summer/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/summer/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/summer/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/summer/panda2.png");
				Textures.box_panda3 = Texture2DUtil.makePNG("box/summer/panda3.png");
				Textures.box_panda4 = Texture2DUtil.makePNG("box/summer/panda4.png");
				// Unlike the spring set, this set loads panda frames 1 to 4 but no fifth frame.
				Textures.box_car1 = Texture2DUtil.makePNG("box/summer/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/summer/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/summer/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/summer/car4.png");
				Textures.box_guide = Texture2DUtil.makePNG("box/summer/guide.png");
			}
			bg[0] = Textures.box_bg2;
			bg[1] = Textures.box_bg1;
		}else if("2".equals(bgNo)){
			if(Textures.box_bg1==null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/autumn/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/autumn/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/autumn/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/autumn/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/autumn/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/autumn/panda2.png");
				Textures.box_panda3 = Texture2DUtil.makePNG("box/autumn/panda3.png");
				Textures.box_panda4 = Texture2DUtil.makePNG("box/autumn/panda4.png");
				Textures.box_car1 = Texture2DUtil.makePNG("box/autumn/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/autumn/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/autumn/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/autumn/car4.png");
				Textures.box_guide = Texture2DUtil.makePNG("box/autumn/guide.png");
			}
			bg[0] = Textures.box_bg2;
			bg[1] = Textures.box_bg1;
		}else if("3".equals(bgNo)){
			if(Textures.box_bg1==null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/winter/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/winter/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/winter/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/winter/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/winter/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/winter/panda2.png");
				// The winter set loads only two panda frames before the car frames.
				Textures.box_car1 = Texture2DUtil.makePNG("box/winter/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/winter/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/winter/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/winter/car4.png");
				Textures.box_guide = Texture2DUtil.makePNG("box/winter/guide.png");
			}
			bg[0] = Textures.box_bg2;
			bg[1] = Textures.box_bg1;
		}
		// For any stored value other than empty, "0", "1", "2" or "3", no branch runs and both
		// array slots stay null.
		return bg;
	}
	
	/**
	 * 增加车和广告词
	 */
	public void addCar(){
		// Uses box_car3, which is only loaded inside getBoxLayer3Bg, so the background has to be
		// added first.
		car = new SYSprite(Textures.box_car3,318f,217f);
		layer.addChild(car);
		// The ad text is stored per language, and no label is added when it is empty.
		String adWords = SharedPreUtil.getValue("ad_word_"+DataBaseBo.getLanguage());
		if(StringUtils.isNotEmpty(adWords)){
		    String adWordUrl = SharedPreUtil.getValue("ad_word_url_"+DataBaseBo.getLanguage());
			// The label width is limited to 58% of the car width. For a 200-pixel-wide car that is
			// 116 pixels.
			Label label = BoxLayer3_AdWord.make(adWords,adWordUrl,car.getWidth()*58/100);
			// The label is centred horizontally on the car, at 27% of the car height measured from
			// its bottom edge.
			label.setPosition(car.getWidth()/2, car.getHeight()*27/100);
			label.setColor(WYColor3B.make(0, 0, 0));
			car.addChild(label);
		}
	}
	
	
	
	
	/**
	 * 增加熊猫和小鸟
	 */
	public void addPandaAndBird(){
		panda = new BoxLayer3_Panda(150f,311f);
		layer.addChild(panda);
		bird = new BoxLayer3_Bird(356f,315f);
		layer.addChild(bird);
	}

	
	/**
	 * 增加BoxLayer3背景图
	 */
	public void addBoxLayer32Bg(){
		Texture2D[] bg = getBoxLayer3Bg();
		// Four tiles 798 units apart (x = 400, 1198, 1996, 2794), alternating bg[0] and bg[1],
		// make a strip that extends well past the first screen.
		bg1 = new SYSprite(bg[0],true);
		bg1.setPosition(400f, 240f);
		layer.addChild(bg1);
		bg2 = new SYSprite(bg[1],true);
		bg2.setPosition(1198f, 240f);
		layer.addChild(bg2);
		bg3 = new SYSprite(bg[0],true);
		bg3.setPosition(1996f, 240f);
		layer.addChild(bg3);
		bg4 = new SYSprite(bg[1],true);
		bg4.setPosition(2794f, 240f);
		layer.addChild(bg4);

		
		// Guide images sit only on the first and last tiles, at 90% of the tile width and 52% of
		// its height, so they scroll with those tiles.
		SYSprite guide1 = new SYSprite(Textures.box_guide);
		guide1.setPosition(bg1.getWidth()*90/100, bg1.getHeight()*52/100);
		bg1.addChild(guide1);
		SYSprite guide2 = new SYSprite(Textures.box_guide);
		guide2.setPosition(bg4.getWidth()*90/100, bg4.getHeight()*52/100);
		bg4.addChild(guide2);
	}
	
	
	/**
	 * 增加导游图
	 */
	public void addGuidepost(int appType){
		title = new SYSprite(Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","title.png"));
		title.setPosition(722f, 406f);
		layer.addChild(title);
		//know
		know = new BoxLayer3_GuidePost2(this,Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","know.png"),KNOW2);
		know.setTag(know_tag);
		know.setPosition(718f,328f);
		layer.addChild(know);
		//game
		game = new BoxLayer3_GuidePost2(this,Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","game.png"),GAME2);
		game.setTag(game_tag);
		game.setPosition(718f,272f);
		layer.addChild(game);
		//music
		music = new BoxLayer3_GuidePost2(this,Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","music.png"),MUSIC2);
		music.setTag(music_tag);
		music.setPosition(718f,214f);
		layer.addChild(music);
		//other
		other = new BoxLayer3_GuidePost2(this,Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","other.png"),OTHER2);
		other.setTag(other_tag);
		other.setPosition(718f,158f);
		layer.addChild(other);
		//nextStation
		nextstation = new BoxLayer3_GuidePost2(this,Textures.box_guidepost2,ZwoptexManager.getFrameRect("box/guidepost2.plist","next.png"),NEXT2);
		nextstation.setTag(nextstation_tag);
		nextstation.setPosition(718f,91f);
		layer.addChild(nextstation);
		//selected
		float selectY = 0;
		if(appType == KNOW2){
			selectY = know.getPositionY();
		}else if(appType == GAME2){
			selectY = game.getPositionY();
		}else if(appType == MUSIC2){
			selectY = music.getPositionY();
		}else{
			selectY = know.getPositionY();
		}
		selected = new SYSprite(Textures.box_selected);
		selected.setPosition(666f, selectY);
		// One full 360-degree turn every 3 seconds, repeated forever.
		RotateBy rby = (RotateBy)RotateBy.make(3.0f,360f).autoRelease();
		RepeatForever rf = (RepeatForever)RepeatForever.make(rby).autoRelease();
		selected.runAction(rf);
		layer.addChild(selected);
		//guidepost2 title
		title2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","title.png"));
		title2.setPosition(3121f, 406f);
		layer.addChild(title2);
		//know2
		know2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","know.png"));
		know2.setPosition(3118f, 328f);
		layer.addChild(know2);
		//game2
		game2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","game.png"));
		game2.setPosition(3118f, 271f);
		layer.addChild(game2);
		//music2
		music2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","music.png"));
		music2.setPosition(3118f, 214f);
		layer.addChild(music2);
		//other2
		other2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","other.png"));
		other2.setPosition(3118f , 158f);
		layer.addChild(other2);
		//next2
		nextstation2 = new SYSprite(Textures.box_guidepost,ZwoptexManager.getFrameRect("box/guidepost.plist","next.png"));
		nextstation2.setPosition(3118f , 91f);
		layer.addChild(nextstation2);
	}
	
	/**
	 * 增加关于按钮
	 */
	public void addAboutBtn(int appType){
		about = new BoxLayer3_About(Textures.box_about,770f, 30f);
		about.setTag(about_tag);
		layer.addChild(about);
	}
	
	/**
	 * 增加全下按钮
	 */
	public void addDownloadAllBtn(){
		downloadAll = new BoxLayer3_AppInfo_DownloadAll(Textures.box_download_all2,83f, 108f);
		downloadAll.setTag(downloadall_tag);
		layer.addChild(downloadAll);
	}
	
	
	/**
	 * 增加分享按钮
	 */
	public void addShareBtn(){
		share = new BoxLayer3_Share(Textures.box_share,40f, 437f);
		share.setTag(share_tag);
		layer.addChild(share);
	}
	
	/**
	 * 增加go按钮
	 */
	public void addGoImage(){
		goself = new BoxLayer3_GoSelf(290f,395f);
		goself.setTag(goself_tag);
		layer.addChild(goself);
	}
	
	
	
	/**
	 * add app scroller
	 */
	public void addAppScrollerLayer(int type){
		// The three scrollers share the same transparent colour and geometry and differ only in
		// category and tag, so they overlap in one place.
		slayer_know = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),KNOW2,38,150,468,143,50);
		slayer_know.setTag(know_layer_tag);
		layer.addChild(slayer_know);
		slayer_game = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),GAME2,38,150,468,143,50);
		slayer_game.setTag(game_layer_tag);
		layer.addChild(slayer_game);
		slayer_music = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),MUSIC2,38,150,468,143,50);
		slayer_music.setTag(music_layer_tag);
		layer.addChild(slayer_music);
		// Setting scaleY to 0 flattens a scroller instead of removing it, so exactly one is
		// visible. An unrecognised type shows know, which matches the marker default in
		// addGuidepost.
		switch(type){
			case KNOW2:
				slayer_know.setScaleY(1);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(0);
				break;
			case GAME2:
				slayer_know.setScaleY(0);
				slayer_game.setScaleY(1);
				slayer_music.setScaleY(0);
				break;
			case MUSIC2:
				slayer_know.setScaleY(0);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(1);
				break;
			default:
				slayer_know.setScaleY(1);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(0);
				break;
		}
	}
	
	
	
	/**
	 * 检查app是否安装
	 */
	public static boolean checkInstallApp(String packageName){
		// Uses the Director's context, so it can only run after the engine Director has a context
		// set.
		Context context = Director.getInstance().getContext();
		PackageInfo pi = null;
		try {
			// Flags 0 asks only for basic package information. An unknown package throws
			// NameNotFoundException.
			pi = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// For an app that is not installed the trace is printed and pi stays null, so the
			// method returns false.
			e.printStackTrace();
		}
		return pi != null;
	}
	
	
	/**
	 * 显示未安装数量
	 */
	public void showNotInstallIcon(){

		// Counts the listed apps that are not installed, grouping them by their appType2 string
		// compared with each category constant. Apps of any other type are not counted.
		DataBaseBo dbBo = new DataBaseBo();
		List<AppVo> list = dbBo.getAppList();
		int know = 0;
		int game = 0;
		int music = 0;
		int other = 0;
		// A null or empty list leaves all four counts at zero, and the labels are still created
		// below.
		if(list!=null&&list.size()>0){
			for (AppVo appInfo : list) {
				// The app key is used as the Android package name for the install check.
				if(!checkInstallApp(appInfo.getAppKey())){
					if(String.valueOf(KNOW2).equals(appInfo.getAppType2())){
						know++;
					}else if(String.valueOf(GAME2).equals(appInfo.getAppType2())){
						game++;
					}else if(String.valueOf(MUSIC2).equals(appInfo.getAppType2())){
						music++;
					}else if(String.valueOf(OTHER2).equals(appInfo.getAppType2())){
						other++;
					}
				}
			}
		}
		
		// Each label sits slightly above and to the right of its guide post (for example 775,343
		// against know at 718,328). Every call adds four new labels to the layer.
		knowsLabel = BoxLayer3_CountLabel.make(775f,343f,know);
		layer.addChild(knowsLabel);
		gamesLabel = BoxLayer3_CountLabel.make(775f,285f,game);
		layer.addChild(gamesLabel);
		musicsLabel = BoxLayer3_CountLabel.make(775f,229f,music);
		layer.addChild(musicsLabel);
		otherLabel = BoxLayer3_CountLabel.make(775f,168f,other);
		layer.addChild(otherLabel);
		// The other count is always hidden, whatever its value.
		otherLabel.setVisible(false);
		// A category with nothing left to install shows no count badge.
		if(know<=0){
			knowsLabel.setVisible(false);
		}
		
		if(game<=0){
			gamesLabel.setVisible(false);
		}
		
		if(music<=0){
			musicsLabel.setVisible(false);
		}
		
		if(other<=0){
			otherLabel.setVisible(false);
		}
	}
	
	
}
