/*
 * Shares ActViewMsgDetail's message text on click: it builds a plain-text send intent, copies the
 * same text to the clipboard, opens a chooser, then counts the click toward the loading-screen
 * check. Unlike the copy listener, a successful copy shows no toast.
 */
package com.veltefen.love.symbols;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.veltefen.share.AppConstants;

class MsgDetailShareTextClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailShareTextClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {
    // share the text through a chooser
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");

    // toString turns any styled CharSequence into plain text for both the intent extra and the
    // clipboard.
    String textMessage = msgDetail.messageText.getText().toString();
    sendIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
    // also copy the text to the clipboard; a failure only shows a toast
    try {

      // Text-only clipboard below API 11, ClipData from API 11 on.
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
    } catch (Exception ex) {
      Toast.makeText(msgDetail.activity, R.string.error_clipboard,
          Toast.LENGTH_LONG).show();
    }
    // Runs after the try, so the chooser opens even when the copy failed.
    msgDetail.startActivity(Intent.createChooser(sendIntent, "Share via"));

    // once a while, show the loading screen
    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();
  }
}
