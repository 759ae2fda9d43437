/* Stand-in for the WiYun ads SDK: a plain view showing "AD", nothing is sent. */
package com.wiyun.ad;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setText("AD");
	}

	public void setResId(String resId) {
	}

	public void setGoneIfFail(boolean gone) {
	}

	public void setRefreshInterval(int seconds) {
	}

	public void requestAd() {
	}
}
