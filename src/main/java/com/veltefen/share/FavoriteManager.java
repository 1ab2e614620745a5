package com.veltefen.share;

import android.app.Activity;
import android.content.Context;

import com.veltefen.model.CategoryItem;
import com.veltefen.model.MessageItem;
import com.veltefen.util.SymbolLoader;

import java.util.ArrayList;

/**
 * The favourites and the messages of a category, as SymbolLoader loads them.
 */
public class FavoriteManager extends SymbolLoader {

	public FavoriteManager(Activity activity) {
		super(activity);
	}

	public static ArrayList<MessageItem> getFavorites(Context context) {
		return loadFavorites(context);
	}

	public ArrayList<MessageItem> getMessages(CategoryItem category,
			Activity activity) {
		return loadSymbols(category, activity);
	}
}
