/*
 * Holds one category's symbol list and a position within it. getSymbols reloads favorites on every
 * call, because that list can change. Any other category is loaded once through SymbolLoader and
 * cached in symbols until setSymbols replaces it.
 */
package com.veltefen.love.symbols;

import android.app.Activity;

import com.veltefen.model.CategoryItem;
import com.veltefen.share.AppConstants;
import com.veltefen.util.SymbolLoader;

import java.util.List;

public class SymbolDataSource {
	public CategoryItem source;
	private List symbols;
	public Activity activity;
	public int position=0;
       	

	public SymbolDataSource(CategoryItem src, Activity ac) {
                
		super();
                this.symbols=null;
		this.source = src;
		this.activity = ac;
		

	}

	public SymbolDataSource() {
            this.symbols=null;
	}

	public List getSymbols(Activity ac) {
                
		// Favorites are recognised by comparing the category id with
		// AppConstants.favoriteCategoryId. source must be set first, which the no-argument
		// constructor does not do.
		if (this.source.getId() == AppConstants.favoriteCategoryId) {
			// Example: if position was 7 and the reload returns 5 favorites, position drops back
			// to 0. An empty list also resets it to 0.
			this.symbols= SymbolLoader.loadFavorites(ac);
			// the list may have changed since: keep its place inside it
			if (this.position < 0 || this.position >= this.symbols.size())
				this.position = 0;
                
		} else {
                    // Null means the list is not loaded yet. The first call fills the cache, and
                    // later calls return that same list even if a different activity is passed.
                    if(this.symbols==null){
                    SymbolLoader sl = new SymbolLoader(ac);
                    this.symbols=sl.loadSymbols(this.source,ac);
                    }
                        return this.symbols;

		}
		return this.symbols;
	}

	/**
	 * Replaces the cached list, so the next getSymbols call for a non-favorite category returns it
	 * without loading.
	 */
	public void  setSymbols(List syms){
            this.symbols=syms;
        }	
}
