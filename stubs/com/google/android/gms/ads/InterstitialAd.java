// Stand-in for the ad service's full-screen ad (Google Mobile Ads), which is not run here:
// an ad is ready once it is loaded, and showing it uses it up and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean ready = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Ready at once, unlike the real ad, which loads asynchronously.
		ready = true;
	}

	/** Is an ad ready to show? */
	public boolean isLoaded() {
		return ready;
	}

	/** Shows the ready ad: there is nothing to show, so it is used up and reported closed. */
	public void show() {
		ready = false;
		listener.onAdClosed();
	}
}
