package org.britemex.commons.dublincore.model;

/**
 * Ids must stay 1..3 in declaration order, because getResourceTypeById indexes values() by
 * position; id 0 or 4 throws.
 */
public enum ResourceTypeEnum {

	DATAPROVIDER (1, "dataprovider"),
	DATARESOURCE (2, "dataresource"),
	REFERENCE (3, "reference");

	public int id;
	public String name;
	
	private ResourceTypeEnum(int id, String name) {
		this.id = id;
		this.name = name;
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

	/**
	 * Get an enum by his id
	 * @param id
	 * @return
	 */
	public static ResourceTypeEnum getResourceTypeById(int id) {
		return ResourceTypeEnum.values()[id - 1];
	}

	/**
	 * Get the id of one Enum
	 * @param name
	 * @return
	 */
	public static int getIdByName(String name) {
		for (ResourceTypeEnum rte : ResourceTypeEnum.values()) {
			if (rte.name.equalsIgnoreCase(name)) {
				return rte.id;
			}
		}
		//I think this case is not valid, because there is no any other element than the predefined in the enum
		return -1;
	}

}
