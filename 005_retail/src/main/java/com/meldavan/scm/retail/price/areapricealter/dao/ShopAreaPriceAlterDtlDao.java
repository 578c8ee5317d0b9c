/*
 * Hibernate data access for ShopAreaPriceAlterDtl, registered as the bean
 * shopAreaPriceAlterDtlDao, and built the same way as the header DAO. Every operation runs on the
 * session bound to the current context, which it takes from the injected SessionFactory. Each one
 * logs at debug level and, if Hibernate throws a RuntimeException, logs it as an error and
 * rethrows it unchanged. The DAO holds only the factory, so transaction boundaries, flushing and
 * commit are left to callers.
 */
package com.meldavan.scm.retail.price.areapricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl;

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
 * @files com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl
 */
@Component("shopAreaPriceAlterDtlDao")
public class ShopAreaPriceAlterDtlDao extends AbstractEOTDao {
    /**
     * A static slf4j logger shared by all instances and handed out by getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(ShopAreaPriceAlterDtlDao.class);
    
    /**
     * Field injection by bean name; the public setter allows the factory to be supplied manually
     * instead, for example in a test.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    @Override
    protected Session getCurrentSession() {
        // Returns the session tied to the current context, so repeated calls within one
        // transaction see the same session and cached objects; a session context must already be
        // active.
        return sessionFactory.getCurrentSession();
    }
    
    /**
     * Empty hook: no extra setup is done after injection.
     */
    protected void initDao() {
        // do nothing
    }
    
    /**
     * Save an new instance of "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" to database
     * @param transientInstance
     */
    public void save(ShopAreaPriceAlterDtl transientInstance) {
        log.debug("saving com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance");
        try {
            // After save the object holds its generated identifier, but the INSERT may be deferred
            // to flush, so constraint errors can appear later, at flush or commit.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            // The same exception object is rethrown, so callers and rollback handling see the
            // original type and cause.
            throw re;
        }
    }
    
    /**
     * delete a persistent instance of "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" from database
     * 
     * @param persistentInstance
     */
    public void delete(ShopAreaPriceAlterDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance");
        try {
            // Only schedules the removal; the DELETE statement runs when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
  
    /** 
     * find a persistent instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" 
     * with a particular row identifier. 
     *   
     * @param id row identifier
     * @return
     */
    public ShopAreaPriceAlterDtl findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance with id: "
                        + id);
        try {
            // When no row has the id, Session.get yields null instead of an exception, so callers
            // must handle a null result.
            ShopAreaPriceAlterDtl instance = (ShopAreaPriceAlterDtl) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" 
     * with a particular Example.  
     *   
     * @param instance
     * @return
     */
    public List findByExample(ShopAreaPriceAlterDtl instance) {
        log.debug("finding com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance by example");
        try {
            // The example matches on non-null simple properties only; null fields, the identifier
            // and associations do not constrain the query, so a blank example returns every row.
            List results = getCurrentSession().createCriteria("")
                    .add(Example.create(instance)).list();
            // Calls size() on the result just for this log message.
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" 
     * with a particular property value. 
     *  
     * @param propertyName property name of domain properties
     * @param value value of property to be searched
     * @return
     */
    public List findByProperty(String propertyName, ShopAreaPriceAlterDtl value) {
        log.debug(
                "finding com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance with property: "
                        + propertyName + ", value: " + value);
        try {
            // The property name goes into the HQL string, while the value is bound as a parameter;
            // with the name opcode this gives "... as model where model.opcode= ?".
            String queryString = "from com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl as model where model."
                    + propertyName + "= ?";

            Query queryshopAreaPriceAlterDtl = getCurrentSession().createQuery(queryString);
            // Binds the value to the one positional placeholder, at index 0.
            queryshopAreaPriceAlterDtl.setParameter(0, value);
            return queryshopAreaPriceAlterDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }

    }

    /** 
     * find a list of persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" 
     * by opcode. 
     * 
     * @param opcode value to be searched
     * @return
     */
    public List findByOpcode(ShopAreaPriceAlterDtl opcode) {
        // Goes through findByProperty, so it gets the same query construction, logging and
        // rethrow, with the argument as the bound value.
        return findByProperty("", opcode);
    }
    
   
    /** 
     * find all persistent instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" 
     *  
     * @return
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instances");
        try {
            // Fetches every detail row, unpaged and unordered; when the table is empty the list is
            // empty.
            String queryString = "from com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl";
            Query queryshopAreaPriceAlterDtl = getCurrentSession().createQuery(queryString);
            return queryshopAreaPriceAlterDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /** 
     * merge a persistent  instances of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" to database
     * 
     * @param detachedInstance
     * @return
     */
    public ShopAreaPriceAlterDtl merge(ShopAreaPriceAlterDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance");
        try {
            // The result is the managed instance holding the merged state; the argument remains
            // detached, so further edits belong on the returned object.
            ShopAreaPriceAlterDtl result = (ShopAreaPriceAlterDtl) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /** 
     * attach a modified persistent instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" to database
     * 
     * @param instance
     */
    public void attachDirty(ShopAreaPriceAlterDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance");
        try {
            // Inserts the instance if it is transient, otherwise schedules an update; Hibernate
            // rejects it if a different object with the same id is already in the session.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /** 
     * attach an unmodified instance of  "com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl" to the session
     * 
     * @param instance
     */
    public void attachClean(ShopAreaPriceAlterDtl instance) {
        log.debug("attaching clean com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl instance");
        try {
            // Reattaches with LockOptions.NONE, taking no database lock and doing no version
            // check; edits made while detached are not treated as dirty.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /** 
     * Retrieves singleton instance of ShopAreaPriceAlterDtlDao from applicationContext
     * 
     * @param ctx Application Context
     * @return
     */
    public static ShopAreaPriceAlterDtlDao getFromApplicationContext(ApplicationContext ctx) {
        // Fetches the bean by its @Component name; the cast fails if that name belongs to a
        // different bean.
        return (ShopAreaPriceAlterDtlDao) ctx.getBean("shopAreaPriceAlterDtlDao");
    }
	public Class getEntityClass() {
		// Names ShopAreaPriceAlterDtl as the entity type of this DAO.
		return ShopAreaPriceAlterDtl.class;
	}
	public Logger getLog() {
		// Exposes the class's static logger.
		return log;
	}     
}
