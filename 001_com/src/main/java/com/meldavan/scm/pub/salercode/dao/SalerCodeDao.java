/*
 * Hibernate data access for SalerCode records, registered as the Spring bean salerCodeDao. Every
 * operation works on the session bound to the current context of the injected SessionFactory, so
 * callers must already have such a session, typically inside a transaction. Each method logs at
 * debug level, and any RuntimeException from Hibernate is logged as an error and rethrown
 * unchanged, so callers still see the original exception.
 */
package com.meldavan.scm.pub.salercode.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.salercode.domain.SalerCode;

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

@Component("salerCodeDao")
public class SalerCodeDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SalerCodeDao.class);

	/**
	 * Injected by Spring through the field; the setter below lets it be replaced, for example in
	 * tests.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hibernate's getCurrentSession returns the session bound to the configured context and does
	 * not open one, so it fails when none is bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * A new record gets its id from the PUB_SALER_CODE_seq generator declared on SalerCode.
	 */
	public void save(SalerCode transientInstance) {
		log.debug("saving com.meldavan.scm.pub.salercode.domain.SalerCode instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SalerCode persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.salercode.domain.SalerCode instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SalerCode findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.salercode.domain.SalerCode instance with id: " + id);
		try {
			SalerCode instance = (SalerCode) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SalerCode instance) {
		log.debug("finding com.meldavan.scm.pub.salercode.domain.SalerCode instance by example");
		try {

			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is placed into the HQL text, so it must name a mapped property of SalerCode;
	 * the value is bound separately as positional parameter 0.
	 */
	public List findByProperty(String propertyName, SalerCode value) {
		log.debug("finding com.meldavan.scm.pub.salercode.domain.SalerCode instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.salercode.domain.SalerCode as model where model."
					+ propertyName + "= ?";
			Query querysalerCode = getCurrentSession().createQuery(queryString);
			querysalerCode.setParameter(0, value);
			return querysalerCode.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SalerCode opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.salercode.domain.SalerCode instances");
		try {
			String queryString = "from com.meldavan.scm.pub.salercode.domain.SalerCode";
			Query querysalerCode = getCurrentSession().createQuery(queryString);
			return querysalerCode.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent instance in the session and returns
	 * that instance; the argument stays detached, so callers must continue with the returned
	 * object.
	 */
	public SalerCode merge(SalerCode detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.salercode.domain.SalerCode instance");
		try {

			SalerCode result = (SalerCode) getCurrentSession().merge(detachedInstance);

			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that has no identifier yet and schedules an update for one
	 * that has, so changes are written when the session flushes.
	 */
	public void attachDirty(SalerCode instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.salercode.domain.SalerCode instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged instance to the session without an
	 * update and without a version check.
	 */
	public void attachClean(SalerCode instance) {
		log.debug("attaching clean com.meldavan.scm.pub.salercode.domain.SalerCode instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalerCodeDao getFromApplicationContext(ApplicationContext ctx) {
		return (SalerCodeDao) ctx.getBean("salerCodeDao");
	}

	public Class getEntityClass() {
		return SalerCode.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
