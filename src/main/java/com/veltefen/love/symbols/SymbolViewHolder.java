/*
 * Caches a row's title, description, image and parent layout views for SymbolListAdapter reuse.
 */
package com.veltefen.love.symbols;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SymbolViewHolder {

	TextView titleText;
	ImageView symbolImage;
	TextView descriptionText;
        LinearLayout parentLayout;
	

}
