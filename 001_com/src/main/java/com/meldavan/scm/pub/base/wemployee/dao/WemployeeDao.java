/*
 * Hibernate DAO for Wemployee entities, registered as the "wemployeeDao" bean. Every operation
 * works on the session returned by getCurrentSession. Each one logs at debug level, and on a
 * RuntimeException it logs the error and rethrows the same exception, so callers and transaction
 * handling still see the failure. getEntityClass and getLog give the inherited PubDao code the
 * entity type and logger to use.
 */
package com.meldavan.scm.pub.base.wemployee.dao;

import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;
import com.meldavan.scm.pub.dao.PubDao;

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
 * A data access object (DAO) providing persistence and search support for
 * Wemployee entities.
 * 
 * @see com.meldavan.scm.pub.base.wemployee.domain.Wemployee
 */
@Component("wemployeeDao")
public class WemployeeDao extends PubDao{
	private static final Logger log = LoggerFactory.getLogger(WemployeeDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	protected void initDao() {
		//do nothing
	}

	/**
	 * Hibernate's save assigns the identifier and makes the instance persistent. The insert itself
	 * may wait until the session flushes.
	 */
	public void saveImp(Wemployee transientInstance) {
		log.debug("saving Wemployee instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(Wemployee persistentInstance) {
		log.debug("deleting Wemployee instance");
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
	public Wemployee findById(java.lang.Long id) {
		log.debug("getting Wemployee instance with id: " + id);
		try {
			Wemployee instance = (Wemployee) getCurrentSession().get(
					"com.meldavan.scm.pub.base.wemployee.domain.Wemployee", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties. The identifier and
	 * associations are ignored, so a blank instance returns every row.
	 */
	public List findByExample(Wemployee instance) {
		log.debug("finding Wemployee instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.wemployee.domain.Wemployee")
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
	 * The property name is written into the HQL text, so it must be a mapped Wemployee property.
	 * The value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, Wemployee value) {
		log.debug("finding Wemployee instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from Wemployee as model where model."
					+ propertyName + "= ?";
			Query queryWemployee = getCurrentSession().createQuery(queryString);
			queryWemployee.setParameter(0, value);
			return queryWemployee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Wemployee opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one list with no paging.
	 */
	public List findAll() {
		log.debug("finding all Wemployee instances");
		try {
			String queryString = "from Wemployee";
			Query queryWemployee = getCurrentSession().createQuery(queryString);
			return queryWemployee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so callers must use the returned object.
	 */
	public Wemployee merge(Wemployee detachedInstance) {
		log.debug("merging Wemployee instance");
		try {
			Wemployee result = (Wemployee) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or updates a detached one, and either way the
	 * instance becomes persistent.
	 */
	public void attachDirty(Wemployee instance) {
		log.debug("attaching dirty Wemployee instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a version check or database
	 * lock. It assumes the instance was not changed while detached.
	 */
	public void attachClean(Wemployee instance) {
		log.debug("attaching clean Wemployee instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by bean name, for code that does not receive it by injection.
	 */
	public static WemployeeDao getFromApplicationContext(ApplicationContext ctx) {
		return (WemployeeDao) ctx.getBean("wemployeeDao");
	}
	public Class getEntityClass() {
		return Wemployee.class;
	}
	public Logger getLog() {
		 return log;
	}
}
