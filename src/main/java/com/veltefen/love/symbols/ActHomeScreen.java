/*
 * Main menu screen. onCreate requests an interstitial ad and a banner ad, sets the layout, may
 * show the full-screen loading dialog, and wires each menu button to its listener before resizing
 * them together. Back does not leave directly; it opens an exit dialog that shows one of six
 * promotional images chosen at random. Each image is paired with a package and a name that go to
 * its click listener. closeScreen finishes the activity for listeners that hold this screen, and
 * the loading timer and dialog live in fields so onDestroy can stop them.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class ActHomeScreen extends Activity {
	Activity activity;
	
	Timer loadingTimer = null;
	Dialog loadingDialog;
	int counter = 0;
	InterstitialAd interstitialAd;
	
	private LinearLayout topPanel;
	
	private Button helpButton;
	private Button rateAppButton;
	private Button loveTextArtButton;

	private Button loveSymbolButton;
	private Button loveNumberButton;
	private Button horoscopeButton;
	private Button exitButton;
	
	private List buttons;
	
	private Runnable updateUiTask = new HomeCountdownTicker(this);
	
	/**
	 * Shows the full-screen loading layout and runs HomeTimerTask at once and then every 1000 ms.
	 * The timer and dialog stay in fields for onDestroy.
	 */
	private void showLoadingDialog(){
		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		loadingTimer = new Timer();
		loadingTimer.schedule(new HomeTimerTask(this), 0, 1000);
	}
	
	/**
	 * Posts updateUiTask to the UI thread, so callers on a timer thread can still touch views.
	 */
	final void updateUi(){
		runOnUiThread(updateUiTask);
	}
	
	// Request Interstital Ad
	final void requestInterstitialAd() {
	  final AdRequest adRequest = new AdRequest.Builder()
  		.build();  			
	  interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * This screen only reads and resets the shared launch count; it never increments it.
	 */
	private void checkLoadingAd(){
		if (AppConstants.launchCount >= 12){
			showLoadingDialog();
			// Reset Launch count
			AppConstants.launchCount=0;
		}
	}
	
	final void showExitDialog(){
		final Dialog dialog = new Dialog(activity, R.style.FullHeightDialog);
		// Using custom text
		dialog.setContentView(R.layout.dialog_exit);
		final List views = new ArrayList();
		
		final ImageView image = (ImageView) dialog.findViewById(R.id.imgInternalPrApp);
		// Random image
		int imgRandom = new Random().nextInt(6);
		String pkg = ""; 
		String appName = "";
		switch (imgRandom){
			case (0):
			     appName = "textart";
			     pkg = "com.veltefen";
			     break;
			case (1):
				appName = "goodmorningpics2";
				pkg = "com.veltefen";
				break;
			case (2):
				appName = "goodnightpics";
				pkg="com.veltefen";
				break;
			case (3):
				appName = "lovepicture";
				pkg = "com.veltefen";
				break;
			case (4):
				appName = "greetingcard";
				pkg = "com.veltefen";
				break;
			default:
				appName = "fruitcartoon";
				pkg = "com.asqteam";
				break;
		}
				
		// The drawable name is "internalpr_" followed by the chosen name; getIdentifier gives 0
		// when no such drawable exists.
		final int imageId = activity.getResources().getIdentifier("internalpr_"+appName, "drawable", activity.getPackageName());
		// Clearing the image with resource 0 first drops whatever image was there before the
		// chosen one is set.
		image.setImageResource(0);
		image.setImageResource(imageId);
		views.add(image);
		
		final Button okButton = (Button) dialog.findViewById(R.id.btnYes);
		views.add(okButton);
		
		final Button cancelButton = (Button) dialog.findViewById(R.id.btnNo);
		views.add(cancelButton);
		
		final Button rateAppButton = (Button) dialog.findViewById(R.id.btnRateApp);
		views.add(rateAppButton);
		
		final Button moreAppButton = (Button) dialog.findViewById(R.id.btnMoreApp);
		views.add(moreAppButton);		
		
		dialog.setOnCancelListener(new DialogCancelListener(this));			
		image.setOnClickListener(new DialogConfirmClickListener(this, pkg, appName, dialog));
		okButton.setOnClickListener(new HomeOptionClickListener(this));		
		cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));	
		rateAppButton.setOnClickListener(new DialogHelpDismissClickListener(this, dialog));
	
		moreAppButton.setOnClickListener(new DialogHelpContextDismissClickListener(this, dialog));
		
		dialog.show();
		
		// resizeViews gets the image and the four dialog buttons collected in views.
		ShareHelper.resizeViews(views, this.activity);

	}
	
    /**
     * Collects the title image and all seven buttons in buttons so ShareHelper.resizeViews can
     * size them together. topPanel is looked up but not resized. activity must already be set,
     * because it is passed to resizeViews.
     */
    public void initButtons(){
    	this.buttons = new ArrayList();
    		// Top panel
    	this.topPanel = (LinearLayout) this.findViewById(R.id.pnlMainTop);
    	
    	// Title Image
    	final ImageView titleImage = (ImageView) this.findViewById(R.id.imgHomeTitle);
    	this.buttons.add(titleImage);
    	
    	// Help Button
    	this.helpButton = (Button) this.findViewById(R.id.btnHelp);
    	this.buttons.add(helpButton);
    	this.helpButton.setOnClickListener(new OpenHelpClickListener(this));
    	
    	// Rate App Button
    	this.rateAppButton = (Button) this.findViewById(R.id.btnRateApp);
    	this.buttons.add(this.rateAppButton);
    	this.rateAppButton.setOnClickListener(new HomeHelpClickListener(this));
    	
    	// Love Text Art Button
    	this.loveTextArtButton = (Button) this.findViewById(R.id.btnLoveTextArt);
    	this.buttons.add(loveTextArtButton);
    	this.loveTextArtButton.setOnClickListener(new OpenTextArtClickListener(this));
    	
    	// Love Symbol & Meaning
    	this.loveSymbolButton = (Button) this.findViewById(R.id.btnLoveSymbol);
    	this.loveSymbolButton.setOnClickListener(new OpenSymbolMeaningHomeClickListener(this));
    	this.buttons.add(this.loveSymbolButton);
    	
    	// Your Love Number
    	this.loveNumberButton = (Button) this.findViewById(R.id.btnYourLoveNumber);
    	this.buttons.add(loveNumberButton);
    	this.loveNumberButton.setOnClickListener(new OpenLoveNumberClickListener(this));
    	
    	//Love Horoscope
    	this.horoscopeButton = (Button) this.findViewById(R.id.btnLoveHoroscope);
    	this.horoscopeButton.setOnClickListener(new OpenHoroscopeClickListener(this));
    	this.buttons.add(this.horoscopeButton);
    	
    	// Exit Button
    	this.exitButton = (Button) this.findViewById(R.id.btnExit);
    	this.buttons.add(this.exitButton);
    	this.exitButton.setOnClickListener(new HomeActionClickListener(this));
    	
    	ShareHelper.resizeViews(buttons, this.activity);
    }
    
    /**
     * Finishes through the activity field, which onCreate assigns.
     */
    public void closeScreen(){
    	activity.finish();
    }
	
	@Override  
    public void onCreate(Bundle savedInstanceState)    {  	
        super.onCreate(savedInstanceState);  
        
   	 	// start Ads
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.interstitialAd.setAdListener(new HomeAdListener(this));
		this.requestInterstitialAd();
        
        setContentView(R.layout.activity_home_screen);
        
        // Show banner add
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
        
        // Assigned before initButtons, which passes it to resizeViews, and before any back press
        // reaches showExitDialog, which builds its dialog on it.
        activity = this;
        
        // check loading
        checkLoadingAd();
        
        // init button
        initButtons();
    }  

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_send_message, menu);
        return true;
    }
    
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event)   {  
    	boolean rs = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// Back is consumed and shows the exit dialog instead of closing the screen.
        	showExitDialog();	
        	rs = true;   
        } else {
        	rs = super.onKeyDown(keyCode, event);
        }      
        return rs;    
    }  

	@Override
	protected void onDestroy() {
		// the loading dialog goes with its screen
		ShareHelper.stopLoading(loadingTimer, loadingDialog);
		super.onDestroy();
	}
}
