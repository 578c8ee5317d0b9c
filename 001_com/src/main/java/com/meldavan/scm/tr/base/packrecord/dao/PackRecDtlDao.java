/*
 * Spring-managed Hibernate data access for PackRecDtl rows. Each public method gets the
 * context-bound session through getCurrentSession from the injected SessionFactory, makes one
 * Hibernate call and logs it at debug level. On any RuntimeException it logs the error and
 * rethrows the same exception, so the caller's transaction handling sees the original failure.
 * Because a current session is used rather than a new one being opened, every method must run
 * where the SessionFactory has a current session, such as inside a Spring-managed transaction. The
 * bean is registered under the name "packRecDtlDao", and getFromApplicationContext looks it up by
 * that same name.
 */
package com.meldavan.scm.tr.base.packrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl;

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
 * A data access object (DAO) providing persistence and search support for PackRecDtl entities.
 * 
 * @see com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl
 */

@Component("packRecDtlDao")
public class PackRecDtlDao extends AbstractEOTDao {
    /**
     * Static logger shared by every instance; getLog hands this same logger to AbstractEOTDao so
     * base-class messages come out under this class's category.
     */
    private static final Logger log = LoggerFactory.getLogger(PackRecDtlDao.class);
    /**
     * Field injection fills sessionFactory when the bean is created; setSessionFactory lets code
     * outside Spring set it instead, and whichever assignment runs last wins.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Overrides the base-class hook so operations that AbstractEOTDao performs itself use the same
     * contextual session as the methods here.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Empty initialization hook: nothing has to run after injection.
     */
    protected
    void initDao() {
        // do nothing
    }

    /**
     * save makes the instance persistent and takes its id from the sequence generator declared on
     * PackRecDtl, so callers leave boxdtlid null; the insert may be deferred until the session
     * flushes.
     */
    public void save(PackRecDtl transientInstance) {
        log.debug("saving com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(PackRecDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance");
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
    public PackRecDtl findById(Long id) {
        log.debug("getting com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance with id: " + id);
        try {
            PackRecDtl instance = (PackRecDtl) getCurrentSession().get(PackRecDtl.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create builds equality conditions only from the example's non-null properties and
     * skips the identifier, so an example with only boxdtlid set, or with nothing set, matches
     * every row.
     */
    public List findByExample(PackRecDtl instance) {
        log.debug("finding com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance by example");
        try {
            List results = getCurrentSession().createCriteria(PackRecDtl.class).add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * propertyName is joined into the HQL text and the value is bound to the first positional
     * parameter; for example "lotno" gives "...as model where model.lotno= ?". The name must be a
     * mapped property of PackRecDtl, or createQuery throws.
     */
    public List findByProperty(String propertyName, PackRecDtl value) {
        log.debug("finding com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl as model where model."
                    + propertyName + "= ?";
            Query querypackRecDtl = getCurrentSession().createQuery(queryString);
    		querypackRecDtl.setParameter(0, value);
            return querypackRecDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(PackRecDtl opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row of the mapped entity with no filter or paging.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instances");
        try {
            String queryString = "from com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl";
            Query querypackRecDtl = getCurrentSession().createQuery(queryString);
            return querypackRecDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * merge copies the detached object's state onto a persistent instance and returns that
     * instance; the argument stays detached, so callers must go on with the returned object.
     */
    public PackRecDtl merge(PackRecDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance");
        try {
            PackRecDtl result = (PackRecDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance has no id and otherwise reattaches it and schedules
     * an update of its current state.
     */
    public void attachDirty(PackRecDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * A lock with LockOptions.NONE reattaches a detached instance without a version check or a
     * database lock; its state at this point is taken as unchanged, so edits made before the call
     * are not written.
     */
    public void attachClean(PackRecDtl instance) {
        log.debug("attaching clean com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl instance");
        try {

            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Static lookup for code that is not injected; the cast throws ClassCastException if the name
     * is bound to a bean of another type.
     */
    public static PackRecDtlDao getFromApplicationContext(ApplicationContext ctx) {
        return (PackRecDtlDao) ctx.getBean("packRecDtlDao");
    }

    /**
     * Tells the base class which entity type this DAO serves.
     */
    public Class getEntityClass() {
        return PackRecDtl.class;
    }

    @Override
    public Logger getLog(){
        return this.log;
    }

}
