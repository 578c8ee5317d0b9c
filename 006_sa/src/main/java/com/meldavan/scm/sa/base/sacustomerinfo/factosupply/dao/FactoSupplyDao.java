/*
 * Gives Hibernate persistence for FactoSupply rows through the current session of the injected
 * SessionFactory. Every operation logs at debug level, and on a RuntimeException it logs at error
 * level and rethrows the same exception, so callers still see the failure. getCurrentSession needs
 * a session bound to the current context, usually an open transaction. Otherwise Hibernate throws
 * before any work is done.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;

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
 * FactoSupply entities.
 * 
 * @see com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply
 */
@Component("factoSupplyDao")

public class FactoSupplyDao  extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(FactoSupplyDao.class);
	/**
	 * Spring injects this field directly; the setter below also lets it be set by hand, for
	 * example in tests.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}


	protected void initDao() {
		// do nothing
	}

	/**
	 * The id is not set here; Hibernate assigns seqid from the entity's sequence generator when
	 * the instance is saved, and the instance then becomes persistent in the current session.
	 */
	public void save(FactoSupply transientInstance) {

		log.debug("saving com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FactoSupply persistentInstance) {

		log.debug("deleting com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, rather than throwing.
	 */
	public FactoSupply findById(Long id) {

		log.debug("getting com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance with id: "
						+ id);
		try {
			FactoSupply instance = (FactoSupply) getCurrentSession().get("com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the instance's non-null simple properties and ignores the
	 * identifier and associations, so an instance with only factoryid set finds every row with
	 * that factory.
	 */
	public List findByExample(FactoSupply instance) {

		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply").add(
					Example.create(instance)).list();

			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the HQL text and must be a mapped property; for example
	 * "factoryid" yields "... where model.factoryid= ?". The value is bound as positional
	 * parameter 0.
	 */
	public List findByProperty(String propertyName, FactoSupply value) {

		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply as model where model." + propertyName + "= ?";
			Query queryfactoSupply = getCurrentSession().createQuery(queryString);
			queryfactoSupply.setParameter(0, value);
			return queryfactoSupply.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FactoSupply opcode) {

		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering.
	 */
	public List findAll() {

		log.debug("finding all com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply";
			Query queryfactoSupply = getCurrentSession().createQuery(queryString);
			return queryfactoSupply.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate copies the detached state onto a managed instance and returns that managed copy;
	 * the argument itself stays detached, so callers must use the return value.
	 */
	public FactoSupply merge(FactoSupply detachedInstance) {

		log.debug("merging com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance");
		try {
			FactoSupply result = (FactoSupply) getCurrentSession().merge(detachedInstance);

			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one at
	 * flush.
	 */
	public void attachDirty(FactoSupply instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check or an
	 * update.
	 */
	public void attachClean(FactoSupply instance) {

		log.debug("attaching clean com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FactoSupplyDao getFromApplicationContext(ApplicationContext ctx) {
		return (FactoSupplyDao) ctx.getBean("factoSupplyDao");
	}

	public Class getEntityClass() {
		return FactoSupply.class;
	}

	public Logger getLog() {
		return log;
	}
}
