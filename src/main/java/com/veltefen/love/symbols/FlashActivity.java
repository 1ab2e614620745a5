/*
 * Shows the logo, resized, as a splash screen, runs StartupHelper.prepare and resets the shared
 * launch count, then runs SplashTimeoutRunnable after 1.5 seconds on screen.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;
import com.veltefen.share.StartupHelper;

import java.util.ArrayList;
import java.util.List;

public class FlashActivity extends Activity {
	private List viewList;
	/**
	 * Created with the activity on the main thread, so the delayed runnable runs there too.
	 */
	private Handler handler = new Handler();
	private Runnable timeout = new SplashTimeoutRunnable(this);

	private void setupLogo() {
		final ImageView logo = (ImageView) findViewById(R.id.imgLogo);
		viewList = new ArrayList();
		viewList.add(logo);
		ShareHelper.resizeViews(viewList, this);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash);
		setupLogo();
		StartupHelper.prepare(this);
		// The Back-press count behind the loading dialog starts from zero at each splash creation.
		AppConstants.launchCount = 0;
	}

	@Override
	protected void onStart() {
		// shown (first, or back on the splash): its time starts
		super.onStart();
		handler.postDelayed(timeout, 1500L);
	}

	@Override
	protected void onStop() {
		// left before its time (Back, Home, turned): no screen is started now
		handler.removeCallbacks(timeout);
		super.onStop();
	}

}
