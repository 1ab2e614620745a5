package com.veltefen.model;

import java.io.Serializable;

public class MessageItem implements Serializable {

	private String content;

	/**
	 * A message of a category; only its content is shown and kept.
	 */
	public MessageItem(int id, String content, int categoryId, int favorite,
			String title) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
