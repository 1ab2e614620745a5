/*
 * Robolectric tests of the love-number and horoscope screens. Each test picks a date in a screen's
 * date picker and checks that the result is shown, copied and shared. The picked date is kept, and
 * both screens open on it afterwards; before any date is kept they open fourteen years back from
 * today. Two further tests check the digital root directly, and the sign of every boundary day as
 * HoroscopeCalculator.compute finds it by scanning SIGN_STARTS.
 */
package com.veltefen.love.symbols;

import static com.veltefen.love.symbols.TextArtTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.veltefen.model.HoroscopeResult;
import com.veltefen.share.AppConstants;
import com.veltefen.share.HoroscopeCalculator;
import com.veltefen.share.LoveNumber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BirthDateTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// launchCount is static and outlives a test. Resetting it keeps these tests away from the
		// count at which HomeTest shows the loading dialog and an interstitial appearing.
		AppConstants.launchCount = 0;
	}

	/** Opens the screen that home's button starts. */
	private Activity fromHome(int button) throws Exception {
		// Robolectric only records a started intent and does not start it. The screen the button
		// asks for is therefore built here from that recorded intent.
		Activity home = Launcher.open(new Intent(context, ActHomeScreen.class));
		home.findViewById(button).performClick();
		return Launcher.open(shadowOf(home).getNextStartedActivity());
	}

	/** Picks a date in the screen's date picker. */
	private static void pickDate(Activity screen, int year, int month, int day) {
		screen.findViewById(R.id.buttonChooseDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog
				.getLatestDialog();
		// Month is zero-based, as in Calendar. Pressing the positive button delivers the date to
		// the screen's listener.
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the dialog's click posted to the main looper before the views are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String sharedText(Activity screen) {
		// The share button starts a chooser. The text sits in the chooser's wrapped EXTRA_INTENT,
		// not in the chooser itself.
		return ((Intent) shadowOf(screen).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT))
				.getStringExtra(Intent.EXTRA_TEXT);
	}

	/**
	 * The date button's label is the date itself. The result panel and both share buttons stay
	 * hidden until a result has been computed.
	 */
	private static void assertOpensHiddenOn(Activity screen, String date) {
		assertEquals(date, text(screen, R.id.buttonChooseDate));
		assertEquals(View.GONE, screen.findViewById(R.id.pnlResult).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.btnSharePartner)
				.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.btnFacebook)
				.getVisibility());
	}

	/** The date that a screen opens on when none is kept. */
	private static String fourteenYearsAgo() {
		// Built with the same dd/MM/yyyy pattern as DateUtils, so the strings compare equal to the
		// button label.
		Calendar date = Calendar.getInstance();
		date.add(Calendar.YEAR, -14);
		return new SimpleDateFormat("dd/MM/yyyy").format(date.getTime());
	}

	@Test
	public void loveNumberOfAPickedDateIsShownSharedAndKept() throws Exception {
		Activity number = fromHome(R.id.btnYourLoveNumber);
		assertOpensHiddenOn(number, fourteenYearsAgo());

		pickDate(number, 1990, Calendar.MAY, 25); // 2+5+0+5+1+9+9+0 = 31: 4
		// Calendar.MAY is month 4 counted from zero, and it shows as 05.
		assertEquals("25/05/1990", text(number, R.id.buttonChooseDate));
		assertEquals("4", text(number, R.id.txtResultNumber));
		String result = text(number, R.id.txtResult);
		assertTrue(result.startsWith("Love number 4: the builder."));
		assertEquals(View.VISIBLE, number.findViewById(R.id.btnSharePartner)
				.getVisibility());

		number.findViewById(R.id.btnSharePartner).performClick();
		assertEquals(result, sharedText(number));
		assertEquals(result, ((ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
				.getItemAt(0).getText().toString());
		// Registers a single app that accepts shared text, so the picture button's chooser targets
		// that app's package.
		TextArtTest.install("com.kakao.story");
		number.findViewById(R.id.btnFacebook).performClick();
		assertEquals("com.kakao.story", ((Intent) shadowOf(number)
				.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
				.getPackage());
		number.findViewById(R.id.btnHome).performClick();
		assertEquals(".ActHomeScreen", shadowOf(number).getNextStartedActivity()
				.getComponent().getShortClassName());

		// started again, each screen opens on the kept date
		Activity again = Launcher.open(new Intent(context, ActYourLoveNumber.class));
		assertOpensHiddenOn(again, "25/05/1990");
		// Calculate works from the kept date, with no new pick.
		again.findViewById(R.id.btnCalculate).performClick();
		assertEquals("4", text(again, R.id.txtResultNumber));
		// The horoscope screen reads the same kept date, so one save serves both screens.
		assertOpensHiddenOn(fromHome(R.id.btnLoveHoroscope), "25/05/1990");
	}

	@Test
	public void horoscopeOfAPickedDateIsShownSharedAndKept() throws Exception {
		Activity horoscope = fromHome(R.id.btnLoveHoroscope);
		assertOpensHiddenOn(horoscope, fourteenYearsAgo());
		// 21 March gives 321, the first entry of SIGN_STARTS, which makes it the first day of sign
		// 0.
		pickDate(horoscope, 1985, Calendar.MARCH, 21);
		assertEquals("21/03/1985", text(horoscope, R.id.buttonChooseDate));
		String result = text(horoscope, R.id.txtResult);
		assertTrue(result.startsWith("Aries"));
		// Checks that the image shown was created from the drawable of sign 0.
		assertEquals(R.drawable.horoscope_aries, shadowOf(
				horoscope.findViewById(R.id.imgResult).getBackground())
				.getCreatedFromResId());
		horoscope.findViewById(R.id.btnSharePartner).performClick();
		assertEquals(result, sharedText(horoscope));
		TextArtTest.install("com.facebook.katana");
		horoscope.findViewById(R.id.btnFacebook).performClick();
		assertEquals("com.facebook.katana", ((Intent) shadowOf(horoscope)
				.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
				.getPackage());
		horoscope.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(".ActHomeScreen", shadowOf(horoscope)
				.getNextStartedActivity().getComponent().getShortClassName());

		// The date kept by the horoscope screen is the one the number screen opens on.
		Activity number = Launcher.open(new Intent(context, ActYourLoveNumber.class));
		assertOpensHiddenOn(number, "21/03/1985");
	}

	@Test
	public void loveNumberSumsTheDigitsToOneDigit() {
		assertEquals(4, LoveNumber.digitalRoot("25051990", null)); // 31, 4
		assertEquals(3, LoveNumber.digitalRoot("29091999", null)); // 48, 12, 3
	}

	@Test
	public void eachBoundaryDayHasItsSign() throws Exception {
		Activity activity = Launcher.open(new Intent(context, ActLoveHoroscope.class));
		// Example trace for 20 March, which gives 320. The largest start not after it is 219, at
		// index 12. 31 December gives 1231, which lands on 1222 at index 9. 1 January gives 101
		// and stays on the starting index 10, because no start lies between 101 and that day.
		int[][] days = { // month, day, sign
				{ Calendar.MARCH, 20, 12 }, { Calendar.MARCH, 21, 0 },
				{ Calendar.APRIL, 19, 0 }, { Calendar.APRIL, 20, 1 },
				{ Calendar.NOVEMBER, 22, 8 }, { Calendar.DECEMBER, 21, 8 },
				{ Calendar.DECEMBER, 22, 9 }, { Calendar.DECEMBER, 31, 9 },
				{ Calendar.JANUARY, 1, 10 }, { Calendar.JANUARY, 19, 10 },
				{ Calendar.JANUARY, 20, 11 }, { Calendar.FEBRUARY, 18, 11 },
				{ Calendar.FEBRUARY, 19, 12 }, { Calendar.FEBRUARY, 29, 12 } };
		for (int[] day : days) {
			Calendar date = Calendar.getInstance();
			// 2000 is a leap year, so 29 February is a real day here.
			date.set(2000, day[0], day[1]);
			HoroscopeResult result = HoroscopeCalculator.compute(date, activity);
			// The failure message shows the zero-based month, then the day.
			assertEquals(day[0] + "/" + day[1], day[2], result.getSignIndex());
		}
		Calendar newYear = Calendar.getInstance();
		newYear.set(2000, Calendar.JANUARY, 1);
		// Record 10 of horoscope.txt, the sign of early January, must begin with Capricorn.
		assertTrue(HoroscopeCalculator.compute(newYear, activity)
				.getDescription().startsWith("Capricorn"));
	}
}
