/*
 * On click, offers the horoscope result through an Android share chooser, copies the same text to
 * the clipboard, and counts the click toward the loading-ad check. The chooser opens whether or
 * not the copy succeeded.
 */
package com.veltefen.love.symbols;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.veltefen.share.AppConstants;

class HoroscopeShareTextClickListener implements View.OnClickListener {
   final ActLoveHoroscope horoscope;


  HoroscopeShareTextClickListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onClick(View v) {

    // share the text through a chooser
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");

    // The text is cast, not converted, so resultText must hold a String; this line is outside the
    // try, so a failed cast is not caught by it.
    String textMessage = (String) horoscope.resultText.getText();
    sendIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
    // also copy the text to the clipboard; a failure only shows a toast
    try {
      // Pre-API 11 devices get the text-only clipboard; newer ones get a plain-text ClipData.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        ClipboardManager clipboard = (ClipboardManager) horoscope
            .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textMessage);

      } else {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) horoscope
            .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
            .newPlainText("Copied Text", textMessage);
        clipboard.setPrimaryClip(clip);
      }
    } catch (Exception ex) {
      Toast.makeText(horoscope.activity, "Error", Toast.LENGTH_LONG).show();
    }
    horoscope.startActivity(Intent.createChooser(sendIntent, "Share via"));

    // once a while, show the loading screen
    AppConstants.launchCount++;
    horoscope.checkLoadingAd();
  }
}
