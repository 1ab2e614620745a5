/*
 * Robolectric tests of the text-art list and the message screen. The list shows a category's
 * messages and its spinner switches among categories; index 29 is the favourites page. The message
 * screen moves through a category by button and swipe, wrapping at both ends. It copies and shares
 * the message, and adds or removes favourites, which persist when the screen is reopened. Picture
 * sharing and a promoted app are covered too. The helpers text, swipe and install are also used by
 * the other test classes.
 */
package com.veltefen.love.symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltefen.share.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TextArtTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The static launch count is reset before every test.
		AppConstants.launchCount = 0;
	}

	static String text(Activity activity, int id) {
		// Searching from the decor view finds a view anywhere in the window.
		return text(activity.getWindow().getDecorView(), id);
	}

	static String text(View view, int id) {
		// Buttons are TextViews too, so this also reads a button's label, such as the chosen date.
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Opens the message screen on a category's message, as ActTextArt does. */
	private Activity openMessage(int category, int message) throws Exception {
		// SPINNER_NAME is a category index and MSG_POS_INDEX a zero-based message position. For
		// example, (2, 0) shows 01 / 03.
		return Launcher.open(new Intent(context, ActViewMsgDetail.class)
				.putExtra("SPINNER_NAME", category)
				.putExtra("MSG_POS_INDEX", message));
	}

	static void swipe(View view, float fromX, float toX) {
		// Down and up come at the same instant and height, so only the x distance and its sign
		// decide the move. 300 to 100 goes forward, 100 to 300 goes back, and 100 to 110 is too
		// short.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now,
				MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now,
				MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/** Registers an app that takes shared text, as if it were installed. */
	static void install(String packageName) {
		// Registered for ACTION_SEND of text/plain, so a query for share targets lists this
		// package. The activity name is simply built from the package name.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
						.setType("text/plain"), info);
	}

	@Test
	public void textArtListsACategoryAndOpensAMessage() throws Exception {
		Activity home = Launcher.open(new Intent(context, ActHomeScreen.class));
		home.findViewById(R.id.btnLoveTextArt).performClick();
		Activity textArt = Launcher.open(shadowOf(home).getNextStartedActivity());
		assertEquals("Romantic", text(textArt, R.id.txtCategory));
		assertEquals("4", text(textArt, R.id.txtNumberMsg));
		ListView list = (ListView) textArt.findViewById(R.id.lstMsg);
		assertEquals(4, list.getAdapter().getCount());

		Spinner spinner = (Spinner) textArt.findViewById(R.id.spinnerCategory);
		// Thirty categories. Index 29 is the favourites page, as the tests below open it.
		assertEquals(30, spinner.getAdapter().getCount());
		spinner.setSelection(1);
		// The selection callback is posted, so the looper is idled before the labels are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Valentine", text(textArt, R.id.txtCategory));
		assertEquals("3", text(textArt, R.id.txtNumberMsg));

		// Row 1 of Valentine is the second of its three messages.
		list.performItemClick(null, 1, 1);
		Activity message = Launcher.open(shadowOf(textArt)
				.getNextStartedActivity());
		// a record of several lines is one message
		assertEquals("Roses are red,\r\nviolets are blue,\r\nmy heart belongs\r\nonly to you.",
				text(message, R.id.txtMsg));
		assertEquals("02 / 03", text(message, R.id.txtCurrentIndex));
		assertEquals("Valentine", text(message, R.id.txtCategory));

		// Back on the list starts home.
		textArt.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(ActHomeScreen.class.getName(), shadowOf(textArt)
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void messageScreenMovesCopiesSharesAndGoesBackToItsCategory()
			throws Exception {
		Activity message = openMessage(2, 0);
		assertEquals("Miss You", text(message, R.id.txtCategory));
		assertEquals("01 / 03", text(message, R.id.txtCurrentIndex));

		message.findViewById(R.id.btnNext).performClick();
		assertEquals("02 / 03", text(message, R.id.txtCurrentIndex));
		message.findViewById(R.id.btnBack).performClick();
		assertEquals("01 / 03", text(message, R.id.txtCurrentIndex));

		message.findViewById(R.id.btnCopy).performClick();
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copy is the record without its trailing separator line.
		assertEquals("I miss you more\r\nthan words can say.", clipboard
				.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(context.getString(R.string.copy_clipboard),
				ShadowToast.getTextOfLatestToast());

		message.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(message).getNextStartedActivity();
		// Plain text is shared through a chooser.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("I miss you more\r\nthan words can say.",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
						.getStringExtra(Intent.EXTRA_TEXT));

		message.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Back starts the list again, on the category the message came from.
		Activity textArt = Launcher.open(shadowOf(message)
				.getNextStartedActivity());
		assertEquals("Miss You", text(textArt, R.id.txtCategory));
	}

	@Test
	public void messagesWrapAtBothEndsByButtonAndSwipe() throws Exception {
		// Opens on the last of four, so Next wraps to the first and Back wraps to the last.
		Activity message = openMessage(0, 3);
		message.findViewById(R.id.btnNext).performClick();
		assertEquals("01 / 04", text(message, R.id.txtCurrentIndex));
		message.findViewById(R.id.btnBack).performClick();
		assertEquals("04 / 04", text(message, R.id.txtCurrentIndex));

		View msg = message.findViewById(R.id.txtMsg);
		swipe(msg, 300, 100); // right to left: the next message
		assertEquals("01 / 04", text(message, R.id.txtCurrentIndex));
		swipe(msg, 100, 300); // left to right: the previous message
		assertEquals("04 / 04", text(message, R.id.txtCurrentIndex));
		swipe(msg, 100, 110); // too short: no move
		assertEquals("04 / 04", text(message, R.id.txtCurrentIndex));
	}

	@Test
	public void favouritesAreAddedKeptAcrossARestartAndRemoved()
			throws Exception {
		// The flag is static. Clearing it by reflection makes this first visit to favourites show
		// its one-time toast, whatever ran before.
		ReflectionHelpers.setStaticField(ActTextArt.class,
				"favoriteWarningShown", false);
		Activity textArt = Launcher.open(new Intent(context, ActTextArt.class));
		textArt.findViewById(R.id.btnFavorite).performClick();
		assertEquals("Favorite Symbols", text(textArt, R.id.txtCategory));
		assertEquals("0", text(textArt, R.id.txtNumberMsg));
		assertEquals(context.getString(R.string.no_favorite),
				ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		textArt.findViewById(R.id.btnFavorite).performClick();
		// A second visit shows no toast.
		assertEquals(0, ShadowToast.shownToastCount()); // once only

		// Adds message 0 of category 4. The button's tag then marks it as a favourite.
		Activity message = openMessage(4, 0);
		View favor = message.findViewById(R.id.btnFavor);
		favor.performClick();
		assertEquals(context.getString(R.string.add_bookmark),
				ShadowToast.getTextOfLatestToast());
		assertEquals("FAVORITE", favor.getTag());

		// the app started again: the favourite is still there
		textArt = Launcher.open(new Intent(context, ActTextArt.class)
				.putExtra("SPINNER_NAME", 29));
		// A newly opened list on the favourites page counts the kept favourite.
		assertEquals("1", text(textArt, R.id.txtNumberMsg));
		message = openMessage(29, 0);
		assertEquals("♥‿♥ In love ♥‿♥", text(message, R.id.txtMsg));
		assertEquals("01 / 01", text(message, R.id.txtCurrentIndex));

		message.findViewById(R.id.btnFavor).performClick();
		assertEquals(context.getString(R.string.remove_bookmark),
				ShadowToast.getTextOfLatestToast());
		// Removing the only favourite on its own page leaves no message, shown as 00 / 00.
		assertEquals("00 / 00", text(message, R.id.txtCurrentIndex));
	}

	/** Shows the category in the message screen's spinner, as a user picks it. */
	private static void pick(Activity message, int category) {
		((Spinner) message.findViewById(R.id.spinnerCategory))
				.setSelection(category);
		// Lets the posted selection callback switch the shown category.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void favouritesPageShowsTheNextOneAndStaysInItsListAsItShrinks()
			throws Exception {
		// Adds messages 0, 1 and 2 of category 0, moving on after each.
		Activity message = openMessage(0, 0);
		for (int i = 0; i < 3; i++) { // the first three messages
			message.findViewById(R.id.btnFavor).performClick();
			message.findViewById(R.id.btnNext).performClick();
		}
		message = openMessage(29, 0);
		// Runs the spinner's posted callback for the favourites page.
		shadowOf(Looper.getMainLooper()).idle();
		String second = "Every love story is beautiful,\r\nbut ours is my favourite.";
		message.findViewById(R.id.btnFavor).performClick(); // the first removed
		// After the first of three is removed, the page stays in its list and shows the one that
		// followed, now 01 / 02.
		assertEquals("01 / 02", text(message, R.id.txtCurrentIndex));
		assertEquals(second, text(message, R.id.txtMsg));

		message.findViewById(R.id.btnNext).performClick(); // the last of two
		// This removal is made from category 0's page, not from favourites. Back on favourites,
		// only the second message is left.
		pick(message, 0); // its third message, removed on its own page
		message.findViewById(R.id.btnBack).performClick();
		message.findViewById(R.id.btnFavor).performClick();
		pick(message, 29);
		assertEquals("01 / 01", text(message, R.id.txtCurrentIndex));
		assertEquals(second, text(message, R.id.txtMsg));

		// Removing the last one empties the page. One favourite added from category 0 then shows
		// again as 01 / 01.
		message.findViewById(R.id.btnFavor).performClick(); // none is left
		message.findViewById(R.id.btnBack).performClick();
		pick(message, 0);
		message.findViewById(R.id.btnFavor).performClick(); // one added again
		pick(message, 29);
		assertEquals("01 / 01", text(message, R.id.txtCurrentIndex));
	}

	@Test
	public void pictureShareDrawsTheMessageAndAsksForAnInstalledSocialApp()
			throws Exception {
		Activity message = openMessage(0, 0);
		// An app that takes text is installed, but not the one social app the button asks for. The
		// picture is still written first, and then the toast asks for that app.
		install("com.example.notes");
		message.findViewById(R.id.btnFacebook).performClick();
		File picture = new File(Environment.getExternalStorageDirectory(),
				"tmpShareMsg.jpg");
		assertTrue(picture.length() > 0);
		assertEquals("Please install Facebook!",
				ShadowToast.getTextOfLatestToast());

		// With that app registered, the chooser's inner intent targets it and carries an image.
		install("com.facebook.katana");
		message.findViewById(R.id.btnFacebook).performClick();
		Intent chooser = shadowOf(message).getNextStartedActivity();
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.facebook.katana", target.getPackage());
		assertEquals("image/*", target.getType());

		// A directory now stands at the picture's path, so writing fails. Nothing is started and a
		// toast is shown.
		picture.delete();
		picture.mkdir(); // the picture cannot be written
		message.findViewById(R.id.btnFacebook).performClick();
		assertNull(shadowOf(message).getNextStartedActivity());
		assertEquals("Could not save the picture to share.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void promotedAppOpensItsStorePageAndIsRemembered() throws Exception {
		Activity message = openMessage(0, 0);
		View ad = message.findViewById(R.id.btnAd);
		assertEquals(View.VISIBLE, ad.getVisibility());
		ad.performClick();
		Dialog promo = ShadowDialog.getLatestDialog();
		// Download opens the promoted app's store page.
		promo.findViewById(R.id.btnDownload).performClick();

		assertEquals("market://details?id=com.veltefen.goodnightpics",
				shadowOf(message).getNextStartedActivity().getDataString());
		// It also records the download as 1 under its key in the APP_PREF preferences, hides the
		// promo button and closes the dialog.
		assertEquals(1, context.getSharedPreferences("APP_PREF",
				Context.MODE_PRIVATE).getInt(AppConstants.goodnightDownloadKey, 0));
		assertEquals(View.INVISIBLE, ad.getVisibility());
		assertTrue(!promo.isShowing());
	}
}
