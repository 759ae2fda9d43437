/*
 * Checks a server for a newer app version and, if there is one, leads the user through downloading
 * and opening the new APK. checkVersion compares the server's number with the installed
 * versionName and adds a pulsing tip button at (x, y); tapping it calls showUpdateTips. That
 * method shows a confirm dialog, and accepting schedules download and listenDownloadProcess once
 * each. Those two run on separate threads and share the volatile fields localFile, fileSize and
 * isUpdating. The downloader writes the file while the listener polls its length once a second and
 * opens it at 100 percent.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.util.NetUtil;
import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.http.client.ClientProtocolException;

/**
 * 在线升级
 * 
 */
public class VersionBo extends BoxBo {

	/**
	 * Set in checkVersion; showUpdateTips and the listener cast it to Activity, so checkVersion
	 * must have run first.
	 */
	public Context context;
	Layer layer;
	Button newTips;
	/**
	 * Static, so once the user declines, every later checkVersion call does nothing while it stays
	 * true.
	 */
	public static boolean cancelUpdate=false;
	float x;
	float y;
	/**
	 * True from an accepted dialog until the listener sees 100 percent or the download throws; the
	 * listener loops while it holds.
	 */
	volatile boolean isUpdating;
	volatile File localFile;
	/**
	 * Content-Length from the server, which HttpURLConnection reports as -1 when unknown; the
	 * listener computes no percent while it is zero or below.
	 */
	volatile int fileSize;

	public VersionBo(Layer layer, float x, float y) {
		this.layer = layer;
		this.x = x;
		this.y = y;
	}

	/**
	 * 检查升级信息
	 */
	public void checkVersion() {
		if(!cancelUpdate){
			context = Director.getInstance().getContext();
			Director.getInstance().runThread(new Runnable() {
				public void run() {
					// Checks only on Wi-Fi; otherwise the thread ends without showing anything.
					if (NetUtil.isWiFiActive(context)) {
						try {

							String url = "";
							String packageName = context.getPackageName();

							url = BoxConst.HOST + "getVersion.php?" + "app_key="
									+ packageName 
									+ "&lang="
									+ DataBaseBo.getLanguage();
							String ver_str = NetUtil.sendGetRequest(url);

							// Stays 0 for an empty or non-numeric reply, so localVersion < 0 is
							// false for any non-negative local version and no tip appears.
							float serverVersion = 0;
							if (StringUtils.isNotEmpty(ver_str)
									&& (NumberUtils.isDigits(ver_str) || NumberUtils
											.isNumber(ver_str))) {
								serverVersion = Float.parseFloat(ver_str);
							}

							// Both versions compare as floats, e.g. local "2.0" becomes 2.0,
							// server "2.1" becomes 2.1, and 2.0 < 2.1 shows the tip.
							float localVersion = Float
									.parseFloat(context
											.getPackageManager()
											.getPackageInfo(
													context.getPackageName(), 0).versionName);
							if (localVersion < serverVersion) {
								// The engine calls showUpdateTips(0f) by name when the tip is
								// tapped.
								TargetSelector targerSelector = new TargetSelector(
										VersionBo.this, "showUpdateTips(float)",
										new Object[] { 0f });
								Sprite updatesprite_up = (Sprite) Sprite.make(
										Texture2DUtil
												.makePNG_Temp("box/update_tips.png")).autoRelease();
								updatesprite_up.setScale(0.7f, 0.7f);
								newTips = Button.make(updatesprite_up,
										updatesprite_up, updatesprite_up, updatesprite_up,
										targerSelector);
									newTips.setPosition(x, y);
								layer.addChild(newTips);

								// Grows 20 percent over 1 second, then the reverse shrinks it
								// back, repeated forever as a pulse.
								IntervalAction scaleBy = (IntervalAction) ScaleBy.make(1, 1, 1.2f).autoRelease();
								IntervalAction ia = (IntervalAction) Sequence.make(scaleBy, (IntervalAction) scaleBy.reverse().autoRelease()).autoRelease();

								newTips.runAction((Action) RepeatForever.make(ia).autoRelease());

							}
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						} catch (UnknownHostException e) {
							e.printStackTrace();
						} catch (ClientProtocolException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}

					}

				}
			});
		}
	}

