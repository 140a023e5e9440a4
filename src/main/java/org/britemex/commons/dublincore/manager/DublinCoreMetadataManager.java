/*
 * Service contract that reads, searches, creates, updates and deletes resource metadata. It works
 * on DublinCoreDTO objects addressed by a string key. getMedataByParams filters by element-name
 * parameters, and creation also takes a resource type and a description.
 */
package org.britemex.commons.dublincore.manager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.britemex.commons.dublincore.dto.DublinCoreDTO;
import org.britemex.commons.dublincore.model.ResourceTypeEnum;

public interface DublinCoreMetadataManager {

	public DublinCoreDTO getMetadataByResourceKey(String key);

	public Set<DublinCoreDTO> getMedataByParams(Map<String, String> params);

	public void createDublinCoreResource(DublinCoreDTO dcDTO, ResourceTypeEnum resourceType, String description);

	public void updateDublinCoreElements(DublinCoreDTO dcDTO);

	public void deleteDublinCoreResource(String key);

	public List<DublinCoreDTO> getDublinCoreDTOsByIds(List<Long> dublinCoreIds);

}
