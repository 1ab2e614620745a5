/*
 * Plain holder carrying one TextView field, messageText, with no behavior.
 */
package com.veltefen.love.symbols;

import android.widget.TextView;

class MessageViewHolder {

	TextView messageText;
	

}
