/* Stand-in for the Beluga ads SDK: does nothing, nothing is sent. */
package com.boost.beluga.model.info;

import com.boost.beluga.model.UserConfig;

public class AdManager {

	public static void setUserConfig(UserConfig config) {
	}
}
