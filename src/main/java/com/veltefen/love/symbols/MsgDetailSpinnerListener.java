/*
 * Handles category spinner selections on the message detail screen by switching pages and showing
 * the message again.
 */
package com.veltefen.love.symbols;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class MsgDetailSpinnerListener implements AdapterView.OnItemSelectedListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailSpinnerListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position,
      long id) {

    // Hides the spinner's displayed label; any failure, such as a null or non-TextView child, is
    // swallowed.
    try {
      ((TextView) parent.getChildAt(0)).setVisibility(View.GONE);
    } catch (Exception ex) {

    }

    // the first selection event only restores the current page
    if (!msgDetail.firstLoad) {
      msgDetail.pageIndex = position;
      msgDetail.refreshFavorites();
      msgDetail.showMessage();
    }

    // The spinner is set back to pageIndex after every event. On the first load it therefore
    // returns to the restored page rather than the reported position.
    msgDetail.categorySpinner.setSelection(msgDetail.pageIndex);
    msgDetail.firstLoad = false;

  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

}
