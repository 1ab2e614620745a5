package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.veltefen.share.AppConstants;

/**
 * Click handler that shares the love-number result. It builds an ACTION_SEND plain-text intent and
 * copies the same text to the clipboard with the API matching the device's SDK level. It then
 * opens a share chooser, counts the action in launchCount and calls showLoadingIfDue.
 */
class ShareTextClickListener implements View.OnClickListener {
    final ActYourLoveNumber activity;

    ShareTextClickListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The text must be a plain String, because the CharSequence from getText is cast directly.
        String shareBody = (String) activity.resultText.getText();
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        try {
            int sdk = android.os.Build.VERSION.SDK_INT;
            // Below Honeycomb (API 11) only android.text.ClipboardManager exists, which takes
            // plain text. From Honeycomb on, the content ClipboardManager takes a ClipData.
            if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                        .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareBody);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity
                        .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData
                        .newPlainText("Copied Text", shareBody);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception errObj) {
            // Any clipboard failure only shows a short error toast, and sharing still goes ahead.
            Toast.makeText(activity.activity, "Error", Toast.LENGTH_LONG).show();
        }
        // createChooser makes the system show the app picker every time instead of using a
        // remembered default.
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));

        AppConstants.launchCount++;
        activity.showLoadingIfDue();
    }
}
