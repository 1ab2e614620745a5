package com.veltefen.model;

public class SymbolEntry {

	private String imageName;
	private String meaning;

	/**
	 * One meaning of a love symbol, shown beside the drawable imageName.
	 */
	public SymbolEntry(String imageName, String meaning) {
		this.imageName = imageName;
		this.meaning = meaning;
	}

	public String getImageName() {
		return imageName;
	}

	public String getMeaning() {
		return meaning;
	}
}
