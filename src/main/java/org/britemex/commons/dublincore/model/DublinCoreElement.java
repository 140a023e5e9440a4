/*
 * JPA entity for one stored value of one element of a resource. Several rows may share resourceId
 * and dublinCoreElementId, for example an English and a Spanish title. The link to the description
 * is a plain Integer with no mapped relation, so removing a description never removes its elements
 * by itself.
 */
package org.britemex.commons.dublincore.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * One row per value of a Dublin Core element of a resource; dublinCoreElementId holds a
 * DublinCoreElementEnum id.
 */
@Entity
public class DublinCoreElement {

	/**
	 * Generated on insert. The DAO sorts by it to return values in creation order.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer resourceId;
	/**
	 * Primitive int, so a kind that was never set reads as 0, not null.
	 */
	private int dublinCoreElementId;
	private String value;
	/**
	 * May be null for a value stored without a language.
	 */
	private String language;

	public DublinCoreElement() {

	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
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
	 * @return the dublinCoreElementId
	 */
	public int getDublinCoreElementId() {
		return dublinCoreElementId;
	}

	/**
	 * @param dublinCoreElementId the dublinCoreElementId to set
	 */
	public void setDublinCoreElementId(int dublinCoreElementId) {
		this.dublinCoreElementId = dublinCoreElementId;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
}
