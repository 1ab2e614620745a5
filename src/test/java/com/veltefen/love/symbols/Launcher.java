package com.veltefen.love.symbols;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, as a phone would: the
 * manifest's launcher entry, the splash's 1.5 s, then the screen that the
 * splash starts, which it prints with the labels of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** Starts the activity that an intent names, as the host does. */
	static Activity open(Intent intent) throws Exception {
		// The class comes from the intent's component, so an intent without one cannot be opened
		// here; setup() runs create, start and resume.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(
						Activity.class), intent).setup().get();
	}

	/** The launcher entry, the splash, and the screen that comes after it. */
	static Activity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity splash = open(context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()));
		// Advances the main looper clock by the splash's 1.5 s so its delayed start runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return open(shadowOf(splash).getNextStartedActivity());
	}

	/**
	 * Prints each Button in tree order, walking into every ViewGroup.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Prints rather than asserts: it shows what the app displays after the splash.
	 */
	@Test
	public void run() throws Exception {
		Activity screen = start();
		System.out.println(screen.getClass().getSimpleName());
		printButtons(screen.getWindow().getDecorView());
	}
}
