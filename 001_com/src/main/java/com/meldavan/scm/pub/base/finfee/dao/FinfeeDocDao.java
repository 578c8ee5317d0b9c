/*
 * Wraps Hibernate's current session with logged save, delete, lookup, merge and reattach
 * operations for one mapped entity, registered under the bean name finfeeDocDao. Every operation
 * goes through getCurrentSession, so callers must run where the SessionFactory has a session bound
 * to the current context, such as inside a transaction. Failures are logged at error level and
 * rethrown unchanged, leaving handling to the caller.
 */
package com.meldavan.scm.pub.base.finfee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * A data access object (DAO) providing persistence and search support for
 * FinfeeDoc entities.
 * 
 * @see com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc
 */
@Component("finfeeDocDao")
public class FinfeeDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(FinfeeDocDao.class);

	/**
	 * Filled by Spring at startup; setSessionFactory lets code outside the container supply one
	 * instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory s) {
		sessionFactory = s;
	}

	/**
	 * Returns the context-bound session rather than opening a new one, so all calls within one
	 * transaction share a session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}

	/**
	 * Makes the new instance persistent and assigns its identifier; the insert itself may wait
	 * until the session flushes.
	 */
	public void save(FinfeeDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the row for removal; the instance must resolve to an existing row for the session.
	 */
	public void delete(FinfeeDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id, rather than throwing.
	 */
	public FinfeeDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance with id: "
				+ id);
		try {
			FinfeeDoc instance = (FinfeeDoc) getCurrentSession().get(
					"com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matches on the instance's non-null properties. With Example's defaults the identifier and
	 * associations are not compared, so an instance whose other properties are all null matches
	 * every row.
	 */
	public List findByExample(FinfeeDoc instance) {
		log.debug("finding com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * The property name is written into the HQL text, so it must be a mapped property of the
	 * entity, while the value is bound as positional parameter 0. For example, "status" gives "...
	 * where model.status= ?".
	 */
	public List findByProperty(String propertyName, FinfeeDoc value) {
		log.debug("finding com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc as model where model."
					+ propertyName + "= ?";
			Query queryfinfeeDoc = getCurrentSession().createQuery(queryString);
			queryfinfeeDoc.setParameter(0, value);
			return queryfinfeeDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(FinfeeDoc opcode) {
		return findByProperty(
				"", opcode);
	}


	/**
	 * Loads every row of the entity into one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc";
			Query queryfinfeeDoc = getCurrentSession().createQuery(queryString);
			return queryfinfeeDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	


	/**
	 * Copies the detached instance's state onto a managed copy and returns that copy. The argument
	 * stays detached, so later changes must go to the returned object.
	 */
	public FinfeeDoc merge(FinfeeDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance");
		try {
			FinfeeDoc result = (FinfeeDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts or updates depending on whether the instance looks unsaved, and attaches it to the
	 * session either way.
	 */
	public void attachDirty(FinfeeDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance without taking a database lock; the instance must be
	 * unmodified since it was detached.
	 */
	public void attachClean(FinfeeDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}



	public static FinfeeDocDao getFromApplicationContext(ApplicationContext ctx) {
		return (FinfeeDocDao) ctx.getBean("finfeeDocDao");
	}

	/**
	 * Reports FinfeeDoc as the entity type this DAO manages.
	 */
	public Class getEntityClass() {
 
		return FinfeeDoc.class;
	}
	/**
	 * Hands this class's own logger to the base class, so shared code logs under this DAO's name.
	 */
	@Override
	public Logger getLog() {
 
		return log;
	}

}
