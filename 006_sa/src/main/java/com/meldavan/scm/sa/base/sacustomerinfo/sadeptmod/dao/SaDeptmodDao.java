/*
 * Hibernate DAO registered as "saDeptmodDao" that saves, deletes, queries, merges and reattaches
 * SalesShipping instances through the current session of an autowired SessionFactory. Each method
 * logs at debug level, delegates to the session, and on a RuntimeException logs an error and
 * rethrows the same exception. Because every call uses getCurrentSession, callers must run where a
 * current session is available.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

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
 * Data access object (DAO) for domain model class SalesShipping.
 * @see com.meldavan.scm.sa.base.sales.domain.SalesShipping
 */
@Component("saDeptmodDao")
public class SaDeptmodDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SaDeptmodDao.class);
	
	/**
	 * Injected by field; the setter lets callers replace the factory by hand.
	 */
	@Autowired
	private  SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		// Returns the contextual session rather than opening a new one, so each operation joins
		// the caller's session and transaction.
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
	
    public void save(SalesShipping transientInstance) {
        log.debug("saving com.meldavan.scm.sa.base.sales.domain.SalesShipping instance");
        try {
        	// Makes the transient instance persistent; the row is written when the session
        	// flushes.
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            // Rethrowing after logging leaves the failure visible to the caller's transaction
            // handling.
            throw re;
        }
    }

	public void delete(SalesShipping persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.base.sales.domain.SalesShipping instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    

	public SalesShipping findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.sa.base.sales.domain.SalesShipping instance with id: " + id);
        try {
            SalesShipping instance = (SalesShipping) getCurrentSession().get(
            		"", id);
            // Session.get yields null rather than throwing when no row matches, so callers must
            // check for null.
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    
    public List findByExample(SalesShipping instance) {
        log.debug("finding com.meldavan.scm.sa.base.sales.domain.SalesShipping instance by example");
        try {
            // Example.create matches on the instance's non-null property values and ignores its
            // identifier.
            List results = getCurrentSession().createCriteria("")
            .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    } 
    
    public List findByProperty(String propertyName, SalesShipping value) {
      log.debug("finding com.meldavan.scm.sa.base.sales.domain.SalesShipping instance with property: " + propertyName
            + ", value: " + value);
      try {
         // propertyName is joined into the HQL text, so it must be a mapped SalesShipping
         // property; for example "opcode" gives "... where model.opcode= ?", with value bound to
         // position 0.
         String queryString = "from com.meldavan.scm.sa.base.sales.domain.SalesShipping as model where model." 
         						+ propertyName + "= ?";
		 Query query = getCurrentSession().createQuery(queryString);
		 query.setParameter(0, value);
		 return query.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}

	public List findByOpcode(SalesShipping opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
    log.debug("finding all com.meldavan.scm.sa.base.sales.domain.SalesShipping instances");
    try {
    	// Loads every SalesShipping row with no paging or ordering.
    	String queryString = "from com.meldavan.scm.sa.base.sales.domain.SalesShipping";
         Query query = getCurrentSession().createQuery(queryString);
         return query.list();
    } catch (RuntimeException re) {
        log.error("find all failed", re);
        throw re;
    }
  }

    public SalesShipping merge(SalesShipping detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.base.sales.domain.SalesShipping instance");
        try {
        	SalesShipping result;
        	// merge copies the detached state onto a persistent instance and returns that
        	// instance, while the argument stays detached, so callers must use the returned
        	// object.
        	result = (SalesShipping) getCurrentSession().merge(
            		detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SalesShipping instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.base.sales.domain.SalesShipping instance");
        try {
        	// saveOrUpdate inserts a transient instance or reattaches a detached one for update;
        	// the changes are written at flush.
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(SalesShipping instance) {
      log.debug("attaching clean com.meldavan.scm.sa.base.sales.domain.SalesShipping instance");
      try {
      	// LockOptions.NONE reattaches an unmodified detached instance without a version check or a
      	// database lock.
      	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
          log.debug("attach successful");
      } catch (RuntimeException re) {
         log.error("attach failed", re);
         throw re;
      }
    }

	public static SaDeptmodDao getFromApplicationContext(ApplicationContext ctx) {
    	// The bean name matches the @Component value; the cast fails if that bean is of another
    	// type.
    	return (SaDeptmodDao) ctx.getBean("saDeptmodDao");
	}

	public Class getEntityClass() {
		return SalesShipping.class;
	}

	public Logger getLog() {
		return log;
	}
}
