/* Stand-in for the Umeng app-exchange SDK: shows a "hot apps" toast, nothing is fetched. */
package com.umeng.xp.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.xp.controller.ExchangeDataService;

public class ExchangeViewManager {
	private final Context context;

	public ExchangeViewManager(Context context, ExchangeDataService service) {
		this.context = context;
	}

	public void addView(ViewGroup parent, int type) {
		Toast.makeText(context, "hot apps", Toast.LENGTH_SHORT).show();
	}
}
