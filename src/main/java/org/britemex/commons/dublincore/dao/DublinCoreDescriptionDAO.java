/*
 * Persistence contract for description rows: create, update, delete and lookup by id, plus
 * counting resources of one type id and a paged listing of one resource type id from a start
 * offset with a limit.
 */
package org.britemex.commons.dublincore.dao;

import java.util.List;

import org.britemex.commons.dublincore.model.DublinCoreDescription;

public interface DublinCoreDescriptionDAO {

	public void create(DublinCoreDescription entity);

	public void update(DublinCoreDescription entity);

	public void delete(DublinCoreDescription entity);

	public DublinCoreDescription findById(int id);

	public Long countResourceByTypeId(int id);

	public Long findAllByTypeId(int id);

	public List<DublinCoreDescription> findAllPaginated(int resourceTypeId, int start, int limit);
}
