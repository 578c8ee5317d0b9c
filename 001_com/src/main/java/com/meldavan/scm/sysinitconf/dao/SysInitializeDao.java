/*
 * Provides Hibernate data access for SysInitialize rows through the SessionFactory's current
 * session instead of opening sessions itself. Every method must therefore run where a session is
 * bound to the current context, typically inside a Spring-managed transaction. Each operation logs
 * at debug level. On a RuntimeException it logs the error and rethrows the same exception, so the
 * caller's transaction sees the failure. The bean is registered as sysInitializeDao, the name
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.sysinitconf.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;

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
 * Data access object (DAO) for domain model class SysInitialize.
 * 
 * @see com.meldavan.scm.sysinitconf.domain.SysInitialize
 */
@Component("sysInitializeDao")
public class SysInitializeDao extends AbstractEOTDao {
	private static final org.slf4j.Logger log = LoggerFactory.getLogger(SysInitializeDao.class);

	/**
	 * Field injection fills this at startup, and the setter allows wiring it by hand, for example
	 * in a test.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(SysInitialize transientInstance) {
		log.debug("saving com.meldavan.scm.sysinitconf.domain.SysInitialize instance");
		try {
			// save inserts a new transient instance, and seqid is assigned from the entity's
			// sequence.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SysInitialize persistentInstance) {
		log.debug("deleting com.meldavan.scm.sysinitconf.domain.SysInitialize instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SysInitialize findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sysinitconf.domain.SysInitialize instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, rather than throwing.
			SysInitialize instance = (SysInitialize) getCurrentSession().get(
					"com.meldavan.scm.sysinitconf.domain.SysInitialize", id);

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(SysInitialize instance) {
		log.debug("finding com.meldavan.scm.sysinitconf.domain.SysInitialize instance by example");
		try {
			// Example.create matches only the instance's non-null properties and ignores its
			// identifier, so an instance with just companyname set returns every row with that
			// name.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.sysinitconf.domain.SysInitialize").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SysInitialize value) {
		log.debug("finding com.meldavan.scm.sysinitconf.domain.SysInitialize instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name becomes part of the HQL text and the value is bound as the single
			// positional parameter, so propertyName must name a mapped SysInitialize property.
			String queryString = "from com.meldavan.scm.sysinitconf.domain.SysInitialize as model where model."
					+ propertyName + "= ?";
			Query querysysInitialize = getCurrentSession().createQuery(queryString);
			querysysInitialize.setParameter(0, value);
			return querysysInitialize.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SysInitialize opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sysinitconf.domain.SysInitialize instances");
		try {
			String queryString = "from com.meldavan.scm.sysinitconf.domain.SysInitialize";
			Query querysysInitialize = getCurrentSession().createQuery(queryString);
			return querysysInitialize.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SysInitialize merge(SysInitialize detachedInstance) {
		log.debug("merging com.meldavan.scm.sysinitconf.domain.SysInitialize instance");
		try {
			// The returned instance, not the argument, is the one attached to the session, so
			// later changes must be made on it.
			SysInitialize result = (SysInitialize) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SysInitialize instance) {
		log.debug("attaching dirty com.meldavan.scm.sysinitconf.domain.SysInitialize instance");
		try {
			// saveOrUpdate inserts when the instance has no seqid yet and otherwise schedules an
			// update, attaching the instance either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SysInitialize instance) {
		log.debug("attaching clean com.meldavan.scm.sysinitconf.domain.SysInitialize instance");
		try {
			// Locking with LockOptions.NONE reattaches an unchanged detached instance without a
			// version check or database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SysInitializeDao getFromApplicationContext(ApplicationContext ctx) {
		return (SysInitializeDao) ctx.getBean("sysInitializeDao");
	}

	public Class getEntityClass() {
		return SysInitialize.class;
	}

	public org.slf4j.Logger getLog() {
		return log;
	}

}
