// Stand-in for the ad service's banner sizes: no ad service runs here, so the sizes only name
// themselves.
package com.google.ads;

public class AdSize {
	/**
	 * These carry no width or height, unlike the library's sizes, where BANNER is 320x50 and
	 * IAB_BANNER is 468x60.
	 */
	public static final AdSize BANNER = new AdSize();
	public static final AdSize IAB_BANNER = new AdSize();
}
