/*
 * Hibernate persistence for SalerRange rows, published as the Spring bean salerRangeDao. All
 * operations obtain the context-bound session from the autowired SessionFactory on each call, so
 * they depend on a surrounding transaction or session context. A RuntimeException is logged with
 * its stack trace at error level and then rethrown untouched. Inserts, updates and deletes are
 * queued in the session and reach the database when it flushes. The static lookup and the
 * entity-class getter let non-injected code and generic callers reach the same bean.
 */
package com.meldavan.scm.sa.base.salerRange.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRange;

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
 * Home object for domain model class com.meldavan.scm.sa.base.salerRange.domain.SalerRange.
 */
@Component("salerRangeDao")
public class SalerRangeDao  extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(SalerRangeDao.class);

	/**
	 * Injected by Spring; the setter also allows the factory to be replaced, with every later call
	 * using the new one.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * No session is stored in the DAO; each call asks the factory, and Hibernate throws if no
	 * session is bound to the current context.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	/**
	 * Intentionally empty: all dependencies arrive through injection.
	 */
	protected void initDao() {
		//do nothing
	}

	/**
	 * Assigns an identifier from the sequence generator and schedules the INSERT, which may run
	 * only when the session flushes.
	 */
	public void save(SalerRange transientInstance) {
    	log.debug("saving com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
	}
    
	/**
	 * The instance needs an identifier the session can resolve; the row is removed at flush time.
	 */
	public void delete(SalerRange persistentInstance) {
	 	log.debug("deleting com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
	}

    /**
     * Returns null rather than throwing when no row exists for the id, so a null result means
     * nothing was found.
     */
    public SalerRange findById(java.lang.Long id) {
    log.debug("getting com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance with id: " + id);
        try {
            SalerRange instance = (SalerRange) getCurrentSession()
                    .get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
	/**
	 * Builds an equality filter from the instance's non-null simple properties, while Example
	 * ignores nulls and the id. Passing an object with only usestatus=0 set returns every row
	 * whose usestatus is 0.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(SalerRange instance) {
    	log.debug("finding com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("")
                    .add(Example.create(instance))
            .list();
            // The list is empty but never null when nothing matches, so logging its size cannot
            // fail.
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
	}
    
    /**
     * The name becomes part of the HQL string, and the value is passed as parameter 0. With
     * propertyName "usestatus" the query reads "where model.usestatus= ?".
     */
    @SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SalerRange value) {
    	log.debug("finding com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance with property: " 
    				+ propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.sa.base.salerRange.domain.SalerRange as model where model." 
            						+ propertyName + "= ?";
            Query querysalerRange = getCurrentSession().createQuery(queryString);
            querysalerRange.setParameter(0, value);
            return querysalerRange.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
	}
    
    @SuppressWarnings("unchecked")
	public List findByOpcode(SalerRange opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Fetches all SalerRange rows in one unpaged, unordered query.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
    	log.debug("finding all com.meldavan.scm.sa.base.salerRange.domain.SalerRange instances");
        try {
            String queryString = "from com.meldavan.scm.sa.base.salerRange.domain.SalerRange";
             Query querysalerRange = getCurrentSession().createQuery(queryString);
            return  querysalerRange.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
    /**
     * Returns a managed copy carrying the detached object's state; further edits must go to the
     * returned object, because the argument stays detached.
     */
    public SalerRange merge(SalerRange detachedInstance) {
    	log.debug("merging com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance");
        try {
            SalerRange result = (SalerRange) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Either inserts or updates depending on whether Hibernate sees the instance as unsaved,
     * leaving it attached to the session.
     */
    public void attachDirty(SalerRange instance) {
    	log.debug("attaching dirty com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reassociates a detached object without locking or checking its version. Edits made before
     * this call are not detected, so use it only for untouched instances.
     */
    public void attachClean(SalerRange instance) {
    	log.debug("attaching clean com.meldavan.scm.sa.base.salerRange.domain.SalerRange instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static SalerRangeDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SalerRangeDao) ctx.getBean("salerRangeDao");
	}


	/**
	 * Identifies SalerRange as the entity this DAO manages.
	 */
	public Class getEntityClass() {
		return SalerRange.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
