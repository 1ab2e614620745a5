package com.veltefen.share;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

	/**
	 * Show the view's text in the app's serif font.
	 */
	public static void applyFont(TextView view, Activity activity) {
		view.setTypeface(Typeface.createFromAsset(activity.getAssets(),
				"fonts/times.ttf"));
	}
}
