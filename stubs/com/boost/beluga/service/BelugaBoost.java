/* Stand-in for the Beluga ads SDK: shows a "hot apps" toast, nothing is fetched. */
package com.boost.beluga.service;

import android.content.Context;
import android.widget.Toast;

import com.boost.beluga.model.AdListener;

public class BelugaBoost {
	private final Context context;

	public BelugaBoost(Context context) {
		this.context = context;
	}

	public void showHotApps() {
		Toast.makeText(context, "hot apps", Toast.LENGTH_SHORT).show();
	}

	public void requestAdSpecs(AdListener listener) {
	}
}
