/*
 * Copies ActViewMsgDetail's message text to the clipboard on click, shows a success or error
 * toast, then counts the click and lets the activity decide whether to show its loading screen.
 */
package com.veltefen.love.symbols;

import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.veltefen.share.AppConstants;

class MsgDetailCopyClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailCopyClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {
    String textMessage = msgDetail.messageText.getText().toString();
    try {
      // API level picks the clipboard: the text-only service before API 11, a ClipData labelled
      // "Copied Text" from then on.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        ClipboardManager clipboard = (ClipboardManager) msgDetail
            .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textMessage);
      } else {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) msgDetail
            .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
            .newPlainText("Copied Text", textMessage);
        clipboard.setPrimaryClip(clip);
      }

      Toast.makeText(msgDetail.activity, R.string.copy_clipboard,
          Toast.LENGTH_LONG).show();
    } catch (Exception ex) {
      // Reached on any exception in the copy, including a null service, so the success toast is
      // skipped.
      Toast.makeText(msgDetail.activity, R.string.error_clipboard,
          Toast.LENGTH_LONG).show();
    }

    // once a while, show the loading screen
    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();
  }
}
