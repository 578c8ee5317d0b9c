/*
 * Persists and queries Invdtl entities through the current Hibernate session of the injected
 * SessionFactory. Every operation logs at debug level, and on a RuntimeException logs the error
 * and rethrows the same exception, so the caller's transaction handling still sees the failure.
 * The base class uses getEntityClass, getLog and getCurrentSession.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl;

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
 * getFromApplicationContext looks the DAO up by this bean name, so the two must stay equal.
 */
@Component("iNVDTLDao")
public class InvdtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(InvdtlDao.class);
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
	}
	public void save(Invdtl transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Invdtl persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Invdtl findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance with id: "
						+ id);
		try {
			Invdtl instance = (Invdtl) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the non-null, non-identifier properties of the probe by default,
	 * so an empty probe matches broadly.
	 */
	public List findByExample(Invdtl instance) {
		log
				.debug("finding com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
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
	 * The property name becomes part of the HQL text, so it must be a mapped Invdtl property. The
	 * value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, Invdtl value) {
		log
				.debug("finding com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl as model where model."
					+ propertyName + "= ?";
			Query queryiNVDTL = getCurrentSession().createQuery(queryString);
			queryiNVDTL.setParameter(0, value);
			return queryiNVDTL.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Invdtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl";
			Query queryiNVDTL = getCurrentSession().createQuery(queryString);
			return queryiNVDTL.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the state onto a session-managed instance and returns that instance; the argument
	 * itself stays detached.
	 */
	public Invdtl merge(Invdtl detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance");
		try {
			Invdtl result = (Invdtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, based on its
	 * identifier.
	 */
	public void attachDirty(Invdtl instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a database lock or version
	 * check, treating its current state as unmodified.
	 */
	public void attachClean(Invdtl instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Lookup for code that is not injected; it fails if no bean is registered under this name.
	 */
	public static InvdtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (InvdtlDao) ctx
				.getBean("iNVDTLDao");
	}
	/**
	 * Tells the base class which entity type this DAO manages.
	 */
	public Class getEntityClass() {
		return Invdtl.class;
	}
	@Override
	public Logger getLog() {
		return log;
	} 

}
