/*
 * Lists love symbols read from data_list_lovesymbol.txt, one row per entry, through
 * SymbolListAdapter. Each entry is split on CRLF into a title, an image name and a description,
 * stored in a HashMap under fixed keys and handed to the adapter. Row clicks go to
 * SymbolItemClickListener and the home button to SymbolHomeClickListener. Back also returns to
 * ActHomeScreen and adds to the shared launch count that decides when the loading dialog appears.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.share.AppConstants;
import com.veltefen.share.FileUtils;
import com.veltefen.share.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class ActLoveSymbolMeaning extends Activity {
	Activity activity;
	private ListView symbolList;	
	private List buttons = null;
	
	Timer loadingTimer = null;	
	Dialog loadingDialog;
	int counter = 0;

	InterstitialAd interstitialAd;
	
	// Runnable Task
	private Runnable updateUiTask = new SymbolMeaningTickTask(this);
	
	/**
	 * Shows the full-screen loading layout and runs SymbolMeaningTimerTask at once and then every
	 * 1000 ms. The timer and dialog are kept so onDestroy can stop them.
	 */
	private void showLoadingDialog(){
		loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		loadingTimer = new Timer();
		loadingTimer.schedule(new SymbolMeaningTimerTask(this), 0, 1000);
	}
	
	final void updateUi(){
		runOnUiThread(updateUiTask);
	}
	
	// Request Interstital Ad
	final void requestInterstitialAd() {
	  final AdRequest adRequest = new AdRequest.Builder()
		  .build();  			
	  interstitialAd.loadAd(adRequest);
	}
	
	private void checkLoadingAd(){
		// At a shared launch count of 12 or more, this shows the loading dialog and resets the
		// count to zero.
		if (AppConstants.launchCount >= 12){
			showLoadingDialog();
			// Reset Launch count
			AppConstants.launchCount=0;
		}
	}
	
	/**
	 * Each string from FileUtils.readLines must hold at least three CRLF-separated lines. entry[0]
	 * to entry[2] become SymbolTitle, SymbolImage and SymbolDescription; any further lines are
	 * ignored, and a shorter entry throws ArrayIndexOutOfBoundsException.
	 */
	private void initList(){
		final ArrayList values = FileUtils.readLines("data_list_lovesymbol.txt", this);
		
		symbolList = (ListView) findViewById(R.id.listViewRecords);
	 	
	 	// Initial Model
	 	final List items = new ArrayList();
	 	HashMap item;	
	 
	 	for (int i=0; i< values.size(); i++){	 		
	 			item= new HashMap(); // new item holder  
	   		 	final String [] entry = ((String) values.get(i)).split("\r\n");
	   		 	
	   		 	item.put("SymbolTitle", entry[0]);
	   		 	item.put("SymbolImage", entry[1]);	
	   		 	// description
	   		 	item.put("SymbolDescription", entry[2]);
	   		 	items.add(item);
	 	}
	 	
	 	SymbolListAdapter adapter = new SymbolListAdapter(this, items, this); 
	 	
	 	// Connect Listview to Adapter class	
	 	symbolList.setAdapter(adapter); 
		// A transparent cache colour hint keeps the list from painting a solid colour over its
		// background while scrolling.
		symbolList.setCacheColorHint(Color.TRANSPARENT);
		
		// Assign onClick Listener to Each Row Item on the ListView				
		symbolList.setOnItemClickListener(new SymbolItemClickListener(this));	
		
		// Initial Button
		this.buttons = new ArrayList();
    		
    	final ImageView titleImage = (ImageView) this.findViewById(R.id.imgTitle);
    		this.buttons.add(titleImage);    	
    		
    	final Button homeButton = (Button) this.findViewById(R.id.btnHome);
    		this.buttons.add(homeButton);
    		homeButton.setOnClickListener(new SymbolHomeClickListener(this));
    		
    	ShareHelper.resizeViews(this.buttons, this);
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
   	 	
   	 	// start Ads
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.interstitialAd.setAdListener(new SymbolMeaningAdListener(this));
		this.requestInterstitialAd();
        
        setContentView(R.layout.love_symbol_meaning);
        
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
        
        // Assigned before initList runs; the list setup itself passes this directly.
        activity = this;
        
        this.initList();
        
        // check loading ad
        checkLoadingAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   {  
    	boolean rs = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// Counts this exit toward the 12 that trigger the loading dialog, then replaces this
        	// screen with the home screen.
        	AppConstants.launchCount++;
			final Intent launcherIntent = new Intent(this, ActHomeScreen.class);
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
