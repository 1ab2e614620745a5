/*
 * Opens the message detail screen for a tapped text-art item. It passes the current category index
 * as SPINNER_NAME and the item's position as MSG_POS_INDEX, then finishes the list activity.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.veltefen.share.AppConstants;

class TextArtItemClickListener implements AdapterView.OnItemClickListener {
   final ActTextArt textArt;


  TextArtItemClickListener(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, final View view, int
      position, long id) {
    AppConstants.launchCount++;
    Intent intent = new Intent(textArt.activity,
        ActViewMsgDetail.class);
    intent.putExtra("SPINNER_NAME", textArt.selectedIndex);
    intent.putExtra("MSG_POS_INDEX", position);
    textArt.activity.startActivity(intent);
    textArt.activity.finish();
  }
}
