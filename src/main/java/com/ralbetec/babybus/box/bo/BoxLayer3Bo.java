/*
 * Builds the third box screen on the BoxLayer3 passed to the constructor. It creates the scrolling
 * background, the car with an optional ad text, the panda and bird, the category signposts with a
 * spinning selection marker, the buttons, three app scroller layers, and badges counting apps that
 * are not installed. Each add method creates its nodes, keeps them in public fields and adds them
 * as children of the layer. Textures are shared through static fields in Textures, which
 * getBoxLayer3Bg fills for one season. For that reason addBoxLayer3Bg must run before addCar,
 * since the car sprite uses Textures.box_car1, which only that loading step assigns.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer3;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_About;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AdWord;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_DownloadAll;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppScrollerLayer;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Bird;
import com.ralbetec.babybus.box.sprite.BoxLayer3_CountLabel;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GoSelf;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost;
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

public class BoxLayer3Bo extends SYBo implements BoxConst
{

	/**
	 * Target layer for every node created here; all add methods call addChild on it.
	 */
	public BoxLayer3 layer;

	public SYSprite title;
	public BoxLayer3_GuidePost know;
	public BoxLayer3_GuidePost game;
	public BoxLayer3_GuidePost music;
	public BoxLayer3_GuidePost other;
	public BoxLayer3_GuidePost nextstation;
	public BoxLayer3_About about;
	public BoxLayer3_Share share;
	public BoxLayer3_AppInfo_DownloadAll	downloadAll;
	public BoxLayer3_GoSelf goself;
	public BoxLayer3_Bird bird;
	public BoxLayer3_Panda panda;
	public BoxLayer3_CountLabel gamesLabel;
	public BoxLayer3_CountLabel knowsLabel;
	public BoxLayer3_CountLabel musicsLabel;
	public BoxLayer3_CountLabel otherLabel;
	public SYSprite selected;
	public SYSprite title2;
	public SYSprite know2;
	public SYSprite game2;
	public SYSprite music2;
	public SYSprite other2;
	public SYSprite nextstation2;
	public SYSprite bg1;
	public SYSprite bg2;
	public SYSprite bg3;
	public SYSprite bg4;
	public SYSprite car;
	public BoxLayer3_AppScrollerLayer										slayer_know;
	public BoxLayer3_AppScrollerLayer										slayer_game;
	public BoxLayer3_AppScrollerLayer										slayer_music;
	/**
	 * Fixed tags set on the interactive nodes and scroller layers, so they can later be looked up
	 * on the layer by tag.
	 */
	int know_tag=100;
	int game_tag=101;
	int music_tag=102;
	int other_tag=103;
	int nextstation_tag=104;
	int about_tag=105;
	int goself_tag=106;
	int know_layer_tag=107;
	int game_layer_tag=108;
	int music_layer_tag=109;
	int share_tag=110;
	int downloadall_tag=111;
	public int appinfo_tag=160;

	public BoxLayer3Bo(BoxLayer3 l){
		layer = l;
	}
	
	/**
	 * 获取盒子3的背景
	 * @return 背景图片
	 */
	public Texture2D [] getBoxLayer3Bg(){
		// The setting is stored per language, so the key is "bg_" plus the current language code.
		// Empty or "0" picks the spring folder and "1" to "3" pick the other season folders. Any
		// other value matches no branch and returns an array of two nulls.
		String bg=SharedPreUtil.getValue("bg_"+DataBaseBo.getLanguage());
		Texture2D [] box_bg=new Texture2D[2];
		if(StringUtils.isEmpty(bg)||"0".equals(bg)){//春天 无背景之后，默认为春天
			// Textures.box_bg1 serves as the loaded flag for the whole set. Once any season has
			// been loaded, later calls reuse it even if the setting changes, until something
			// clears box_bg1 back to null.
			if(Textures.box_bg1== null){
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
				Textures.box_guide= Texture2DUtil.makePNG("box/spring/guide.png");
			}
			// Only the two background halves are returned; the bird, panda, car and guide textures
			// are read by other methods straight from Textures.
			box_bg[0] = Textures.box_bg1;
			box_bg[1] = Textures.box_bg2;
		}else if("1".equals(bg)){//夏天
			if(Textures.box_bg1== null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/summer/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/summer/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/summer/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/summer/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/summer/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/summer/panda2.png");
				Textures.box_panda3 = Texture2DUtil.makePNG("box/summer/panda3.png");
				Textures.box_panda4 = Texture2DUtil.makePNG("box/summer/panda4.png");
				Textures.box_car1 = Texture2DUtil.makePNG("box/summer/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/summer/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/summer/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/summer/car4.png");
				Textures.box_guide= Texture2DUtil.makePNG("box/summer/guide.png");
			}
			box_bg[0] = Textures.box_bg1;
			box_bg[1] = Textures.box_bg2;
		}else if("2".equals(bg)){//秋天
			if(Textures.box_bg1== null){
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
				Textures.box_guide= Texture2DUtil.makePNG("box/autumn/guide.png");
			}
			box_bg[0] = Textures.box_bg1;
			box_bg[1] = Textures.box_bg2;
		}else if("3".equals(bg)){//冬天
			if(Textures.box_bg1== null){
				Textures.box_bg1 = Texture2DUtil.makePNG("box/winter/bg1.png");
				Textures.box_bg2 = Texture2DUtil.makePNG("box/winter/bg2.png");
				Textures.box_bird1 = Texture2DUtil.makePNG("box/winter/bird1.png");
				Textures.box_bird2 = Texture2DUtil.makePNG("box/winter/bird2.png");
				Textures.box_panda1 = Texture2DUtil.makePNG("box/winter/panda1.png");
				Textures.box_panda2 = Texture2DUtil.makePNG("box/winter/panda2.png");
				Textures.box_car1 = Texture2DUtil.makePNG("box/winter/car1.png");
				Textures.box_car2 = Texture2DUtil.makePNG("box/winter/car2.png");
				Textures.box_car3 = Texture2DUtil.makePNG("box/winter/car3.png");
				Textures.box_car4 = Texture2DUtil.makePNG("box/winter/car4.png");
				Textures.box_guide= Texture2DUtil.makePNG("box/winter/guide.png");
			}
			box_bg[0] = Textures.box_bg1;
			box_bg[1] = Textures.box_bg2;
		}
		
	
		return box_bg;
	}
	
	/**
	 * 创建盒子3的车子
	 */
	public void addCar(){	
		// Relies on getBoxLayer3Bg having already loaded box_car1; otherwise the sprite is built
		// from a null texture.
		car = new SYSprite(Textures.box_car1,318,217);		
		layer.addChild(car);
		
		//所有的广告词，切词语种子key与后台一致的语种
		String ad_word=SharedPreUtil.getValue("ad_word_"+DataBaseBo.getLanguage());
		if(StringUtils.isNotEmpty(ad_word)){
			
			//广告词的URL
			String ad_word_url=SharedPreUtil.getValue("ad_word_url_"+DataBaseBo.getLanguage());
			//广告词的创建
			Label label=BoxLayer3_AdWord.make(ad_word, ad_word_url ,car.getWidth()*58/100);
			label.setPosition(car.getWidth()/2, car.getHeight()*27/100);
			label.setColor(WYColor3B.make(0, 0, 0));
			car.addChild(label);
		}
	}

	/**
	 * 创建盒子3的鸟与熊猫
	 */
	public void addPandaAndBird(){
		panda = new BoxLayer3_Panda(150, 311);
		layer.addChild(panda);
		bird = new BoxLayer3_Bird(356, 315);
		layer.addChild(bird);
	}
	
	/**
	 * 创建盒子3的背景
	 */
	public void addBoxLayer3Bg(){
		Texture2D [] box_bg=getBoxLayer3Bg();
				
		// Four copies of the two background halves alternate (bg1, bg2, bg1, bg2) at x = 400,
		// 1198, 1996 and 2794, each 798 apart, giving a long horizontal strip the layer can scroll
		// across.
		bg1 = new SYSprite(box_bg[0], true);
		bg1.setPosition(400, 240);
		layer.addChild(bg1);
		
		bg2 = new SYSprite(box_bg[1], true);
		bg2.setPosition(1198, 240);
		layer.addChild(bg2);

		bg3 = new SYSprite(box_bg[0], true);
		bg3.setPosition(1996, 240);
		layer.addChild(bg3);

		bg4 = new SYSprite(box_bg[1], true);
		bg4.setPosition(2794, 240);
		layer.addChild(bg4);
		
		// One guide sprite goes on the first tile and one on the last, at 90% of the tile width
		// and 52% of its height, so both ends of the strip show the same marker.
		SYSprite guide1=new SYSprite(Textures.box_guide);
		guide1.setPosition(bg1.getWidth()*90/100, bg1.getHeight()*52/100);
		bg1.addChild(guide1);
		
		SYSprite guide2=new SYSprite(Textures.box_guide);
		guide2.setPosition(bg4.getWidth()*90/100, bg4.getHeight()*52/100);
		bg4.addChild(guide2);

	}

	/**
	 * 创建路标
	 */
	public void addGuidepost(int appType) {
		
		// All signpost frames are cut from one atlas texture by frame rectangles read from the
		// plist, so Textures.box_guidepost must match box/guidepost.plist.
		title = new SYSprite(Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "title.png"));
		title.setPosition(721, 406);
		
		layer.addChild(title);
		
		// Each interactive signpost receives this object plus its category constant, letting it
		// reach the other nodes built here when it is touched.
		know = new BoxLayer3_GuidePost(this, Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "know.png"), KNOW);
		know.setTag(know_tag);
		know.setPosition(718, 328);
		layer.addChild(know);
		
		game = new BoxLayer3_GuidePost(this, Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "game.png"), GAME);
		game.setTag(game_tag);
		game.setPosition(718, 271);
		layer.addChild(game);
		
		music = new BoxLayer3_GuidePost(this, Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "music.png"), MUSIC);
		music.setTag(music_tag);
		music.setPosition(718, 214);
		layer.addChild(music);
		
		other = new BoxLayer3_GuidePost(this, Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "other.png"), OTHER);
		other.setTag(other_tag);
		other.setPosition(718, 158);
		layer.addChild(other);
		
		nextstation = new BoxLayer3_GuidePost(this, Textures.box_guidepost,	ZwoptexManager.getFrameRect("box/guidepost.plist", "next.png"), NEXT);
		nextstation.setTag(nextstation_tag);
		nextstation.setPosition(718, 91);
		layer.addChild(nextstation);
		
		// The marker follows the Y of the signpost for appType. OTHER, NEXT and any unknown value
		// fall back to the KNOW row, so the marker always lands on one of the first three posts.
		float selected_y=0;
		
		if (appType == KNOW) {
			selected_y = know.getPositionY();
		}else if (appType == GAME) {
			selected_y = game.getPositionY();
		}else if (appType == MUSIC) {
			selected_y = music.getPositionY();
		}else {
			selected_y = know.getPositionY();
		}
		
		// The marker is placed at x 666, just left of the posts at 718, and spins 360 degrees
		// every 3 seconds without end. autoRelease hands the actions to the engine's memory
		// handling.
		selected = new SYSprite(Textures.box_selected);	
		selected.setPosition(666,selected_y);	
		
		RotateBy rby =(RotateBy) RotateBy.make(3, 360).autoRelease();
	    RepeatForever rf = (RepeatForever) RepeatForever.make(rby).autoRelease();
	    selected.runAction(rf);
		layer.addChild(selected);
		
		//路标的双份数据
		title2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"title.png"));
		title2.setPosition(3121, 406);
		layer.addChild(title2);

		know2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"know.png"));
		know2.setPosition(3118, 328);
		layer.addChild(know2);

		game2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"game.png"));
		game2.setPosition(3118, 271);
		layer.addChild(game2);

		music2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"music.png"));
		music2.setPosition(3118, 214);
		layer.addChild(music2);

		other2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"other.png"));
		other2.setPosition(3118, 158);
		layer.addChild(other2);

		nextstation2 = new SYSprite(Textures.box_guidepost2,	ZwoptexManager.getFrameRect("box/guidepost2.plist",	"next.png"));
		nextstation2.setPosition(3118, 91);
		layer.addChild(nextstation2);

	}
	
	/**
	 * 添加关于按钮
	 */
	public void addAboutBtn(int appType){		
		// The appType argument is not read; the button is always placed at (770, 30).
		about=new BoxLayer3_About(Textures.box_about, 770, 30);
		about.setTag(about_tag);
		layer.addChild(about);
	}
	/**
	 * 添加全部下载
	 */
	public void addDownloadAllBtn(){
		// The download-all button uses the box_download_all2 texture at (83, 108) and receives its
		// own tag.
		downloadAll=new BoxLayer3_AppInfo_DownloadAll(Textures.box_download_all2, 83, 108);
		downloadAll.setTag(downloadall_tag);
		layer.addChild(downloadAll);
	}

	/**
	 * 添加分享按钮
	 */
	public void addShareBtn(){		
		share=new BoxLayer3_Share(Textures.box_share, 40, 437);
		share.setTag(share_tag);
		layer.addChild(share);
	}
	
	/**
	 * 添加走向自己的按钮
	 */
	public void addGoImage(){		
		// The go-self button is built only from its position and takes no texture argument here.
		goself=new BoxLayer3_GoSelf(290,395 );
		goself.setTag(goself_tag);
		layer.addChild(goself);
	}
	
	/**
	 * 添加相关应用滚动层
	 */
	public void addAppScrollerLayer(int type){
		// All three scrollers share one transparent rectangle with origin (38, 150) and size 468
		// by 143. The final 50 is passed the same way to each; its meaning lies inside
		// BoxLayer3_AppScrollerLayer.
		float x = 38;
		float y = 150;
		slayer_know = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0), KNOW,
				x,
				y,
				468,
				143,
				50);

		slayer_know.setTag(know_layer_tag);
		layer.addChild(slayer_know);
		
		slayer_game = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0), GAME,
				x,
				y,
				468,
				143,
				50);

		slayer_game.setTag(game_layer_tag);
		layer.addChild(slayer_game);

		slayer_music = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0), MUSIC,
				x,
				y,
				468,
				143,
				50);

		slayer_music.setTag(music_layer_tag);
		layer.addChild(slayer_music);
		
		//根据类型只显示对应的滚动层
		switch (type) {
		case KNOW:
			slayer_know.setScaleY(1);
			slayer_game.setScaleY(0);
			slayer_music.setScaleY(0);
			break;
		case GAME:
			slayer_know.setScaleY(0);
			slayer_game.setScaleY(1);
			slayer_music.setScaleY(0);
			break;
		case MUSIC:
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
	 * 检查应用是否已安装
	 */
	public static boolean checkInstallApp(String packageName){
		// Looks up the package through the Android PackageManager with flags 0, using the engine
		// Director's context. A missing package throws NameNotFoundException, which is printed and
		// leaves packageInfo null, so the method returns false; any installed package returns
		// true.
		Context context=Director.getInstance().getContext();
		PackageInfo packageInfo=null;
		try {
			packageInfo=context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo!=null;
	}
	
	/**
	 * 在路标上显示各类未安装应用的数量
	 */
	public void showNotInstallIcon(){
		// These local counters have the same names as the signpost fields and hide them inside
		// this method, so know, game, music and other here are counts, not sprites.
		int know=0;
		int game=0;
		int music=0;
		int other=0;
		DataBaseBo dbBo=new DataBaseBo();
		// A null or empty list skips the loop, and all four badges are then created with 0 and
		// hidden.
		List<AppVo> list=dbBo.getAppList();
		if(list!=null&&list.size()>0){	
			for(AppVo appInfo:list){
				if (!checkInstallApp(appInfo.getAppKey())) {
					// appType2 is held as a string, so each category constant is turned into text
					// before comparing. An app whose type matches none of the four is not counted
					// anywhere.
					if(String.valueOf(KNOW).equals(appInfo.getAppType2())){
						know++;
					}else if(String.valueOf(GAME).equals(appInfo.getAppType2())){
						game++;
					}else if(String.valueOf(MUSIC).equals(appInfo.getAppType2())){
						music++;
					}else if(String.valueOf(OTHER).equals(appInfo.getAppType2())){
						other++;
					}
				}
			}
		}
		// Each badge sits at x 775, right of the posts, and 10 to 15 above its post's centre: for
		// example, know at y 343 against the post at 328.
		knowsLabel=BoxLayer3_CountLabel.make(775, 343, know);
		layer.addChild(knowsLabel);
		gamesLabel=BoxLayer3_CountLabel.make(775, 285, game);
		layer.addChild(gamesLabel);
		musicsLabel=BoxLayer3_CountLabel.make(775, 229, music);
		layer.addChild(musicsLabel);
		otherLabel=BoxLayer3_CountLabel.make(775, 168, other);
		layer.addChild(otherLabel);	
		
		otherLabel.setVisible(false);//其他的盒子不显示
		
		// A badge is hidden when its count is 0, so only categories with at least one app not
		// installed show a number. The other badge stays hidden in every case, because it was
		// already hidden above whatever its count.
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
