package com.veltefen.share;

import android.app.Activity;

public class StartupHelper {

	/**
	 * While the splash shows, prepare what the screens after it share: the
	 * message categories. (The screen size is known already: the splash's
	 * resizeViews read it.)
	 */
	public static void prepare(Activity activity) {
		ShareHelper.getCategories(activity);
	}
}
