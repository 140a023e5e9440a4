/*
 * Integration tests that drive the manager and both DAOs against the database set in
 * hibernate.cfg.xml. setUp builds a fresh SessionFactory and wires it into the DAOs and the
 * manager, and tearDown closes it. Rows are never deleted afterwards, so exact counts such as one
 * match for Ann or three providers hold only when the tables are empty at the start of each test.
 */
package org.britemex.commons.dublincore.manager.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.britemex.commons.dublincore.dao.impl.DublinCoreDescriptionDAOImpl;
import org.britemex.commons.dublincore.dao.impl.DublinCoreElementDAOImpl;
import org.britemex.commons.dublincore.dto.DublinCoreDTO;
import org.britemex.commons.dublincore.dto.ElementTypeDTO;
import org.britemex.commons.dublincore.model.DublinCoreDescription;
import org.britemex.commons.dublincore.model.DublinCoreElement;
import org.britemex.commons.dublincore.model.DublinCoreElementEnum;
import org.britemex.commons.dublincore.model.ResourceTypeEnum;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DublinCoreMetadataManagerImplTest {

	private SessionFactory sessionFactory;
	/**
	 * JUnit builds a new instance for each test, so these objects are new each time and setUp only
	 * attaches the new factory.
	 */
	private DublinCoreDescriptionDAOImpl descriptionDAO = new DublinCoreDescriptionDAOImpl();
	private DublinCoreElementDAOImpl elementDAO = new DublinCoreElementDAOImpl();
	private DublinCoreMetadataManagerImpl manager = new DublinCoreMetadataManagerImpl();

	@Before
	public void setUp() {
		sessionFactory = new Configuration().configure().buildSessionFactory();
		descriptionDAO.setSessionFactory(sessionFactory);
		elementDAO.setSessionFactory(sessionFactory);
		manager.setDublinCoreDescriptionDAOImpl(descriptionDAO);
		manager.setDublinCoreElementDAOImpl(elementDAO);
	}

	@After
	public void tearDown() {
		sessionFactory.close();
	}

	/**
	 * Stores one resource with an English and then a Spanish title and a creator without a
	 * language, using both the enum and the string form of addElement. It returns the key the
	 * manager set on the DTO.
	 */
	private String create(ResourceTypeEnum type, String creator) {
		DublinCoreDTO dcDTO = new DublinCoreDTO();
		dcDTO.addElement(DublinCoreElementEnum.TITLE, "Birds", "en");
		dcDTO.addElement(DublinCoreElementEnum.TITLE, "Aves", "es");
		dcDTO.addElement("creator", creator, null);
		manager.createDublinCoreResource(dcDTO, type, "a resource");
		return dcDTO.getKey();
	}

	@Test
	public void createsAndReadsByKey() {
		String key = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		DublinCoreDTO read = manager.getMetadataByResourceKey(key);
		assertEquals(key, read.getKey());
		List<ElementTypeDTO> titles = read.getElementValues("title");
		// Both titles come back, in the order they were added, each with its own language.
		assertEquals(2, titles.size());
		assertEquals("Birds", titles.get(0).getValue());
		assertEquals("en", titles.get(0).getLanguage());
		assertEquals("Aves", titles.get(1).getValue());
		assertEquals("es", titles.get(1).getLanguage());
		assertEquals("Ann", read.getElementValues("creator").get(0).getValue());
		assertNull(read.getElementValues("creator").get(0).getLanguage());
		// The string key is the numeric resourceId of the description row.
		DublinCoreDescription dcd = descriptionDAO.findById(Integer.valueOf(key));
		assertEquals(ResourceTypeEnum.DATARESOURCE.getId(), dcd.getResourceTypeId());
		assertEquals("a resource", dcd.getDescription());
	}

	@Test
	public void searchesByValueAndKey() {
		String ann = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		String bob = create(ResourceTypeEnum.DATARESOURCE, "Bob");
		Map<String, String> params = new HashMap<String, String>();
		params.put("creator", "Ann");
		// colour is not an element name, yet the search still finds Ann, so an unknown parameter
		// doesn't empty the result, and Bob's different creator keeps him out.
		params.put("colour", "red");
		Set<DublinCoreDTO> found = manager.getMedataByParams(params);
		assertEquals(1, found.size());
		assertTrue(found.contains(new DublinCoreDTO(ann)));
		params.clear();
		// A key parameter looks up by resource key instead of by value, and the DTO it returns has
		// its elements filled in.
		params.put("key", bob);
		found = manager.getMedataByParams(params);
		assertEquals(1, found.size());
		assertEquals("Bob", found.iterator().next().getElementValues("creator").get(0).getValue());
		params.clear();
		// The key parameter name matches regardless of case.
		params.put("KEY", ann);
		assertTrue(manager.getMedataByParams(params).contains(new DublinCoreDTO(ann)));
	}

	@Test
	public void replacesElements() {
		String key = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		DublinCoreDTO dcDTO = new DublinCoreDTO(key);
		dcDTO.addElement("subject", "ornithology", null);
		// An update replaces the whole element set, so the two titles and the creator are gone and
		// only subject remains.
		manager.updateDublinCoreElements(dcDTO);
		DublinCoreDTO read = manager.getMetadataByResourceKey(key);
		assertEquals(Set.of("subject"), read.getElementsNameSet());
		assertEquals("ornithology", read.getElementValues("subject").get(0).getValue());

		// An update with no elements removes them all, while the resource stays readable under the
		// same key.
		manager.updateDublinCoreElements(new DublinCoreDTO(key));
		read = manager.getMetadataByResourceKey(key);
		assertTrue(read.getElementsNameSet().isEmpty());
		assertEquals(key, read.getKey());
	}

	@Test
	public void deletesResource() {
		String key = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		manager.deleteDublinCoreResource(key);
		// Reading a deleted key returns a DTO with a null key, not null, so getKey can be called.
		assertNull(manager.getMetadataByResourceKey(key).getKey());
		// The element rows are checked directly through the DAO to show they were removed as well.
		assertTrue(elementDAO.findAllByResourceId(Integer.valueOf(key)).isEmpty());
	}

	@Test
	public void readsByIdsInInputOrder() {
		String ann = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		String bob = create(ResourceTypeEnum.DATARESOURCE, "Bob");
		// 999 matches no resource but keeps its slot. The result has one DTO per input id, in
		// input order, with a null key where nothing was found.
		List<DublinCoreDTO> read = manager.getDublinCoreDTOsByIds(Arrays.asList(Long.valueOf(bob), 999L, Long.valueOf(ann)));
		assertEquals(bob, read.get(0).getKey());
		assertNull(read.get(1).getKey());
		assertEquals(ann, read.get(2).getKey());
		assertEquals("Ann", read.get(2).getElementValues("creator").get(0).getValue());
	}

	@Test
	public void countsAndPagesResourcesOfOneType() {
		String first = create(ResourceTypeEnum.DATAPROVIDER, "Ann");
		// A REFERENCE resource placed among the providers shows that both the count and the pages
		// filter by type.
		create(ResourceTypeEnum.REFERENCE, "Bob");
		String second = create(ResourceTypeEnum.DATAPROVIDER, "Cid");
		String third = create(ResourceTypeEnum.DATAPROVIDER, "Dan");
		int providers = ResourceTypeEnum.DATAPROVIDER.getId();
		// Both methods return the same count of the three providers.
		assertEquals(Long.valueOf(3), descriptionDAO.countResourceByTypeId(providers));
		assertEquals(Long.valueOf(3), descriptionDAO.findAllByTypeId(providers));
		// Offset 1 with room for 5 skips the first provider and returns the other two, second then
		// third, in resourceId order.
		List<DublinCoreDescription> page = descriptionDAO.findAllPaginated(providers, 1, 5);
		assertEquals(2, page.size());
		assertEquals(second, String.valueOf(page.get(0).getResourceId()));
		assertEquals(third, String.valueOf(page.get(1).getResourceId()));
		// Offset 0 with limit 1 gives the lowest resourceId, which belongs to the provider created
		// first.
		assertEquals(first, String.valueOf(descriptionDAO.findAllPaginated(providers, 0, 1).get(0).getResourceId()));
	}

	@Test
	public void readsOneElementKindOfResource() {
		String key = create(ResourceTypeEnum.DATARESOURCE, "Ann");
		// Only the title kind is returned, without the creator, with Birds before Aves in creation
		// order.
		List<DublinCoreElement> titles = elementDAO.findAllByResourceIdAndDCElementId(Integer.valueOf(key), DublinCoreElementEnum.TITLE.getId());
		assertEquals(2, titles.size());
		assertEquals("Birds", titles.get(0).getValue());
		assertEquals("Aves", titles.get(1).getValue());
	}
}
