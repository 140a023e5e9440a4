/*
 * Reads and writes DublinCoreElement rows through Hibernate, each call in its own transaction from
 * the SessionFactory passed to setSessionFactory, which must be set first. Lookups by resource
 * sort by generated id, so values come back in creation order. findByValue turns an element kind
 * and an exact value into the ids of the resources that hold it.
 */
package org.britemex.commons.dublincore.dao.impl;

import java.util.List;

import org.britemex.commons.dublincore.dao.DublinCoreElementDAO;
import org.britemex.commons.dublincore.model.DublinCoreElement;
import org.hibernate.SessionFactory;

/**
 * Hibernate implementation; each call runs in its own transaction, and elements come back in the
 * order they were created.
 */
public class DublinCoreElementDAOImpl implements DublinCoreElementDAO {

	private SessionFactory sessionFactory;

	/**
	 * Returns the rows of every element kind for one resource, or an empty list when it has none.
	 */
	public List<DublinCoreElement> findAllByResourceId(int id) {
		return sessionFactory.fromTransaction(session -> session
				.createSelectionQuery("from DublinCoreElement e where e.resourceId = :resourceId order by e.id", DublinCoreElement.class)
				.setParameter("resourceId", id).getResultList());
	}

	/**
	 * Narrows findAllByResourceId to one element kind, for example the two title rows of a
	 * resource, still in creation order.
	 */
	public List<DublinCoreElement> findAllByResourceIdAndDCElementId(int id, int dublinCoreElementId) {
		return sessionFactory.fromTransaction(session -> session
				.createSelectionQuery("from DublinCoreElement e where e.resourceId = :resourceId and e.dublinCoreElementId = :elementId order by e.id", DublinCoreElement.class)
				.setParameter("resourceId", id).setParameter("elementId", dublinCoreElementId).getResultList());
	}

	/**
	 * Here id is the element kind, not a resource. The value must be equal, and distinct lists a
	 * resource once even when it holds that value twice.
	 */
	public List<Integer> findByValue(int id, String value) {
		return sessionFactory.fromTransaction(session -> session
				.createSelectionQuery("select distinct e.resourceId from DublinCoreElement e where e.dublinCoreElementId = :elementId and e.value = :value", Integer.class)
				.setParameter("elementId", id).setParameter("value", value).getResultList());
	}

	public void create(DublinCoreElement entity) {
		sessionFactory.inTransaction(session -> session.persist(entity));
	}

	public void update(DublinCoreElement entity) {
		sessionFactory.inTransaction(session -> session.merge(entity));
	}

	public void delete(DublinCoreElement entity) {
		// The entity is merged first so that remove receives an instance managed by this session.
		sessionFactory.inTransaction(session -> session.remove(session.merge(entity)));
	}

	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
