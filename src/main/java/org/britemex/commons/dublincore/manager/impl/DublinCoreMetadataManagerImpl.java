/*
 * Implements the metadata service on top of two DAOs: element rows hold the per-element values,
 * and a description row marks that the resource exists. Reads rebuild a DublinCoreDTO from element
 * rows and map numeric element ids to names through DublinCoreElementEnum. Writes map the names
 * back to ids. Both DAOs are set through setters and must be in place before any method runs. Keys
 * are resource ids kept as strings and parsed with Integer.valueOf.
 */
package org.britemex.commons.dublincore.manager.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.britemex.commons.dublincore.dao.DublinCoreDescriptionDAO;
import org.britemex.commons.dublincore.dao.DublinCoreElementDAO;
import org.britemex.commons.dublincore.dto.DublinCoreDTO;
import org.britemex.commons.dublincore.dto.ElementTypeDTO;
import org.britemex.commons.dublincore.manager.DublinCoreMetadataManager;
import org.britemex.commons.dublincore.model.DublinCoreDescription;
import org.britemex.commons.dublincore.model.DublinCoreElement;
import org.britemex.commons.dublincore.model.DublinCoreElementEnum;
import org.britemex.commons.dublincore.model.ResourceTypeEnum;

public class DublinCoreMetadataManagerImpl implements DublinCoreMetadataManager {

	private DublinCoreElementDAO dublinCoreElementDAOImpl;
	private DublinCoreDescriptionDAO dublinCoreDescriptionDAOImpl;

	public DublinCoreDTO getMetadataByResourceKey(String key) {
		DublinCoreDTO dcDTO = new DublinCoreDTO(key);
		for (DublinCoreElement dce : dublinCoreElementDAOImpl.findAllByResourceId(Integer.valueOf(key))) {
			DublinCoreElementEnum element = DublinCoreElementEnum.getDCElementById(dce.getDublinCoreElementId());
			dcDTO.addElement(element, dce.getValue(), dce.getLanguage());
		}
		// A resource with no elements can still exist. Only when its description row is also
		// absent is the key nulled, which callers can treat as not found.
		if (dcDTO.elements.isEmpty()) {
			DublinCoreDescription dcd = dublinCoreDescriptionDAOImpl.findById(Integer.valueOf(key));
			if (dcd == null) {
				dcDTO.setKey(null);
			}
		}
		return dcDTO;
	}

	public Set<DublinCoreDTO> getMedataByParams(Map<String, String> params) {
		Set<DublinCoreDTO> dcDTOSet = new HashSet<DublinCoreDTO>();
		// Parameters not naming a known element or "key" are dropped first, so they neither filter
		// nor fail.
		for (String key : getKeysOnlyForValidParams(params)) {
			// Matches on any casing of "key" and treats the value as a resource id.
			if (key.equalsIgnoreCase("key")) {
				dcDTOSet.add(this.getMetadataByResourceKey(params.get(key)));
			} else {
				// Each parameter widens the result rather than narrowing it. For example, {title:
				// "X", key: "5"} yields resource 5 plus every resource whose title equals "X", and
				// duplicates merge through DublinCoreDTO.equals.
				for (Integer id : dublinCoreElementDAOImpl.findByValue(DublinCoreElementEnum.getIdByName(key), params.get(key))) {
					dcDTOSet.add(this.getMetadataByResourceKey(String.valueOf(id)));
				}
			}
		}
		return dcDTOSet;
	}

	public void createDublinCoreResource(DublinCoreDTO dcDTO, ResourceTypeEnum resourceType, String description) {
		// The resource id passed in is null; it is read back after create, so the DAO must fill in
		// the generated id.
		DublinCoreDescription dcd = new DublinCoreDescription(null, resourceType.getId(), description);
		dublinCoreDescriptionDAOImpl.create(dcd);
		// Writes the new key into the caller's DTO as a side effect.
		dcDTO.setKey(String.valueOf(dcd.getResourceId()));
		// One element object is reused for every row.
		DublinCoreElement dce = new DublinCoreElement();
		dce.setResourceId(dcd.getResourceId());
		for (String elementName : dcDTO.getElementsNameSet()) {
			dce.setDublinCoreElementId(DublinCoreElementEnum.getIdByName(elementName));
			for (ElementTypeDTO etDTO : dcDTO.getElementValues(elementName)) {
				// Clears the id left by the previous create so each pass starts without one.
				dce.setId(null);
				dce.setValue(etDTO.getValue());
				dce.setLanguage(etDTO.getLanguage());
				dublinCoreElementDAOImpl.create(dce);
			}
		}
	}

