/*
 * JPA entity for the one description row of each resource, with a key the database generates. The
 * DAOs filter on resourceTypeId and sort on resourceId. Elements refer to this row only through
 * that number.
 */
package org.britemex.commons.dublincore.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * One row per resource; the generated resourceId is the resource key, and resourceTypeId holds a
 * ResourceTypeEnum id.
 */
@Entity
public class DublinCoreDescription {

	/**
	 * IDENTITY makes the database assign the key on insert. Leave it null for a new row; after
	 * persist it holds the generated value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer resourceId;
	/**
	 * Primitive int, so a row whose type was never set reads as 0.
	 */
	private int resourceTypeId;
	private String description;

	public DublinCoreDescription() {

	}

	/**
	 * Pass null as resourceId for a row that is not yet stored, since the key is generated.
	 */
	public DublinCoreDescription(Integer resourceId, int resourceTypeId, String description) {
		this.resourceId = resourceId;
		this.resourceTypeId = resourceTypeId;
		this.description = description;
	}

	/**
	 * @return the resourceId
	 */
	public Integer getResourceId() {
		return resourceId;
	}

	/**
	 * @param resourceId the resourceId to set
	 */
	public void setResourceId(Integer resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * @return the resourceTypeId
	 */
	public int getResourceTypeId() {
		return resourceTypeId;
	}

	/**
	 * @param resourceTypeId the resourceTypeId to set
	 */
	public void setResourceTypeId(int resourceTypeId) {
		this.resourceTypeId = resourceTypeId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
