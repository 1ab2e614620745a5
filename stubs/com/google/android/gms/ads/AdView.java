// Stand-in for the ad service's banner view (Google Mobile Ads), which is not run here:
// an empty view that takes a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fetches nothing, unlike the real banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
