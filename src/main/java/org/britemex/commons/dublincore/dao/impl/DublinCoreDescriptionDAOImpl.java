/*
 * Saves, reads, counts and pages DublinCoreDescription rows through Hibernate. Every method opens
 * its own session and transaction from the shared SessionFactory, so setSessionFactory must run
 * before any other call. Entities that come back are detached once that transaction closes.
 */
package org.britemex.commons.dublincore.dao.impl;

import java.util.List;

import org.britemex.commons.dublincore.dao.DublinCoreDescriptionDAO;
import org.britemex.commons.dublincore.model.DublinCoreDescription;
import org.hibernate.SessionFactory;

/**
 * Hibernate implementation; each call runs in its own transaction.
 */
public class DublinCoreDescriptionDAOImpl implements DublinCoreDescriptionDAO {

	/**
	 * Set once by setSessionFactory and shared by every call; it stays null until then.
	 */
	private SessionFactory sessionFactory;

	public void create(DublinCoreDescription entity) {
		sessionFactory.inTransaction(session -> session.persist(entity));
	}

	public void update(DublinCoreDescription entity) {
		sessionFactory.inTransaction(session -> session.merge(entity));
	}

	public void delete(DublinCoreDescription entity) {
		// remove accepts only a managed instance, so the entity, which may be detached, is merged
		// into this session first and the managed copy is removed.
		sessionFactory.inTransaction(session -> session.remove(session.merge(entity)));
	}

	public DublinCoreDescription findById(int id) {
		return sessionFactory.fromTransaction(session -> session.get(DublinCoreDescription.class, id));
	}

	/**
	 * A count query always yields exactly one row, so getSingleResult returns a number, 0 when no
	 * description has that resourceTypeId.
	 */
	public Long countResourceByTypeId(int id) {
		return sessionFactory.fromTransaction(session -> session
				.createSelectionQuery("select count(d) from DublinCoreDescription d where d.resourceTypeId = :typeId", Long.class)
				.setParameter("typeId", id).getSingleResult());
	}

	/**
	 * Returns the same count as countResourceByTypeId, not a list of rows.
	 */
	public Long findAllByTypeId(int id) {
		return countResourceByTypeId(id);
	}

	/**
	 * Sorting by resourceId keeps pages stable between calls; start is a zero-based offset. For
	 * example, three matches with start 1 and limit 5 give the second and third.
	 */
	public List<DublinCoreDescription> findAllPaginated(int resourceTypeId, int start, int limit) {
		return sessionFactory.fromTransaction(session -> session
				.createSelectionQuery("from DublinCoreDescription d where d.resourceTypeId = :typeId order by d.resourceId", DublinCoreDescription.class)
				.setParameter("typeId", resourceTypeId).setFirstResult(start).setMaxResults(limit).getResultList());
	}

	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
