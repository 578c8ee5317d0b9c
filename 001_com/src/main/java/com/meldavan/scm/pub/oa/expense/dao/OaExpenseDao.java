/*
 * Hibernate data access for OaExpense entities. Each method uses the session bound to the current
 * context by the injected SessionFactory for a single save, delete, lookup, query, merge or
 * reattach. It logs at debug level, and on a RuntimeException it logs the error and rethrows it
 * unchanged to the caller. Transactions are never started or committed here, so a session must
 * already be bound when any method runs. getEntityClass and getLog give the AbstractEOTDao base
 * this DAO's entity type and logger.
 */
package com.meldavan.scm.pub.oa.expense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;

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
 * OaExpense entities.
 * 
 * @see com.meldavan.scm.pub.oa.expense.domain.OaExpense
 */
@Component("oaExpenseDao")
public class OaExpenseDao  extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaExpenseDao.class);

	/**
	 * Filled by field injection; setSessionFactory lets the factory be supplied directly, for
	 * example outside the Spring container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession reuses the context-bound session rather than opening one, so
		// everything here joins the caller's unit of work.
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
	public void save(OaExpense transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.expense.domain.OaExpense instance");
		try {
			// save assigns the identifier and schedules the insert; the row may only appear in the
			// database once the session flushes.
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
	public void delete(OaExpense persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.expense.domain.OaExpense instance");
		try {
			// The instance needs an identifier; the actual delete is issued at flush time.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaExpense findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.expense.domain.OaExpense instance with id: " + id);
		try {
			// Session.get returns null when no OaExpense has this id, so callers must handle a
			// null result.
			OaExpense instance = (OaExpense) getCurrentSession().get(OaExpense.class.getName(),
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
	public List findByExample(OaExpense instance) {
		log.debug("finding com.meldavan.scm.pub.oa.expense.domain.OaExpense instance by example");
		try {
			// Example.create compares only non-null simple properties by default and skips the
			// identifier, so an example with a single field set filters on that field alone.
			List results = getCurrentSession().createCriteria(OaExpense.class.getName())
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
	public List findByProperty(String propertyName, OaExpense value) {
		log.debug("finding com.meldavan.scm.pub.oa.expense.domain.OaExpense instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName becomes part of the HQL text and must be a mapped OaExpense property.
			// The OaExpense value is bound as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.expense.domain.OaExpense as model where model."
					+ propertyName + "= ?";
			Query queryoaExpense = getCurrentSession().createQuery(queryString);
			queryoaExpense.setParameter(0, value);
			return queryoaExpense.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaExpense opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all instance
	 * 
	 * @return list
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.expense.domain.OaExpense instances");
		try {
			// Returns every OaExpense row in one list, with no paging.
			String queryString = "from com.meldavan.scm.pub.oa.expense.domain.OaExpense";
			Query queryoaExpense = getCurrentSession().createQuery(queryString);
			return queryoaExpense.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaExpense merge(OaExpense detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.expense.domain.OaExpense instance");
		try {
			// merge returns a managed copy carrying the detached state. The argument itself stays
			// detached, so callers should continue with the returned object.
			OaExpense result = (OaExpense) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaExpense instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.expense.domain.OaExpense instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for one with an
			// identifier, attaching it to the session in both cases.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaExpense instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.expense.domain.OaExpense instance");
		try {
			// LockOptions.NONE reattaches an unmodified detached instance with no version check
			// and no database lock. Edits made before this call are not picked up.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaExpenseDao getFromApplicationContext(ApplicationContext ctx) {
		// The string must stay equal to the @Component name on this class, or the bean lookup
		// fails.
		return (OaExpenseDao) ctx.getBean("oaExpenseDao");
	}

	public Class getEntityClass() {
		return OaExpense.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
