/*
 * Performs Hibernate operations on TaxeAdjDtl through the session bound to the current context of
 * the injected SessionFactory, so every call needs an enclosing scope that supplies that session.
 * Each method logs at debug level, makes one Session call or query, and on a RuntimeException logs
 * at error level and rethrows the same exception, leaving transaction outcome to the caller. The
 * bean name taxeAdjDtlDao is the one getFromApplicationContext uses, and getEntityClass and getLog
 * report the entity type and this class's logger.
 */
package com.meldavan.scm.su.order.sutaxeadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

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
 * TaxeAdjDtl entities.
 *
 * @see com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl
 */
@Component("taxeAdjDtlDao")
public class TaxeAdjDtlDao extends AbstractEOTDao {

    private static final org.slf4j.Logger log = LoggerFactory.getLogger(TaxeAdjDtlDao.class);
    /**
     * Set by Spring field injection; setSessionFactory allows it to be replaced by hand.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Returns the context-bound session, shared by all calls in that context and closed by the
     * context, not here.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
        // do nothing
    }

    /**
     * The identifier is assigned by Session.save, but the insert runs only at flush or commit.
     */
    public void save(TaxeAdjDtl transientInstance) {
        log.debug("saving com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(TaxeAdjDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Yields null, not an exception, when no TaxeAdjDtl row has this id.
     */
    public TaxeAdjDtl findById(Long id) {
        log.debug("getting com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance with id: " + id);
        try {
            TaxeAdjDtl instance = (TaxeAdjDtl) getCurrentSession()
                    .get("com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Only non-null properties of instance become conditions, and its identifier is ignored, so a
     * blank instance returns all rows.
     */
    public List findByExample(TaxeAdjDtl instance) {
        log.debug("finding com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl")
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
     * The property name is placed into the HQL text unchanged and value is bound as parameter 0,
     * so the name must be a mapped TaxeAdjDtl property whose type fits a TaxeAdjDtl value.
     */
    public List findByProperty(String propertyName, TaxeAdjDtl value) {
        log.debug("finding com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance with property: " + propertyName
                + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl as model where model."
                    + propertyName + "= ?";
            Query querytaxeAdjDtl = getCurrentSession()
                    .createQuery(queryString);
            querytaxeAdjDtl.setParameter(0, value);
            return querytaxeAdjDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }


    public List findByOpcode(TaxeAdjDtl opcode) {
        return findByProperty("", opcode);
    }


    public List findAll() {
        log.debug("finding all com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instances");
        try {
            String queryString = "from com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl";
            Query querytaxeAdjDtl = getCurrentSession()
                    .createQuery(queryString);
            return querytaxeAdjDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Returns the persistent copy carrying the merged state; the argument itself remains detached,
     * so further changes belong on the result.
     */
    public TaxeAdjDtl merge(TaxeAdjDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance");
        try {
            TaxeAdjDtl result = (TaxeAdjDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts a transient instance or updates one that already has an identifier, leaving it
     * attached to the session.
     */
    public void attachDirty(TaxeAdjDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reassociates a detached instance with no version check and no database lock, which assumes
     * it was not modified while detached.
     */
    public void attachClean(TaxeAdjDtl instance) {
        log.debug("attaching clean com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static TaxeAdjDtlDao getFromApplicationContext(ApplicationContext ctx) {
        return (TaxeAdjDtlDao) ctx.getBean("taxeAdjDtlDao");
    }

    public Class getEntityClass() {
        return TaxeAdjDtl.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
