/*
 * Hibernate data access for RetailStoreDef, registered under the bean name "retailStoreDao" that
 * RetailStoreService injects. Every operation works on the session returned by the inherited
 * getCurrentSession, so it joins whatever transaction the caller has open. Each method logs at
 * debug level before it acts. On a RuntimeException it logs an error and rethrows the same
 * exception, so the caller's transaction still sees the failure and the DAO never swallows it.
 * Queries use the fully qualified entity name as a string rather than the class object.
 */
package com.meldavan.scm.retail.base.retailstore.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef;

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
 * {@link com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef} entities.
 */
@Component("retailStoreDao")
public class RetailStoreDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailStoreDao.class);
	/**
	 * Filled by field injection, so the public setter is needed only when the DAO is wired by
	 * hand.
	 */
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

	public void saveImp(RetailStoreDef transientInstance) {
		log.debug("saving " +  "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef" + " instance");
		try {
			// save gives the transient instance its identifier and makes it persistent in the
			// current session; the insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(RetailStoreDef persistentInstance) {
		log.debug("deleting " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef" + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public RetailStoreDef findById(Long id) {
		log
				.debug("getting " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef"
						+ " instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// instead of catching an exception.
			RetailStoreDef instance = (RetailStoreDef) getCurrentSession().get(
					"com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(RetailStoreDef instance) {
		log.debug("finding " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef"
				+ " instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier, so an example with only placepointname set returns every row with that
			// name.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, RetailStoreDef value) {
		log.debug("finding " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef"
				+ " instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is written into the HQL text and only the value is bound. For
			// example, "placepointname" yields "from ...RetailStoreDef as model where
			// model.placepointname= ?", with value bound to positional parameter 0.
			String queryString = "from " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef"
					+ " as model where model." + propertyName + "= ?";
			Query queryretailStore = getCurrentSession().createQuery(queryString);
			queryretailStore.setParameter(0, value);
			return queryretailStore.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RetailStoreDef opcode) {
		return findByProperty("", opcode);

	}

	public List findAll() {
		log.debug("finding all " +  "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef" + " instances");
		try {
			String queryString = "from " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef";
			Query queryretailStore = getCurrentSession().createQuery(queryString);
			return queryretailStore.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance; the
	 * argument stays detached, so callers must keep using the return value.
	 */
	public RetailStoreDef merge(RetailStoreDef detachedInstance) {
		log.debug("merging " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef" + " instance");
		try {
			RetailStoreDef result = (RetailStoreDef) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(RetailStoreDef instance) {
		log.debug("attaching dirty " +  "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef" + " instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for a detached
			// one, so it suits objects whose state is unknown.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(RetailStoreDef instance) {
		log.debug("attaching clean " + "com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef"
				+ " instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without a version check or a
			// database lock, so it only suits objects that have not been changed while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RetailStoreDao getFromApplicationContext(ApplicationContext ctx) {
		return (RetailStoreDao) ctx.getBean("retailStoreDao");
	}

	public Class getEntityClass() {
		return RetailStoreDef.class;
	}

	public Logger getLog() {
		return log;
	}

}
