/*
 * Jumps the text-art screen to its last category and refreshes the list. It then counts the click
 * before calling showLoadingIfDue.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class TextArtLastItemClickListener implements View.OnClickListener {
   final ActTextArt textArt;


  TextArtLastItemClickListener(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void onClick(View v) {

    // The index is the item count minus 1, so with five categories it becomes 4. It is stored
    // first so that it is current when setSelection and updateList run.
    textArt.selectedIndex = textArt.categorySpinner.getAdapter().getCount() - 1;

    textArt.categorySpinner.setSelection(textArt.selectedIndex);
    textArt.updateList(false);

    // once a while, show the loading screen
    AppConstants.launchCount++;
    textArt.showLoadingIfDue();
  }
}
