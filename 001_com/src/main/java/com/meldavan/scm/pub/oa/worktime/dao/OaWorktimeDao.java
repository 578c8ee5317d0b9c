/*
 * Wraps Hibernate access to OaWorktime rows through the Spring-injected SessionFactory. Every
 * method gets its session from getCurrentSession, so callers must run where a current session is
 * bound, typically inside a Spring-managed transaction. Each operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows it unchanged, so callers see Hibernate's own
 * exceptions.
 */
package com.meldavan.scm.pub.oa.worktime.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktime;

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
 *      Dao layer .
 */
@Component("oaWorktimeDao")
public class OaWorktimeDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(OaWorktimeDao.class);
	
	@Autowired
    private SessionFactory sessionFactory;
	
    /**
     * Allows manual wiring to replace the autowired factory; later calls use whichever factory was
     * set last.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory;
    }
    
    @Override
	protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//functionality for subclass .
	}
	
     /**
     *    Persist OaWorktime.
     */
	public void save(OaWorktime transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance");
		try {
			// Assigns the id from the sequence and schedules the insert. The row itself is written
			// when the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	/**
     *    Delete OaWorktime.
     */
	public void delete(OaWorktime persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
     *    Find OaWorktime by ID.
     */
	public OaWorktime findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance with id: " + id);
		try {
			// get returns null rather than throwing when no row has this id, so callers must check
			// the result.
			OaWorktime instance = (OaWorktime) getCurrentSession().get("com.meldavan.scm.pub.oa.worktime.domain.OaWorktime", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
    
	 /**
     *    Find OaWorktime by example.
     */
	@SuppressWarnings("unchecked")
	public List findByExample(OaWorktime instance) {
		log.debug("finding com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance by example");
		try {
			// Hibernate's Example matches only the non-null properties of the instance and ignores
			// the id. For example, an instance with only usestatus set returns every row with that
			// status.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.worktime.domain.OaWorktime").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, OaWorktime value) {
		log.debug("finding com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is spliced into the HQL text, while the value is bound as
			// positional parameter 0. propertyName must therefore be a mapped property path of
			// OaWorktime.
			String queryString = "from com.meldavan.scm.pub.oa.worktime.domain.OaWorktime as model where model."
					+ propertyName + "= ?";
			Query queryoaWorktime = getCurrentSession().createQuery(queryString);
			queryoaWorktime.setParameter(0, value);
			return queryoaWorktime.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaWorktime opcode) {
		return findByProperty("", opcode);
	}

	/**
     *    Find all OaWorktime.
     */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instances");
		try {
			// Loads every row with no paging, so the result grows with the table.
			String queryString = "from com.meldavan.scm.pub.oa.worktime.domain.OaWorktime";
			Query queryoaWorktime = getCurrentSession().createQuery(queryString);
			return queryoaWorktime.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
     *    Merge OaWorktime.
     */
	public OaWorktime merge(OaWorktime detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument itself stays detached, so callers must keep using the returned object.
			OaWorktime result = (OaWorktime) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
     *    Attach OaWorktime with DB recode.
     */
	public void attachDirty(OaWorktime instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance");
		try {
			// saveOrUpdate inserts when the instance has no id and updates when it has one; either
			// way the instance ends up attached to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
     *    Not attach OaWorktime with DB recode.
     */
	public void attachClean(OaWorktime instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.worktime.domain.OaWorktime instance");
		try {
			// Locking with LockOptions.NONE reattaches the instance without a version check or a
			// database write. Changes made before this call are not detected as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaWorktimeDao getFromApplicationContext(ApplicationContext ctx) {
    	// Looks the bean up by the name given in @Component, so those two names must stay the
    	// same.
    	return (OaWorktimeDao) ctx.getBean("oaWorktimeDao");
	}
	
    public Class getEntityClass() {
    	return OaWorktime.class;
    }

	@Override
	public Logger getLog() {
		return log;
	}
}
