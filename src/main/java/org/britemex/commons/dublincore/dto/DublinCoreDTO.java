/*
 * Holds one resource's metadata as a key and a map from element name to its value-language pairs.
 * Values are appended per name, and lists are created on first use. Equality and hashing depend
 * only on the key, so sets of these collapse entries for the same resource.
 */
package org.britemex.commons.dublincore.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.britemex.commons.dublincore.model.DublinCoreElementEnum;

public class DublinCoreDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	/**
	 * Public and mutable: callers read and test it directly, and getElementsNameSet hands out its
	 * live key set.
	 */
	public Map<String, List<ElementTypeDTO>> elements;

	public DublinCoreDTO() {
		this.elements = new HashMap<String, List<ElementTypeDTO>>();
	}

	public DublinCoreDTO(String key) {
		this.key = key;
		this.elements = new HashMap<String, List<ElementTypeDTO>>();
	}

	/**
	 * Appends rather than replaces, so the same name can hold several values, e.g. two titles in
	 * different languages.
	 */
	public void addElement(String name, String value, String language) {
		if(!elements.containsKey(name)){
			elements.put(name, new ArrayList<ElementTypeDTO>());
		}
		elements.get(name).add(new ElementTypeDTO(value, language));
	}

	/**
	 * Files the value under the enum's lowercase name field, e.g. TITLE goes under "title",
	 * matching how getIdByName looks names up.
	 */
	public void addElement(DublinCoreElementEnum dceElement, String value, String language) {
		String name = dceElement.name;
		if(!elements.containsKey(name)){
			elements.put(name, new ArrayList<ElementTypeDTO>());
		}
		elements.get(name).add(new ElementTypeDTO(value, language));
	}

	/**
	 * Swaps in a new map instead of clearing, so a key set obtained earlier keeps showing the old
	 * names.
	 */
	public void removeAllElemnets() {
		this.elements = new HashMap<String, List<ElementTypeDTO>>();
	}

	@Override
	public String toString() {
		String output = "DublinCoreDTO with Key = " + this.key + " \n";
		// Element order follows HashMap iteration and is not stable.
		for (String elementName : getElementsNameSet()) {
			output += "  " + elementName + "\n";
			for (ElementTypeDTO etDTO : getElementValues(elementName)) {
				output += "    ";
				if(etDTO.getLanguage() != null ){
					output += "lang=" + etDTO.getLanguage() + " ";
				}
				output += etDTO.getValue() + "\n";
			}
		}
		return output;
	}

	public Set<String> getElementsNameSet() {
		return this.elements.keySet();
	}

	/**
	 * Returns null for a name that was never added.
	 */
	public List<ElementTypeDTO> getElementValues(String elementName) {
		return this.elements.get(elementName);
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof DublinCoreDTO){
			DublinCoreDTO dcDTO = (DublinCoreDTO) obj;
			// Two DTOs with null keys are equal; a null key here against a non-null one is unequal
			// through equalsIgnoreCase(null).
			if(dcDTO.getKey() == null){
				return this.getKey() == null;
			}
			return dcDTO.getKey().equalsIgnoreCase(this.getKey());
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		if(this.key == null ){
			return -1;
		}
		// Parses the key as an int, e.g. "42" hashes to 42; a non-numeric key throws
		// NumberFormatException. Null keys share -1, consistent with equals.
		return Integer.valueOf(this.key);
	}
}
