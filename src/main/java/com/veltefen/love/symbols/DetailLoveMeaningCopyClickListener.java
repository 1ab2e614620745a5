/*
 * Copies the meaning text of ActDetailLoveMeaning to the clipboard on click, reports the outcome
 * in a toast, then counts the click toward the loading-ad check.
 */
package com.veltefen.love.symbols;

import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.veltefen.share.AppConstants;

class DetailLoveMeaningCopyClickListener implements View.OnClickListener {
   final ActDetailLoveMeaning meaning;


  DetailLoveMeaningCopyClickListener(ActDetailLoveMeaning meaning) {
    this.meaning = meaning;
  }

  @Override
  public void onClick(View v) {
    String textMessage = meaning.meaningText.getText().toString();
    try {
      // Before API 11 only the text-only clipboard service exists, so setText is used; later
      // versions take a plain-text ClipData labelled "Copied Text".
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        ClipboardManager clipboard = (ClipboardManager) meaning
            .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textMessage);
      } else {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) meaning
            .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
            .newPlainText("Copied Text", textMessage);
        clipboard.setPrimaryClip(clip);
      }

      Toast.makeText(meaning.activity, R.string.copy_clipboard,
          Toast.LENGTH_LONG).show();
    } catch (Exception ex) {
      // Any exception from the cast or the copy, such as a null service, lands here, so the
      // success toast is skipped.
      Toast.makeText(meaning.activity, R.string.error_clipboard,
          Toast.LENGTH_LONG).show();
    }

    // once a while, show the loading screen
    AppConstants.launchCount++;
    meaning.checkLoadingAd();
  }
}
