// Stand-in for the ad service's ad listener (Google Mobile Ads), which no registry here serves:
// c() is called when an ad is closed.
package com.google.android.gms.ads;

public class a_2 {

	public void c() {
	}
}
