/*
 * Shows the meanings from one data file one at a time: a counter, an image and a scrollable text
 * that the user steps through with buttons or horizontal swipes. onCreate reads the file named by
 * the FILE_MEANING intent extra and splits it at "@@@" into a category title and a body.
 * parseMeanings turns that body into SymbolEntry records, and showCurrentMeaning renders the one
 * at currentIndex. showNext and showPrevious wrap currentIndex around the list, so the views must
 * be found and the meanings parsed before either runs. Back returns to ActLoveSymbolMeaning and
 * adds to the shared launch count that checkLoadingAd uses to decide when to show the full-screen
 * loading dialog.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.model.SymbolEntry;
import com.veltefen.share.AppConstants;
import com.veltefen.share.FileUtils;
import com.veltefen.share.FontUtils;
import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ActDetailLoveMeaning extends Activity {
	Activity activity;
	private TextView indexText;
	/**
	 * Touch coordinates that onSwipe records on ACTION_DOWN and ACTION_UP; the differences between
	 * them decide the swipe direction.
	 */
	private float downX;
	private TextView categoryText;
	private float upX;
	private float downY;
	private float upY;
	TextView meaningText;	
	/**
	 * SymbolEntry list built by parseMeanings; currentIndex indexes into it, and the wrap in
	 * showNext and showPrevious keeps it within 0..size-1.
	 */
	private List meanings;
		
	private List buttons;
	private Button facebookButton	;
	private ImageView goToListButton;		
	private ImageView meaningImage;
	
	boolean isActive = true;
	private int currentIndex = 0;
	private static boolean adShown = false;
	Timer loadingTimer = null;
	Dialog loadingDialog;
	int counter = 0;
	
	InterstitialAd interstitialAd;
	
	/**
	 * refreshUi posts this with runOnUiThread, so work started off the UI thread can still change
	 * views.
	 */
	private Runnable updateUiTask = new DetailLoveMeaningTickTask(this);
	
	/**
	 * Covers the screen with the loading layout and starts a Timer that runs MeaningTimerTask at
	 * once and then every 1000 ms. Both are kept in fields so onDestroy can pass them to
	 * ShareHelper.stopLoading.
	 */
	private void showLoadingDialog(){
		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		loadingTimer = new Timer();
		loadingTimer.schedule(new MeaningTimerTask(this), 0, 1000);
	}
	
	private void parseMeanings(String meanings) {
		this.meanings = new ArrayList();
		
		final String [] records = meanings.split("###");
	
		for (int i=0; i< records.length; i++){
			final String [] lines = records[i].split("\r\n");
			final StringBuilder sb = new StringBuilder();
			for (int j=2; j< lines.length; j++){
				final String line = lines[j];
				sb.append(line).append("\r\n");
			}
			final SymbolEntry entry = new SymbolEntry(lines[1], sb.toString());
			this.meanings.add(entry);
		}
		
	}

	final void refreshUi(){
		runOnUiThread(updateUiTask);
	}
	
	// Request Interstital Ad
	final void requestInterstitialAd() {
	  final AdRequest adRequest = new AdRequest.Builder().build();  			
	  interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Once the shared launch count reaches 12, the loading dialog is shown and the count restarts
	 * at zero.
	 */
	final void checkLoadingAd(){
		if (AppConstants.launchCount >= 12){
			showLoadingDialog();
			// Reset Launch count
			AppConstants.launchCount=0;
		}
	}
	
	private void initButtons(){
		this.buttons = new ArrayList();
		this.goToListButton = (ImageView) findViewById(R.id.imgGoToList);
		goToListButton.setOnClickListener(new OpenSymbolMeaningClickListener(this));
		this.buttons.add(goToListButton);
		
		this.facebookButton = (Button) findViewById(R.id.btnFacebook);
		facebookButton.setOnClickListener(new MeaningShareImageClickListener(this));
		this.buttons.add(facebookButton);
		
		final Button shareButton = (Button) findViewById(R.id.btnShare);
		this.buttons.add(shareButton);
		shareButton.setOnClickListener(new MeaningShareTextClickListener(this));
		
		final Button nextButton = (Button) findViewById(R.id.btnNext);
		this.buttons.add(nextButton);
		nextButton.setOnClickListener(new MeaningButtonOneClickListener(this));
		
		final Button backButton = (Button) findViewById(R.id.btnBack);
		this.buttons.add(backButton);
		backButton.setOnClickListener(new MeaningButtonTwoClickListener(this));
		
		this.meaningImage = (ImageView) findViewById(R.id.imgMeaning);
		this.buttons.add(meaningImage);
		
		final Button copyButton = (Button) findViewById(R.id.btnCopy);
		this.buttons.add(copyButton);
		copyButton.setOnClickListener(new DetailLoveMeaningCopyClickListener(this));
		
		// this.activity is assigned in onCreate before initButtons runs, and resizeViews receives
		// it from here.
		ShareHelper.resizeViews(this.buttons, this.activity);
	}
	
	final void showNext(){
		currentIndex++;
		// With 5 meanings, stepping forward from index 4 returns to 0.
		if (currentIndex >= meanings.size()){
			currentIndex = 0;
		}
		showCurrentMeaning();
	}
	
	final void showPrevious(){
		currentIndex--;
		// Stepping back from index 0 goes to the last index, for example 4 when there are 5
		// meanings.
		if (currentIndex <0){
			currentIndex = meanings.size()-1;
		}
		showCurrentMeaning();
	}
	
	/*
	 * Update Index Text
	 */
	private void updateIndexText(){
		// Both numbers are padded to two digits. currentIndex 8 shows "09" and currentIndex 9
		// shows "10"; a total of 5 shows "05" and 12 shows "12". An empty list keeps "00 / 00".
		String newIndex = "00 / 00";
		if (this.meanings.size() >0){
			String index = "00";
			if ((currentIndex) >= 9){
				index = String.valueOf(currentIndex+1);
			} else {
				index = "0"+String.valueOf(currentIndex+1);
			}
			String total = "00";
			if (meanings.size() >= 10) total = String.valueOf(meanings.size());
			else total = "0"+String.valueOf(meanings.size());
			newIndex = index + " / " + total;
		}
		indexText.setText(newIndex);
	}
	
	private void showCurrentMeaning(){
		updateIndexText(); // Update Index Text
		// Resets the scroll so a new meaning does not open at the previous one's scroll position.
		this.meaningText.scrollTo(0, 0);
		meaningText.setText(((SymbolEntry) meanings.get(currentIndex)).getMeaning());
		// The entry's image name is looked up as a drawable in this package; getIdentifier returns
		// 0 when no drawable has that name.
		meaningImage.setBackgroundResource( getResources().getIdentifier(((SymbolEntry) meanings.get(currentIndex)).getImageName(), 
				"drawable", getPackageName())   );		
	}
	
	/**
	 * A touch counts as a swipe only when vertical travel is under 30 pixels. A finger moving
	 * right by more than 30 (deltaX < -30) shows the previous meaning, and moving left by more
	 * than 30 shows the next. The method always returns false.
	 */
	public boolean onSwipe(View v, MotionEvent event) {
		boolean rs = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			upX = event.getX();
			upY = event.getY();
			float deltaX = downX - upX;
			float deltaY = downY - upY;
			// swipe horizontal?
			if (Math.abs(deltaY) < 30) {
				// left or right
				if (deltaX < -30) {
					showPrevious();
					break;
				}
				if (deltaX > 30) {
					showNext();
					break;
				}
			}
			break;
		}
		return rs;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
   	 	// start Ads
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.interstitialAd.setAdListener(new MeaningAdListener(this));
		this.requestInterstitialAd();
    	
        setContentView(R.layout.activity_detail_lovemeaning);
        
        // Show banner add                
        AdView mAdView = (AdView) findViewById(R.id.adView);        
        AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		
		
        this.activity = this;
        final Intent meaningIntent = this.getIntent();
        final String meaningFileName = meaningIntent.getStringExtra("FILE_MEANING");
        
        this.categoryText = (TextView) findViewById(R.id.txtCategory);
        this.meaningText = (TextView) findViewById(R.id.txtMsg);
        this.indexText = (TextView) findViewById(R.id.txtCurrentIndex);
        
        FontUtils.applyFont(this.categoryText, this.activity);
        FontUtils.applyFont(this.indexText, this.activity);
        
        this.initButtons();
        
        // The content must contain "@@@": tokens[0] is the category title and tokens[1] the
        // records. Without the separator, reading tokens[1] throws.
        final String meaningContent = FileUtils.readText(meaningFileName, this.activity);
                
        final String[] tokens = meaningContent.split("@@@");
        
        categoryText.setText(tokens[0]);
        
        parseMeanings(tokens[1]);
        
        // currentIndex starts at 0, so the first entry is shown first.
        showCurrentMeaning();
        // make meaningText scrollable
        meaningText.setMovementMethod(new ScrollingMovementMethod());
        meaningText.setOnTouchListener(new MeaningTouchListener(this));
        // check loading ad
        checkLoadingAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_send_message, menu);
        return true;
    }
    
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event)   {  
    	boolean rs = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// Counts this exit toward the 12 that trigger the loading dialog, then replaces this
        	// screen with the symbol list.
        	AppConstants.launchCount++;
        	final Intent move = new Intent(activity, ActLoveSymbolMeaning.class);        			    
        	activity.startActivity(move);
        	activity.finish();
    		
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
