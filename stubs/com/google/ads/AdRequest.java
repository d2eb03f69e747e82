// Stand-in for the ad service's request: nothing is sent, so the location it is given is not kept.
package com.google.ads;

import android.location.Location;

public class AdRequest {

	/**
	 * The library's AdRequest passes this location on with the ad request, but the stub throws it
	 * away.
	 */
	public void setLocation(Location location) {
	}
}
