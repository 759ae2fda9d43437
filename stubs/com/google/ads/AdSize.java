/* Stand-in for the Google ads SDK: banner size constant only. */
package com.google.ads;

public enum AdSize {
	BANNER
}
