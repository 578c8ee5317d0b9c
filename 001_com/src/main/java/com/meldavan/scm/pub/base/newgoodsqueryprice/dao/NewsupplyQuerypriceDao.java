/*
 * Gives Hibernate persistence operations for NewsupplyQueryprice rows: save, delete, lookup by id,
 * by example, by one property or all, plus merge and reattach of detached objects. Every operation
 * gets its session from getCurrentSession, which hands back the session supplied by the PubDao
 * base class. Every operation follows the same pattern: log at debug level, call the session, and
 * on a RuntimeException log an error and rethrow the same exception so the caller still sees the
 * failure. getEntityClass and getLog report this DAO's entity type and logger to the base class.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.dao;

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
 * @see com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice
 */
@Component("newsupplyQuerypriceDao")
public class NewsupplyQuerypriceDao
extends com.meldavan.scm.pub.dao.PubDao
{
	/**
	 * Single class-wide logger, also handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(com.meldavan.scm.pub.base.newgoodsqueryprice.dao.NewsupplyQuerypriceDao.class);

	/**
	 * Filled by Spring with the bean named sessionFactory; the setter below lets it be replaced by
	 * hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * All operations below obtain their session through this method, so changing it moves every
	 * query and write of this DAO at once.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	/**
	 * Empty hook; no setup is needed before the DAO is used.
	 */
	protected void initDao() {
		//do nothing
	}

	/**
	 * Makes the new object persistent in the current session; the INSERT may wait until the
	 * session flushes, so constraint errors can surface later than this call.
	 */
	public void save(com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice transientInstance) {
		log.debug("saving NewsupplyQueryprice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks the instance for deletion in the current session; the DELETE runs at flush, like save.
	 */
	public void delete(com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice persistentInstance) {
		log.debug("deleting NewsupplyQueryprice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Looks the row up by entity name and primary key; Session.get returns null when no row has
	 * that id, so callers must check for null.
	 */
	public com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice findById(Long id) {
		log.debug("getting NewsupplyQueryprice instance with id: " + id);
		try {
			com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice instance = (com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice) getCurrentSession()
					.get("com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Builds a Criteria query from the sample object; Hibernate's Example ignores null-valued
	 * properties and the identifier, so a sample with every field null matches all rows.
	 */
	public List findByExample(com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice instance) {
		log.debug("finding NewsupplyQueryprice instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	/**
	 * Appends propertyName directly into the HQL text and binds value as positional parameter 0;
	 * for example "seqid" yields "from NewsupplyQueryprice as model where model.seqid= ?".
	 */
	public List findByProperty(String propertyName, com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice value) {
		log.debug("finding NewsupplyQueryprice instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from NewsupplyQueryprice as model where model." + propertyName + "= ?";
			Query queryNewsupplyQueryprice = getCurrentSession().createQuery(queryString);
			queryNewsupplyQueryprice.setParameter(0, value);
			return queryNewsupplyQueryprice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns every row of the entity in one list with no paging, so its cost grows with the
	 * table.
	 */
	public List findAll() {
		log.debug("finding all NewsupplyQueryprice instances");
		try {
			String queryString = "from NewsupplyQueryprice";
			Query queryNewsupplyQueryprice = getCurrentSession().createQuery(queryString);
			return queryNewsupplyQueryprice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the managed instance with the same id, or onto a new
	 * one, and returns that managed copy; the argument itself stays detached, so callers must keep
	 * using the returned object.
	 */
	public com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice merge(
			com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice detachedInstance) {
		log.debug("merging NewsupplyQueryprice instance");
		try {
			com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice result = (com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the object when it looks transient and otherwise reattaches it and
	 * schedules an UPDATE, so changes made while detached are written at flush.
	 */
	public void attachDirty(
			com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice instance) {
		log.debug("attaching dirty NewsupplyQueryprice instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	/**
	 * Reattaches with LockOptions.NONE, which takes no database lock and writes no UPDATE; the
	 * object is assumed to match the database, and later changes made in the session are then
	 * tracked.
	 */
	public void attachClean(
			com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice instance) {
		log.debug("attaching clean NewsupplyQueryprice instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static NewsupplyQuerypriceDao getFromApplicationContext(ApplicationContext ctx) {
		return (NewsupplyQuerypriceDao) ctx.getBean("newsupplyQuerypriceDao");
	}

	/**
	 * Tells the base class which entity class this DAO serves.
	 */
	@Override
	public Class getEntityClass() {
		return com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice.class;
	}

	/**
	 * Gives the base class this class's logger so its messages carry this class's name.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
