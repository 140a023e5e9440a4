/*
 * Serializable carrier pairing a resource key and a resource type key with a free-text
 * description. It has no behaviour beyond getters and setters. The no-argument constructor leaves
 * all three fields null, for frameworks that populate them afterwards.
 */
package org.britemex.commons.dublincore.dto;

import java.io.Serializable;

public class ResourceDescriptionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String resourceKey;
	private String resourceTypeKey;
	private String description;

	public ResourceDescriptionDTO() {

	}

	public ResourceDescriptionDTO(String resourceKey, String resourceTypeKey, String description) {
		this.resourceKey = resourceKey;
		this.resourceTypeKey = resourceTypeKey;
		this.description = description;
	}

	/**
	 * @return resourceKey
	 */
	public String getResourceKey() {
		return resourceKey;
	}

	/**
	 * @param resourceKey
	 */
	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * @return resourceTypeKey
	 */
	public String getResourceTypeKey() {
		return resourceTypeKey;
	}

	/**
	 * @param resourceTypeKey
	 */
	public void setResourceTypeKey(String resourceTypeKey) {
		this.resourceTypeKey = resourceTypeKey;
	}

	/**
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
