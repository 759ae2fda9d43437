/* Stand-in for the Domob ads SDK: a plain view showing "AD", nothing is sent. */
package cn.domob.android.ads;

import android.content.Context;
import android.widget.TextView;

public class DomobAdView extends TextView {

	public DomobAdView(Context context) {
		super(context);
		setText("AD");
	}

	public void setRequestInterval(int seconds) {
	}
}
