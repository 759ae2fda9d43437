/* Stand-in for the Beluga ads SDK: keeps nothing, nothing is sent. */
package com.boost.beluga.model;

public class UserConfig {

	public void setPublisherId(String id) {
	}

	public void setAppId(String id) {
	}
}
