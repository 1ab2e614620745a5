/*
 * Lets the user pick a birth date and shows a number and a text computed from it. onCreate takes
 * the starting date from the saved dates, or from fourteen years before today, and then initViews
 * builds the buttons and hides the result panel and both share buttons. createDatePickerDialog
 * builds a DatePickerDialog seeded from selectedDate that reports through dateSetListener.
 * showResultPanel formats the date as eight digits, asks LoveNumber for the number and its text,
 * and reveals them together with the share buttons. Back returns home and feeds the shared launch
 * count that may show a timed loading dialog.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.share.AppConstants;
import com.veltefen.share.DateUtils;
import com.veltefen.share.FontUtils;
import com.veltefen.share.LoveNumber;
import com.veltefen.share.ShareHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class ActYourLoveNumber extends Activity {
    Activity activity;
    TextView resultText;
    /**
     * The chosen date must be set before initViews, which writes it onto the date button;
     * displayResult and createDatePickerDialog read it again.
     */
    Calendar selectedDate;
    private Button calculateButton;
    private ScrollView resultScroll;
    private TextView resultNumberText;
    private LinearLayout resultPanel;
    private List viewsList = null;
    private Button shareButton;
    private Button facebookButton;
    Button chooseDateButton;

    InterstitialAd adInterstitial;
    Dialog loadingDialog;
    Timer loadTimer = null;
    int adCounter = 0;

    /**
     * Display a loading dialog
     */
    private void showLoadingDialog() {
        loadingDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        loadingDialog.setContentView(R.layout.loading);
        loadingDialog.show();
        loadTimer = new Timer();
        loadTimer.schedule(new ActYourLoveNumberTimerTask(this), 0L, 1000L);
    }

    private Runnable uiUpdater = new CountdownTicker(this);

    final void postUiUpdate() {
        // Timer tasks run off the main thread; this hands uiUpdater to runOnUiThread so it can
        // change views.
        this.runOnUiThread(uiUpdater);
    }

    final void loadAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        adInterstitial.loadAd(adRequest);
    }

    final void showLoadingIfDue() {
        // launchCount is raised by Back and reset here and at app start; at 12 or more this
        // opening shows the dialog and the count starts over.
        if (AppConstants.launchCount >= 12) {
            showLoadingDialog();
            AppConstants.launchCount = 0;
        }
    }

    private void initViews() {
        resultScroll = (ScrollView) findViewById(R.id.scrollResult);
        viewsList = new ArrayList();
        resultText = (TextView) findViewById(R.id.txtResult);

        // initial list of views which will be resized later
        ImageView imgTitle = (ImageView) findViewById(R.id.imgTitle);
        // Every view added to this list is passed to ShareHelper.resizeViews in one call further
        // down.
        viewsList.add(imgTitle);

        ImageView imgLabel = (ImageView) findViewById(R.id.imgYourBirthDay);
        viewsList.add(imgLabel);

        Button btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new OpenHomeScreenClickListener(this));
        viewsList.add(btnHome);

        calculateButton = (Button) findViewById(R.id.btnCalculate);
        calculateButton.setOnClickListener(new RefreshClickListener(this));
        viewsList.add(calculateButton);

        chooseDateButton = (Button) findViewById(R.id.buttonChooseDate);
        chooseDateButton.setText(DateUtils.formatDate(selectedDate));
        chooseDateButton.setOnClickListener(dateClickListener);
        viewsList.add(chooseDateButton);

        shareButton = (Button) findViewById(R.id.btnSharePartner);
        shareButton.setOnClickListener(new ShareTextClickListener(this));
        viewsList.add(shareButton);

        facebookButton = (Button) findViewById(R.id.btnFacebook);
        facebookButton.setOnClickListener(new ShareImageClickListener(this));
        viewsList.add(facebookButton);
        // sub views
        resultNumberText = (TextView) findViewById(R.id.txtResultNumber);
        FontUtils.applyFont(resultNumberText, this);
        viewsList.add(resultNumberText);

        // Resizing runs before the share buttons and the result panel are hidden, so they still go
        // through it even though they start hidden.
        ShareHelper.resizeViews(viewsList, activity);

        shareButton.setVisibility(View.GONE);
        facebookButton.setVisibility(View.GONE);
        resultPanel = (LinearLayout) findViewById(R.id.pnlResult);

        resultPanel.setVisibility(View.GONE);
    }

    private void displayResult() {
        resultPanel.setVisibility(View.VISIBLE);

        // The pattern gives eight zero-padded digits: two for the day, two for the month and four
        // for the year. This string is the input to both LoveNumber calls.
        SimpleDateFormat fm = new SimpleDateFormat("ddMMyyyy");
        String inputConcat = fm.format(selectedDate.getTime());

        int number = LoveNumber.digitalRoot(inputConcat, activity);
        String text = LoveNumber.getLoveNumberText(inputConcat, activity, number);

        resultNumberText.setText(String.valueOf(number));

        // Scrolls back to the top so each new result is read from its start.
        resultScroll.scrollTo(0, 0);
        resultText.setText(text);
    }

    final void showResultPanel() {
        displayResult();
        // The share buttons appear only once a result has been filled in.
        shareButton.setVisibility(View.VISIBLE);
        facebookButton.setVisibility(View.VISIBLE);
    }

    protected Dialog createDatePickerDialog() {
        // Calendar months count from 0, as DatePickerDialog expects, so the fields pass straight
        // through and the dialog opens on the currently chosen date.
        return new DatePickerDialog(this, dateSetListener,
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE));
    }

    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickedListener(
            this);

    /**
     * Field initializers run before onCreate, so this listener already exists when initViews
     * attaches it to the date button.
     */
    private View.OnClickListener dateClickListener = new DialogShowClickListener(
            this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init ad
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adInterstitial.setAdListener(new ActYourLoveNumberAdListener(this));
        loadAd();

        setContentView(R.layout.your_love_number);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        activity = this;
        final List savedDates = DateUtils.loadSavedDates(activity);
        // With no saved dates the default is today minus fourteen years, since Calendar.set
        // changes only the year. With exactly two saved dates the second one is used, otherwise
        // the first.
        if (savedDates == null) {
            // assume that we are 14 years old
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR,
                    selectedDate.get(Calendar.YEAR) - 14);

        } else {
            if (savedDates.size() == 2) {
                selectedDate = (Calendar) savedDates.get(1);
            } else {
                selectedDate = (Calendar) savedDates.get(0);
            }
        }

        // Runs after selectedDate is settled, because initViews puts it on the date button.
        initViews();

        showLoadingIfDue();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean eventHandled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // in this activity, Back button will lead user to the Home screen.
            AppConstants.launchCount++;
            startActivity(new Intent(this, ActHomeScreen.class));
            this.finish();
            eventHandled = true; // set event is already handled
        } else {
            eventHandled = super.onKeyDown(keyCode, event);
        }
        return eventHandled;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // the loading dialog goes with its screen
        ShareHelper.stopLoading(loadTimer, loadingDialog);
        super.onDestroy();
    }
}
