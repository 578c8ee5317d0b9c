/*
 * Reads and writes SettleType rows through the session from PubDao's getCurrentSession. Each
 * method logs at debug level, then logs and rethrows any RuntimeException, so the caller still
 * sees the failure. Save, delete, merge and the two attach methods only change session state. None
 * of them flushes or commits, so their changes reach the database only when whoever owns the
 * session flushes it. Lookups work by id, by example, by one named property in HQL, or return
 * every row.
 */
package com.meldavan.scm.pub.base.settletype.dao;

import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.dao.PubDao;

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
 * SettleType entities.
 */
@Component("settleTypeDao")
public class SettleTypeDao extends PubDao {
    private static final Logger log = LoggerFactory
            .getLogger(SettleTypeDao.class);
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * This override only delegates to PubDao's version and adds no behaviour of its own.
     */
    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    protected void initDao() {
        // do nothing
    }

    public void saveImp(SettleType transientInstance) {
        log.debug("saving SettleType instance");
        try {
            // The id comes from the entity's sequence mapping when it is saved, so after this call
            // the passed instance has settletypeid set.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(SettleType persistentInstance) {
        log.debug("deleting SettleType instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public SettleType findById(java.lang.Long id) {
        log.debug("getting SettleType instance with id: " + id);
        try {
            // Session.get returns null when no row has this id instead of throwing, so callers
            // must check the result for null.
            SettleType instance = (SettleType) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.settletype.domain.SettleType",
                            id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(SettleType instance) {
        log.debug("finding SettleType instance by example");
        try {
            // Example.create matches only on the instance's non-null properties and ignores the
            // identifier. For example, an instance with only settletype set returns every row with
            // that settletype, whatever its settletypeid.
            List results = getCurrentSession().createCriteria(
                    "com.meldavan.scm.pub.base.settletype.domain.SettleType")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, SettleType value) {
        log.debug("finding SettleType instance with property: " + propertyName
                + ", value: " + value);
        try {
            // propertyName is placed straight into the HQL text and must name a SettleType
            // property, and only the value is bound. For example, "settletype" produces "from
            // SettleType as model where model.settletype= ?".
            String queryString = "from SettleType as model where model."
                    + propertyName + "= ?";
            Query querySettleType = getCurrentSession().createQuery(queryString);
            querySettleType.setParameter(0, value);
            return querySettleType.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SettleType opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all SettleType instances");
        try {
            String queryString = "from SettleType";
            Query querySettleType = getCurrentSession().createQuery(queryString);
            return querySettleType.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public SettleType merge(SettleType detachedInstance) {
        log.debug("merging SettleType instance");
        try {
            // merge copies the detached state onto a persistent instance and returns that
            // instance, while the argument stays detached. Callers must keep using the returned
            // object.
            SettleType result = (SettleType) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SettleType instance) {
        log.debug("attaching dirty SettleType instance");
        try {
            // saveOrUpdate inserts an instance that Hibernate treats as unsaved and otherwise
            // schedules an update, attaching this same object to the session.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SettleType instance) {
        log.debug("attaching clean SettleType instance");
        try {
            // LockOptions.NONE reattaches the instance without taking a database lock or checking
            // its version, and treats it as unmodified.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
                    instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SettleTypeDao getFromApplicationContext(
            ApplicationContext ctx) {
        // The bean is looked up by name, so the cast fails if a bean of another type is registered
        // as settleTypeDao.
        return (SettleTypeDao) ctx.getBean("settleTypeDao");
    }

    @Override
    public Class getEntityClass() {
        return SettleType.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }

}
