/*
 * Robolectric tests of the love-symbol list and its meanings screen. The list shows five symbols,
 * each with a title, a description and an image, and a tapped row opens the meanings screen for
 * that symbol. The meanings screen steps through the records of the asset named by FILE_MEANING,
 * wrapping at both ends by button or swipe. It copies, shares and picture-shares the shown record,
 * and goes back to the list.
 */
package com.veltefen.love.symbols;

import static com.veltefen.love.symbols.TextArtTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.veltefen.share.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SymbolsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Starts from launch count 0, so the loading dialog cannot appear in these tests.
		AppConstants.launchCount = 0;
	}

	/**
	 * Consumes the next recorded intent, so each call reads the screen started after the one
	 * before.
	 */
	private static String nextScreen(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent()
				.getShortClassName();
	}

	@Test
	public void symbolListShowsEachSymbolAndOpensItsMeanings() throws Exception {
		Activity home = Launcher.open(new Intent(context, ActHomeScreen.class));
		home.findViewById(R.id.btnLoveSymbol).performClick();
		Activity symbols = Launcher.open(shadowOf(home).getNextStartedActivity());
		ListView list = (ListView) symbols.findViewById(R.id.listViewRecords);
		assertEquals(5, list.getAdapter().getCount());
		// Builds row 1 straight from the adapter, with no layout pass.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Red Rose", text(row, R.id.txtSymbolTitle));
		assertEquals("The flower of romance.", text(row, R.id.txtSymbolDescription));
		assertNotNull(row.findViewById(R.id.imgSymbolImg).getBackground());

		// Position 0, the first symbol, is clicked with no row view.
		list.performItemClick(null, 0, 0);
		Activity meaning = Launcher.open(shadowOf(symbols).getNextStartedActivity());
		assertEquals("Heart", text(meaning, R.id.txtCategory));
		// One-based position and count, each padded to two digits.
		assertEquals("01 / 03", text(meaning, R.id.txtCurrentIndex));
		// The record keeps its CRLF line breaks, including the last one, which the record
		// separator does not remove.
		assertEquals("Red heart ❤\r\nDeep and true love: the heart given to one person.\r\n",
				text(meaning, R.id.txtMsg));
		assertNotNull(meaning.findViewById(R.id.imgMeaning).getBackground());

		symbols.findViewById(R.id.btnHome).performClick();
		assertEquals(".ActHomeScreen", nextScreen(symbols));
		symbols.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(".ActHomeScreen", nextScreen(symbols));
	}

	@Test
	public void meaningsWrapAtBothEndsAndAreCopiedSharedAndLeft()
			throws Exception {
		// Opens the meanings screen directly on the asset of one symbol.
		Activity meaning = Launcher.open(new Intent(context,
				ActDetailLoveMeaning.class).putExtra("FILE_MEANING",
				"love_symbol_2.txt"));
		assertEquals("Red Rose", text(meaning, R.id.txtCategory));
		// Back from the first of two wraps to the last, so 01 / 02 becomes 02 / 02.
		meaning.findViewById(R.id.btnBack).performClick();
		assertEquals("02 / 02", text(meaning, R.id.txtCurrentIndex));
		assertEquals("Pink rose\r\nThanks, gentleness and a love that is just beginning.\r\n",
				text(meaning, R.id.txtMsg));
		meaning.findViewById(R.id.btnNext).performClick();
		assertEquals("01 / 02", text(meaning, R.id.txtCurrentIndex));
		// A swipe from 300 to 100 moves right to left and goes to the next record, wrapping from
		// 02 back to 01, and the opposite swipe returns.
		TextArtTest.swipe(meaning.findViewById(R.id.txtMsg), 300, 100);
		assertEquals("02 / 02", text(meaning, R.id.txtCurrentIndex));
		TextArtTest.swipe(meaning.findViewById(R.id.txtMsg), 100, 300);
		assertEquals("01 / 02", text(meaning, R.id.txtCurrentIndex));

		meaning.findViewById(R.id.btnCopy).performClick();
		assertEquals("Red rose 🌹\r\nPassion and romantic love.\r\n",
				((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
						.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(context.getString(R.string.copy_clipboard),
				ShadowToast.getTextOfLatestToast());
		meaning.findViewById(R.id.btnShare).performClick();
		assertEquals("Red rose 🌹\r\nPassion and romantic love.\r\n",
				((Intent) shadowOf(meaning).getNextStartedActivity()
						.getParcelableExtra(Intent.EXTRA_INTENT))
						.getStringExtra(Intent.EXTRA_TEXT));
		// A registered share app becomes the target of the picture button's chooser.
		TextArtTest.install("com.twitter.android");
		meaning.findViewById(R.id.btnFacebook).performClick();
		assertEquals("com.twitter.android", ((Intent) shadowOf(meaning)
				.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
				.getPackage());

		// The list button and the Back key both return to the list screen.
		meaning.findViewById(R.id.imgGoToList).performClick();
		assertEquals(".ActLoveSymbolMeaning", nextScreen(meaning));
		meaning.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(".ActLoveSymbolMeaning", nextScreen(meaning));
	}
}
