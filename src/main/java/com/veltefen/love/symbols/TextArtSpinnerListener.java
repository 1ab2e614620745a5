package com.veltefen.love.symbols;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class TextArtSpinnerListener implements
		AdapterView.OnItemSelectedListener {
	final ActTextArt textArt;

	TextArtSpinnerListener(ActTextArt textArt) {
		this.textArt = textArt;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int
			position, long id) {
		/*
		 * this is fired the first time the spinner activity is opened and fired
		 * also when selection has just changed
		 */

		try {
			((TextView) parent.getChildAt(0)).setVisibility(View.GONE);
		} catch (Exception ex) {

		}

		textArt.selectedIndex = position;
		// don't update if the selection is from search. Search takes the
		// cue automatically
		if (!textArt.showPrompt || textArt.titleSearch == null
				|| "".equals(textArt.titleSearch)) {
			textArt.updateList(false);
		}

		textArt.showPrompt = false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
