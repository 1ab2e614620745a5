/*
 * Shows the help screen with a banner ad and two buttons, a rate button and a more-apps button,
 * each wired to its own click listener. onCreate inflates the layout, requests the ad, passes both
 * buttons to ShareHelper for resizing, then attaches the listeners. The back key returns to the
 * home screen instead of the previous activity.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends Activity {

	private Activity activity;

	private Button moreAppsButton;
	private Button pleaseRateButton;
	private List buttons;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		activity = this;
		pleaseRateButton = (Button) this
				.findViewById(R.id.btnPleaseRate);
		moreAppsButton = (Button) this.findViewById(R.id.btnMoreApps);

		// prepare to resize buttons
		buttons = new ArrayList();
		buttons.add(pleaseRateButton);
		buttons.add(moreAppsButton);
		// Both buttons must already be looked up, or the list handed to resizeViews would hold
		// nulls.
		ShareHelper.resizeViews(buttons, activity);

		// setup action
		pleaseRateButton.setOnClickListener(new HelpClickListener(this));
		moreAppsButton.setOnClickListener(new HelpContextClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Back starts ActHomeScreen and finishes this activity; returning true consumes the key so
		// the default back handling does not run as well.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, ActHomeScreen.class);
			startActivity(intent);
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	

}
