package com.veltefen.share;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

	/** The line that ends each record of a records file. */
	private static final String RECORD_END = "\r\n###\r\n";

	/**
	 * Read the whole text of an asset file.
	 */
	public static String readText(String asset, Activity activity) {
		StringBuilder text = new StringBuilder();
		try {
			Reader reader = new InputStreamReader(activity.getAssets().open(asset),
					"UTF-8");
			char[] buffer = new char[4096];
			for (int n = reader.read(buffer); n > 0; n = reader.read(buffer)) {
				text.append(buffer, 0, n);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}

	/**
	 * Read the records of an asset file: each record may span several lines
	 * and ends with a line "###".
	 */
	public static ArrayList readLines(String asset, Activity activity) {
		return new ArrayList(Arrays.asList(readText(asset, activity).split(
				RECORD_END)));
	}

	/**
	 * Keep a list in the app's private file named key.
	 */
	public static void saveList(List list, Context context, String key) {
		try {
			ObjectOutputStream ostream = new ObjectOutputStream(
					context.openFileOutput(key, Context.MODE_PRIVATE));
			ostream.writeObject(new ArrayList(list));
			ostream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
