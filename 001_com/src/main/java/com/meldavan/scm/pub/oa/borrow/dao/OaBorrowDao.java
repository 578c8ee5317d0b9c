/*
 * Performs Hibernate persistence for OaBorrow records on the session bound to the current context
 * of the injected SessionFactory. Every operation fetches that session through getCurrentSession,
 * so it must run where a session has been bound, typically inside a transaction. Each method logs
 * at debug level. On a RuntimeException it logs the error and rethrows it unchanged, so the
 * caller's transaction handling still sees it. The lookups build Criteria or HQL queries, while
 * merge and the attach methods bring detached instances back under session control.
 */
package com.meldavan.scm.pub.oa.borrow.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;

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
 * DAO for OaBorrow entities.
 * 
 * @see com.meldavan.scm.pub.oa.borrow.domain.OaBorrow
 */
@Component("oaBorrowDao")
public class OaBorrowDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OaBorrowDao.class);

	/**
	 * Field-injected by Spring; the setter below lets the factory be replaced outside the
	 * container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the current-context session rather than opening a new one, so callers never close it
	 * and all calls within one context share it.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(OaBorrow transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaBorrow persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaBorrow findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance with id: "
				+ id);
		try {
			OaBorrow instance = (OaBorrow) this
					.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(OaBorrow instance) {
		log.debug("finding com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance by example");
		try {
			List results = this
					.getCurrentSession().createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, OaBorrow value) {
		log.debug("finding com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is spliced into the HQL text as given, so it must be a mapped OaBorrow
			// property path; only value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.borrow.domain.OaBorrow as model where model."
					+ propertyName + "= ?";
			Query queryoaBorrow = this.getCurrentSession()
					.createQuery(queryString);
			queryoaBorrow.setParameter(0, value);
			return queryoaBorrow.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaBorrow opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.borrow.domain.OaBorrow";
			Query queryoaBorrow = this.getCurrentSession()
					.createQuery(queryString);
			return queryoaBorrow.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * itself stays detached, so callers must continue with the returned object.
	 */
	public OaBorrow merge(OaBorrow detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance");
		try {
			OaBorrow result = (OaBorrow) this
					.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one, making
	 * the passed instance itself persistent.
	 */
	public void attachDirty(OaBorrow instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE, which takes no database
	 * lock and does no version check.
	 */
	public void attachClean(OaBorrow instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.borrow.domain.OaBorrow instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaBorrowDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (OaBorrowDao) ctx.getBean("oaBorrowDao");
	}

	/**
	 * Reports OaBorrow as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return OaBorrow.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
