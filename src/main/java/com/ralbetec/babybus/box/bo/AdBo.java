/*
 * Refreshes, at most once per interval, the per-language ad settings and hot-app flags kept in
 * shared preferences. checkADUpdate checks the stored ad_lastUpdateTime, saves the new time at
 * once, then calls getServerAdNo and getServerHotApp in order on a background thread. Both
 * fetchers send a GET to checkad.php with today's date and return an empty string when the request
 * throws, which leaves stored values untouched.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;

import com.ralbetec.babybus.colorII.util.DateUtil;
import com.ralbetec.babybus.colorII.util.NetUtil;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告 更新业务逻辑类
 */
public class AdBo extends BoxBo {

	public void checkADUpdate() {
		final Activity act = (Activity) Director.getInstance().getContext();
		//上次更新时间
		long ad_lastUpdateTime = SharedPreUtil.getValueLong(act,"ad_lastUpdateTime");
		//如果超过8小时则更新
		if(ad_lastUpdateTime==0||(CHECK_AD_UPDATE_INTEVAL+ad_lastUpdateTime)<System.currentTimeMillis()){
			// The time is saved before fetching, so a failed fetch or bad JSON is not retried
			// until the interval passes again; a stored 0 always triggers an update.
			SharedPreUtil.setValue(act,"ad_lastUpdateTime",System.currentTimeMillis()); 
		
			// checkADUpdate returns right after start() and does not wait for the network work.
			new Thread(){
				@Override
				public void run() {
					String serverdata = getServerAdNo();
					// An empty reply, which getServerAdNo returns when the request throws, skips
					// parsing.
					if(StringUtils.isNotEmpty(serverdata)){
						try {
							JSONArray array = new JSONArray(serverdata);
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = array.getJSONObject(i);
								//语种
								String lang = obj.getString("lang");
								//显示的背景
								String bgNo = obj.getString("bg_no");
								// Keys take the entry's lang as suffix, e.g. lang "en" with bg_no
								// "3" stores bg_en = "3"; a later entry with the same lang
								// overwrites it.
								SharedPreUtil.setValue(act,"bg_"+lang,bgNo);
								//广告文言
								String adWord = obj.getString("ad_word");
								SharedPreUtil.setValue(act,"ad_word_"+lang,adWord);
								//广告地址
								String adWordUrl = obj.getString("ad_word_url");
								SharedPreUtil.setValue(act,"ad_word_url_"+lang,adWordUrl);
								//是否显示儿童盒子的广告
								int box_ad = obj.getInt("box_ad");
								SharedPreUtil.setValue(act,"box_ad_"+lang,box_ad);
								//是否显示游戏的广告
								int game_ad = obj.getInt("game_ad");
								SharedPreUtil.setValue(act,"game_ad_"+lang,game_ad);
								//是否支持离线 
								int support_offline = obj.getInt("support_offline");
								SharedPreUtil.setValue(act,"support_offline_"+lang,support_offline);
							}
						} catch (JSONException e) {
							// A missing field stops this loop; entries written before it stay
							// saved and the hot-app fetch still runs.
							e.printStackTrace();
						}	
					}
					String hotappData = getServerHotApp();
					if(StringUtils.isNotEmpty(hotappData)){
						try {
							JSONArray array = new JSONArray(hotappData);
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = array.getJSONObject(i);
								//包密钥
								String appKey = obj.getString("app");
								//是否热门软件
								int isHot = obj.getInt("hot_app");
								// Only a hot_app value of exactly 1 stores true; any other number
								// stores false.
								SharedPreUtil.setValue("hot_app_"+appKey,isHot==1);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}	
					}
				}
				
			}.start();
		

		}
	
		
	}
	

	/**
	 * 从服务器端获取数据
	 */
	public String getServerAdNo() {
		// 设定从服务器上读取下来的内容
		String serverdata = "";
		try {
			StringBuffer str = new StringBuffer(HOST).append("checkad.php");
			// getServerHotApp calls the same script but sends ad_lang instead of app_key.
			str.append("?app_key=").append(IoBo.PACKAGE_NAME);
			str.append("&ad_date=").append(DateUtil.getFormatDate("yyyyMMdd"));
			serverdata = NetUtil.sendGetRequest(str.toString());
		} catch (ClientProtocolException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Returns the raw response body, or the empty string if either exception was caught.
		return serverdata;
	}
	
	/**
	 * 从服务器端获取数据
	 */
	public String getServerHotApp() {
		// 设定从服务器上读取下来的内容
		String serverdata = "";
		try {
			StringBuffer str = new StringBuffer(HOST).append("checkad.php");
			str.append("?ad_lang=").append(DataBaseBo.getLanguage());
			str.append("&ad_date=").append(DateUtil.getFormatDate("yyyyMMdd"));
			serverdata = NetUtil.sendGetRequest(str.toString());
		} catch (ClientProtocolException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return serverdata;
	}


}
