/* Stand-in for the Google ads SDK: a plain view showing "AD", nothing is sent. */
package com.google.ads;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setText("AD");
	}

	/**
	 * Loads nothing here, unlike the Google ads SDK, which requests an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
