/*
 * Hibernate persistence for OaPjmdelay records, registered as the bean oaPjmdelayDao. Every
 * operation uses the session bound to the current context from the injected SessionFactory, so
 * callers must run where such a session exists, typically inside a transaction. Each method logs,
 * makes one session call, and on a RuntimeException logs the error and rethrows it unchanged, so
 * failures reach the calling service. The base class learns the entity type from getEntityClass
 * and the logger from getLog.
 */
package com.meldavan.scm.pub.oa.pjmdelay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;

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
 * Data access object (DAO) for domain model class OaPjmdelay.
 */
@Component("oaPjmdelayDao")
public class OaPjmdelayDao extends AbstractEOTDao {
	
    private static final Logger log = LoggerFactory.getLogger(OaPjmdelayDao.class);
	
    /**
     * Filled by field injection; the setter lets code replace it by hand.
     */
    @Autowired
	private  SessionFactory sessionFactory ;
	
	public  void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	   /**
	    * 如果使用sessionFactory.getCurrentSession() 方式拿到的Session是绝对线程安全的
	    */
	@Override
    protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	}

	public void save(OaPjmdelay transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(OaPjmdelay persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
	/**
	 * Returns null when no row has this id, because Session.get does not throw for a missing row.
	 */
	public OaPjmdelay findById( Long id) {
	   log.debug("getting com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance with id: " + id);
	   try {
		   OaPjmdelay instance = (OaPjmdelay) getCurrentSession()
	                    .get("com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay", id);
	            return instance;
	   } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	   }
   }
    
    
	/**
	 * Example.create builds conditions only from the instance's non-null simple properties and
	 * ignores the identifier, so an instance with every field null matches all rows.
	 */
	public List findByExample(OaPjmdelay instance) {
      log.debug("finding com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance by example");
      try {
		  List results = getCurrentSession()
	                    .createCriteria("com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay")
	                    .add(
	                    Example.create(instance))
	                    .list();
	            log.debug("find by example successful, result size: " + results.size());
	            return results;
      } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
      }
   }
	/**
	 * The property name becomes part of the HQL text, while the value is bound as positional
	 * parameter 0; the name must be a mapped property of OaPjmdelay or query creation fails.
	 */
	public List findByProperty(String propertyName, OaPjmdelay value) {
       log.debug("finding com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance with property: " + propertyName
               + ", value: " + value);
       try {
		   String queryString = "from com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay as model where model."
                   + propertyName + "= ?";
           Query queryoaPjmdelay = getCurrentSession().createQuery(queryString);
           queryoaPjmdelay.setParameter(0, value);
           return queryoaPjmdelay.list();
       } catch (RuntimeException re) {
           log.error("find by property name failed", re);
           throw re;
       }
   }
	
	
	public List findByOpcode(OaPjmdelay opcode) {
		return findByProperty("", opcode);
	}
    
    
	/**
	 * Loads every row with no filter or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay";
	         Query queryoaPjmdelay = getCurrentSession().createQuery(queryString);
			return queryoaPjmdelay.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    /**
     * Copies the detached state onto a persistent instance and returns that instance; the argument
     * itself stays detached, so callers must keep using the return value.
     */
    public OaPjmdelay merge(OaPjmdelay detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance");
        try {
        	OaPjmdelay result = (OaPjmdelay) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate chooses insert or update from the identifier: a null pjmdelayid leads to a
     * save, a set one to an update of that row.
     */
    public void attachDirty(OaPjmdelay instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	/**
	 * LockOptions.NONE reattaches the instance without a version check or SQL, so changes made to
	 * it while it was detached are not written by this call.
	 */
	public void attachClean(OaPjmdelay instance) {
	    log.debug("attaching clean com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay instance");
	    try {
	    	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
	        log.debug("attach successful");
	    } catch (RuntimeException re) {
	        log.error("attach failed", re);
	        throw re;
	    }
	}
	
	public static OaPjmdelayDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaPjmdelayDao) ctx.getBean("oaPjmdelayDao");
	}
	
	/**
	 * 返回实体类
	 * @return
	 */
	public Class getEntityClass(){
		return OaPjmdelay.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
