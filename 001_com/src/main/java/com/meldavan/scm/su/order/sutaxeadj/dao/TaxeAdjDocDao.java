/*
 * Performs Hibernate operations on TaxeAdjDoc, all against the session bound to the current
 * context of the injected SessionFactory, so callers must run inside a scope that provides one.
 * Each method logs at debug level and makes one Session call or query. On a RuntimeException it
 * logs at error level and rethrows the same exception, leaving rollback and error handling to the
 * caller. The class is registered as the bean taxeAdjDocDao, which getFromApplicationContext looks
 * up by name.
 */
package com.meldavan.scm.su.order.sutaxeadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;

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
 * TaxeAdjDoc entities.
 *
 * @see com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc
 */
@Component("taxeAdjDocDao")
public class TaxeAdjDocDao extends AbstractEOTDao {

    private static final org.slf4j.Logger log = LoggerFactory.getLogger(TaxeAdjDocDao.class);
    /**
     * Filled in by Spring field injection; setSessionFactory lets it be replaced by hand.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * getCurrentSession, not openSession, so all calls in one context share a session that this
     * class never closes.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
        // do nothing
    }

    /**
     * Session.save assigns the identifier and schedules the insert; the row is written at flush or
     * commit.
     */
    public void save(TaxeAdjDoc transientInstance) {
        log.debug("saving com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(TaxeAdjDoc persistentInstance) {
        log.debug("deleting com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id, so callers must check for null instead of
     * expecting an exception.
     */
    public TaxeAdjDoc findById(Long id) {
        log.debug("getting com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance with id: " + id);
        try {
            TaxeAdjDoc instance = (TaxeAdjDoc) getCurrentSession()
                    .get("com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the non-null properties of instance and ignores the identifier, so
     * an instance whose properties are all null matches every row.
     */
    public List findByExample(TaxeAdjDoc instance) {
        log.debug("finding com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc")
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
     * propertyName is joined into the HQL text as written, and value is bound as positional
     * parameter 0, so the name must be a mapped property whose type matches a TaxeAdjDoc value.
     */
    public List findByProperty(String propertyName, TaxeAdjDoc value) {
        log.debug("finding com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance with property: " + propertyName
                + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc as model where model."
                    + propertyName + "= ?";
            Query querytaxeAdjDoc = getCurrentSession()
                    .createQuery(queryString);
            querytaxeAdjDoc.setParameter(0, value);
            return querytaxeAdjDoc.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }


    public List findByOpcode(TaxeAdjDoc opcode) {
        return findByProperty("", opcode);
    }


    public List findAll() {
        log.debug("finding all com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instances");
        try {
            String queryString = "from com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc";
            Query querytaxeAdjDoc = getCurrentSession()
                    .createQuery(queryString);
            return querytaxeAdjDoc.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the state of detachedInstance onto a persistent instance and returns that instance;
     * the argument stays detached, so later edits must go to the returned object.
     */
    public TaxeAdjDoc merge(TaxeAdjDoc detachedInstance) {
        log.debug("merging com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance");
        try {
            TaxeAdjDoc result = (TaxeAdjDoc) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance is transient and updates when it already has an
     * identifier, attaching it to the session either way.
     */
    public void attachDirty(TaxeAdjDoc instance) {
        log.debug("attaching dirty com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches a detached instance without a version check or database lock, on
     * the assumption that it was not changed while detached.
     */
    public void attachClean(TaxeAdjDoc instance) {
        log.debug("attaching clean com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static TaxeAdjDocDao getFromApplicationContext(ApplicationContext ctx) {
        return (TaxeAdjDocDao) ctx.getBean("taxeAdjDocDao");
    }

    public Class getEntityClass() {
        return TaxeAdjDoc.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
