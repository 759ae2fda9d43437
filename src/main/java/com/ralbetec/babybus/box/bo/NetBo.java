package com.ralbetec.babybus.box.bo;

import android.content.Context;

import com.ralbetec.babybus.colorII.util.AssetsUtil;
import com.ralbetec.babybus.colorII.util.NetUtil;
import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates of the app list (box start) and of this app's version (welcome page), each at most once
 * per interval; the last check time is kept in the preferences.
 */
public class NetBo extends BoxBo {

	public void checkAppUpdate() {
		Context context = Director.getInstance().getContext();
		long lastUpdateTime = SharedPreUtil.getValueLong(context, "app_lastUpdateTime");
		// Zero means never checked. Otherwise, with last = 1000 and an interval of 500, the next
		// check runs only after 1500 (milliseconds).
		if (lastUpdateTime == 0 || lastUpdateTime + CHECK_UPDATE_INTEVAL < System.currentTimeMillis()) {
			// The time is stamped before the request, so a failed update still waits a whole
			// interval.
			SharedPreUtil.setValue(context, "app_lastUpdateTime", System.currentTimeMillis());
			// The HTTP request and the downloads block, so they run off the calling thread.
			new Thread() {
				@Override
				public void run() {
					updateAppList();
				}
			}.start();
		}
	}

	/**
	 * Stores the server's app list for the language and downloads the logos that neither the
	 * assets nor the SD card have.
	 */
	public void updateAppList() {
		try {
			JSONArray array = new JSONArray(NetUtil.sendGetRequest(HOST + "getAppList.php?lang=" + DataBaseBo.getLanguage()));
			// Rows are saved before any logo is fetched, so the list is stored even when logos
			// fail.
			new DataBaseBo().saveAppList(array);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				downloadLogo(obj.getString("app_logo"));
				downloadLogo(obj.getString("app_dark_logo"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void downloadLogo(String logo) {
		// An empty file counts as missing, so a download that left a zero-length file is tried
		// again.
		if (!AssetsUtil.isAssetExistent("box/logo/" + logo) && !SDCardUtil.checkFileExistAndNotEmpty(SDCARD_IMG_PATH, logo)) {
			// The empty file is created first, and downloadFile then writes the logo into it.
			File file = SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH, logo);
			if (file != null) {
				NetUtil.downloadFile(HOST_IMG + logo, file);
			}
		}
	}

	/** Welcome page: the version check puts its tip at the top right of the layer. */
	public void checkSingleAppUpdate(Layer layer) {
		Context context = Director.getInstance().getContext();
		long lastUpdateTime = SharedPreUtil.getValueLong(context, "single_lastUpdateTime");
		// As in checkAppUpdate, the time is stamped before the check runs, whatever its outcome.
		if (lastUpdateTime == 0 || lastUpdateTime + CHECK_SINGLE_UPDATE_INTEVAL < System.currentTimeMillis()) {
			SharedPreUtil.setValue(context, "single_lastUpdateTime", System.currentTimeMillis());
			new VersionBo(layer, 740, 430).checkVersion();
		}
	}
}
