/*
 * Hibernate data access for SuDtl records, registered as the Spring bean suDtlAnalyseDao. Every
 * operation gets its session from getCurrentSession, which passes straight through to
 * AbstractEOTDao. Each method logs at debug level first. On a RuntimeException it logs the error
 * and rethrows the same exception, so callers still see the failure and any enclosing transaction
 * can react to it. The static getFromApplicationContext fetches this same bean by name for code
 * that is not wired by Spring.
 */
package com.meldavan.scm.su.base.goodsanalyse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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
 * Data access object (DAO) for domain model class SuDtl.
 */

@Component("suDtlAnalyseDao")
public class SuDtlAnalyseDao extends AbstractEOTDao 
{
	/**
	 * One logger is shared by all instances, and getLog hands it out.
	 */
	private static final Logger log = LoggerFactory.getLogger(SuDtlAnalyseDao.class);

	/**
	 * Filled from the bean named sessionFactory, and setSessionFactory can replace it by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	// OVERRIDE BEGIN HERE
	public void setSessionFactory(SessionFactory sessionFactory) 
    {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Returns the parent's session unchanged. Every data method below calls it, so changing the
	 * session source here changes them all.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	/**
	 * Empty, so this DAO needs no extra setup step.
	 */
	protected void initDao() {
	}

	/**
	 * Makes a new SuDtl persistent in the current session. The database insert may wait until the
	 * session flushes rather than happen at this call.
	 */
	public void save(SuDtl transientInstance) {
		log.debug("saving com.meldavan.scm.su.order.sudoc.domain.SuDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks the instance for removal in the current session. The row is deleted when the session
	 * flushes.
	 */
	public void delete(SuDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.order.sudoc.domain.SuDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * The lookup result is cast to SuDtl. A ClassCastException from that cast is also a
	 * RuntimeException, so it is logged and rethrown like a lookup failure.
	 */
	public SuDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.order.sudoc.domain.SuDtl instance with id: " + id);
		try {
			SuDtl instance = (SuDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Example.create matches on the instance's non-null properties and by default ignores nulls
	 * and the identifier. An instance with every property null therefore puts no condition on any
	 * property. The size of the result list is logged.
	 */
	public List findByExample(SuDtl instance) {
		log.debug("finding com.meldavan.scm.su.order.sudoc.domain.SuDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is written into the HQL text, so it must name a mapped SuDtl property path.
	 * value is bound to the single positional ? at index 0. For example, propertyName code gives
	 * "... where model.code= ?" with value bound there.
	 */
	public List findByProperty(String propertyName, SuDtl value) {
		log.debug("finding com.meldavan.scm.su.order.sudoc.domain.SuDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.order.sudoc.domain.SuDtl as model where model." 
			+ propertyName + "= ?";
			Query querysuDtlAnalyse = getCurrentSession().createQuery(queryString);
			querysuDtlAnalyse.setParameter(0, value);
			return querysuDtlAnalyse.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	/**
	 * Delegates to findByProperty with a fixed property name, so its results and failures are
	 * exactly those of that method.
	 */
	public List findByOpcode(SuDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every SuDtl row in one query with no paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.order.sudoc.domain.SuDtl instances");
		try {
			String queryString = "from com.meldavan.scm.su.order.sudoc.domain.SuDtl";
			Query querysuDtlAnalyse = getCurrentSession().createQuery(queryString);
			return querysuDtlAnalyse.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached instance's state onto the session's persistent copy and returns that
	 * copy. The argument stays detached, so callers must keep using the returned object.
	 */
	public SuDtl merge(SuDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.su.order.sudoc.domain.SuDtl instance");
		try {
			SuDtl result = (SuDtl) getCurrentSession().merge(
					detachedInstance);	
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if Hibernate treats it as new and otherwise schedules an
	 * update, attaching it to the session either way.
	 */
	public void attachDirty(SuDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.su.order.sudoc.domain.SuDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
    
	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE. No version check or
	 * database lock is issued and no update is scheduled.
	 */
	public void attachClean(SuDtl instance) {
		log.debug("attaching clean com.meldavan.scm.su.order.sudoc.domain.SuDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuDtlAnalyseDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SuDtlAnalyseDao) ctx.getBean("suDtlAnalyseDao");
	}

	/**
	 * Reports SuDtl as the entity type handled by this DAO.
	 */
	@SuppressWarnings("rawtypes")
	public Class getEntityClass() {
		return SuDtl.class;
	}

	public Logger getLog() {
		return log;
	}
	// OVERRIDE END HERE
}
