package com.veltefen.model;

public class CategoryItem {

	private int id;
	private String name;
	private String fileName;

	/**
	 * A category of messages, read from the asset fileName.
	 * 
	 * @param extra
	 *            empty for every category, kept by no screen
	 */
	public CategoryItem(int id, String name, String fileName, String extra) {
		this.id = id;
		this.name = name;
		this.fileName = fileName;
	}

	public int getId() {
		return id;
	}

	/** The favourites page is told by its type, which is its id. */
	public int getType() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** The text of the category's row in the spinner: its name. */
	public String getDescription() {
		return name;
	}

	public String getFileName() {
		return fileName;
	}
}
