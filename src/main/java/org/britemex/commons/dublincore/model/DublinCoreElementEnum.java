package org.britemex.commons.dublincore.model;

/**
 * Ids must stay 1..15 in declaration order, because getDCElementById and getNameById index
 * values() by position, not by id.
 */
public enum DublinCoreElementEnum {

	TITLE(1, "title"),
	CREATOR(2, "creator"),
	SUBJECT(3, "subject"),
	DESCRIPTION(4, "description"),
	PUBLISHER(5, "publisher"),
	CONTRIBUTOR(6, "contributor"),
	DATE(7, "date"),
	TYPE(8, "type"),
	FORMAT(9, "format"),
	IDENTIFIER(10, "identifier"),
	SOURCE(11, "source"),
	LANGUAGE(12, "language"),
	RELATION(13, "relation"),
	COVERAGE(14, "coverage"),
	RIGHTS(15, "rights");


	public static final String DC_NAMESPACE_PREFIX = "dc";

	public static final String DC_NAMESPACE_URI = "http://purl.org/dc/elements/1.1/";


	public static final String XML_NAMESPACE_PREFIX = "xml";

	public static final String XML_NAMESPACE_URI = "http://www.w3.org/XML/1998/namespace";


	private int id;

	public String name;

	private DublinCoreElementEnum(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Get an enum by his id
	 * @param id
	 * @return
	 */
	public static DublinCoreElementEnum getDCElementById(int id) {
		return DublinCoreElementEnum.values()[id - 1];
	}

	/**
	 * Get the name of one enum
	 * @param id
	 * @return
	 */
	public static String getNameById(int id) {
		return DublinCoreElementEnum.values()[id - 1].name;
	}


	/**
	 * Get the id of one Enum
	 * @param name
	 * @return
	 */
	public static int getIdByName(String name) {
		for (DublinCoreElementEnum dcee : DublinCoreElementEnum.values()) {
			if (dcee.name.equalsIgnoreCase(name)) {
				return dcee.id;
			}
		}
		//I think this case is not valid, because there is no any other element than the predefined in the enum
		return -1;
	}
	
	
	/**
	 * Check whether an element with this name exists
	 * @param elementName
	 * @return
	 */
	public static boolean containsElement(String elementName) {
		for (DublinCoreElementEnum dcee : DublinCoreElementEnum.values()) {
			if (dcee.name.equalsIgnoreCase(elementName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

}
