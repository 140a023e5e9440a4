/*
 * Persistence contract for element rows. Rows are fetched by resource id, optionally narrowed to
 * one element id, and findByValue returns the resource ids whose element matches a value.
 */
package org.britemex.commons.dublincore.dao;

import java.util.List;

import org.britemex.commons.dublincore.model.DublinCoreElement;

public interface DublinCoreElementDAO {

	public List<DublinCoreElement> findAllByResourceId(int id);

	public List<DublinCoreElement> findAllByResourceIdAndDCElementId(int id, int dublinCoreElementId);

	public List<Integer> findByValue(int id, String value);

	public void create(DublinCoreElement entity);

	public void update(DublinCoreElement entity);

	public void delete(DublinCoreElement entity);
}