	/**
	 * 提示更新
	 */
	public void showUpdateTips(float dt) {

		// The tip goes away before the dialog opens, so it cannot be tapped twice.
		if (newTips != null) {
			layer.removeChild(newTips, true);
		}

		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				String info = getUpdateInfo();
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(info);
				builder.setPositiveButton(R.string.update,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Toast.makeText(
										context,
										context.getString(R.string.isdownload),
										Toast.LENGTH_SHORT).show();
								// Set before the listener is scheduled so that its loop starts
								// running.
								isUpdating = true;
								layer.scheduleOnce(new TargetSelector(
										VersionBo.this, "download(float)",
										new Object[] { 0f }));
								
								// Scheduled in the same step as the download, so it may poll
								// before localFile exists; hence its null and size guard.
								layer.scheduleOnce(new TargetSelector(
										VersionBo.this,
										"listenDownloadProcess(float)",
										new Object[] { 0f }));
							}
						});
				builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								cancelUpdate = true;
							}
						});
				builder.show();

			}
		});
	}

	/**
	 * 下载APK
	 */
	public void download(float dt) {
		Thread th = new Thread(new Runnable() {
			public void run() {
				// Download URL is HOST_APK followed by the package name and ".apk".
				String urlstr = BoxConst.HOST_APK + IoBo.PACKAGE_NAME + ".apk";

				SDCardUtil.createDir2SDCard(BoxConst.SDCARD_APK_PATH);
				localFile = new File(BoxConst.SDCARD_APK_PATH + IoBo.PACKAGE_NAME + ".apk");
				// An earlier copy is deleted so the polled length reflects only this download.
				SDCardUtil.deleteFile4SDCard(BoxConst.SDCARD_APK_PATH, IoBo.PACKAGE_NAME + ".apk");
				URL url;
				try {
					url = new URL(urlstr);
					// This connection only reads the Content-Length; the body is fetched
					// separately below.
					HttpURLConnection http= (HttpURLConnection)url.openConnection();
					http.connect();
					fileSize = http.getContentLength();
					http.disconnect();
					// Opens its own connection and blocks until the whole body is written to
					// localFile.
					FileUtils.copyURLToFile(url, localFile);
					// Without a length from the server, the finished file gives it.
					fileSize = (int) localFile.length();
				} catch (MalformedURLException e) {
					e.printStackTrace();
					isUpdating = false;
				} catch (IOException e) {
					// Clearing the flag ends the listener loop, which then removes its label.
					e.printStackTrace();
					isUpdating = false;
				}

			}
		});
		th.start();

	}

	/**
	 * 监听下载进度
	 */
	public void listenDownloadProcess(float dt) {
		Thread th = new Thread(new Runnable() {
			public void run() {
				
				// The progress label takes the tip's former position.
				final Label label = Label.make("updating...", 18);
				label.setPosition(x, y);
				label.setColor(WYColor3B.make(255, 255, 0));
				layer.addChild(label);
				
				int i = 0;
				while (isUpdating) {
					long percent = 0;
					if(localFile != null && fileSize > 0){
						// Computed with long arithmetic, e.g. 2,500,000 of 5,000,000 bytes gives
						// 250,000,000 / 5,000,000 = 50.
						percent = localFile.length() * 100 / fileSize;
					}
					
					// i advances once per second, cycling zero to three trailing dots as a simple
					// animation.
					if (i % 4 == 0) {
						label.setText("updating " + percent + "%");
					} else if (i % 4 == 1) {
						label.setText("updating " + percent + "% .");
					} else if (i % 4 == 2) {
						label.setText("updating " + percent + "% ..");
					} else if (i % 4 == 3) {
						label.setText("updating " + percent + "% ...");
					}
					
					// At 100 percent the loop stops and the file is handed to SDCardUtil.openFile
					// with the activity.
					if(percent >= 100){
						isUpdating = false;
						SDCardUtil.openFile(localFile, (Activity)context);
						break;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					i++;
				}
				// Reached when the download finished or failed.
				layer.removeChild(label, true);

			}
		});
		th.start();
	}

	/**
	 * 获得更新信息
	 */
	public String getUpdateInfo() {
		// Any language other than "zh" or "ja" gets the English message.
		if(BoxConst.language.equals("zh")){
			return "有新版本可更新，是否要更新？";
		}else if (BoxConst.language.equals("ja")) {
			return "最新バージョンを更新しますか？";
		} else {
			return "A new version can be updated, if you want to update?";
		}
	}
}
