/*
 * Hibernate-backed persistence and lookup for RetailDtl records, registered with Spring as the
 * bean "retailDtlDao". Every method takes the session bound to the current context from the
 * injected sessionFactory, so calls must run where such a session exists, and no method here
 * opens, flushes or closes one. Each operation logs at debug level; on a RuntimeException it logs
 * an error and rethrows the same exception, so callers and any surrounding transaction see the
 * original failure. Queries name the entity by its fully qualified class name rather than by the
 * Class object.
 */
package com.meldavan.scm.retail.base.kp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;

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
 * A data access object (DAO) providing persistence and search support for
 * RetailDtl entities.
 */
@Component("retailDtlDao")
public class RetailDtlDao extends AbstractEOTDao {
    /**
     * Shared by all instances and handed out through getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(RetailDtlDao.class);

    /**
     * Filled by Spring with the bean named "sessionFactory"; the setter below lets it be replaced
     * when the DAO is built outside the container.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Returns the context-bound session rather than a new one, so work done through different
     * methods of this DAO in one context shares a session.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    /**
     * Makes a new instance persistent; Hibernate assigns the identifier, and the insert itself may
     * wait until the session flushes.
     */
    public void save(RetailDtl transientInstance) {
        log.debug("saving com.meldavan.scm.retail.base.kp.domain.RetailDtl instance");
        try {
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * The row removal is scheduled and takes effect when the session flushes, not necessarily at
     * this call.
     */
    public void delete(RetailDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.base.kp.domain.RetailDtl instance");
        try {
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }

    }

    /**
     * Session.get returns null when no row has this id, so callers must check for null.
     */
    public RetailDtl findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.retail.base.kp.domain.RetailDtl instance with id: " + id);
        try {
            RetailDtl instance = (RetailDtl) this.getCurrentSession().get("com.meldavan.scm.retail.base.kp.domain.RetailDtl", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches only on non-null simple properties of the given instance and ignores
     * its identifier; an instance with a single property set returns every row whose column equals
     * that value.
     */
    @SuppressWarnings("rawtypes")
    public List findByExample(RetailDtl instance) {
        log.debug("finding com.meldavan.scm.retail.base.kp.domain.RetailDtl instance by example");
        try {
            List results = this.getCurrentSession().createCriteria("com.meldavan.scm.retail.base.kp.domain.RetailDtl")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The property name is written into the query text, and only the value is bound, as positional
     * parameter 0; a name such as x yields "... where model.x= ?".
     */
    @SuppressWarnings("rawtypes")
    public List findByProperty(String propertyName, RetailDtl value) {
        log.debug("finding com.meldavan.scm.retail.base.kp.domain.RetailDtl instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.retail.base.kp.domain.RetailDtl as model where model." + propertyName + "= ?";
            Query queryretailDtl = this.getCurrentSession().createQuery(queryString);
            queryretailDtl.setParameter(0, value);
            return queryretailDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    @SuppressWarnings("rawtypes")
    public List findByOpcode(RetailDtl opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row into one list with no paging or ordering.
     */
    @SuppressWarnings("rawtypes")
    public List findAll() {
        log.debug("finding all com.meldavan.scm.retail.base.kp.domain.RetailDtl instances");
        try {
            String queryString = "from com.meldavan.scm.retail.base.kp.domain.RetailDtl";
            Query queryretailDtl = this.getCurrentSession().createQuery(queryString);
            return queryretailDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto the managed instance for the same id and returns
     * that managed copy; the argument itself stays detached, so callers must use the returned
     * object.
     */
    public RetailDtl merge(RetailDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.base.kp.domain.RetailDtl instance");
        try {
            RetailDtl result = (RetailDtl) this.getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts the instance if Hibernate judges it transient, otherwise reattaches it and schedules
     * an update at flush.
     */
    public void attachDirty(RetailDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.base.kp.domain.RetailDtl instance");
        try {
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches a detached instance as unchanged, with no version check and no database lock, so
     * no update is issued unless it is modified afterwards.
     */
    public void attachClean(RetailDtl instance) {
        log.debug("attaching clean com.meldavan.scm.retail.base.kp.domain.RetailDtl instance");
        try {
            this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Looks the bean up by name; the cast fails if that name is bound to another type.
     */
    public static RetailDtlDao getFromApplicationContext(ApplicationContext ctx) {
        return (RetailDtlDao) ctx.getBean("retailDtlDao");
    }

    /**
     * Gives the base class the entity type this DAO serves.
     */
    public Class getEntityClass() {
        return RetailDtl.class;
    }

    public Logger getLog() {
        return log;
    }
}
