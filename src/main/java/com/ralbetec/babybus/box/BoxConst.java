/*
 * Shared constants for the box screens: two sets of category codes (2 to 6 and 7 to 11),
 * update-check intervals in milliseconds, and server and SD-card paths built around the language
 * code from DataBaseBo.getLanguage(). As interface fields they are all static final and are
 * computed once, when the interface is first initialized, so a later change of locale or language
 * is not picked up.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.util.SDCardUtil;

import java.util.Locale;

public interface BoxConst {
	//category
	int KNOW=2;
	int GAME=3;
	int MUSIC=4;
	int OTHER=5;
	int NEXT=6;
	
	int KNOW2=7;
	int GAME2=8;
	int MUSIC2=9;
	int OTHER2=10;
	int NEXT2=11;
	
	String language=Locale.getDefault().getLanguage();
	String country=Locale.getDefault().getCountry();

	/**
	 * 24 hours is 86,400,000 ms. The three-day value below is 259,200,000 ms and the eight-hour
	 * value is 28,800,000 ms, all within int range before widening to long.
	 */
	public static final long CHECK_UPDATE_INTEVAL=24*60*60*1000;
	public static final long CHECK_SINGLE_UPDATE_INTEVAL=3*24*60*60*1000;
	public static final long CHECK_AD_UPDATE_INTEVAL=8*60*60*1000;
	
	/**
	 * The language code is spliced into the host name, and the image and SD-card paths below also
	 * append it as a folder.
	 */
	public static final String HOST_PRE="http://ba-"+DataBaseBo.getLanguage()+".baby-bus.com/";
	public static final String HOST=HOST_PRE+"api/";
	public static final String HOST_IMG=HOST_PRE+"img/"+DataBaseBo.getLanguage()+"/";
	public static final String HOST_AD=HOST_PRE+"img/ad/";
	public static final String HOST_IMG_1280=HOST_PRE+"img/1280_768/"+DataBaseBo.getLanguage()+"/";
	public static final String HOST_APK=HOST_PRE+"app/";
	
	//缩略图和大图的sd卡路径
	public static final String SDCARD_IMG_PATH=SDCardUtil.getSDPATH()+"/com.ralbetec.babybus/" +DataBaseBo.getLanguage()+ "/";
	public static final String SDCARD_IMG_1280_PATH=SDCardUtil.getSDPATH()+"/com.ralbetec.babybus/1280_768/" +DataBaseBo.getLanguage()+ "/";
	public static final String SDCARD_APK_PATH=SDCardUtil.getSDPATH()+"/com.ralbetec.babybus/apk/";
	public static final String SDCARD_CUSTOM_AD_PATH=SDCardUtil.getSDPATH()+"/com.ralbetec.babybus/custom_ad/";
	
}
