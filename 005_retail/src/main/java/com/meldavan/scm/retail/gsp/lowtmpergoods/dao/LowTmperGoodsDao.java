/*
 * Hibernate data access for LowTmperGoods entities, registered as the bean lowTmperGoodsDao. Every
 * operation runs on the session bound to the current context by the injected SessionFactory, so
 * callers must already hold a transaction, as the @Transactional LowTmperGoodsService provides.
 * Each method logs at debug, and on a RuntimeException logs at error and rethrows the same
 * exception, so the caller and the transaction still see the failure.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("lowTmperGoodsDao")
public class LowTmperGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(LowTmperGoodsDao.class);

	/**
	 * Injected by field; the setter also lets the factory be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(LowTmperGoods transientInstance) {
		log.debug("saving com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LowTmperGoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null.
	 */
	public LowTmperGoods findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance with id: "
				+ id);
		try {
			LowTmperGoods instance = (LowTmperGoods) getCurrentSession().get(
					"com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties by equality and ignores the
	 * identifier and associations, so an instance with only usestatus set returns every row with
	 * that status.
	 */
	public List findByExample(LowTmperGoods instance) {
		log.debug("finding com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is pasted into the HQL while value is bound as positional parameter 0; for
	 * example "usestatus" gives "... where model.usestatus= ?". The name must be a mapped property
	 * or the query fails to parse.
	 */
	public List findByProperty(String propertyName, LowTmperGoods value) {
		log.debug("finding com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods as model where model."
					+ propertyName + "= ?";
			Query querylowTmperGoods = getCurrentSession().createQuery(
					queryString);
			querylowTmperGoods.setParameter(0, value);
			return querylowTmperGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LowTmperGoods opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instances");
		try {
			String queryString = "from com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods";
			Query querylowTmperGoods = getCurrentSession()
					.createQuery(queryString);
			return querylowTmperGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached object's state onto a managed instance and returns that instance;
	 * the argument itself stays detached.
	 */
	public LowTmperGoods merge(LowTmperGoods detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance");
		try {
			LowTmperGoods result = (LowTmperGoods) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one at
	 * flush.
	 */
	public void attachDirty(LowTmperGoods instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, so no version check or SQL is issued and its
	 * state is treated as unchanged.
	 */
	public void attachClean(LowTmperGoods instance) {
		log.debug("attaching clean com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LowTmperGoodsDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (LowTmperGoodsDao) ctx.getBean("lowTmperGoodsDao");
	}

	public Class getEntityClass() {
		return LowTmperGoods.class;
	}

	public Logger getLog() {
		return log;
	}
}
