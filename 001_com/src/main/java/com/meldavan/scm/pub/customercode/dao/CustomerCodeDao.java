/*
 * Hibernate data access for CustomerCode rows through the current session of the injected
 * SessionFactory. Each operation logs at debug level and makes one session call. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see the original
 * failure. Saves, deletes, merges and attaches change session state, and that state reaches the
 * database at flush or commit. Callers need a session bound to the current context.
 */
package com.meldavan.scm.pub.customercode.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.customercode.domain.CustomerCode;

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
 * Customer Code
 */
@Component("customerCodeDao")
public class CustomerCodeDao extends  AbstractEOTDao  {

	private static final Logger log = LoggerFactory
			.getLogger(CustomerCodeDao.class);
	
    /**
     * Field injection fills this; the setter also allows setting it by hand.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory;
    }
    
    @Override
    protected Session getCurrentSession(){
    	return sessionFactory.getCurrentSession();
    }
    
    protected void initDao() {
       
    }
	
    /**
     * The id comes from the PUB_CUSTOMER_CODE_seq generator, and the insert itself is only
     * scheduled until flush.
     */
    public void save(CustomerCode transientInstance) {
        log.debug("saving com.meldavan.scm.pub.customercode.domain.CustomerCode instance");
        try {
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(CustomerCode persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.customercode.domain.CustomerCode instance");
        try {
        	 this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id, so this method returns null rather than
     * throwing.
     */
    public CustomerCode findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.customercode.domain.CustomerCode instance with id: " + id);
        try {
        	CustomerCode instance = (CustomerCode) this.getCurrentSession().get("com.meldavan.scm.pub.customercode.domain.CustomerCode",
                    id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    @SuppressWarnings("unchecked")
	public List findByExample(CustomerCode instance) {
       log.debug("finding com.meldavan.scm.pub.customercode.domain.CustomerCode instance by example");
       try {
          List results = this.getCurrentSession().createCriteria("com.meldavan.scm.pub.customercode.domain.CustomerCode")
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
     * The property name is joined into the HQL text, and the value is bound as positional
     * parameter 0, so propertyName must be a mapped CustomerCode property; for example, "memo"
     * yields where model.memo= ?.
     */
    public List findByProperty(String propertyName, CustomerCode value) {
      log.debug("finding com.meldavan.scm.pub.customercode.domain.CustomerCode instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from com.meldavan.scm.pub.customercode.domain.CustomerCode as model where model." 
         						+ propertyName + "= ?";
         Query querycustomerCode = this.getCurrentSession().createQuery(queryString);
         querycustomerCode.setParameter(0, value);
         return querycustomerCode.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
    }

    
    
    public List findByOpcode(CustomerCode opcode) {
        return findByProperty("", opcode);
    }
	
	/**
	 * Loads every row with no paging or ordering, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.customercode.domain.CustomerCode instances");
		try {
			String queryString = "from com.meldavan.scm.pub.customercode.domain.CustomerCode";
	         Query querycustomerCode = this.getCurrentSession().createQuery(queryString);
			return querycustomerCode.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
    /**
     * Copies the detached state onto the session's managed copy and returns that copy; the
     * argument stays detached, so callers should keep the result.
     */
    public CustomerCode merge(CustomerCode detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.customercode.domain.CustomerCode instance");
        try {
        	CustomerCode result = (CustomerCode) this.getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts an instance that looks transient and otherwise schedules an update.
     */
    public void attachDirty(CustomerCode instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.customercode.domain.CustomerCode instance");
        try {
        	 this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * LockOptions.NONE reattaches an unchanged detached instance without taking a lock or issuing
     * an update.
     */
    public void attachClean(CustomerCode instance) {
        log.debug("attaching clean com.meldavan.scm.pub.customercode.domain.CustomerCode instance");
        try {
            this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	
	
	
	/**
	 * Looks the DAO up by its bean name; the cast fails if that name is bound to another type.
	 */
	public static CustomerCodeDao getFromApplicationContext(ApplicationContext ctx) {
    	return (CustomerCodeDao) ctx.getBean("customerCodeDao");
	} 
	
	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return CustomerCode.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
	

	
}
