/* Stand-in for the Umeng feedback SDK: shows a "feedback" toast, nothing is sent. */
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class UMFeedbackService {

	public static void openUmengFeedbackSDK(Context context) {
		Toast.makeText(context, "feedback", Toast.LENGTH_SHORT).show();
	}
}
