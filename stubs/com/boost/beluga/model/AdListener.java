/* Stand-in for the Beluga ads SDK: the ad-spec listener. */
package com.boost.beluga.model;

public interface AdListener {

	void syncSpecFailed(String message);

	void syncSpecSuccessed(String message);
}
