/*
 * Runs one demonstration of the metadata manager against the database set in hibernate.cfg.xml. It
 * builds one SessionFactory, gives it to both DAOs, and wires the DAOs into the manager before any
 * call. It then creates two resources, reads one by key, searches by creator, replaces the other's
 * elements, pages the data resources and deletes the first, printing each result. The factory is
 * closed at the end.
 */
package org.britemex.commons.dublincore.example;

import java.util.HashMap;
import java.util.Map;

import org.britemex.commons.dublincore.dao.impl.DublinCoreDescriptionDAOImpl;
import org.britemex.commons.dublincore.dao.impl.DublinCoreElementDAOImpl;
import org.britemex.commons.dublincore.dto.DublinCoreDTO;
import org.britemex.commons.dublincore.manager.impl.DublinCoreMetadataManagerImpl;
import org.britemex.commons.dublincore.model.DublinCoreDescription;
import org.britemex.commons.dublincore.model.DublinCoreElementEnum;
import org.britemex.commons.dublincore.model.ResourceTypeEnum;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * A caller's part: wires the library over the shipped hibernate.cfg.xml and runs each job once.
 */
public class DublinCoreExample {

	public static void main(String[] args) {
		// configure() with no argument loads hibernate.cfg.xml from the classpath.
		SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();
		DublinCoreDescriptionDAOImpl descriptionDAO = new DublinCoreDescriptionDAOImpl();
		descriptionDAO.setSessionFactory(sessionFactory);
		DublinCoreElementDAOImpl elementDAO = new DublinCoreElementDAOImpl();
		elementDAO.setSessionFactory(sessionFactory);
		// The manager needs both DAOs set before its first call.
		DublinCoreMetadataManagerImpl manager = new DublinCoreMetadataManagerImpl();
		manager.setDublinCoreDescriptionDAOImpl(descriptionDAO);
		manager.setDublinCoreElementDAOImpl(elementDAO);

		// Created without a key. After createDublinCoreResource, getKey returns the generated id,
		// and every later read by key depends on it.
		DublinCoreDTO birds = new DublinCoreDTO();
		birds.addElement(DublinCoreElementEnum.TITLE, "Birds of Europe", "en");
		birds.addElement(DublinCoreElementEnum.TITLE, "Aves de Europa", "es");
		// A null language stores the creator with no language.
		birds.addElement(DublinCoreElementEnum.CREATOR, "Ann Smith", null);
		manager.createDublinCoreResource(birds, ResourceTypeEnum.DATARESOURCE, "bird records");
		DublinCoreDTO museum = new DublinCoreDTO();
		museum.addElement(DublinCoreElementEnum.PUBLISHER, "City Museum", null);
		manager.createDublinCoreResource(museum, ResourceTypeEnum.DATAPROVIDER, "a provider");

		System.out.println("Read by key " + birds.getKey() + ":\n" + manager.getMetadataByResourceKey(birds.getKey()));
		Map<String, String> params = new HashMap<String, String>();
		params.put("creator", "Ann Smith");
		System.out.println("Search creator=Ann Smith:\n" + manager.getMedataByParams(params));

		// Reuses museum's key. updateDublinCoreElements replaces all of that resource's elements
		// with this one publisher rather than adding to them.
		DublinCoreDTO replaced = new DublinCoreDTO(museum.getKey());
		replaced.addElement(DublinCoreElementEnum.PUBLISHER, "Natural History Museum", "en");
		manager.updateDublinCoreElements(replaced);
		System.out.println("Replaced elements:\n" + manager.getMetadataByResourceKey(museum.getKey()));

		// Offset 0 and limit 10 give the first page of data resources in resourceId order; the
		// provider is left out.
		for (DublinCoreDescription dcd : descriptionDAO.findAllPaginated(ResourceTypeEnum.DATARESOURCE.getId(), 0, 10)) {
			System.out.println("Data resource page: " + dcd.getResourceId() + " " + dcd.getDescription());
		}

		// After deletion, the read by key returns a DTO whose key is null.
		manager.deleteDublinCoreResource(birds.getKey());
		System.out.println("After delete:\n" + manager.getMetadataByResourceKey(birds.getKey()));
		// Closed only after the last call that needs a session.
		sessionFactory.close();
	}
}
