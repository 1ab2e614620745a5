// Stand-in for the ad service's AdRequest (Google Mobile Ads), which is not run here:
// a request carries nothing, as no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
