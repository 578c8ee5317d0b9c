/*
 * Gives Hibernate access to CustomAccount rows through the current session of the injected
 * SessionFactory. Each method logs, makes one session call and returns its result. Any
 * RuntimeException is logged and rethrown unchanged, so transaction handling stays with the
 * caller. getCurrentSession needs a session bound to the current context, such as inside a
 * transaction, so these methods must run there.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;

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
 * A data access object (DAO) providing persistence and search support for CustomAccount entities.
 */

@Component("customAccountDao")
public class CustomAccountDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(CustomAccountDao.class);
	
	
	/**
	 * Injected by Spring; the setter below also lets it be set by hand.
	 */
	@Autowired  
	private SessionFactory sessionFactory; 
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

	/**
	 * Persists a new record, and Hibernate assigns its id from the entity's sequence during this
	 * call.
	 */
	public void save(CustomAccount transientInstance) {
		log.debug("saving " + CustomAccount.class.getName() + " instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CustomAccount persistentInstance) {
		log.debug("deleting " + CustomAccount.class.getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CustomAccount findById(java.lang.Long id) {
		log.debug("getting " + CustomAccount.class.getName() + " instance with id: " + id);
		try {
			CustomAccount instance = (CustomAccount) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CustomAccount instance) {
		log.debug("finding " + CustomAccount.class.getName() + " instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, CustomAccount value) {
		log.debug("finding " + CustomAccount.class.getName()
				+ " instance with property: " + propertyName + ", value: " + value);
		try {
			// Builds the HQL by appending the property name and binds the value as the single
			// positional parameter 0. For example, propertyName "customid" gives "from <entity
			// class name> as model where model.customid= ?".
			String queryString = "from " + CustomAccount.class.getName()
					+ " as model where model." + propertyName + "= ?";
			Query querycustomAccount = getCurrentSession()
					.createQuery(queryString);
			querycustomAccount.setParameter(0, value);
			return querycustomAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(CustomAccount opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Runs an unfiltered query, so every row of the table is loaded into the returned list.
	 */
	public List findAll() {
		log.debug("finding all " + CustomAccount.class.getName() + " instances");
		try {
			String queryString = "from " + CustomAccount.class.getName();
			Query querycustomAccount = getCurrentSession()
					.createQuery(queryString);
			return querycustomAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate copies the detached record's state onto a managed instance and returns that
	 * instance. The argument itself stays detached, so callers must go on with the returned
	 * object.
	 */
	public CustomAccount merge(CustomAccount detachedInstance) {
		log.debug("merging " + CustomAccount.class.getName() + " instance");
		try {
			CustomAccount result = (CustomAccount) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a record that has no identifier yet and updates one that has an
	 * identifier, attaching it to the session in both cases.
	 */
	public void attachDirty(CustomAccount instance) {
		log.debug("attaching dirty " + CustomAccount.class.getName() + " instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the record to the session using LockOptions.NONE, so no database lock is taken.
	 */
	public void attachClean(CustomAccount instance) {
		log.debug("attaching clean " + CustomAccount.class.getName() + " instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CustomAccountDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CustomAccountDao) ctx.getBean("customAccountDao");
	}

	/**
	 * Returns CustomAccount.class for callers that need the mapped type.
	 */
	public Class getEntityClass() {
		return CustomAccount.class;
	}

	public Logger getLog() {
		return log;
	}
}
