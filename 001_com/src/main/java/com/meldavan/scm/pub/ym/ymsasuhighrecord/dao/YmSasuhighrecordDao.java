/*
 * Provides Hibernate persistence operations for YmSasuhighrecord rows: saving, deleting, looking
 * up, querying, merging and reattaching. Every operation goes through getCurrentSession, which
 * asks the injected SessionFactory for its current session. Calls therefore only work where such a
 * session exists, and all operations in one context share it. Each method logs a debug message and
 * makes one Session call; on a RuntimeException it logs the error and rethrows it unchanged. The
 * class is a Spring component named ymSasuhighrecordDao, and getFromApplicationContext depends on
 * that name.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;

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
 * Data access object (DAO) for domain model class YmSasuhighrecord.
 * @see com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord
 */
@Component("ymSasuhighrecordDao")
public class YmSasuhighrecordDao extends AbstractEOTDao {
    /**
     * Also returned by getLog, so callers of that accessor log under this class's name.
     */
    private static final Logger log = LoggerFactory.getLogger(YmSasuhighrecordDao.class);
    /**
     * Injected by Spring, and the public setter lets it be replaced when wiring by hand.
     * getCurrentSession uses it without a null check, so it must be set before any data method
     * runs.
     */
    @Autowired
	private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory;	
    }

  
/**
 * Every method here gets its session from this DAO's factory instead of opening one, so the
 * session's lifecycle belongs to whoever bound it.
 */
@Override
protected Session getCurrentSession(){
	return sessionFactory.getCurrentSession();
}

/**
 * Performs no setup, because the DAO needs nothing beyond the injected factory.
 */
protected void initDao() {
		//do nothing
}
    /**
     * Schedules an insert, with the identifier taken from the entity's sequence generator; the SQL
     * itself may wait until the session flushes.
     */
    public void save(YmSasuhighrecord transientInstance) {
        log
            .debug("saving com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance");

        // Catching and rethrowing the same RuntimeException adds an error log with the stack
        // trace. The caller still gets the original exception, so its handling, and any
        // transaction rollback that depends on the exception, is unchanged.
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Marks the instance for removal in the current session; the row is deleted when the session
     * flushes.
     */
    public void delete(YmSasuhighrecord persistentInstance) {
        log
            .debug("deleting com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance");

        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public YmSasuhighrecord findById(Long id) {
        log
            .debug(
                "getting com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance with id: " +
                id);

        try {
            YmSasuhighrecord instance = (YmSasuhighrecord) getCurrentSession().get(
					"",id);

            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

	public List findByExample(YmSasuhighrecord instance) {
        log
            .debug(
                "finding com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance by example");

        try {
            List results = getCurrentSession().createCriteria(
					"").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " +
                results.size());

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Builds an HQL query on the path model.<propertyName> and binds value to the one positional
     * '?' placeholder at index 0. The caller must pass a mapped property name.
     */
    public List findByProperty(String propertyName, YmSasuhighrecord value) {
        log
            .debug(
                "finding com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance with property: " +
                propertyName + ", value: " + value);

        try {
            String queryString = "from com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord as model where model." +
                propertyName + "= ?";
            Query queryymSasuhighrecord = getCurrentSession().createQuery(queryString);
            queryymSasuhighrecord.setParameter(0, value);

            return queryymSasuhighrecord.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(YmSasuhighrecord opcode) {
        return findByProperty("", opcode);
    }

	/**
	 * Loads every row with no filter, ordering or paging. The list is empty when the table has no
	 * rows, and its order is whatever the database returns.
	 */
	public List findAll() {
        log
            .debug(
                "finding all com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instances");

        try {
            String queryString = "from com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord";
            Query queryymSasuhighrecord= getCurrentSession().createQuery(queryString);

            return queryymSasuhighrecord.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached state onto the instance the session manages and returns that managed
     * instance. The argument itself stays detached, so callers must keep using the returned
     * object.
     */
    public YmSasuhighrecord merge(YmSasuhighrecord detachedInstance) {
        log
            .debug(
                "merging com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance");

        try {
            YmSasuhighrecord result = (YmSasuhighrecord) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");

            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance has no identifier yet; otherwise it schedules an
     * update and reattaches the instance with its state treated as changed.
     */
    public void attachDirty(YmSasuhighrecord instance) {
        log
            .debug(
                "attaching dirty com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance");

        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Locking with LockOptions.NONE reattaches the instance with no database lock and no version
     * check, and treats its current state as matching the database. Changes made before this call
     * are therefore not detected as dirty.
     */
    public void attachClean(YmSasuhighrecord instance) {
        log
            .debug(
                "attaching clean com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord instance");

        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static YmSasuhighrecordDao getFromApplicationContext(
        ApplicationContext ctx) {
        return (YmSasuhighrecordDao) ctx.getBean("ymSasuhighrecordDao");
    }

	/**
	 * Reports the mapped entity type to generic code that works from a DAO instance.
	 */
	public Class getEntityClass() {
		return YmSasuhighrecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
