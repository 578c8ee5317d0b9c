/*
 * Hibernate data access for Jobrefer entities, registered as the Spring bean jobreferDao. Every
 * operation uses the session bound to the current context of the injected SessionFactory, so
 * callers must run where a current session exists. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so failures reach the caller
 * unchanged.
 */
package com.meldavan.scm.pub.oa.jobrefer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;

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
  *岗位参照
 */
@Component("jobreferDao")
public class JobreferDao extends  AbstractEOTDao{

     private static final Logger log = LoggerFactory.getLogger(JobreferDao.class);
	 @Autowired
     private SessionFactory sessionFactory;

	 /**
	  * Lets a caller replace the autowired factory; later calls use the new factory's current
	  * session.
	  */
	 public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
        // Returns the context-bound session rather than opening one, so nothing in this class
        // closes or commits it.
        return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}
	
	public void save(Jobrefer transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance");
        try {
        	// Makes a new instance persistent and assigns its identifier; the insert itself may
        	// wait until the session flushes.
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
	}
	
	public void delete(Jobrefer persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance");
		try {
			getCurrentSession().delete(persistentInstance);;
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
     
    public Jobrefer findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance with id: " + id);
        try {
            // Looks the entity up by name and returns null when no row has that id, instead of
            // throwing.
            Jobrefer instance = (Jobrefer) getCurrentSession().get("com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }    
    
      public List findByExample(Jobrefer instance) {
        log.debug("finding com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance by example");
        try {
            // Example.create matches only the instance's non-null properties and ignores the
            // identifier and associations; an instance with every property null matches all rows.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, Jobrefer value) {
      log.debug("finding com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance with property: " + propertyName
            + ", value: " + value);
      try {
         // The property name becomes part of the HQL text, while the value is bound as positional
         // parameter 0; for propertyName "code" the query ends with model.code= ?.
         String queryString = "from com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer as model where model." 
         						+ propertyName + "= ?";
         Query queryjobrefer = getCurrentSession().createQuery(queryString);
		 queryjobrefer.setParameter(0, value);
		 return queryjobrefer.list();
      } catch (RuntimeException re) {
          log.error("find by property name failed", re);
          throw re;
      }
	}

	public List findByOpcode(Jobrefer opcode) {
		return findByProperty("", opcode);
	} 
            
   public List findAll() {
    	log.debug("finding all com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instances");
    	try {
    		String queryString = "from com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer";
    		Query queryjobrefer = getCurrentSession().createQuery(queryString);
    		return queryjobrefer.list();
    	} catch (RuntimeException re) {
    		log.error("find all failed", re);
    		throw re;
    	} 
    }
       
    public Jobrefer merge(Jobrefer detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance");
        try {
            // Copies the detached state onto a persistent instance and returns that instance; the
            // argument stays detached, so callers must use the returned object.
            Jobrefer result = (Jobrefer) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(Jobrefer instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance");
        try {
            // Inserts the instance if it is unsaved, and otherwise reattaches it so its state is
            // written on flush.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(Jobrefer instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer instance");
        try {
           // Locking with LockOptions.NONE reattaches an unmodified detached instance without a
           // version check or a database update.
           getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
   
    public static JobreferDao getFromApplicationContext(ApplicationContext ctx) {
    	// Fetches the bean by the name set in the Component annotation and casts it to this class.
    	return (JobreferDao) ctx.getBean("jobreferDao");
	}

	public Class getEntityClass() {
		return Jobrefer.class;
	}

	@Override
	public Logger getLog() {
		return JobreferDao.log;
	}
}
