/*
 * Builds an app detail popup on the box_appinfobg texture, centered at (400, 240). It holds a
 * close button, the app logo, the name, localized version, size and price lines, a download button
 * for the app's URL, a download-all button, and a vertically scrolling description. Child
 * positions are offsets from the background's height, so rows are measured down from its top edge.
 * language and country come from implementing BoxConst, and the passed point goes only to the
 * close button.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class BoxLayer3_AppInfo extends SYSprite implements BoxConst{

	public BoxLayer3_AppInfo(AppVo app_vo, Texture2D app_logo, WYPoint point) {
		super(Textures.box_appinfobg);
		setPosition(400, 240);
		
		// Sits 56 units in from the right edge and 43 down from the top.
		BoxLayer3_AppInfo_Close sprite_close = new BoxLayer3_AppInfo_Close(point
				,getWidth() - 56 , getHeight() - 43);
		this.addChild(sprite_close);
		
		SYSprite sprite_applogo = new SYSprite(app_logo);
		sprite_applogo.setPosition(79, getHeight() - 71);
		this.addChild(sprite_applogo);
		
		Label label_appname = SYLabel.make(app_vo.getAppName(), 30);
		label_appname.setAnchor(0, 0.5f);
		label_appname.setPosition(178, getHeight() - 37);
		label_appname.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(label_appname);
		
		// Prefix indexes are 1 for version, 3 for size and 2 for price; the rows are spaced about
		// 28 to 29 units apart.
		Label label_version = SYLabel.make(getInfoByLanguage(1) + app_vo.getAppVersion(), 26);
		label_version.setAnchor(0, 0.5f);
		label_version.setPosition(188, getHeight() - 68);
		label_version.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(label_version);
		
		Label label_size = SYLabel.make(getInfoByLanguage(3) + app_vo.getAppSize(), 26);
		label_size.setAnchor(0, 0.5f);
		label_size.setPosition(188, getHeight() - 96);
		label_size.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(label_size);
		Label label_price = SYLabel.make(getInfoByLanguage(2) + app_vo.getAppPrice(), 26);
		label_price.setAnchor(0, 0.5f);
		label_price.setPosition(188, getHeight() - 125);
		label_price.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(label_price);
		
		BoxLayer3_AppInfo_Download download_now = 
				new BoxLayer3_AppInfo_Download(app_vo.getAppUrl(),79 ,getHeight() - 138);
		this.addChild(download_now);
		
		BoxLayer3_AppInfo_DownloadAll download_all = 
				new BoxLayer3_AppInfo_DownloadAll(
						Textures.box_download_all,400 ,getHeight() - 138);
		this.addChild(download_all);
		
		ScrollableLayer scroll_intro = ScrollableLayer.make();
		// For a 700 by 500 background this gives a 600 by 220 area, with a top margin of 20 and a
		// bottom margin of 25.
		scroll_intro.setContentSize(getWidth() * 6 /7 , getHeight() * 44 / 100);
		scroll_intro.setPosition(33, 34);
		scroll_intro.setVertical(true);
		scroll_intro.setHorizontal(false);
		scroll_intro.setTopMargin(getHeight() * 4 / 100);
		scroll_intro.setBottomMargin(getHeight() * 5 / 100);
		// A null info and the literal string "null" both show as an empty description.
		String text = app_vo.getAppInfo() != null && !("null".equals(app_vo.getAppInfo())) ? app_vo.getAppInfo() : "";
		// Text wraps at 85 percent of the background width.
		Label intro = SYLabel.make(text, 26, getWidth() * 85 / 100);
		intro.setPosition(getWidth() / 2, getHeight() / 2);
		intro.setColor(WYColor3B.make(0, 0, 0));
		scroll_intro.addScrollableChild(intro);
		// The rectangle marks the part of the thumb image that stretches as a nine-patch.
		NinePatchSprite vThumb = NinePatchSprite.make(Textures.box_vThumb,WYRect.make(5, 7, 1, 1));  
		scroll_intro.setVerticalThumb(vThumb);  
		// The scroll thumb fades out one second after scrolling.
		scroll_intro.setThumbFadeOutTime(1);
		this.addChild(scroll_intro);
	}

	/**
	 * 根据语言获得显示信息
	 */
	private String getInfoByLanguage(int index) {
		String desc = "";
		switch (index) {
		case 1:
			if(language.equals("zh")){
				if("CN".equalsIgnoreCase(country)){
					desc = "版本:   ";
				}else{
					desc = "版本:   ";
				}
			}else if(language.equals("ja")){
				desc = "バージョン:   ";
			}else {
				desc = "Version:   ";
			}
			break;
		case 2:
			if(language.equals("zh")){
				if("CN".equalsIgnoreCase(country)){
					desc = "价格:   ";
				}else{
					desc = "價格:   ";
				}
			}else if(language.equals("ja")){
				desc = "価格:   ";
			}else {
				desc = "Price:   ";
			}
			break;
		case 3:
			if(language.equals("zh")){
				desc = "大小:   ";
			}else if(language.equals("ja")){
				desc = "サイズ:   ";
			}else {
				desc = "Size:   ";
			}
			break;
		}
		return desc;
	}

}
