package com.veltefen.share;

import android.app.Activity;

public class StartupHelper {

	/**
	 * While the splash shows, prepare what the screens after it share: the
	 * screen size that their views are sized by, and the message categories.
	 */
	public static void prepare(Activity activity) {
		ShareHelper.initScreenSize(activity);
		ShareHelper.getCategories(activity);
	}
}
