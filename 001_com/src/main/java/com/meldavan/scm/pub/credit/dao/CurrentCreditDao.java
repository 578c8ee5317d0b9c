/*
 * Hibernate data access for CurrentCredit rows, registered as the Spring bean currentCreditDao.
 * Every operation takes its session from the injected SessionFactory's current session, so callers
 * must run inside a context that has a bound session, usually a transaction. Each method logs at
 * debug level, runs a single Hibernate call, and on a RuntimeException logs it at error level and
 * rethrows it unchanged, so failures still reach the caller. The lookup methods return raw Lists
 * of CurrentCredit.
 */
package com.meldavan.scm.pub.credit.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.credit.domain.CurrentCredit;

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
 * Home object for domain model class com.meldavan.scm.pub.credit.domain.CurrentCredit.
 * @see CurrentCredit
 */

@Component("currentCreditDao")
public class CurrentCreditDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(CurrentCreditDao.class);
	
	/**
	 * Filled by field injection; the public setter also lets tests or XML wiring supply a
	 * different factory.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	  
	public void setSessionFactory(
			SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context rather than opening one, so the caller's
	 * transaction decides when it is flushed and closed.
	 */
	@Override
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
    public void save(CurrentCredit transientInstance) {
        log.debug("saving com.meldavan.scm.pub.credit.domain.CurrentCredit instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(CurrentCredit persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.credit.domain.CurrentCredit instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    /**
     * Session.get hits the database or the session cache and returns null, not an exception, when
     * no row has this id.
     */
    public CurrentCredit findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.credit.domain.CurrentCredit instance with id: " + id);
        try {
        	CurrentCredit instance = (CurrentCredit) getCurrentSession()
                    .get(CurrentCredit.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the instance's non-null properties and leaves out the identifier.
     * A probe with only salerid set therefore returns every row with that salerid, and a probe
     * with nothing set returns every row.
     */
    @SuppressWarnings("unchecked")
    public List findByExample(CurrentCredit instance) {
        log.debug("finding com.meldavan.scm.pub.credit.domain.CurrentCredit instance by example");      
        try {
            List results =getCurrentSession()
            .createCriteria(CurrentCredit.class)
            .add(
            Example.create(instance)
            )
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The property name is pasted into the HQL text, and only the value is bound as positional
     * parameter 0. For example, "salerid" builds "from ...CurrentCredit as model where
     * model.salerid= ?". The value is typed as CurrentCredit, so it suits properties whose type is
     * that entity.
     */
    @SuppressWarnings("unchecked")
    public List findByProperty(String propertyName, CurrentCredit value) {
      log.debug("finding com.meldavan.scm.pub.credit.domain.CurrentCredit instance with property: " + propertyName
    		  + ", value: " + value);
      try {
         String queryString = "from com.meldavan.scm.pub.credit.domain.CurrentCredit as model where model." 
    		  + propertyName + "= ?";
		 Query query = getCurrentSession().createQuery(queryString);
         query.setParameter(0, value);
         return query.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
    }

    public List findByOpcode(CurrentCredit opcode) {
    	return findByProperty("", opcode);
	}	

    @SuppressWarnings("unchecked")
    public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.credit.domain.CurrentCredit instances");
		try {
			String queryString = "from com.meldavan.scm.pub.credit.domain.CurrentCredit";
			Query query = getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
    /**
     * Session.merge copies the detached state onto a managed instance and returns that instance.
     * The argument itself stays detached, so callers must continue with the returned object.
     */
    public CurrentCredit merge(CurrentCredit detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.credit.domain.CurrentCredit instance");
        try {
        	CurrentCredit result = (CurrentCredit) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts the instance or schedules an update of it, depending on whether Hibernate sees it as
     * new. Its current state is written at the next flush.
     */
    public void attachDirty(CurrentCredit instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.credit.domain.CurrentCredit instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * LockOptions.NONE reattaches the instance to the session without a database lock or version
     * check. Changes made to it before this call are not detected as dirty.
     */
    public void attachClean(CurrentCredit instance) {
        log.debug("attaching clean com.meldavan.scm.pub.credit.domain.CurrentCredit instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static CurrentCreditDao getFromApplicationContext(ApplicationContext ctx) {
    	return (CurrentCreditDao) ctx.getBean("currentCreditDao");
	}

	public Class getEntityClass() {
		return CurrentCredit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
