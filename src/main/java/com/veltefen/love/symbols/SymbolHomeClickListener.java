/*
 * Home button handler for the symbol meaning screen: it increments the shared launch counter,
 * opens the home screen and finishes the current activity.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

import com.veltefen.share.AppConstants;

class SymbolHomeClickListener implements View.OnClickListener {
   final ActLoveSymbolMeaning symbolMeaning;


  SymbolHomeClickListener(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void onClick(View v) {
	    AppConstants.launchCount++;
	    Intent intent = new Intent(symbolMeaning.activity,
	        ActHomeScreen.class);
	    symbolMeaning.startActivity(intent);
	    symbolMeaning.finish();
	  
  }
}
