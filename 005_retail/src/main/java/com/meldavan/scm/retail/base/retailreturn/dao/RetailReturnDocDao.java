/*
 * Provides Hibernate persistence for RetailReturnDoc under the bean name retailReturnDocDao. Every
 * operation runs on sessionFactory.getCurrentSession(), so a session must already be bound to the
 * current context, typically by a surrounding transaction; otherwise that call throws. Each method
 * logs at debug level, and on a RuntimeException it logs at error level and rethrows the same
 * exception, so a surrounding transaction still sees the failure. getEntityClass and getLog return
 * the entity type and this class's logger.
 */
package com.meldavan.scm.retail.base.retailreturn.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;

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

@Component("retailReturnDocDao")
public class RetailReturnDocDao extends PubDao{

   private static final Logger log = LoggerFactory.getLogger(RetailReturnDocDao.class);
	
	/**
	 * The field is injected by qualifier, and the public setter lets code outside Spring replace
	 * it. If the factory is null, the first data call throws NullPointerException.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory =  sessionFactory;
	}  
	
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

    public void save(RetailReturnDoc transientInstance) {
        log.debug("saving com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance");
        try {
            // Hibernate may defer the insert until flush, so constraint violations can surface at
            // commit rather than inside this call.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(RetailReturnDoc persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance");
        try {
        	// The instance must be persistent or detached with an identifier. The SQL delete runs
        	// at flush.
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
	public RetailReturnDoc findById(Long id) {
        log.debug("getting com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance with id: " + id);
        try {
            RetailReturnDoc instance = (RetailReturnDoc) getCurrentSession().get(
                    "", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
	
    public List findByExample(RetailReturnDoc instance) {
		log.debug("finding com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance by example");
        try {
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
	
    public List findByProperty(String propertyName, RetailReturnDoc value) {
      log.debug("finding com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance with property: " + propertyName
            + ", value: " + value);
      try {
         // the property name is put into the query text, so only plain property paths are accepted
         if (!propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
            throw new IllegalArgumentException("invalid property name: " + propertyName);
         }
         // Only the property name is concatenated into the query. The value is bound as positional
         // parameter 0, so "a.b" passes the check, while "x or y" is rejected because of its
         // spaces.
         String queryString = "from com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc as model where model." 
         						+ propertyName + "= ?";
         Query queryretailReturnDoc = getCurrentSession().createQuery(queryString);
         queryretailReturnDoc.setParameter(0, value);
         return queryretailReturnDoc.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}
    
	public List findByOpcode(RetailReturnDoc opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instances");
		try {
			// Every row is loaded with no paging, so memory use grows with the table.
			String queryString = "from com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc";
		    Query queryretailReturnDoc = getCurrentSession().createQuery(queryString);
			return queryretailReturnDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
    public RetailReturnDoc merge(RetailReturnDoc detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance");
        try {
            // merge copies the detached state onto a managed instance and returns that instance.
            // The argument itself stays detached, so callers must keep using the returned object.
            RetailReturnDoc result = (RetailReturnDoc) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(RetailReturnDoc instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance");
        try {
        	// saveOrUpdate inserts when the identifier is unsaved and otherwise schedules an
        	// update, attaching this same instance to the session.
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(RetailReturnDoc instance) {
        log.debug("attaching clean com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc instance");
        try {
        	// LockOptions.NONE reattaches an unmodified detached instance without a version check
        	// or a database lock.
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public static RetailReturnDocDao getFromApplicationContext(ApplicationContext ctx) { 
    	// The lookup is by bean name, so a differently typed bean under that name causes a
    	// ClassCastException here.
    	return (RetailReturnDocDao) ctx.getBean("retailReturnDocDao");
	}
	
	public Class getEntityClass() {
		return RetailReturnDoc.class;
	}
	
	public Logger getLog() {
		return log;
	}

}
