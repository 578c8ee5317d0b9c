/*
 * Hibernate DAO for CustomerGoods entities that saves, deletes, merges and reattaches instances
 * and loads them by id, by example, by a named property or all at once. Every operation runs on
 * the session bound to the current context, taken from the injected SessionFactory, and logs at
 * debug level. On a RuntimeException it logs the error and rethrows the same exception unchanged.
 * getEntityClass and getLog give the AbstractEOTDao base class the CustomerGoods type and this
 * class's logger.
 */
package com.meldavan.scm.pub.base.agent.customergoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods;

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
 * 客商品 entities.
 * 
 * @see com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods
 */

@Component("customerGoodsDao")
public class CustomerGoodsDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(CustomerGoodsDao.class);

	/**
	 * Filled by field injection, and the setter can replace it by hand; if neither has run,
	 * getCurrentSession throws a NullPointerException.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the session bound to the current context instead of opening one, so callers must run
	 * where such a session exists, typically inside a Spring-managed transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(CustomerGoods transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CustomerGoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle a null result.
	 */
	public CustomerGoods findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance with id: " + id);
		try {
			CustomerGoods instance = (CustomerGoods) this
					.getCurrentSession().get("com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the non-null simple properties of the instance and ignores
	 * its identifier and associations, so an instance with every such property null matches all
	 * rows.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(CustomerGoods instance) {
		log.debug("finding com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance by example");
		try {
			List results = this
					.getCurrentSession().createCriteria("com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods")
					.add(org.hibernate.criterion.Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is spliced into the HQL text and the value is bound as positional
	 * parameter 0; for a property x the query ends in where model.x= ?.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CustomerGoods value) {
		log.debug("finding com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods as model where model."
					+ propertyName + "= ?";
			Query querycustomerGoods = this
					.getCurrentSession().createQuery(queryString);
			querycustomerGoods.setParameter(0, value);
			return querycustomerGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CustomerGoods opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering, so the result grows with the table.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods";
			Query querycustomerGoods = this
					.getCurrentSession().createQuery(queryString);
			return querycustomerGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a persistent one and returns that managed copy;
	 * the argument itself stays detached.
	 */
	public CustomerGoods merge(CustomerGoods detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance");
		try {
			CustomerGoods result = (CustomerGoods) this
					.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one,
	 * attaching it to the session either way.
	 */
	public void attachDirty(CustomerGoods instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged detached instance without a version
	 * check or database lock, so later changes to it are tracked.
	 */
	public void attachClean(CustomerGoods instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CustomerGoodsDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CustomerGoodsDao) ctx.getBean("customerGoodsDao");
	}

	public Class getEntityClass() {
		return CustomerGoods.class;
	}

	@Override
	public Logger getLog() {
		return this.log;
	}

}
