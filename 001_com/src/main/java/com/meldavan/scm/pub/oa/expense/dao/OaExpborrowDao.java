/*
 * Hibernate data access for OaExpborrow entities. Each method takes the session bound to the
 * current context from the injected SessionFactory and performs one operation: save, delete,
 * lookup, query, merge or reattach. It logs at debug level, and on a RuntimeException it logs at
 * error level and rethrows the same exception unchanged. No method opens or commits a transaction,
 * so a session must already be bound to the current context when any method is called.
 * getEntityClass and getLog hand this DAO's entity type and logger to the AbstractEOTDao base.
 */
package com.meldavan.scm.pub.oa.expense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;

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
 * OaExpborrow entities.
 * 
 * @see com.meldavan.scm.pub.oa.expense.domain.OaExpborrow
 */
@Component("oaExpborrowDao")
public class OaExpborrowDao  extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OaExpborrowDao.class);

	/**
	 * Field injection supplies the factory. setSessionFactory lets it be replaced directly, for
	 * example outside the Spring container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session and does not open a new one, so all
		// work here shares the caller's session and its pending changes.
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	/**
	 * save transient instance
	 * 
	 * @param transientInstance
	 *            the instance to be persisted
	 */
	public void save(OaExpborrow transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance");
		try {
			// save assigns the identifier and schedules the insert; the row may not be written
			// until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete persistent instance
	 * 
	 * @param persistentInstance
	 *            the instance to be deleted
	 */
	public void delete(OaExpborrow persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance");
		try {
			// The instance must carry an identifier; the delete statement runs when the session
			// flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaExpborrow findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// before use.
			OaExpborrow instance = (OaExpborrow) getCurrentSession().get(OaExpborrow.class.getName(),
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find by example
	 * 
	 * @param instance
	 * @return list
	 */
	public List findByExample(OaExpborrow instance) {
		log.debug("finding com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance by example");
		try {
			// Example.create matches on the instance's non-null simple properties by default and
			// ignores the identifier, so an example with one field set filters on that field
			// alone.
			List results = getCurrentSession().createCriteria(OaExpborrow.class.getName())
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
	 * find instance with property
	 * 
	 * @param propertyName
	 * @param value
	 * @return list
	 */
	public List findByProperty(String propertyName, OaExpborrow value) {
		log.debug("finding com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is concatenated into the HQL text, so it must name a mapped property of
			// OaExpborrow. The value, typed OaExpborrow, is bound as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.expense.domain.OaExpborrow as model where model."
					+ propertyName + "= ?";
			Query queryoaExpborrow = getCurrentSession().createQuery(queryString);
			queryoaExpborrow.setParameter(0, value);
			return queryoaExpborrow.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaExpborrow opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all instance
	 * 
	 * @return list
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instances");
		try {
			// Loads every row with no paging, so the list grows with the table.
			String queryString = "from com.meldavan.scm.pub.oa.expense.domain.OaExpborrow";
			Query queryoaExpborrow = getCurrentSession().createQuery(queryString);
			return queryoaExpborrow.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaExpborrow merge(OaExpborrow detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance");
		try {
			OaExpborrow result = (OaExpborrow) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaExpborrow instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for one that has
			// an identifier, attaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaExpborrow instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.expense.domain.OaExpborrow instance");
		try {
			// Locking with LockOptions.NONE reassociates an unchanged detached instance without a
			// version check or database lock. Changes made to it before this call are not
			// detected.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaExpborrowDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the @Component name on this class, or the lookup fails.
		return (OaExpborrowDao) ctx.getBean("oaExpborrowDao");
	}

	public Class getEntityClass() {
		return OaExpborrow.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
