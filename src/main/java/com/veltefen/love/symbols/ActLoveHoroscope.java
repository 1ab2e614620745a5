/*
 * Lets the user pick a birth date and shows the matching horoscope sign image and description.
 * onCreate takes the starting date from DateUtils.loadSavedDates, or uses fourteen years before
 * today when none is stored. initViews then writes that date on the choose-date button and hides
 * the result panel and both share buttons. calculate fills and reveals the result, then shows the
 * share buttons. selectedDate is the state shared by the date picker that createDatePickerDialog
 * builds, the button text and showResult; the picker reports back through
 * HoroscopeDateSetListener.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.model.HoroscopeResult;
import com.veltefen.share.AppConstants;
import com.veltefen.share.DateUtils;
import com.veltefen.share.HoroscopeCalculator;
import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class ActLoveHoroscope extends Activity {
	Activity activity;
	private ScrollView resultScroll;	
	Button chooseDateButton;
	/**
	 * Set in onCreate before initViews formats it into the choose-date button text; showResult and
	 * createDatePickerDialog read it later.
	 */
	Calendar selectedDate;
	
	private LinearLayout resultPanel;
	
	private ImageView signImage;
	private List viewsList = null;
	private Button sharePartnerButton;
	private Button facebookButton;
	
	/*
	 * Loading Dialog
	 */
	Timer loadingTimer = null;
	Dialog loadingDialog;
	int counter = 0;

	InterstitialAd interstitialAd;
	
	TextView resultText;
	private Button calculateButton;
	
	/**
	 * updateUi posts this to the UI thread with runOnUiThread.
	 */
	private Runnable updateUiTask = new HoroscopeTickTask(this);
	
	private View.OnClickListener chooseDateListener = new HoroscopeDateClickListener(this);
	
	// the callback received when the user "sets" the date in the dialog
	private DatePickerDialog.OnDateSetListener dateSetListener = new HoroscopeDateSetListener(this);

	/**
	 * Maps the result's sign index to a drawable. Indexes 0 to 12 each have a case, and any other
	 * value falls back to the aries image.
	 */
	private void showSign(HoroscopeResult result){
		switch (result.getSignIndex()){
			case (0):
				signImage.setBackgroundResource(R.drawable.horoscope_aries);
				break;
			case (1):
				signImage.setBackgroundResource(R.drawable.horoscope_taurus);
				break;
			case (2):
				signImage.setBackgroundResource(R.drawable.horoscope_gemini);
				break;
			case (3):
				signImage.setBackgroundResource(R.drawable.horoscope_cancer);
				break;
			case (4):
				signImage.setBackgroundResource(R.drawable.horoscope_leo);
				break;
			case (5):
				signImage.setBackgroundResource(R.drawable.horoscope_virgo);
				break;
			case (6):
				signImage.setBackgroundResource(R.drawable.horoscope_libra);
				break;
			case (7):
				signImage.setBackgroundResource(R.drawable.horoscope_scorpio);
				break;
			case (8):
				signImage.setBackgroundResource(R.drawable.horoscope_sagittarius);
				break;
			case (9):
				signImage.setBackgroundResource(R.drawable.horoscope_capricorn);
				break;
			case (10):
				signImage.setBackgroundResource(R.drawable.horoscope_capricorn);
				break;
			case (11):
				signImage.setBackgroundResource(R.drawable.horoscope_aquarius);
				break;
			case (12):
				signImage.setBackgroundResource(R.drawable.horoscope_pisces);
				break;
			default:
				signImage.setBackgroundResource(R.drawable.horoscope_aries);
				break;
				
		}
	}
	
	/**
	 * Shows the full-screen loading layout and starts HoroscopeTimerTask at once and then every
	 * 1000 ms. The timer and dialog are kept so onDestroy can stop them.
	 */
	private void showLoadingDialog(){
		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		loadingTimer = new Timer();
		loadingTimer.schedule(new HoroscopeTimerTask(this), 0, 1000);
	}
	
	final void updateUi(){
		runOnUiThread(updateUiTask);
	}
	
	final void requestInterstitialAd() {
	  final AdRequest adRequest = new AdRequest.Builder()
		  .build();  			
	  interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * At a shared launch count of 12 or more, this shows the loading dialog and resets the count
	 * to zero.
	 */
	final void checkLoadingAd(){
		if (AppConstants.launchCount >= 12){
			showLoadingDialog();
			// Reset Launch count
			AppConstants.launchCount=0;
		}
	}
	
	/**
	 * Needs selectedDate set for the button text and activity set for resizeViews, so onCreate
	 * assigns both first. The share buttons and result panel start hidden; only calculate makes
	 * them visible again.
	 */
	private void initViews(){
		this.resultScroll = (ScrollView) findViewById(R.id.scrollResult);
		this.viewsList = new ArrayList();
		
		// Result text
		this.resultText = (TextView) this.findViewById(R.id.txtResult);
		
		final ImageView titleImage = (ImageView) findViewById(R.id.imgTitle);
		viewsList.add(titleImage);
		
		final ImageView birthDayImage = (ImageView) findViewById(R.id.imgYourBirthDay);
		viewsList.add(birthDayImage);
		
		// Home Screen Button
    	final Button homeButton = (Button) this.findViewById(R.id.btnHome);
    	homeButton.setOnClickListener(new HoroscopeHomeClickListener(this));
    	this.viewsList.add(homeButton);
    	
    	// Calculate button
    	this.calculateButton = (Button) this.findViewById(R.id.btnCalculate);
    	calculateButton.setOnClickListener(new HoroscopeRefreshClickListener(this));
    	this.viewsList.add(calculateButton);
    	
    	// Choose Date Button
    	this.chooseDateButton = (Button) this.findViewById(R.id.buttonChooseDate);
    	this.viewsList.add(chooseDateButton);
    	this.chooseDateButton.setText(DateUtils.formatDate(this.selectedDate));
    	// OnClickOpenDatePickerDialog
    	chooseDateButton.setOnClickListener(this.chooseDateListener);
    	
    	// Share Text Dating button
    	this.sharePartnerButton = (Button) this.findViewById(R.id.btnSharePartner);
    	sharePartnerButton.setOnClickListener(new HoroscopeShareTextClickListener(this));
    	this.viewsList.add(this.sharePartnerButton);
    	
    	// Share Facebook Button
    	this.facebookButton = (Button) this.findViewById(R.id.btnFacebook);
    	facebookButton.setOnClickListener(new HoroscopeShareImageClickListener(this));
    	this.viewsList.add(facebookButton);
    	
    	this.signImage = (ImageView) this.findViewById(R.id.imgResult);
	    	this.viewsList.add(signImage);
	    ShareHelper.resizeViews(this.viewsList, this.activity);
	    
	    // Hide Button 
	    this.sharePartnerButton.setVisibility(View.GONE);
	    this.facebookButton.setVisibility(View.GONE);
	    
	    this.resultPanel = (LinearLayout) this.findViewById(R.id.pnlResult);
	    resultPanel.setVisibility(View.GONE);
	}
	
	private void showResult(){
		// make the result panel visible
		this.resultPanel.setVisibility(View.VISIBLE);
		
		// Copies only the month and day into a calendar fixed at year 2000, so the sign depends on
		// the birthday and not on the birth year. For example, 15 March 1990 becomes 15 March 2000
		// before HoroscopeCalculator.compute runs.
		final Calendar day = Calendar.getInstance();
		day.set(Calendar.MONTH, this.selectedDate.get(Calendar.MONTH));
		day.set(Calendar.DATE, this.selectedDate.get(Calendar.DATE));
		day.set(Calendar.YEAR, 2000);
		
		final HoroscopeResult result = HoroscopeCalculator.compute(day, this.activity);
		
		this.showSign(result);
		
		// scroll to top
		this.resultScroll.scrollTo(0, 0);
		
		this.resultText.setText(result.getDescription());
		
	}
	
	/**
	 * Shows the result before the share buttons, so they appear only once there is a result to
	 * share.
	 */
	final void calculate(){
		// Show result
		this.showResult();
		this.sharePartnerButton.setVisibility(View.VISIBLE);
	    this.facebookButton.setVisibility(View.VISIBLE);
	}
	
	/**
	  * Create the datePicker dialog
	  * calendar object is use for the dialog
	*/
	protected Dialog createDatePickerDialog() {
		// DatePickerDialog takes a zero-based month, as Calendar.MONTH is, so selectedDate's
		// fields pass straight through.
		return new DatePickerDialog(this,
		    this.dateSetListener,
		    this.selectedDate.get(Calendar.YEAR),
		    this.selectedDate.get(Calendar.MONTH),
		    this.selectedDate.get(Calendar.DAY_OF_MONTH));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    
	    // start Ads
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.interstitialAd.setAdListener(new HoroscopeAdListener(this));
		this.requestInterstitialAd();
    	
		setContentView(R.layout.horoscope_screen);		
		
		// Show banner add                
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		
		this.activity = this;
			
    	// load the date that is stored in the file
		final List savedDates = DateUtils.loadSavedDates(this.activity);
		if (savedDates == null) {
			// if no date was stored, just use
			// today minus 14 years
			this.selectedDate = Calendar.getInstance();
			this.selectedDate.set(Calendar.YEAR,
				this.selectedDate.get(Calendar.YEAR) - 14);
		}
		else {
			// if a date was stored, use it
			// with two stored dates take the second one
			if (savedDates.size() == 2){
				this.selectedDate = (Calendar) savedDates.get(1);
			} else {
				// Any list size other than two uses the first stored date.
				this.selectedDate = (Calendar) savedDates.get(0);
			}
		}
		
		// init button
		this.initViews();

		// Runs after initViews, so the loading dialog covers a screen whose views are already set
		// up.
		checkLoadingAd();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rs = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Counts this exit toward the 12 that trigger the loading dialog, then replaces this
			// screen with the home screen.
			AppConstants.launchCount++;
			Intent launcherIntent = new Intent(this, ActHomeScreen.class);
			startActivity(launcherIntent);
			finish();
			rs = true;
		} else {
			rs = super.onKeyDown(keyCode, event);
		}
		return rs;
	}
	
	/* 
	 * Events of when move to background and move back to front 
	 */
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	}

    
	@Override
	protected void onDestroy() {
		// the loading dialog goes with its screen
		ShareHelper.stopLoading(loadingTimer, loadingDialog);
		super.onDestroy();
	}
}
