/*
 * Turns stored text into message lists. loadSymbols splits a category's asset into records through
 * FileUtils.readLines and wraps each record as a MessageItem. loadFavorites reads back a list kept
 * in the private file "FAVORITE".
 */
package com.veltefen.util;

import android.app.Activity;
import android.content.Context;

import com.veltefen.model.CategoryItem;
import com.veltefen.model.MessageItem;
import com.veltefen.share.FileUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class SymbolLoader {

	public SymbolLoader(Activity activity) {
	}

	/**
	 * Load the messages of a category from its asset file.
	 */
	public ArrayList<MessageItem> loadSymbols(CategoryItem category,
			Activity activity) {
		List records = FileUtils.readLines(category.getFileName(), activity);
		ArrayList<MessageItem> messages = new ArrayList<MessageItem>();
		// Each record's position becomes its message id, so three records give ids 0, 1 and 2.
		for (int i = 0; i < records.size(); i++) {
			messages.add(new MessageItem(i, (String) records.get(i),
					category.getId(), 0, ""));
		}
		return messages;
	}

	/**
	 * Load the favourites that FileUtils.saveList kept, none when none is kept.
	 */
	public static ArrayList<MessageItem> loadFavorites(Context context) {
		try {
			ObjectInputStream istream = new ObjectInputStream(
					context.openFileInput("FAVORITE"));
			ArrayList<MessageItem> favorites = (ArrayList<MessageItem>) istream
					.readObject();
			istream.close();
			return favorites;
		} catch (IOException | ClassNotFoundException e) {
			return new ArrayList<MessageItem>();
		}
	}
}
