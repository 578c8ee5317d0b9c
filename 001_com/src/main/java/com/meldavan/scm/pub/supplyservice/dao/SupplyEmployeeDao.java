/*
 * Hibernate data access for SupplyEmployee entities, working on the session bound to the current
 * context of the injected SessionFactory. Each operation logs at debug and delegates to one
 * Session call. On a RuntimeException it logs the error and rethrows it unchanged, so transactions
 * and error handling stay with the callers. The class is a Spring component named
 * supplyEmployeeDao, the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.supplyservice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;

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
 * supplyEmployee entities.
 */
@Component("supplyEmployeeDao")
public class SupplyEmployeeDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(SupplyEmployeeDao.class);
    /**
     * Injected by Spring; setSessionFactory also lets it be set by hand, and every method needs it
     * set before use.
     */
    @Autowired
    private SessionFactory sessionFactory;


    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        // getCurrentSession needs a current-session context, such as a running transaction, or the
        // call fails.
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    public void save(SupplyEmployee transientInstance) {
        log.debug("saving com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance");
        try {
            // save assigns the identifier and makes the instance persistent; the insert may wait
            // until flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(SupplyEmployee persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance");
        try {
            // The row is removed at flush; the instance must be persistent or detached with an
            // identifier.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public SupplyEmployee findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance with id: " + id);
        try {
            // get returns null when no row has this id rather than throwing.
            SupplyEmployee instance = (SupplyEmployee) getCurrentSession().get(
                    "com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public java.util.List findByExample(SupplyEmployee instance) {
        log.debug("finding com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance by example");
        try {
            // Example matching compares only the instance's non-null properties; nulls, the
            // identifier and associations are left out of the criteria.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public java.util.List findByProperty(String propertyName, SupplyEmployee value) {
        log.debug("finding com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance with property: " + propertyName
                + ", value: " + value);
        try {
            // the property name is concatenated into the HQL, so only plain property paths are accepted
            if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                throw new IllegalArgumentException("invalid property name: " + propertyName);
            }
            // For propertyName "name" the HQL becomes "... where model.name= ?", and positional
            // parameter 0 is bound to value.
            final String queryString = "from com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee as model where model."
                    + propertyName + "= ?";
            Query querysupplyEmployee = getCurrentSession().createQuery(queryString);
            querysupplyEmployee.setParameter(0, value);
            return querysupplyEmployee.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public java.util.List findByOpcode(SupplyEmployee opcode) {
        return findByProperty("", opcode);
    }


    public java.util.List findAll() {
        log.debug("finding all com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instances");
        try {
            // Loads every row with no paging, so the list grows with the table.
            final String queryString = "from com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee";
            Query querysupplyEmployee = getCurrentSession().createQuery(queryString);
            return querysupplyEmployee.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public SupplyEmployee merge(SupplyEmployee detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance");
        try {
            // merge copies the state onto a managed instance and returns that instance; the
            // argument stays detached, so callers must use the result.
            SupplyEmployee result = (SupplyEmployee) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SupplyEmployee instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance");
        try {
            // saveOrUpdate makes a transient instance persistent or schedules an update for a
            // detached one.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SupplyEmployee instance) {
        log.debug("attaching clean com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee instance");
        try {
            // LockOptions.NONE reattaches an unmodified instance to the session without a version
            // check or database lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SupplyEmployeeDao getFromApplicationContext(
            ApplicationContext ctx) {
        return (SupplyEmployeeDao) ctx.getBean("supplyEmployeeDao");
    }

    /**
     * Tells the parent DAO which entity class this DAO serves.
     */
    public Class getEntityClass() {
        return SupplyEmployee.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
