/*
 * Data access for FeeReUse records through the Hibernate session bound to the current context.
 * Every operation gets that session from getCurrentSession, so calls only work while a session is
 * bound, as inside a Spring-managed transaction. Each method logs at debug when it starts. On any
 * RuntimeException it logs at error and rethrows the same exception, so callers see the original
 * failure. The bean is registered as "feeReUseDao", the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.base.feereuse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feereuse.domain.FeeReUse;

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
 * Home object for domain model class FeeReUse.
 */
@Component("feeReUseDao")
public class FeeReUseDao extends AbstractEOTDao {

    /**
     * A static SLF4J logger shared by all instances and also returned by getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(FeeReUseDao.class);

    /**
     * Field injection fills this at startup. The public setter allows wiring by hand, but it must
     * run before any method reaches getCurrentSession, or that call dereferences null.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Opens no new session: Hibernate's getCurrentSession returns the one tied to the current
     * context and throws HibernateException when none is bound.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    /**
     * Makes a transient instance persistent, and Hibernate assigns its id from the sequence. The
     * INSERT can be deferred until flush, so constraint errors may surface later than this call.
     */
    public void save(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Schedules the row for removal, and the DELETE runs at flush. The instance must carry its id.
     */
    public void delete(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Uses Session.get, which returns null rather than throwing when no row matches, then casts
     * the result to FeeReUse.
     */
    public com.meldavan.scm.pub.base.feereuse.domain.FeeReUse findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance with id: " + id);
        try {
            com.meldavan.scm.pub.base.feereuse.domain.FeeReUse instance = (com.meldavan.scm.pub.base.feereuse.domain.FeeReUse) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create turns the instance's non-null, non-identifier property values into equality
     * restrictions. For example, an instance with only memo set to "x" matches rows whose memo is
     * "x". The id is ignored.
     */
    public List findByExample(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse instance) {
        log.debug("finding com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance by example");
        try {
            List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Splices propertyName directly into the HQL text and binds value as positional parameter 0.
     * For propertyName "total" the text ends "where model.total= ?". An unknown name makes
     * createQuery throw, and that exception is logged and rethrown.
     */
    public List findByProperty(String propertyName, com.meldavan.scm.pub.base.feereuse.domain.FeeReUse value) {
        log.debug("finding com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse as model where model." + propertyName + "= ?";
            Query queryfeeReUse = getCurrentSession().createQuery(queryString);
            queryfeeReUse.setParameter(0, value);
            return queryfeeReUse.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Unrestricted HQL with no paging, so the size of the returned list grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse";
            Query queryfeeReUse = getCurrentSession().createQuery(queryString);
            return queryfeeReUse.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto the persistent instance with the same id, loading
     * or creating it, and returns that managed copy. The argument stays detached, so callers
     * should go on with the return value.
     */
    public com.meldavan.scm.pub.base.feereuse.domain.FeeReUse merge(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance");
        try {
            com.meldavan.scm.pub.base.feereuse.domain.FeeReUse result = (com.meldavan.scm.pub.base.feereuse.domain.FeeReUse) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks unsaved, for example when reusedocid is null,
     * and otherwise reattaches it for update. It throws NonUniqueObjectException if the session
     * already holds another instance with that id.
     */
    public void attachDirty(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * For a detached instance known to be unchanged: LockOptions.NONE takes no database lock and
     * makes no version check, so changes are tracked from this state onward.
     */
    public void attachClean(com.meldavan.scm.pub.base.feereuse.domain.FeeReUse instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.feeresultuse.feereuse.domain.FeeReUse instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static FeeReUseDao getFromApplicationContext(ApplicationContext ctx) {
        return (FeeReUseDao) ctx.getBean("feeReUseDao");
    }

    public Class getEntityClass() {
        return FeeReUse.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }

}
