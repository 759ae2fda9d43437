/* Stand-in for the Adlantis ads SDK: a plain view showing "AD", nothing is sent. */
package jp.Adlantis.Android;

import android.content.Context;
import android.widget.TextView;

public class AdlantisView extends TextView {

	public AdlantisView(Context context) {
		super(context);
		setText("AD");
	}

	public void setPublisherID(String id) {
	}
}
