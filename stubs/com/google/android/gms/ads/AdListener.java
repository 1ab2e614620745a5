// Stand-in for the ad service's ad listener (Google Mobile Ads), which is not run here:
// onAdClosed() is called when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
