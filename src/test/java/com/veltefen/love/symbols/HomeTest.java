/*
 * Robolectric tests of the home screen and of what it starts. They cover the targets of its
 * buttons, the help screen, and the exit dialog with its promoted app. They also cover the store
 * link's fallback to the web and then to a toast. The last tests set the static launch count so
 * that the next action shows a loading dialog, which is closed by a timer after an interstitial.
 */
package com.veltefen.love.symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.veltefen.share.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Compared whole against data strings, so the app's store id and the developer id must match
	 * exactly.
	 */
	private static final String STORE_PAGE = "market://details?id=com.veltefen.love.symbols";
	private static final String DEVELOPER_PAGE = "market://developer?id=VelteFenMobile";

	private final Context context = RuntimeEnvironment.getApplication();
	private Activity home;

	@Before
	public void setUp() throws Exception {
		// The count is reset before home opens, because home opened at count 12 shows the loading
		// dialog at once, as the last test shows.
		AppConstants.launchCount = 0;
		home = Launcher.open(new Intent(context, ActHomeScreen.class));
	}

	/**
	 * An explicit intent gives its short class name. An intent with no component, such as a store
	 * link, gives its data string. Each call consumes the next recorded intent.
	 */
	private static String clickAndFollow(Activity activity, int button) {
		activity.findViewById(button).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next.getComponent() == null ? next.getDataString() : next
				.getComponent().getShortClassName();
	}

	@Test
	public void homeButtonsOpenTheirScreensAndTheStorePage() {
		assertEquals(".ActTextArt", clickAndFollow(home, R.id.btnLoveTextArt));
		assertEquals(".ActLoveSymbolMeaning", clickAndFollow(home, R.id.btnLoveSymbol));
		assertEquals(".ActYourLoveNumber", clickAndFollow(home, R.id.btnYourLoveNumber));
		assertEquals(".ActLoveHoroscope", clickAndFollow(home, R.id.btnLoveHoroscope));
		assertEquals(".HelpActivity", clickAndFollow(home, R.id.btnHelp));
		assertEquals(STORE_PAGE, clickAndFollow(home, R.id.btnRateApp));
	}

	@Test
	public void helpOpensTheStoreAndDeveloperPagesAndGoesHome() throws Exception {
		home.findViewById(R.id.btnHelp).performClick();
		Activity help = Launcher.open(shadowOf(home).getNextStartedActivity());
		assertEquals(STORE_PAGE, clickAndFollow(help, R.id.btnPleaseRate));
		assertEquals(DEVELOPER_PAGE, clickAndFollow(help, R.id.btnMoreApps));
		// Back on help starts home rather than only finishing.
		help.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(".ActHomeScreen", shadowOf(help).getNextStartedActivity()
				.getComponent().getShortClassName());
	}

	@Test
	public void exitDialogPromotesAnAppAndClosesTheAppOnYes() {
		home.findViewById(R.id.btnExit).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ImageView image = (ImageView) dialog.findViewById(R.id.imgInternalPrApp);
		// Reads the drawable's resource name, so the picture can be tied to the page it opens.
		String imageName = context.getResources().getResourceEntryName(
				shadowOf(image.getDrawable()).getCreatedFromResId());
		image.performClick();
		String page = shadowOf(home).getNextStartedActivity().getDataString();
		// The page must name an app under one of the two accepted package prefixes.
		assertTrue(page, page.matches(
				"market://details\\?id=com\\.(veltefen|asqteam)\\.\\w+"));
		// The picture and the page must belong together. A page ending in .xyz needs a drawable
		// named internalpr_xyz.
		assertEquals("internalpr_" + page.substring(page.lastIndexOf('.') + 1),
				imageName);
		// Tapping the picture also dismisses the dialog.
		assertFalse(dialog.isShowing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, null); // Back opens it too
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnNo).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.findViewById(R.id.btnExit).performClick();
		// Each Exit press builds a new dialog, so the latest one is fetched again every time.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnRateApp).performClick();
		assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity()
				.getDataString());
		home.findViewById(R.id.btnExit).performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnMoreApp).performClick();
		assertEquals(DEVELOPER_PAGE, shadowOf(home).getNextStartedActivity()
				.getDataString());
		home.findViewById(R.id.btnExit).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
		// Only Yes finishes home.
		assertTrue(home.isFinishing());
	}

	@Test
	public void storePageFallsBackToTheWebThenToAToast() {
		// With this switch Robolectric throws when no activity resolves an intent. No handler is
		// registered for the market link, so the code's fallback runs.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "com.example.browser.Browser";
		// The web form of the store page, which the fallback opens when a browser is found.
		String web = "https://play.google.com/store/apps/details?id=com.veltefen.love.symbols";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		home.findViewById(R.id.btnRateApp).performClick();
		assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());

		// With the browser gone, the web page cannot resolve either. Nothing is started and the
		// toast is shown instead.
		shadowOf(context.getPackageManager()).removeResolveInfosForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), "com.example.browser");
		home.findViewById(R.id.btnRateApp).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("Could not open Android market, please install the market app.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void twelfthActionShowsTheLoadingDialogAndAnInterstitial()
			throws Exception {
		// At 11 the next action is the twelfth, which shows the loading dialog on the screen it
		// opens and resets the count to 0.
		AppConstants.launchCount = 11;
		home.findViewById(R.id.btnLoveTextArt).performClick(); // the 12th
		final ActTextArt textArt = (ActTextArt) Launcher.open(shadowOf(home)
				.getNextStartedActivity());
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals(0, AppConstants.launchCount);

		// A one-element array, because the anonymous listener can only capture effectively final
		// locals.
		final int[] closed = { 0 };
		textArt.adInterstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				closed[0]++;
				// Hands on to the screen's own listener, so the screen's handling of a closed ad
				// still runs.
				new TextArtAdListener(textArt).onAdClosed();
			}
		});
		// The wait is in real time, and the main looper is then idled so the work posted by the
		// timer's ticks runs.
		Thread.sleep(1500); // the timer ticks at 0 and 1 s
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, closed[0]);
		// After the close, the next ad has been loaded, while the loading dialog is still up.
		assertTrue(textArt.adInterstitial.isLoaded()); // the next ad is loaded
		assertTrue(loading.isShowing());

		Thread.sleep(2000); // and at 2 and 3 s
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(loading.isShowing());
		// Once the ticks end, the dialog is dismissed and the timer reference is cleared, while
		// the ad has still been closed only once.
		assertNull(textArt.loadTimer);
		assertEquals(1, closed[0]);
	}

	@Test
	public void loadingDialogGoesWithItsScreen() {
		// At 12, home itself shows the loading dialog as it is set up.
		AppConstants.launchCount = 12;
		ActivityController<ActHomeScreen> screen = Robolectric.buildActivity(
				ActHomeScreen.class).setup();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// recreate destroys the old activity. Its dialog must be dismissed with it and not left
		// showing.
		screen.recreate(); // the phone is turned
		assertFalse(loading.isShowing());
	}
}
