/*
 * Hibernate persistence for Salesdtlxz rows, covering writes (save, delete, merge, saveOrUpdate,
 * lock) and reads (by id, by example, by one property, all rows). Every method takes the current
 * session from the autowired SessionFactory, so calls must run where a current session is bound,
 * for example inside a transaction. Each method logs at debug. On a RuntimeException it logs the
 * error and rethrows it unchanged, so the caller's transaction still sees the failure. The
 * component name salesdtlxzDao is the key that getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;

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
 * A data access object (DAO) providing persistence and search support for
 * Salesdtlxz entities.
 */
@Component("salesdtlxzDao")
public class SalesdtlxzDao extends AbstractEOTDao {
     private static final Logger log = LoggerFactory.getLogger(SalesdtlxzDao.class);
	 /**
	  * Field injection fills this. The setter below only matters when the DAO is built by hand
	  * outside Spring.
	  */
	 @Autowired
	 private SessionFactory sessionFactory;
	 
	 public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	 }
	 
	 /**
	  * Supplies the base class's session hook from the autowired factory and returns the session
	  * bound to the current context rather than opening a new one.
	  */
	 @Override
	 protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
	 }
	
	 protected void initDao() {
		 //do nothing
	 }
    
    /**
     * Makes the transient instance persistent, with its id drawn from the sequence named in the
     * entity mapping. The INSERT may wait until flush, so database errors can surface after this
     * call returns.
     */
    public void save(Salesdtlxz transientInstance) {
        log.debug("saving com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	/**
	 * Schedules the instance for removal; the DELETE itself runs at flush, so constraint errors
	 * may appear later than this call.
	 */
	public void delete(Salesdtlxz persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id instead of throwing, so callers must check
     * the result.
     */
    public Salesdtlxz findById( Long id) {
        log.debug("getting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance with id: " + id);
        try {
            Salesdtlxz instance = (Salesdtlxz) getCurrentSession()
                    .get("com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Example.create matches only on the instance's non-null properties and ignores the
     * identifier, so an instance with every field null returns all rows.
     */
    @SuppressWarnings("rawtypes")
	public List findByExample(Salesdtlxz instance) {
        log.debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz")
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
     * propertyName is pasted into the HQL text while value is bound as positional parameter 0. For
     * example, goodsname gives "from ... as model where model.goodsname= ?".
     */
    public List findByProperty(String propertyName, Salesdtlxz value) {
        log.debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz as model where model."
                    + propertyName + "= ?";
            Query querysalesdtlxz = getCurrentSession().createQuery(queryString);
            querysalesdtlxz.setParameter(0, value);
            return querysalesdtlxz.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    @SuppressWarnings("rawtypes")
	public List findByOpcode(Salesdtlxz opcode) {
        return findByProperty("", opcode);
    }
    
    /**
     * Loads every row with no paging or ordering, so the list order is whatever the database
     * returns.
     */
    @SuppressWarnings("rawtypes")
	public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instances");
        try {
            String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz";
            Query querysalesdtlxz = getCurrentSession().createQuery(queryString);
            return querysalesdtlxz.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto a session-managed copy and returns that copy. The
     * argument itself stays detached, so callers must keep using the returned object.
     */
    public Salesdtlxz merge(Salesdtlxz detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance");
        try {
            Salesdtlxz result = (Salesdtlxz) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }
    
    /**
     * saveOrUpdate inserts when the instance looks transient (for example, a null salesdtlid).
     * Otherwise it reattaches the instance so it is updated at flush.
     */
    public void attachDirty(Salesdtlxz instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches an unchanged detached instance with LockOptions.NONE, so there is no version
     * check and no database lock. Changes made to it before this call are not written.
     */
    public void attachClean(Salesdtlxz instance) {
        log.debug("attaching clean com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	public static SalesdtlxzDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SalesdtlxzDao) ctx.getBean("salesdtlxzDao");
	}

	/**
	 * Reports Salesdtlxz as the entity type this DAO manages.
	 */
	public Class getEntityClass() {
		return Salesdtlxz.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
