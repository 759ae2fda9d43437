/* Stand-in for the Google ads SDK: an empty request, nothing is sent. */
package com.google.ads;

public class AdRequest {
}
