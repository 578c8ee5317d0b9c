/*
 * Gives Hibernate access to EntryGoods rows and is registered as the Spring bean "entryGoodsDao".
 * Every operation takes the session from the parent PubDao's getCurrentSession and makes one
 * Hibernate call. It logs at debug level, and on a RuntimeException it logs an error and rethrows
 * the same exception. No method opens, commits or closes a session or transaction, so callers must
 * supply that context.
 */
package com.meldavan.scm.pub.base.entrygoods.dao;

import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;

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

/**
　* Data access object (DAO) for domain model
　*/
@Component("entryGoodsDao")
public class EntryGoodsDao extends com.meldavan.scm.pub.dao.PubDao {
	/**
	 * Shared by every method here and handed to the parent through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(EntryGoodsDao.class);

	public EntryGoodsDao() {

	}

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The new row's key comes from the sequence generator mapped on EntryGoods. The exception is
	 * rethrown unchanged, so the caller's transaction handling still sees the failure.
	 */
	public void saveImp(EntryGoods transientInstance) {
		log.debug("saving EntryGoods instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(EntryGoods persistentInstance) {
		log.debug("deleting EntryGoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id rather than throwing, so callers must check
	 * for null.
	 */
	public EntryGoods findById(java.lang.Long id) {
		log.debug("getting EntryGoods instance with id: " + id);
		try {
			EntryGoods instance = (EntryGoods) getCurrentSession().get("com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example ignores null-valued properties and the identifier. An instance with only
	 * goodsid set to 5 therefore matches every row whose goodsid is 5.
	 */
	public List findByExample(EntryGoods instance) {
		log.debug("finding EntryGoods instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is pasted into the HQL text rather than bound, so it must be a mapped
	 * EntryGoods property. For example, "goodsid" yields "from EntryGoods as model where
	 * model.goodsid= ?". Only value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, EntryGoods value) {
		log.debug("finding EntryGoods instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from EntryGoods as model where model." + propertyName + "= ?";
			Query queryEntryGoods = getCurrentSession().createQuery(queryString);
			queryEntryGoods.setParameter(0, value);
			return queryEntryGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(EntryGoods opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the table in one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all EntryGoods instances");
		try {
			String queryString = "from EntryGoods";
			Query queryEntryGoods = getCurrentSession().createQuery(queryString);
			return queryEntryGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the session's managed instance and returns that
	 * instance. The argument stays detached, so callers should keep using the returned object.
	 */
	public EntryGoods merge(EntryGoods detachedInstance) {
		log.debug("merging EntryGoods instance");
		try {
			EntryGoods result = (EntryGoods) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	 */
	public void attachDirty(EntryGoods instance) {
		log.debug("attaching dirty EntryGoods instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock with LockOptions.NONE reattaches the object without a version check or an update.
	 * Changes made while it was detached are not written by this call.
	 */
	public void attachClean(EntryGoods instance) {
		log.debug("attaching clean EntryGoods instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EntryGoodsDao getFromApplicationContext(ApplicationContext ctx) {
		return (EntryGoodsDao) ctx.getBean("entryGoodsDao");
	}

	/**
	 * Tells PubDao which entity type this DAO serves.
	 */
	@Override
	public Class getEntityClass() {
		return EntryGoods.class;
	}


	@Override
	public Logger getLog() {
		return log;
	}
}
