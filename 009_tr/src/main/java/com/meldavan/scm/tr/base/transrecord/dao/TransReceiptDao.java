/*
 * Hibernate data access for TransReceipt records, registered as transReceiptDao. Every method
 * works on the current session from the injected session factory, so calls need a session bound to
 * the current context. Each method logs at debug level, and on a RuntimeException it logs the
 * error and rethrows it unchanged. save, delete, merge and the two attach methods change session
 * state, while the finders query by id, by example, by one property or for all rows.
 */
package com.meldavan.scm.tr.base.transrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;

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
 * TransReceipt entities.
 */
@Component("transReceiptDao")
public class TransReceiptDao extends
		AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TransReceiptDao.class);

    /**
     * Field injection fills this from the sessionFactory bean, and the setter allows setting it by
     * hand; if neither happens, getCurrentSession throws a NullPointerException.
     */
    @Autowired
    @Qualifier(value = "sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}


	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context instead of opening a new one, so the
		// work joins the caller's unit of work.
		return this.sessionFactory.getCurrentSession();
	}

	/**
	 * No setup is done here.
	 */
	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new instance persistent; the insert may wait until the session flushes.
	 */
	public void save(TransReceipt transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	/**
	 * Schedules the instance for removal, which reaches the database on flush.
	 */
	public void delete(TransReceipt persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public TransReceipt findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance with id: " + id);
		try {
			TransReceipt instance = (TransReceipt) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(TransReceipt instance) {
		log.debug("finding com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * The HQL is built by appending propertyName directly, so it must name a real TransReceipt
	 * property. For propertyName status, for example, the query ends with where model.status= ?,
	 * and value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, TransReceipt value) {
		log.debug("finding com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.transrecord.domain.TransReceipt as model where model."
					+ propertyName + "= ?";
			Query querytransReceipt = getCurrentSession().createQuery(
					queryString);
			querytransReceipt.setParameter(0, value);
			return querytransReceipt.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(TransReceipt opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every TransReceipt row with no paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.transrecord.domain.TransReceipt";
			Query querytransReceipt = getCurrentSession().createQuery(
					queryString);
			return querytransReceipt.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached instance's state onto a persistent one and returns that one; the
	 * argument stays detached, so callers must use the returned object.
	 */
	public TransReceipt merge(TransReceipt detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance");
		try {
			TransReceipt result = (TransReceipt) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one so that its changes
	 * are written.
	 */
	public void attachDirty(TransReceipt instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance without taking a database lock, since LockOptions.NONE is used.
	 */
	public void attachClean(TransReceipt instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.transrecord.domain.TransReceipt instance");
		try {
			getCurrentSession()
					.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks up the bean by its component name transReceiptDao; the cast throws if that name is
	 * bound to another type.
	 */
	public static TransReceiptDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (TransReceiptDao) ctx.getBean("transReceiptDao");
	}

	/**
	 * Reports TransReceipt as the entity class of this DAO.
	 */
	public Class getEntityClass() {
		return TransReceipt.class;
	}

	public Logger getLog() {
		return log;
	}

}
