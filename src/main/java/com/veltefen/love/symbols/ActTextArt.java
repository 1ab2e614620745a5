/*
 * Shows one category of symbol messages as a scrolling list, with a spinner to switch category and
 * a favorites button. onCreate reads the starting category index from the "SPINNER_NAME" extra and
 * wires the views, then calls updateList, which loads the messages for selectedIndex, fills the
 * count and title labels and swaps in a new MessageListAdapter. A non-empty "titleSearch" extra
 * causes a second updateList pass in search mode. Back raises the shared AppConstants.launchCount,
 * and opening a screen once it has reached 12 shows a full-screen loading dialog driven by a
 * one-second Timer and resets the count.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.model.CategoryItem;
import com.veltefen.model.MessageItem;
import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;
import com.veltefen.util.SymbolLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class ActTextArt extends Activity {
	private ListView msgList;
	private ArrayList<SymbolDataSource> categoryPages;
	private List themedViews;
	private Button favoriteButton;
	/**
	 * Static, so it outlives this screen: the empty-favorites toast appears at most once per
	 * process from this class, even across new instances.
	 */
	private static boolean favoriteWarningShown = false;
	private LinearLayout topPanel;
	Activity activity;
	Spinner categorySpinner;
	private TextView categoryText;
	private TextView msgCountText;
	/**
	 * Index into categoryPages, into the category list from ShareHelper and into the spinner
	 * entries; updateList and getMessagesForCategory assume all three share one order.
	 */
	int selectedIndex = 0;
	boolean isFirstLoad = true;

	private Boolean searchMode = false;
	String titleSearch;
	Boolean showPrompt = true;

	InterstitialAd adInterstitial;
	Dialog loadingDialog;
	Timer loadTimer = null;
	int adCounter = 0;

	/**
	 * Update the item list shown on screen.
	 */
	final void updateList(Boolean search) {
		searchMode = search;
		// When the selected page is the favorites category and holds no symbols, a long toast
		// tells the user once; later empty visits stay silent.
		if (categoryPages.get(selectedIndex).source.getType() == AppConstants.favoriteCategoryId) {
			if (!favoriteWarningShown
					&& categoryPages.get(selectedIndex).getSymbols(this).size() == 0) {
				Toast.makeText(this, R.string.no_favorite, Toast.LENGTH_LONG)
						.show();
				favoriteWarningShown = true;
			}
		}

		final List<MessageItem> messages = getMessagesForCategory();
		msgCountText.setText(String.valueOf(categoryPages.get(selectedIndex)
				.getSymbols(this).size()));
		categoryText.setText(((CategoryItem) ShareHelper.getCategories(activity)
				.get(selectedIndex)).getName());

		// Each row is a map with two keys: "category" holds the 1-based index as text, so
		// selectedIndex 0 gives "1", and "msg_content" holds the message text.
		final List lstData = new ArrayList();
		for (int i = 0; i < messages.size(); i++) {
			final HashMap row = new HashMap();
			row.put("category", String.valueOf(selectedIndex + 1));
			row.put("msg_content", messages.get(i).getContent());
			lstData.add(row);
		}

		// A new adapter replaces the previous one on every call, and the search flag is handed to
		// it as well.
		final MessageListAdapter adapter = new MessageListAdapter(this, lstData,
				search);
		msgList.setAdapter(adapter);

		// A transparent cache color hint keeps the list from drawing a solid fill behind its rows
		// while it scrolls.
		msgList.setCacheColorHint(Color.TRANSPARENT);
	}

	/**
	 * Display a loading dialog
	 */
	private void showLoadingDialog() {
		loadingDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		loadingDialog.setContentView(R.layout.loading);
		loadingDialog.show();
		// java.util.Timer runs its task on its own background thread, first at once and then every
		// 1000 ms; loadTimer keeps the handle so onDestroy can pass it on to be stopped.
		loadTimer = new Timer();
		loadTimer.schedule(new TextArtTimerTask(this), 0L, 1000L);
	}

	private Runnable uiUpdater = new TextArtTickTask(this);

	/**
	 * Timer tasks run off the main thread, but views may only be changed on it; this hands
	 * uiUpdater to runOnUiThread for that.
	 */
	final void postUiUpdate() {
		this.runOnUiThread(uiUpdater);
	}

	final void loadAd() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		adInterstitial.loadAd(adRequest);
	}

	final void showLoadingIfDue() {
		// launchCount is raised by Back in onKeyDown and reset to 0 here and in FlashActivity; at
		// 12 or more, this opening shows the dialog and the count starts over.
		if (AppConstants.launchCount >= 12) {
			showLoadingDialog();
			AppConstants.launchCount = 0;
		}
	}

	private ArrayList<MessageItem> getMessagesForCategory() {
		 // The last spinner entry is taken as the favorites list and loaded from saved favorites;
		 // any other index loads the symbols of the category at the same position.
		 if (selectedIndex == categorySpinner.getAdapter().getCount() - 1)
			return SymbolLoader.loadFavorites(this);
		else {
			SymbolLoader symbolLoader = new SymbolLoader(activity);
			return symbolLoader.loadSymbols(
					(CategoryItem) ShareHelper.getCategories(activity).get(selectedIndex),
					this);
		}
	}

	public void initViews() {
		themedViews = new ArrayList();
		// themedViews collects the views that ShareHelper.resizeViews sizes together at the end.
		topPanel = (LinearLayout) findViewById(R.id.pnlMainTop);
		themedViews.add(topPanel);
		msgList = (ListView) findViewById(R.id.lstMsg);
		categorySpinner = (Spinner) findViewById(R.id.spinnerCategory);
		themedViews.add(categorySpinner);
		// msgCountText is looked up in onCreate before initViews runs, so it is already set when
		// it is added here.
		themedViews.add(msgCountText);
		ShareHelper.setupCategorySpinner(categorySpinner, activity);
		categorySpinner
				.setOnItemSelectedListener(new TextArtSpinnerListener(this));

		favoriteButton = (Button) findViewById(R.id.btnFavorite);
		themedViews.add(favoriteButton);
		favoriteButton
				.setOnClickListener(new TextArtLastItemClickListener(this));

		ShareHelper.resizeViews(themedViews, activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init ad
		adInterstitial = new InterstitialAd(this);
		adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adInterstitial.setAdListener(new TextArtAdListener(this));
		loadAd();

		setContentView(R.layout.activity_text_art);
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		activity = this;
		// Both labels must be found before updateList, which writes to them, and msgCountText
		// before initViews, which adds it to the resize list.
		msgCountText = (TextView) findViewById(R.id.txtNumberMsg);
		categoryText = (TextView) findViewById(R.id.txtCategory);
		categoryPages = ShareHelper.getSymbolItems(this);

		// The starting category comes from the caller's "SPINNER_NAME" extra, or 0 when it is
		// absent; the detail screen sends its page index back this way.
		selectedIndex = getIntent().getIntExtra("SPINNER_NAME", 0);
		initViews();
		categorySpinner.setSelection(selectedIndex);

		updateList(false);

		msgList.setDivider(null);
		msgList.setDividerHeight(0);

		msgList.setOnItemClickListener(new TextArtItemClickListener(this));

		titleSearch = getIntent().getStringExtra("titleSearch");
		// Only a non-null, non-empty "titleSearch" extra triggers a second build with search set
		// to true, replacing the adapter set just above.
		if (!(titleSearch == null) && !"".equals(titleSearch)) {
			updateList(true);
		}

		showLoadingIfDue();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_send_message, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventHandled = false;
		// Back does more than finish: it counts toward the loading dialog, opens the home screen
		// and closes this one, then returns true so the system does not also handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// in this activity, Back button will lead user to the Home screen.
			AppConstants.launchCount++;
			startActivity(new Intent(activity, ActHomeScreen.class));
			this.finish();
			eventHandled = true; // set event is already handled
		} else {
			eventHandled = super.onKeyDown(keyCode, event);
		}
		return eventHandled;
	}

	@Override
	protected void onDestroy() {
		// the loading dialog goes with its screen
		ShareHelper.stopLoading(loadTimer, loadingDialog);
		super.onDestroy();
	}
}
