/*
 * Renders text onto a picture, offers it to sharing apps, and holds shared helpers for the
 * category list, store links and screen-based view sizing. shareImage calls saveShareImage, which
 * draws the text onto a copy of a drawable with drawTextImage and writes it as a JPEG in external
 * storage; shareImage then offers that file to matching installed apps through a chooser.
 * getCategories builds a fixed category list once into a static field, which getSymbolItems and
 * setupCategorySpinner then read. resizeViews relies on initScreenSize, which measures screen size
 * and density into public static fields only while any of them is zero.
 */
package com.veltefen.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.veltefen.model.CategoryItem;
import com.veltefen.love.symbols.SymbolDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class ShareHelper {

	/**
	 * Static caches shared by every caller in the process: getCategories fills categories once and
	 * getSymbolItems fills symbolItems once; nothing here clears them.
	 */
	private static List categories;
	private static ArrayList symbolItems;
	/**
	 * Zero in any of the three screen fields means not yet measured; initScreenSize fills them,
	 * and resizeViews divides by screenDensity.
	 */
	public static int screenHeight = 0;
	public static int screenWidth = 0;
	public static float screenDensity = 0;

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.0, 16 dp gives
	 * 32.5, which becomes 32.
	 */
	private static int dpToPx(Context context, int dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Returns a mutable ARGB_8888 copy of the decoded drawable with the text drawn 2 px from the
	 * left edge, wrapped at the bitmap width; the font is loaded from the app assets by path.
	 */
	private static Bitmap drawTextImage(int resource, String text, int color,
			String font, Context context, int textSize) {
		// The decoded drawable is immutable, so it is copied to a mutable bitmap before a Canvas
		// can draw on it.
		Bitmap bitmap = BitmapFactory.decodeResource(
				context.getResources(), resource)
				.copy(Bitmap.Config.ARGB_8888, true);
		// Create a bitmap to use as the canvas
		Typeface tf = Typeface.createFromAsset(context.getAssets(), font);
		Paint textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(color);
		textPaint.setTypeface(tf);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setTextSize(dpToPx(context, textSize));

		// Test text width
		Rect bounds = new Rect();
		// Width is measured at the base size, while the text drawn below uses subTextPaint at 1.5
		// times that size and wraps at the canvas width.
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		textPaint.setFilterBitmap(true);

		// Canvas for drawing:
		Canvas canvas = new Canvas(bitmap);

		// Shrink the text if it is too wide:
		if (bounds.width() >= canvas.getWidth() - 2 * 2) {
			textSize = textSize - 2;
			textPaint.setTextSize(dpToPx(context, textSize));
		}

		// Vertical centering of all the text:
		int top = (int) -((textPaint.descent() + textPaint.ascent()) / 2.0f);

		TextPaint subTextPaint = new TextPaint();
		subTextPaint.setStyle(Paint.Style.FILL);
		subTextPaint.setColor(color);
		subTextPaint.setTextAlign(Paint.Align.LEFT);
		// Drawn size is 1.5 times the possibly shrunk textSize in dp: 20 becomes 30 dp, which is
		// 60 px at density 2.0.
		subTextPaint.setTextSize(dpToPx(context, (int) (textSize * 1.5)));

		StringBuilder t = new StringBuilder();
		t.append("");
		if (!t.toString().equals("")) {
			StaticLayout layout = new StaticLayout(t.toString(), subTextPaint,
					canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
					false);

			canvas.save();
			canvas.translate(2, top);
			layout.draw(canvas);
			canvas.restore();
			top += -textPaint.ascent() + textPaint.descent();
			top += textPaint.getStrokeWidth();
			top += 0.4f * ((-textPaint.ascent() + textPaint.descent()) * 2.0f);
		}

		subTextPaint.setTypeface(tf);
		// StaticLayout wraps the text to the bitmap width with normal alignment and no extra line
		// spacing; save and restore keep the translation from affecting later drawing.
		StaticLayout layout = new StaticLayout(text, subTextPaint,
				canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
		canvas.save();
		canvas.translate(2, top);
		layout.draw(canvas);
		canvas.restore();

		return bitmap;
	}

	/**
	 * Builds one SymbolDataSource per category, in category order and including the favorite
	 * entry, once per process; later calls return the same list even when given another activity.
	 */
	public static ArrayList getSymbolItems(Activity activity) {

		if (symbolItems == null) {
			// Also refills the categories field through getCategories, which hands back the cached
			// list if it already exists.
			categories = ShareHelper.getCategories(activity);
			symbolItems = new ArrayList();

			for (Iterator it = categories.iterator(); it.hasNext();) {
				CategoryItem categoryItem = (CategoryItem) it.next();
				SymbolDataSource dataSource = new SymbolDataSource(categoryItem, activity);
				symbolItems.add(dataSource);
			}

		}

		return symbolItems;

	}

	/**
	 * Creates 29 file-backed categories plus a favorite entry on the first call and returns the
	 * same instance afterwards; the context argument is not used.
	 */
	public static List getCategories(Context context) {

		if (categories == null) {

			categories = new ArrayList();

			categories.add(new CategoryItem(1, "Romantic",
					"_romantic.txt", ""));

			categories.add(new CategoryItem(2, "Valentine",
					"_valentine.txt", ""));

			categories.add(new CategoryItem(3, "Miss You",
					"_missyou.txt", ""));

			categories.add(new CategoryItem(4, "I Love You",
					"_iloveyouascii.txt", ""));

			categories.add(new CategoryItem(5, "Love Ascii Status",
					"_loveasciistatus.txt", ""));

			categories.add(new CategoryItem(6, "Flower",
					"_flower.txt", ""));

			categories.add(new CategoryItem(7,
					"Good Morning & Night", "_goodmorningnight.txt", ""));

			categories.add(new CategoryItem(8, "Happy Day",
					"_happyday.txt", ""));

			categories.add(new CategoryItem(9, "Ascii Love Sms",
					"_asciisms.txt", ""));

			categories.add(new CategoryItem(10, "Happy Birthday",
					"_birthday.txt", ""));

			categories.add(new CategoryItem(11, "Christmas",
					"_christmas.txt", ""));

			categories.add(new CategoryItem(12, "Your Love Text",
					"_yourlovetext.txt", ""));

			categories.add(new CategoryItem(13, "Thank You",
					"_thankyou.txt", ""));

			categories.add(new CategoryItem(14, "Love Music",
					"_lovemusic.txt", ""));

			categories.add(new CategoryItem(15, "Lovely Cat",
					"_lovelycat.txt", ""));

			categories.add(new CategoryItem(16, "Love Emoji",
					"_loveemoji.txt", ""));

			categories.add(new CategoryItem(17, "Kissing Emoji",
					"_kissingemoji.txt", ""));

			categories.add(new CategoryItem(18, "Happy Emoji",
					"_happyemoji.txt", ""));

			categories.add(new CategoryItem(19, "Shy Emoji",
					"_shyemoji.txt", ""));

			categories.add(new CategoryItem(20, "Crying Emoji",
					"_cryingemoji.txt", ""));

			categories.add(new CategoryItem(21, "Angry Emoji",
					"_angryemoji.txt", ""));

			categories.add(new CategoryItem(22, "Confused Emoji",
					"_confusedemoji.txt", ""));

			categories.add(new CategoryItem(23, "Crazy Emoji",
					"_crazyemoji.txt", ""));

			categories.add(new CategoryItem(24, "Emotion Emoji",
					"_emotionemoji.txt", ""));

			categories.add(new CategoryItem(25, "Sad Emoji",
					"_sademoji.txt", ""));

			categories.add(new CategoryItem(26, "Scared Emoji",
					"_scaredemoji.txt", ""));

			categories.add(new CategoryItem(27, "Smug Emoji",
					"_smugemoji.txt", ""));

			categories.add(new CategoryItem(28, "Surprised Emoji",
					"_surprisedemoji.txt", ""));

			categories.add(new CategoryItem(29, "Worried Emoji",
					"_worriedemoji.txt", ""));

			// The favorite entry has no file and takes whatever favoriteCategoryId holds at the
			// first call; the stored id does not follow later changes to that field.
			categories.add(new CategoryItem(
					AppConstants.favoriteCategoryId,
					"Favorite Symbols", "", ""));

		}

		return categories;
	}

	/**
	 * Maps both the key categoryDes and the id as text, for example "3", to the description; the
	 * spinner adapter reads only categoryDes.
	 */
	public static Map categoryToMap(CategoryItem category) {
		Map map = new HashMap();
		map.put("categoryDes", category.getDescription());
		map.put(String.valueOf(category.getId()), category.getDescription());
		return map;
	}

	/**
	 * Shows a toast and stops if the image cannot be saved; when no installed app handles a
	 * plain-text send, it returns without any message.
	 */
	public static void shareImage(int resource, int color, String font,
			String text, Context context, int textSize) {

		if (!saveShareImage(resource, color, font, text, context, textSize)) {
			Toast.makeText(context, "Could not save the picture to share.",
					Toast.LENGTH_LONG).show();
			return;
		}
		List intents = new ArrayList();
		// Create the Intent
		final Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// The text/plain query only lists share targets; each matching target then gets its own
		// image intent.
		shareIntent.setType("text/plain");
		final List resInfo = context.getPackageManager()
				.queryIntentActivities(shareIntent, 0);
		if (!resInfo.isEmpty()) {
			System.out.println("Have package");
			Intent targetedShareIntent = null;

			for (Iterator i = resInfo.iterator(); i.hasNext();) {
				ResolveInfo resolveInfo = (ResolveInfo) i.next();

				String packageName = resolveInfo.activityInfo.packageName;
				// Only activities whose package name contains one of these three strings are
				// offered; each gets an explicit component and the saved file as EXTRA_STREAM.
				if (packageName.contains("com.twitter.android")
						|| packageName.contains("com.facebook.katana")
						|| packageName.contains("com.kakao.story")) {

					targetedShareIntent = new Intent();
					targetedShareIntent.setComponent(new ComponentName(
							packageName, resolveInfo.activityInfo.name));
					targetedShareIntent.setAction(Intent.ACTION_SEND);
					targetedShareIntent.setType("image/*");
					// Must name the same file saveShareImage writes; both build it from the
					// external storage directory plus /tmpShareMsg.jpg.
					String fileName = Environment.getExternalStorageDirectory()
							+ "/tmpShareMsg.jpg";
					Uri imageUri = Uri.fromFile(new File(fileName));
					targetedShareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
					targetedShareIntent.setPackage(packageName);

					intents.add(targetedShareIntent);
				}
			}
			if (!intents.isEmpty()) {
				System.out.println("Have Intent");
				// The first targeted intent becomes the chooser's main intent and is removed from
				// the list, so only the rest are passed as extra initial intents and none appears
				// twice.
				final Intent chooserIntent = Intent.createChooser(
						(Intent) intents.remove(0), "Choose app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						(Parcelable[]) intents.toArray(new Parcelable[0]));
				context.startActivity(chooserIntent);
			} else {
				Toast.makeText(context, "Please install Facebook!",
						Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * Open the store page of the app "targetPackage.targetApp".
	 * 
	 * @param act
	 *            current activity
	 * @param targetPackage
	 *            the package prefix of the target app
	 * @param targetApp
	 *            the last part of the target app's package name
	 */
	public static void openAppInMarket(Activity act, String targetPackage,
			String targetApp) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Tries the store app's market: URI first, then the same id on the store web page, and
		// shows a toast only if neither opens; the id is targetPackage, a dot, then targetApp.
		intent.setData(Uri.parse("market://details?id=" + targetPackage + "."
				+ targetApp));
		if (!tryStartActivity(intent, act)) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ targetPackage + "." + targetApp));
			if (!tryStartActivity(intent, act)) {
				Toast.makeText(
						act,
						"Could not open Android market, please install the market app.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Binds one row per category, showing its description in android.R.id.text1 for both the
	 * closed spinner and its dropdown.
	 */
	public static void setupCategorySpinner(Spinner s, Activity activity) {

		String[] from = { "categoryDes" };
		int[] to = { android.R.id.text1 };

		List categories = getCategories(activity);
		List categoryMaps = new ArrayList();
		for (Iterator it = categories.iterator(); it.hasNext();) {
			CategoryItem category = (CategoryItem) it.next();
			categoryMaps.add(categoryToMap(category));
		}

		// Sets favoriteCategoryId to the category count, 30 with the list above; since the list is
		// already built, this affects later readers, not the favorite item's stored id.
		AppConstants.favoriteCategoryId = categories.size();

		SimpleAdapter adapter = new SimpleAdapter(activity, categoryMaps,
				android.R.layout.simple_spinner_item, from, to);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// show the category descriptions in the Spinner
		s.setAdapter(adapter);

	}

	/**
	 * Scales each view's current width and height from a 600 by 1024 layout to the cached screen
	 * size and replaces its params with new LinearLayout params, which carry no margins or weight.
	 */
	public static void resizeViews(List buttons, Activity activity) {
		initScreenSize(activity);
		Iterator it = buttons.iterator();
		while (it.hasNext()) {
			View viewItem = (View) it.next();

			ViewGroup.LayoutParams viewItemParam = viewItem.getLayoutParams();
			int width, height;
			// Integer math runs before the float division: width 300 on a 1080 px wide screen at
			// density 3.0 gives 300 * 1080 / 600 = 540, then 540 / 3.0 = 180.
			width = (int) (viewItemParam.width * screenWidth / 600 / screenDensity);
			// Same for height: 200 on a 1920 px tall screen gives 200 * 1920 / 1024 = 375, then
			// 125 at density 3.0.
			height = (int) (viewItemParam.height * screenHeight / 1024 / screenDensity);
			viewItem.setLayoutParams(new LinearLayout.LayoutParams(width,
					height));
		}
	}

	/**
	 * Returns false only when no activity matches the intent; any other exception from
	 * startActivity reaches the caller.
	 */
	public static boolean tryStartActivity(Intent i, Context context) {
		boolean started = false;
		try {
			context.startActivity(i);
			started = true;
		} catch (android.content.ActivityNotFoundException e) {
			// cannot handle this intent
		}
		return started;
	}

	/**
	 * Writes the rendered bitmap as a quality-100 JPEG over any earlier file at the same path and
	 * returns what compress reports; any exception is printed and gives false.
	 */
	public static boolean saveShareImage(int resource, int color, String font,
			String text, Context context, int textSize) {
		Bitmap b = drawTextImage(resource, text, color, font, context, textSize);
		File posterImg = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/tmpShareMsg.jpg");
		try {
			// createNewFile does nothing if the file exists; the stream then truncates it before
			// writing.
			posterImg.createNewFile();
			FileOutputStream ostream = new FileOutputStream(posterImg);
			boolean saved = b.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
			ostream.close();
			return saved;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static void openAppOnPlayStore(Activity act) {
		// Same two-step fallback as openAppInMarket, with this app's own package id fixed in both
		// URIs.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.veltefen.love.symbols"));
		if (!tryStartActivity(intent, act)) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veltefen.love.symbols"));
			if (!tryStartActivity(intent, act)) {
				Toast.makeText(
						act,
						"Could not open Android market, please install the market app.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	public static void openDeveloperPage(Context context) {
		// Opens the developer listing in the store app, then falls back to the web page, then to a
		// toast.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://developer?id=VelteFenMobile"));
		if (!tryStartActivity(intent, context)) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=VelteFenMobile"));
			if (!tryStartActivity(intent, context)) {
				Toast.makeText(
						context,
						"Could not open Android market, please install the market app.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Measures only while any of the three values is still zero, so the first activity's figures
	 * are kept for the rest of the process.
	 */
	public static void initScreenSize(Activity act) {
		if (screenHeight == 0 || screenWidth == 0 || screenDensity == 0) {
			screenDensity = act.getResources().getDisplayMetrics().density;
			WindowManager wm = (WindowManager) act
					.getSystemService(Context.WINDOW_SERVICE);
			if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
				screenHeight = wm.getDefaultDisplay().getHeight();
				screenWidth = wm.getDefaultDisplay().getWidth();
			} else {
				Point size = new Point();
				wm.getDefaultDisplay().getSize(size);
				// Newer releases store the longer side as height and the shorter as width, so a
				// 1920 by 1080 landscape display gives height 1920 and width 1080; older releases
				// keep the current orientation's values.
				screenHeight = (size.x > size.y) ? size.x : size.y;
				screenWidth = (size.x < size.y) ? size.x : size.y;
			}
		}
	}

	/**
	 * Close a screen's loading dialog with the screen: stop its timer, which
	 * would else close the dialog later, when the screen is gone.
	 */
	public static void stopLoading(Timer timer, Dialog dialog) {
		// The dialog is dismissed only when a timer is given, and in that case the dialog must not
		// be null.
		if (timer != null) {
			timer.cancel();
			dialog.dismiss();
		}
	}

}
