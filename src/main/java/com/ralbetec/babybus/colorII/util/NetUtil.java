package com.ralbetec.babybus.colorII.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * HTTP access; both requests follow Java's proxy properties (http.proxyHost, http.proxyPort).
 */
public class NetUtil {

	/**
	 * The body of a GET request, as text. Plain http only: the SSL socket factory's defaults clash
	 * with the old org.apache.http classes that Android's framework still carries.
	 */
	public static String sendGetRequest(String url) throws ClientProtocolException, IOException {
		// useSystemProperties makes the client read http.proxyHost and http.proxyPort. Only the
		// http scheme is registered.
		CloseableHttpClient client = HttpClientBuilder.create().useSystemProperties()
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.INSTANCE).build())).build();
		try {
			// UTF-8 is used only when the response names no charset of its own.
			return EntityUtils.toString(client.execute(new HttpGet(url)).getEntity(), "UTF-8");
		} finally {
			// The client, with its single connection, is closed after every request.
			client.close();
		}
	}

	public static void downloadFile(String url, File file) {
		try {
			// An IOException is only printed. A partly written file stays on disk, and
			// ImgUtil.isCompletePng rejects it later.
			FileUtils.copyURLToFile(new URL(url), file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Whether the active network is WiFi. */
	public static boolean isWiFiActive(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo gives null, so the result is false.
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
