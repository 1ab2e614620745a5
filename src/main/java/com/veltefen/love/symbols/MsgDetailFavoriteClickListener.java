/*
 * Toggles the current message in and out of favourites. The favourite button's tag holds the
 * state, where UN_FAVORITE means the message is not yet saved. Each click is counted before
 * showLoadingIfDue.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MsgDetailFavoriteClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailFavoriteClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {

    // Any other tag, including null, takes the remove branch.
    if ("UN_FAVORITE".equals(msgDetail.favoriteButton.getTag())) {
      msgDetail.addFavorite(msgDetail.messageText.getText().toString());
      msgDetail.favoriteButton
          .setBackgroundResource(R.drawable.add_favourite_button_grey);
      msgDetail.favoriteButton.setTag("FAVORITE");
    } else {
      msgDetail.removeFavorite(msgDetail.messageText.getText().toString());
      // After a removal the button goes back to the add state only if the page is neither the
      // spinner's last entry nor the last page. Otherwise it keeps the grey look and the FAVORITE
      // tag.
      if (msgDetail.pageIndex != msgDetail.categorySpinner.getAdapter()
          .getCount() - 1
          && msgDetail.pageIndex != msgDetail.pages.size() - 1) {
        msgDetail.favoriteButton
            .setBackgroundResource(R.drawable.add_favourite_button);
        msgDetail.favoriteButton.setTag("UN_FAVORITE");
      }
    }

    // once a while, show the loading screen
    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();

  }
}
