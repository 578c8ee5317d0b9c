/*
 * Hibernate data access for CustomSet, registered as bean customSetDao. Each method gets the
 * session from getCurrentSession, makes one Hibernate call and logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so the caller's transaction
 * still sees the failure. No method commits: writes take effect when the owning transaction
 * flushes and commits.
 */
package com.meldavan.scm.pub.base.customset.dao;

import com.meldavan.scm.pub.base.customset.domain.CustomSet;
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

@Component("customSetDao")
public class CustomSetDao extends PubDao {
    private static final Logger log = LoggerFactory.getLogger(CustomSetDao.class);

    /**
     * Injected by qualifier, yet every method here takes its session from PubDao's
     * getCurrentSession rather than from this field.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    protected void initDao() {

    }

    /**
     * save makes the instance persistent and gives it an id from pub_custom_set_seq; the INSERT
     * may wait until flush.
     */
    public void saveImp(CustomSet transientInstance) {
        log.debug("saving CustomSet instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(CustomSet persistentInstance) {
        log.debug("deleting CustomSet instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Loads by entity name and primary key; Hibernate's get returns null, not an exception, when
     * no row exists.
     */
    public CustomSet findById(Long id) {
        log.debug("getting CustomSet instance with id: " + id);
        try {
            CustomSet instance = (CustomSet) getCurrentSession().get("com.meldavan.scm.pub.base.customset.domain.CustomSet", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Each non-null property of instance becomes an equality restriction; Hibernate's Example
     * skips null properties and the identifier, so setid does not filter.
     */
    @SuppressWarnings("rawtypes")
    public List findByExample(CustomSet instance) {
        log.debug("finding CustomSet instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.base.customset.domain.CustomSet")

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
     * propertyName is pasted into the HQL text and must name a mapped CustomSet property; value
     * fills positional parameter 0. Example: setname yields from CustomSet as model where
     * model.setname= ?.
     */
    @SuppressWarnings("rawtypes")
    public List findByProperty(String propertyName, CustomSet value) {
        log.debug("finding CustomSet instance with property: " + propertyName
                + ", value: " + value);
        try {
            String queryString = "from CustomSet as model where model."
                    + propertyName + "= ?";
            Query queryCustomSet = getCurrentSession().createQuery(queryString);
            queryCustomSet.setParameter(0, value);
            return queryCustomSet.list();

        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(CustomSet opcode) {
        return findByProperty("", opcode);
    }

    /**
     * No filter and no order by, so row order is up to the database.
     */
    @SuppressWarnings("rawtypes")
    public List findAll() {
        log.debug("finding all CustomSet instances");
        try {
            String queryString = "from CustomSet";
            Query queryCustomSet = getCurrentSession().createQuery(queryString);

            return queryCustomSet.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached state onto the session's managed instance and returns that one; the
     * argument stays detached, so callers must use the result.
     */
    public CustomSet merge(CustomSet detachedInstance) {
        log.debug("merging CustomSet instance");
        try {
            CustomSet result = (CustomSet) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts a transient instance and schedules an update for one that already has
     * an id.
     */
    public void attachDirty(CustomSet instance) {
        log.debug("attaching dirty CustomSet instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Lock mode NONE reattaches the instance with no version check or database read; its current
     * state counts as clean, so earlier edits are not written.
     */
    public void attachClean(CustomSet instance) {
        log.debug("attaching clean CustomSet instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Convenience method to get a CustomSetDao instance from the current Spring ApplicationContext
     */
    public static CustomSetDao getFromApplicationContext(ApplicationContext ctx) {
        // The name matches the @Component value; a different bean registered under that name would
        // fail this cast.
        return (CustomSetDao) ctx.getBean("customSetDao");
    }

    /**
     * These overrides tell PubDao the entity type served and the logger to use.
     */
    @Override
    public Class getEntityClass() {
        return CustomSet.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }

}
