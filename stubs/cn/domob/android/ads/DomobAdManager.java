/* Stand-in for the Domob ads SDK: does nothing, nothing is sent. */
package cn.domob.android.ads;

public class DomobAdManager {

	public static void setPublisherId(String id) {
	}
}
