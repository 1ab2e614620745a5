/*
 * Robolectric tests of the splash. Opened from the launcher intent, it is a FlashActivity that
 * starts nothing until 1.5 s of main-looper time pass. It then starts home and finishes. A splash
 * that is stopped before its time starts nothing. Once it is resumed, home follows after a further
 * 1.5 s.
 */
package com.veltefen.love.symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheSplashThenTheHomeScreenAfterOneAndAHalfSeconds()
			throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity splash = Launcher.open(context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()));
		assertTrue(splash instanceof FlashActivity);

		// Robolectric's main looper is paused, so nothing posted has run yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Moves the looper's clock forward and runs what came due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The splash finishes as it starts home, so going back cannot return to it.
		assertTrue(splash.isFinishing());

		Activity home = Launcher.open(next);
		assertTrue(home instanceof ActHomeScreen);
		assertEquals("Love Text Art", ((Button) home
				.findViewById(R.id.btnLoveTextArt)).getText().toString());
	}

	@Test
	public void splashLeftBeforeItsTimeStartsNoScreenUntilItIsBack() {
		ActivityController<FlashActivity> splash = Robolectric.buildActivity(
				FlashActivity.class).setup();
		splash.pause().stop(); // the user leaves it
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// Stopped, the splash starts nothing, even after the full wait.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		splash.restart().resume(); // and comes back to it
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// Resumed, it starts home after the wait.
		assertEquals(".ActHomeScreen", shadowOf(splash.get())
				.getNextStartedActivity().getComponent().getShortClassName());
	}
}
