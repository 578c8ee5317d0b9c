/*
 * Reads and writes LpSahighprice rows through Hibernate, with one public method per operation.
 * Every method fetches the session bound to the current context from the injected SessionFactory,
 * so all calls made in one transaction share that session and its first-level cache. Each
 * operation logs at debug level. On a RuntimeException it logs at error level and rethrows the
 * same exception, so callers see the original failure. The bean is registered under the name
 * lpSahighpriceDao, which getFromApplicationContext relies on for lookups.
 */
package com.meldavan.scm.pub.lp.sahighprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;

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
 * Dao类, 主要实现对数据源查询
 */
@Component("lpSahighpriceDao")
public class LpSahighpriceDao extends AbstractEOTDao {
    /**
     * One logger for the class, also handed to the base class through getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(LpSahighpriceDao.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Replaces the autowired factory; every later getCurrentSession call uses whichever factory
     * was set last.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /** {@inheritDoc} */
    @Override
    protected Session getCurrentSession() {
        // Returns the context-bound session rather than opening a new one, so nothing here closes
        // or flushes it; the caller's transaction boundaries decide when writes reach the
        // database.
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
        // do nothing
    }

    /**
     * Makes a new instance persistent; the id comes from the LP_SA_HIGH_PRICE_seq generator
     * declared on the entity and is set on the object, while the insert itself may wait until the
     * session flushes.
     */
    public void save(LpSahighprice transientInstance) {
        log.debug("saving com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Removes a persistent instance; the row is deleted when the session flushes.
     */
    public void delete(LpSahighprice persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public LpSahighprice findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance with id: " + id);
        try {
            LpSahighprice instance = (LpSahighprice) getCurrentSession().get("", id);

            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(LpSahighprice instance) {
        log.debug("finding com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance by example");
        try {
            List results = getCurrentSession().createCriteria("").add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Builds HQL by appending propertyName directly to the query text, so it must be a mapped
     * property name of LpSahighprice; only the value is bound, as positional parameter 0.
     */
    public List findByProperty(String propertyName, LpSahighprice value) {
        log.debug("finding com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice as model where model." + propertyName
                    + "= ?";
            Query querylpSahighprice = getCurrentSession().createQuery(queryString);
            querylpSahighprice.setParameter(0, value);
            return querylpSahighprice.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(LpSahighprice opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row of the table with no filter or paging, so the returned list grows with the
     * table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instances");
        try {
            String queryString = "from com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice";
            Query querylpSahighprice = getCurrentSession().createQuery(queryString);
            return querylpSahighprice.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the state of a detached object onto the instance managed by this session, loading it
     * as needed, and returns that managed copy; the argument itself stays detached, so callers
     * must carry on with the returned object.
     */
    public LpSahighprice merge(LpSahighprice detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance");
        try {
            LpSahighprice result = (LpSahighprice) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance has no id yet and schedules an update otherwise,
     * reattaching it to the session; it fails if a different object with the same id is already in
     * the session.
     */
    public void attachDirty(LpSahighprice instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches an instance assumed unchanged, using LockOptions.NONE: no database lock, no
     * version check, and no update is scheduled for changes made before the call.
     */
    public void attachClean(LpSahighprice instance) {
        log.debug("attaching clean com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static LpSahighpriceDao getFromApplicationContext(ApplicationContext ctx) {
        return (LpSahighpriceDao) ctx.getBean("lpSahighpriceDao");
    }

    /** Returns entity class for this dao. */
    public Class getEntityClass() {
        // Always LpSahighprice, whatever instance is asked.
        return LpSahighprice.class;
    }

    /** {@inheritDoc} */
    @Override
    public Logger getLog() {
        return log;
    }
}
