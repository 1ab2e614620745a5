package com.veltefen.share;

import android.app.Activity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class AnimationHelper {

	/**
	 * Fade the text in, as a new page of it is shown.
	 */
	public static void animateText(Activity activity, TextView view) {
		view.startAnimation(AnimationUtils.loadAnimation(activity,
				android.R.anim.fade_in));
	}
}
