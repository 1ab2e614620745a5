/*
 * Shows one symbol message at a time from a chosen category, with a spinner, a toolbar of buttons
 * and a favorite toggle. pages holds one SymbolDataSource per category and pageIndex picks the
 * current one; that page's position field marks the shown message, which nextMessage and
 * previousMessage move with wrap-around and which updateMessageText and updateIndexText redraw.
 * favorites is a cached copy of the saved favorites that refreshFavorites reloads after each
 * change, and it decides the favorite button's tag and image. Back returns to the list screen on
 * the same category, and the shared launch count may show a timed loading dialog when the screen
 * opens.
 */
package com.veltefen.love.symbols;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltefen.model.CategoryItem;
import com.veltefen.model.MessageItem;
import com.veltefen.share.AnimationHelper;
import com.veltefen.share.AppConstants;
import com.veltefen.share.FileUtils;
import com.veltefen.share.ShareHelper;
import com.veltefen.util.SymbolLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class ActViewMsgDetail extends Activity {
	Activity activity;
	TextView messageText;
	ArrayList<SymbolDataSource> pages;
	Button favoriteButton;
	private ArrayList<MessageItem> favorites;
	private TextView indexText;
	private TextView categoryText;
	private List viewList;
	private float downX;
	private float downY;
	private float upX;
	private float upY;
	Spinner categorySpinner;
	/**
	 * Static, so the empty-favorites toast appears at most once per process from this screen.
	 */
	private static boolean favoriteWarningShown = false;
	Button adButton;
	private Button facebookButton;
	InterstitialAd adInterstitial;

	/**
	 * Download flags read from "APP_PREF" by setupAdButton; a value of 0 makes that item a
	 * candidate for the ad button.
	 */
	int lovePicPref;
	int goodnightPref;
	int greetingPref;
	int goodMorningPref;

	Dialog loadingDialog;

	/**
	 * Index into pages, the category list and the spinner entries; removeFavorite treats the last
	 * spinner entry as the favorites page.
	 */
	int pageIndex = 0;
	boolean firstLoad = true;

	/**
	 * Folder constant chosen by setupAdButton; it stays null until a candidate is picked.
	 */
	String selectedPicType = null;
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
		loadTimer.schedule(new MsgDetailTimerTask(this), 0L, 1000L);
	}

	/**
	 * Add an message into the favorite list.
	 * 
	 * @param mesContent
	 *            : the content of message
	 */
	final void addFavorite(String mesContent) {
		// Duplicates are decided by exact content match, so a message that is already present
		// leaves the list, the saved file and the toast untouched.
		int index = -1;
		for (MessageItem item : favorites) {
			if (item.getContent().equals(mesContent)) {
				index = favorites.indexOf(item);
				break;
			}
		}

		if (index < 0) {
			// A new entry carries only the content, with the other fields zero or empty. The whole
			// list is saved under "FAVORITE" and then reloaded through SymbolLoader.
			favorites.add(new MessageItem(0, mesContent, 0, 0, ""));
			FileUtils.saveList(favorites, this, "FAVORITE");
			Toast.makeText(this, R.string.add_bookmark, Toast.LENGTH_SHORT)
					.show();
			refreshFavorites();
		}
	}

	private Boolean isFavorite(String mesContent) {
		for (MessageItem item : favorites) {
			if (item.getContent().equals(mesContent))
				return true;
		}
		return false;
	}

	/**
	 * Remove an message from Favorite list.
	 * 
	 * @param mesContent
	 *            : the content of message
	 */
	final void removeFavorite(String mesContent) {
		// Nothing happens when the current page is null or empty; otherwise the cache is reloaded
		// first, so the search below works on the latest saved list.
		if (pages.get(pageIndex).getSymbols(this) != null
				&& pages.get(pageIndex).getSymbols(this).size() > 0) {
			refreshFavorites();

			int index = -1;
			for (MessageItem item : favorites) {
				if (item.getContent().equals(mesContent)) {
					index = favorites.indexOf(item);
					break;
				}
			}

			// Only a found entry is removed, saved, reloaded and announced with a toast.
			if (index >= 0) {
				favorites.remove(index);
				FileUtils.saveList(favorites, this, "FAVORITE");
				refreshFavorites();
				Toast.makeText(this, R.string.remove_bookmark,
						Toast.LENGTH_SHORT).show();
			}

			// On the favorites page the shown list has just lost an item. Reloading it and
			// stepping position back one lets nextMessage step forward onto the same slot, which
			// now holds the following message: removing at position 3 leaves 2, and nextMessage
			// brings it back to 3. If the removed item was last, nextMessage wraps to 0, and an
			// emptied list also lands on 0 with blank text.
			if (pageIndex == categorySpinner.getAdapter().getCount() - 1) {
				// remove an item in a list: the next message now stands in its place
				pages.get(pageIndex).setSymbols(SymbolLoader.loadFavorites(this));
				refreshFavorites();
				pages.get(pageIndex).position--;
				nextMessage();
			}
		}
	}

	private Runnable uiUpdater = new MsgDetailTickTask(this);

	/**
	 * Timer tasks run off the main thread; this hands uiUpdater to runOnUiThread so it can change
	 * views.
	 */
	final void postUiUpdate() {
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

	/**
	 * Show dialog with internal promotion on top.
	 * 
	 * @param addName
	 *            : the suffix of the promotion icon drawable name
	 */
	final void showInternalPromo(final String addName) {
		final Dialog promoDialog = new Dialog(activity,
				R.style.FullHeightDialog);
		promoDialog.setContentView(R.layout.dialog_internal_pr);

		final List viewsList = new ArrayList();

		final ImageView adIcon = (ImageView) promoDialog
				.findViewById(R.id.imgAdIcon);
		// getIdentifier looks the drawable up by name at run time, "internalpr_" followed by
		// addName, and returns 0 when no such drawable exists. Setting 0 first drops any earlier
		// image before the new one is applied.
		final int imgIconId = activity.getResources().getIdentifier(
				"internalpr_" + addName, "drawable",
				activity.getPackageName());
		adIcon.setImageResource(0);
		adIcon.setImageResource(imgIconId);
		viewsList.add(adIcon);

		final Button btnDownload = (Button) promoDialog
				.findViewById(R.id.btnDownload);
		viewsList.add(btnDownload);

		final Button btnClose = (Button) promoDialog.findViewById(R.id.btnClose);
		viewsList.add(btnClose);

		promoDialog.setOnCancelListener(new MsgDetailDialogCancelListener(this));
		// set up button
		btnClose.setOnClickListener(new MsgDetailDialogDismissClickListener(this,
				promoDialog));

		// The icon and the download button get the same kind of listener, built with addName and
		// the dialog.
		adIcon.setOnClickListener(new MsgDetailUnlockClickListener(this,
				addName, promoDialog));

		btnDownload.setOnClickListener(new MsgDetailUnlockClickListener(this,
				addName, promoDialog));

		promoDialog.show();
		ShareHelper.resizeViews(viewsList, activity);
	}

	final void refreshFavorites() {
		favorites = SymbolLoader.loadFavorites(this);
	}

	private void initViews() {
		viewList = new ArrayList();
		categoryText = (TextView) findViewById(R.id.txtCategory);
		categorySpinner = (Spinner) findViewById(R.id.spinnerCategory);
		viewList.add(categorySpinner);
		ShareHelper.setupCategorySpinner(categorySpinner, activity);

		categorySpinner
				.setOnItemSelectedListener(new MsgDetailSpinnerListener(this));

		// set up images button
		facebookButton = (Button) findViewById(R.id.btnFacebook);
		facebookButton
				.setOnClickListener(new MsgDetailShareImageClickListener(this));
		viewList.add(facebookButton);

		final Button txtShare = (Button) findViewById(R.id.btnShare);

		viewList.add(txtShare);
		// set up txt share
		txtShare.setOnClickListener(new MsgDetailShareTextClickListener(this));

		// right
		final Button btnNext = (Button) findViewById(R.id.btnNext);
		viewList.add(btnNext);
		// set up button
		btnNext.setOnClickListener(new MsgDetailFirstActionClickListener(this));

		// left
		final Button btnBack = (Button) findViewById(R.id.btnBack);
		viewList.add(btnBack);
		// set up button
		btnBack.setOnClickListener(new MsgDetailSecondActionClickListener(this));

		// Ad
		adButton = (Button) findViewById(R.id.btnAd);
		setupAdButton();
		viewList.add(adButton);
		adButton.setOnClickListener(new MsgDetailCategoryClickListener(this));

		favoriteButton = (Button) findViewById(R.id.btnFavor);
		viewList.add(favoriteButton);
		favoriteButton
				.setOnClickListener(new MsgDetailFavoriteClickListener(this));

		final Button btnCopy = (Button) findViewById(R.id.btnCopy);
		viewList.add(btnCopy);
		btnCopy.setOnClickListener(new MsgDetailCopyClickListener(this));
		ShareHelper.resizeViews(viewList, activity);
	}

	final void nextMessage() {
		// Steps forward with wrap-around: with 5 messages, position 4 becomes 5, which is past the
		// end, so it returns to 0.
		pages.get(pageIndex).position++;
		if (pages.get(pageIndex).position >= pages.get(pageIndex).getSymbols(this)
				.size()) {
			pages.get(pageIndex).position = 0; // back to the first message
		}

		// The text is set before the animation runs on it, and the counter is refreshed last.
		updateMessageText();
		AnimationHelper.animateText(activity, messageText);
		updateIndexText();
	}

	final void previousMessage() {
		// Steps back with wrap-around: position 0 becomes -1, which jumps to the last index, 4 for
		// 5 messages.
		pages.get(pageIndex).position--;
		if (pages.get(pageIndex).position < 0) {
			pages.get(pageIndex).position = pages.get(pageIndex).getSymbols(this)
					.size() - 1; // back to the end message
		}

		updateMessageText();
		AnimationHelper.animateText(activity, messageText);
		updateIndexText();
	}

	final void showMessage() {

		// The button is shown up front and hidden again below only when the page is empty.
		favoriteButton.setVisibility(View.VISIBLE);
		if (pages.get(pageIndex).source.getType() == AppConstants.favoriteCategoryId) {
			if (!favoriteWarningShown
					&& pages.get(pageIndex).getSymbols(this).size() == 0) {
				Toast.makeText(this, R.string.no_favorite, Toast.LENGTH_LONG)
						.show();
				favoriteWarningShown = true;
			}
		}

		updateIndexText();
		final LinearLayout toolbar = (LinearLayout) findViewById(R.id.toolbar);
		// Both branches call updateMessageText, which clears the text on an empty page. On an
		// empty page the toolbar turns invisible but keeps its space, while the favorite button
		// leaves the layout.
		if (pages.get(pageIndex).getSymbols(this).size() > 0) {
			updateMessageText();
			toolbar.setVisibility(View.VISIBLE);
			favoriteButton.setVisibility(View.VISIBLE);
		} else {
			updateMessageText();
			toolbar.setVisibility(View.INVISIBLE);
			favoriteButton.setVisibility(View.GONE);
		}
		// The label comes from ShareHelper's category list at pageIndex, which is assumed to match
		// the order of pages.
		categoryText.setText(((CategoryItem) ShareHelper.getCategories(activity)
				.get(pageIndex)).getName());
	}

	private void updateIndexText() {
		// Two-digit zero padding: position 4 of 12 messages gives "05 / 12", and 10 or more is
		// shown as is, so position 9 gives "10". An empty page shows "00 / 00".
		String current = "00";
		String total = "00";
		if (pages.get(pageIndex).getSymbols(this).size() > 0) {
			current = pages.get(pageIndex).position >= 9 ? String
					.valueOf(pages.get(pageIndex).position + 1) : "0"
					+ String.valueOf(pages.get(pageIndex).position + 1);
			total = pages.get(pageIndex).getSymbols(this).size() >= 10 ? String
					.valueOf(pages.get(pageIndex).getSymbols(this).size()) : "0"
					+ String.valueOf(pages.get(pageIndex).getSymbols(this).size());
		}
		indexText.setText(current + " / " + total);
	}

	private void updateMessageText() {
		// The button follows the cached favorites: when the shown text is already saved it gets
		// the grey image and the tag "FAVORITE", otherwise the normal image and "UN_FAVORITE".
		if (pages.get(pageIndex).getSymbols(this).size() > 0) {
			String content = ((MessageItem) pages.get(pageIndex).getSymbols(this)
					.get(pages.get(pageIndex).position)).getContent();
			messageText.setText(content);
			if (isFavorite(content)) {
				favoriteButton.setTag("FAVORITE");
				favoriteButton.setBackgroundResource(R.drawable.add_favourite_button_grey);
			} else {
				favoriteButton.setTag("UN_FAVORITE");
				favoriteButton.setBackgroundResource(R.drawable.add_favourite_button);
			}
		} else
			messageText.setText("");
		// Resets the scrolling that ScrollingMovementMethod allows, so each message starts at its
		// top.
		messageText.scrollTo(0, 0);
	}

	private void setupAdButton() {
		// Hidden by default; the button becomes visible only when a known folder is picked below.
		adButton.setVisibility(View.INVISIBLE);
		final SharedPreferences sPrefs = activity.getSharedPreferences(
				"APP_PREF", MODE_PRIVATE);
		lovePicPref = sPrefs.getInt(AppConstants.lovePictureDownloadKey, 0);
		goodnightPref = sPrefs.getInt(AppConstants.goodnightDownloadKey, 0);
		greetingPref = sPrefs.getInt(AppConstants.greetingCardDownloadKey, 0);
		goodMorningPref = sPrefs.getInt(AppConstants.goodMorningDownloadKey, 0);
		final List folders = new ArrayList();

		// Until the goodnight item is downloaded it is the only candidate; after that, each of the
		// other three still at 0 is a candidate. For example, goodnight 1, love picture 0,
		// greeting 1 and good morning 0 give two candidates, and one of them is picked at random.
		if (goodnightPref == 0) {
			folders.add(AppConstants.goodnightFolder);
		} else {
			if (lovePicPref == 0)
				folders.add(AppConstants.lovePictureFolder);
			if (greetingPref == 0)
				folders.add(AppConstants.greetingCardFolder);
			if (goodMorningPref == 0)
				folders.add(AppConstants.goodMorningFolder);
		}

		// With no candidates the button stays invisible and selectedPicType keeps its old value.
		if (folders.size() > 0) {
			if (folders.size() > 1) {
				final Random generator = new Random();
				int index = generator.nextInt(folders.size());
				selectedPicType = (String) folders.get(index);

			} else if (folders.size() == 1) {
				selectedPicType = (String) folders.get(0);
			}

			if (AppConstants.goodnightFolder.equals(selectedPicType)) {
				adButton.setBackgroundResource(R.drawable.ic_goodnightpics);
				adButton.setVisibility(View.VISIBLE);
			} else if (AppConstants.lovePictureFolder.equals(selectedPicType)) {
				adButton.setBackgroundResource(R.drawable.ic_lovepicture);
				adButton.setVisibility(View.VISIBLE);
			} else if (AppConstants.greetingCardFolder.equals(selectedPicType)) {
				adButton.setBackgroundResource(R.drawable.ic_greetingcard);
				adButton.setVisibility(View.VISIBLE);
			} else if (AppConstants.goodMorningFolder.equals(selectedPicType)) {
				adButton.setBackgroundResource(R.drawable.ic_goodmorningpics2);
				adButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Detects a horizontal swipe from the press and release points: vertical drift must stay under
	 * 30 pixels and horizontal travel must exceed 30. deltaX is press minus release, so moving
	 * left from x 200 to 100 gives 100 and shows the next message, while moving right gives a
	 * negative value and the previous message. It returns false on every path, so the event is
	 * never consumed here.
	 */
	public boolean handleSwipe(final View v, final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downX = event.getX();
			downY = event.getY();
			return false;
		}
		case MotionEvent.ACTION_UP: {
			upX = event.getX();
			upY = event.getY();

			float deltaX = downX - upX;
			float deltaY = downY - upY;

			// swipe horizontal?
			if (Math.abs(deltaY) < 30) {
				// left or right
				if (deltaX < -30) {
					// we detect the left to right swipe: previous message
					previousMessage();
					return false;
				}

				if (deltaX > 30) {
					// right
					nextMessage();
					return false;
				}
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_OUTSIDE:
		default:
			return false;
		}

		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// init ad
		adInterstitial = new InterstitialAd(this);
		adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adInterstitial.setAdListener(new MsgDetailAdListener(this));
		loadAd();

		setContentView(R.layout.activity_send_message);
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		activity = this;
		// The pages must be loaded before initViews and showMessage, which index into them.
		pages = ShareHelper.getSymbolItems(this);

		pageIndex = getIntent().getIntExtra("SPINNER_NAME", 0);
		initViews();
		// Favorites must be cached before showMessage, which checks the shown text against them;
		// both text views must also be found before it runs.
		refreshFavorites();
		indexText = (TextView) findViewById(R.id.txtCurrentIndex);
		messageText = (TextView) findViewById(R.id.txtMsg);
		final Typeface myCustomTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/symbola.ttf"); // Create the custom font.
		messageText.setTypeface(myCustomTypeface);

		// Lets long symbol text scroll inside the view; updateMessageText resets this scroll on
		// each change.
		messageText.setMovementMethod(new ScrollingMovementMethod());
		messageText.setOnTouchListener(new MsgDetailTouchListener(this));

		// The starting message comes from the "MSG_POS_INDEX" extra, or 0 when it is absent, and
		// is written onto the current page before the first draw.
		pages.get(pageIndex).position = getIntent().getIntExtra("MSG_POS_INDEX",
				0);// get current message position in the list
		showMessage();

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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// in this activity, Back button leads the user to the text list
			// screen.
			AppConstants.launchCount++;
			final Intent intent = new Intent(activity, ActTextArt.class);
			// Sends pageIndex back under "SPINNER_NAME", which the list screen reads in onCreate
			// to reopen the same category.
			intent.putExtra("SPINNER_NAME", pageIndex);
			activity.startActivity(intent);
			activity.finish();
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
