/*
 * Provides Spring-managed, Hibernate-backed persistence for SuSupplyer rows. Each method gets the
 * session bound to the current context from the injected SessionFactory, runs one save, delete,
 * lookup, query, merge or reattach, and returns Hibernate's result unchanged. Every operation logs
 * at debug level around the call. On a RuntimeException it logs at error level and rethrows the
 * same exception, so the caller keeps control of failure handling and of any transaction outcome.
 * Calls must happen where the configured current-session context can supply a session.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;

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
 * Data access object (DAO) for domain model class SuSupplyer.
 * 
 * @see com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer
 */
@Component("suSupplyerDao")
public class SuSupplyerDao extends AbstractEOTDao {
	/**
	 * Shared static logger for this class; getLog returns this same instance.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(SuSupplyerDao.class);

	/**
	 * Filled by Spring at bean creation; the setter below allows wiring by hand when autowiring is
	 * not used.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the contextual session instead of opening one, so this DAO never closes sessions or
	 * commits; that lifetime belongs to the surrounding context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Nothing to prepare beyond the injected factory.
	 */
	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate assigns supplyid from the entity's sequence generator here, but the INSERT may
	 * wait until flush, so constraint errors can surface after this method has returned.
	 */
	public void save(SuSupplyer transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The DELETE is issued at the next flush, not necessarily during this call.
	 */
	public void delete(SuSupplyer persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get checks the session cache before the database and returns null for an unknown id
	 * instead of throwing.
	 */
	public SuSupplyer findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance with id: "
				+ id);
		try {
			SuSupplyer instance = (SuSupplyer) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * By Hibernate default, Example.create ignores null-valued properties and the identifier, so a
	 * probe with only supplyname set filters on that name alone, and an all-null probe matches
	 * every row.
	 */
	public List findByExample(SuSupplyer instance) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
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
	 * propertyName is concatenated into the HQL text, so it must be a mapped SuSupplyer property;
	 * value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, SuSupplyer value) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer as model where model."
					+ propertyName + "= ?";
			Query querysuSupplyer = getCurrentSession().createQuery(queryString);
			querysuSupplyer.setParameter(0, value);
			return querysuSupplyer.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuSupplyer opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns the whole table in one list, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer";
			Query querysuSupplyer = getCurrentSession().createQuery(queryString);
			return querysuSupplyer.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The result is the managed copy carrying the detached state; the argument stays detached, so
	 * further changes must go to the returned object.
	 */
	public SuSupplyer merge(SuSupplyer detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance");
		try {
			SuSupplyer result = (SuSupplyer) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when no identifier is set and otherwise reattaches the instance, so its
	 * current state is written at the next flush.
	 */
	public void attachDirty(SuSupplyer instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches without a version check or a database lock and schedules no
	 * update, so edits made while detached are not written.
	 */
	public void attachClean(SuSupplyer instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuSupplyerDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SuSupplyerDao) ctx.getBean("suSupplyerDao");
	}

	/**
	 * Reports SuSupplyer as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return SuSupplyer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
