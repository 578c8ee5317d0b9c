/*
 * Hibernate data access for ShopAreaPriceAlter, registered as the bean shopAreaPriceAlterDao. Each
 * method takes the session bound to the current context from the injected SessionFactory and
 * performs one operation: save, delete, lookup, query, merge or reattach. It logs at debug level
 * and, on a RuntimeException, logs the error and rethrows the same exception. No state is kept
 * apart from the factory, so callers control the transaction, flushing and commit.
 */
package com.meldavan.scm.retail.price.areapricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;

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
 * Data access object (DAO) for domain model
 * 
 * @files com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter
 */
@Component("shopAreaPriceAlterDao")
public class ShopAreaPriceAlterDao extends AbstractEOTDao {
    /**
     * A static slf4j logger shared by all instances and exposed through getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(ShopAreaPriceAlterDao.class);
    
    /**
     * Injected into the field by name; the setter below lets the same reference be supplied by
     * hand when the DAO is built outside the container.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    @Override
    protected Session getCurrentSession() {
        // Uses the contextual session rather than opening a new one, so all calls in one
        // transaction share a session and its first-level cache; callers need an active session
        // context.
        return sessionFactory.getCurrentSession();
    }
    
    /**
     * Empty hook: nothing needs setting up beyond injection of the factory.
     */
    protected void initDao() {
        // do nothing
    }
    
    /**
     * Save an new instance of "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" to database
     * @param transientInstance
     */
    public void save(ShopAreaPriceAlter transientInstance) {
        log.debug("saving com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance");
        try {
            // save assigns the identifier and makes the object persistent, but the INSERT can wait
            // until flush, so a database error may surface after this returns.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            // Rethrowing the original exception keeps its type for callers and for any rollback
            // rule that looks at it.
            throw re;
        }
    }
    
    /**
     * delete a persistent instance of "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" from database
     * 
     * @param persistentInstance
     */
    public void delete(ShopAreaPriceAlter persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance");
        try {
            // The DELETE is issued at flush time, not here.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
  
    /** 
     * find a persistent instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" 
     * with a particular row identifier. 
     *   
     * @param id row identifier
     * @return
     */
    public ShopAreaPriceAlter findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance with id: "
                        + id);
        try {
            // Session.get returns null rather than throwing when no row matches, so callers must
            // check the result for null.
            ShopAreaPriceAlter instance = (ShopAreaPriceAlter) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" 
     * with a particular Example.  
     *   
     * @param instance
     * @return
     */
    public List findByExample(ShopAreaPriceAlter instance) {
        log.debug("finding com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance by example");
        try {
            // Example.create compares only the non-null simple properties; nulls, the identifier
            // and associations are ignored, so an instance with every property null matches every
            // row.
            List results = getCurrentSession().createCriteria("")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" 
     * with a particular property value. 
     *  
     * @param propertyName property name of domain properties
     * @param value value of property to be searched
     * @return
     */
    public List findByProperty(String propertyName, ShopAreaPriceAlter value) {
        log.debug(
                "finding com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance with property: "
                        + propertyName + ", value: " + value);
        try {
            // The property name becomes part of the HQL text, while the value is bound separately;
            // for the name opcode the query reads "... as model where model.opcode= ?".
            String queryString = "from com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter as model where model."
                    + propertyName + "= ?";

            Query queryshopAreaPriceAlter = getCurrentSession().createQuery(queryString);
            // Index 0 fills the single positional placeholder.
            queryshopAreaPriceAlter.setParameter(0, value);
            return queryshopAreaPriceAlter.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }

    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" 
     * by opcode. 
     * 
     * @param opcode value to be searched
     * @return
     */
    public List findByOpcode(ShopAreaPriceAlter opcode) {
        // Reuses findByProperty's query building, logging and rethrow, binding the argument as the
        // compared value.
        return findByProperty("", opcode);
    }
    
   
    /** 
     * find all persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" 
     *  
     * @return
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instances");
        try {
            // Loads every row with no paging or ordering; an empty table gives an empty list.
            String queryString = "from com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter";
            Query queryshopAreaPriceAlter = getCurrentSession().createQuery(queryString);
            return queryshopAreaPriceAlter.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /** 
     * merge a persistent  instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" to database
     * 
     * @param detachedInstance
     * @return
     */
    public ShopAreaPriceAlter merge(ShopAreaPriceAlter detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance");
        try {
            // merge copies the detached state onto a managed instance and returns that instance;
            // the argument stays detached, so later changes must go to the result.
            ShopAreaPriceAlter result = (ShopAreaPriceAlter) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /** 
     * attach a modified persistent instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" to database
     * 
     * @param instance
     */
    public void attachDirty(ShopAreaPriceAlter instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance");
        try {
            // saveOrUpdate inserts a transient instance and schedules an update for a detached
            // one; Hibernate rejects it if the session already holds another object with the same
            // id.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /** 
     * attach an unmodified instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter" to the session
     * 
     * @param instance
     */
    public void attachClean(ShopAreaPriceAlter instance) {
        log.debug("attaching clean com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter instance");
        try {
            // LockOptions.NONE reattaches the object with no version check and no database lock;
            // changes made before this call are not picked up as dirty.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /** 
     * Retrieves singleton instance of ShopAreaPriceAlterDao from applicationContext
     * 
     * @param ctx Application Context
     * @return
     */
    public static ShopAreaPriceAlterDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the bean up under the name given in @Component; the cast fails if another bean
        // holds that name.
        return (ShopAreaPriceAlterDao) ctx.getBean("shopAreaPriceAlterDao");
    }
	public Class getEntityClass() {
		// Reports ShopAreaPriceAlter as the type this DAO works with.
		return ShopAreaPriceAlter.class;
	}
	public Logger getLog() {
		return log;
	}     
   
}
