/*
 * Holds one element value with its language. It has no setters, so a value doesn't change after
 * the constructor runs.
 */
package org.britemex.commons.dublincore.dto;

import java.io.Serializable;

/**
 * One value of a Dublin Core element and its language, which may be null.
 */
public class ElementTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * Null when the value has no language.
	 */
	private String language;

	public ElementTypeDTO(String value, String language) {
		this.value = value;
		this.language = language;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}
}