	public void deleteDublinCoreResource(String key) {
		// Element rows are removed before the description row they belong to.
		for (DublinCoreElement dce : dublinCoreElementDAOImpl.findAllByResourceId(Integer.valueOf(key))) {
			dublinCoreElementDAOImpl.delete(dce);
		}
		DublinCoreDescription dcd = dublinCoreDescriptionDAOImpl.findById(Integer.valueOf(key));
		dublinCoreDescriptionDAOImpl.delete(dcd);
	}

	/**
	 * Replaces the whole element set rather than merging. An empty DTO leaves the resource with no
	 * elements, and a name not in the enum is stored under id -1.
	 */
	public void updateDublinCoreElements(DublinCoreDTO dcDTO) {
		for (DublinCoreElement dce : dublinCoreElementDAOImpl.findAllByResourceId(Integer.valueOf(dcDTO.getKey()))) {
			dublinCoreElementDAOImpl.delete(dce);
		}
		DublinCoreElement dce = new DublinCoreElement();
		dce.setResourceId(Integer.valueOf(dcDTO.getKey()));
		for (String elementName : dcDTO.getElementsNameSet()) {
			dce.setDublinCoreElementId(DublinCoreElementEnum.getIdByName(elementName));
			for (ElementTypeDTO etDTO : dcDTO.getElementValues(elementName)) {
				dce.setId(null);
				dce.setValue(etDTO.getValue());
				dce.setLanguage(etDTO.getLanguage());
				dublinCoreElementDAOImpl.create(dce);
			}
		}
	}

	private Set<String> getKeysOnlyForValidParams(Map<String, String> params) {
		Set<String> validKeys = new HashSet<String>();
		for (String paramKey : params.keySet()) {
			// Keeps the key in its original casing so params.get(key) still finds its value later.
			if (DublinCoreElementEnum.containsElement(paramKey) || paramKey.equalsIgnoreCase("key")) {
				validKeys.add(paramKey);
			}
		}
		return validKeys;
	}

	public List<DublinCoreDTO> getDublinCoreDTOsByIds(List<Long> dublinCoreIds) {
		List<DublinCoreDTO> results = new ArrayList<DublinCoreDTO>();
		// Output order matches input order, and ids with no stored resource still yield a DTO,
		// with a null key.
		for (Long dublinCoreId : dublinCoreIds)
			results.add(getMetadataByResourceKey(dublinCoreId.toString()));
		return results;
	}

	/**
	 * @return the dublinCoreElementDAOImpl
	 */
	public DublinCoreElementDAO getDublinCoreElementDAOImpl() {
		return dublinCoreElementDAOImpl;
	}

	/**
	 * @param dublinCoreElementDAOImpl the dublinCoreElementDAOImpl to set
	 */
	public void setDublinCoreElementDAOImpl(DublinCoreElementDAO dublinCoreElementDAOImpl) {
		this.dublinCoreElementDAOImpl = dublinCoreElementDAOImpl;
	}

	/**
	 * @return the dublinCoreDescriptionDAOImpl
	 */
	public DublinCoreDescriptionDAO getDublinCoreDescriptionDAOImpl() {
		return dublinCoreDescriptionDAOImpl;
	}

	/**
	 * @param dublinCoreDescriptionDAOImpl the dublinCoreDescriptionDAOImpl to set
	 */
	public void setDublinCoreDescriptionDAOImpl(DublinCoreDescriptionDAO dublinCoreDescriptionDAOImpl) {
		this.dublinCoreDescriptionDAOImpl = dublinCoreDescriptionDAOImpl;
	}
}
