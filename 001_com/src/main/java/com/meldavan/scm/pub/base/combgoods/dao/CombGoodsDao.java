/*
 * Hibernate data access for CombGoods, registered as the Spring bean combGoodsDao. Every method
 * works on the session that the injected SessionFactory binds to the current context, so callers
 * must run where such a session exists. Each operation logs at debug level. On a RuntimeException
 * it logs at error level and rethrows the same exception, leaving the rollback to the caller.
 * getEntityClass and getLog hand the entity type and the logger to the AbstractEOTDao base.
 */
package com.meldavan.scm.pub.base.combgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;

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

@Component("combGoodsDao")
public class CombGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CombGoodsDao.class);

	/**
	 * Spring fills this field through the sessionFactory qualifier. The public setter lets code
	 * outside Spring replace it.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession opens no new session but returns the one bound to the current context, so
	 * this class never closes a session.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * save makes a transient instance persistent, and the insert may be deferred until the session
	 * flushes.
	 */
	public void save(CombGoods transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete schedules removal of the given instance, and the row is removed when the session
	 * flushes or commits.
	 */
	public void delete(CombGoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CombGoods findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance with id: " + id);
		try {
			CombGoods instance = (CombGoods) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(CombGoods instance) {
		log.debug("finding com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance by example");
		try {
			List results = this.getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, CombGoods value) {
		log.debug("finding com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is spliced into the HQL text and must name a mapped CombGoods property,
			// while value is bound as positional parameter 0. For example, propertyName p gives a
			// query ending in "where model.p= ?".
			String queryString = "from com.meldavan.scm.pub.base.combgoods.domain.CombGoods as model where model."
					+ propertyName + "= ?";
			Query querycombGoods = this.getCurrentSession().createQuery(queryString);
			querycombGoods.setParameter(0, value);
			return querycombGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(CombGoods opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.combgoods.domain.CombGoods instances");
		try {
			// The HQL has no filter, so every CombGoods row is loaded into one list in memory.
			String queryString = "from com.meldavan.scm.pub.base.combgoods.domain.CombGoods";
			Query querycombGoods = this.getCurrentSession().createQuery(queryString);
			return querycombGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the state of the detached instance onto a managed copy and returns that copy.
	 * The argument stays detached, so callers must use the returned object.
	 */
	public CombGoods merge(CombGoods detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance");
		try {
			CombGoods result = (CombGoods) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether the instance looks new, and makes the
	 * argument itself persistent.
	 */
	public void attachDirty(CombGoods instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged detached instance to the session
	 * without a version check and without an update.
	 */
	public void attachClean(CombGoods instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.combgoods.domain.CombGoods instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CombGoodsDao getFromApplicationContext(ApplicationContext ctx) {
		return (CombGoodsDao) ctx.getBean("combGoodsDao");
	}

	public Class getEntityClass() {
		return CombGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
