/*
 * Gives Hibernate persistence for OaExpensedtl records through the session bound to the current
 * context, which getCurrentSession fetches from the injected SessionFactory on every call. Each
 * data method has the same shape: log at debug, make one Session call, and on a RuntimeException
 * log the error and rethrow that same exception, so the caller's transaction handling still sees
 * the failure. The class keeps no state beyond the factory and the logger. Its methods work only
 * while a session is bound to the current context, which the surrounding transaction setup must
 * provide.
 */
package com.meldavan.scm.pub.oa.expense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;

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
 * getFromApplicationContext looks up this exact bean name, so renaming one without the other makes
 * that lookup fail.
 */
@Component("oaExpensedtlDao")
public class OaExpensedtlDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(OaExpensedtlDao.class);

    /**
     * Spring injects this field directly; the setter below allows the same wiring by hand, for
     * example outside a container.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * SessionFactory.getCurrentSession throws a HibernateException when no session is bound, so
     * every method below depends on an open session or transaction scope.
     */
    @Override
    protected Session getCurrentSession(){
       return sessionFactory.getCurrentSession();
    }

    protected void initDao() {

    }

    /**
     * Session.save makes the instance persistent and assigns its identifier, but the insert may
     * wait until the session flushes, so constraint errors can surface after this call returns.
     */
    public void save(OaExpensedtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    /**
     * The instance must belong to the current session or be able to join it; the row is removed
     * when the session flushes.
     */
    public void delete(OaExpensedtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public OaExpensedtl findById(Long id) {

            log.debug("getting com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance with id: " + id);
            try {
                OaExpensedtl instance = (OaExpensedtl) getCurrentSession().get("",id);
                return instance;
            } catch (RuntimeException re) {
                log.error("get failed", re);
                throw re;
            }
        }
    /**
     * Example.create by default skips null-valued properties and the identifier, so only
     * non-identifier fields that are set act as filters; an instance with nothing set matches
     * every row.
     */
    public List findByExample(OaExpensedtl instance) {
        log.debug("finding com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance by example");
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
         * propertyName is joined into the HQL text after "model.", so it must name a mapped
         * property, while value is bound to the single positional parameter at index 0; for
         * example, propertyName "memo" gives the condition "model.memo= ?".
         */
        public List findByProperty(String propertyName, OaExpensedtl value) {
            log.debug("finding com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance with property: " + propertyName + ", value: " + value);
            try {
                String queryString = ("from com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl as model where model." + propertyName + "= ?");
                Query queryoaExpensedtl = getCurrentSession().createQuery(queryString);
                queryoaExpensedtl.setParameter(0, value);
                return queryoaExpensedtl.list();
            } catch (RuntimeException re) {
                log.error("find by property name failed", re);
                throw re;
            }
        }
    public List findByOpcode(OaExpensedtl opcode) {
        return findByProperty("",opcode);
    }
    /**
     * Loads every row into one list with no paging, so memory use grows with the size of the
     * table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instances");
        try {
            String queryString = ("from com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl");
            Query queryoaExpensedtl = getCurrentSession().createQuery(queryString);
            return queryoaExpensedtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
    /**
     * merge copies the detached object's state onto a managed instance and returns that instance;
     * the argument stays detached, so later changes must be made on the returned object.
     */
    public OaExpensedtl merge(OaExpensedtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance");
        try {
            OaExpensedtl result = (OaExpensedtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }
    /**
     * saveOrUpdate inserts when the instance looks unsaved, for example when its identifier is
     * null, and otherwise schedules an update, attaching the given object itself to the session.
     */
    public void attachDirty(OaExpensedtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    /**
     * Locking with LockOptions.NONE reattaches the object without a database lock or version check
     * and treats it as unchanged, so edits made before this call are written only if the object is
     * changed again afterwards.
     */
    public void attachClean(OaExpensedtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.expensedtl.domain.OaExpensedtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * A static lookup for code that has no injection; the cast throws ClassCastException if some
     * other bean holds that name.
     */
    public static OaExpensedtlDao getFromApplicationContext(ApplicationContext ctx) {
        return (OaExpensedtlDao) ctx.getBean("oaExpensedtlDao");
    }

    public Class getEntityClass() {
        return OaExpensedtl.class;
    }
    @Override
    public Logger getLog() {
        return log;
    }

}
