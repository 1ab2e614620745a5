package com.veltefen.model;

public class HoroscopeResult {

	private int signIndex;
	private String description;

	/**
	 * The sign of a day, numbered as ActLoveHoroscope.showSign reads it, and
	 * its text.
	 */
	public HoroscopeResult(int signIndex, String description) {
		this.signIndex = signIndex;
		this.description = description;
	}

	public int getSignIndex() {
		return signIndex;
	}

	public String getDescription() {
		return description;
	}
}
