/*
 * Opens the detail meaning screen for a tapped symbol. It passes the name of that symbol's text
 * file under FILE_MEANING, counts the launch and finishes the list activity.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.veltefen.share.AppConstants;

class SymbolItemClickListener implements AdapterView.OnItemClickListener {
   final ActLoveSymbolMeaning symbolMeaning;


  SymbolItemClickListener(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, final View view, int
      position, long id) {
	  
	    AppConstants.launchCount++;
	    
	    Intent intent = new Intent(symbolMeaning.activity,
	        ActDetailLoveMeaning.class);

	    // tell the Activity to start the right file for the view on that item
	    // (position + 1)
	    String symbolValue = "love_symbol_" + (position + 1) + ".txt";
	    // Positions are zero-based while the files are numbered from 1, so tapping the third item
	    // (position 2) sends love_symbol_3.txt.
	    intent.putExtra("FILE_MEANING", symbolValue);

	    symbolMeaning.startActivity(intent);
	    symbolMeaning.finish();

  }
}
