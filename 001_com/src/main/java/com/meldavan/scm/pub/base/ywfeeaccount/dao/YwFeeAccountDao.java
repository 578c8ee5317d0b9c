/*
 * Hibernate data access for YwFeeAccount rows, registered in Spring under the bean name
 * "ywFeeAccountDao". Every operation goes through getCurrentSession, so callers must run where the
 * SessionFactory already has a session bound to the current context, typically inside a
 * transaction. Each method logs at debug level on entry. On a RuntimeException it logs at error
 * level and rethrows the same exception, so callers still receive the original Hibernate failure.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;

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
 * YwFeeAccount entities.
 */
@Component("ywFeeAccountDao")
public class YwFeeAccountDao extends AbstractEOTDao {
    /**
     * Shared by all instances and also handed out through getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(YwFeeAccountDao.class);
    /**
     * Filled by Spring field injection; the public setter below can replace it, and every later
     * call to getCurrentSession uses whatever factory is set last.
     */
    @Autowired
    private SessionFactory sessionFactory;


    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }


    /**
     * Returns the context-bound session instead of opening a new one, so no method here closes a
     * session. SessionFactory.getCurrentSession throws if no session is bound.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }


    protected void initDao() {
        // do nothing
    }

    /**
     * Session.save gives the instance its identifier from the entity's sequence generator and
     * makes it persistent. The SQL insert may wait until the session flushes.
     */
    public void save(YwFeeAccount transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(YwFeeAccount persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get looks up by entity name and id and returns null, not a proxy, when no row
     * exists.
     */
    public YwFeeAccount findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance with id: " + id);
        try {
            YwFeeAccount instance = (YwFeeAccount) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create builds equality restrictions from the sample's non-null properties. By
     * default it skips null properties, the identifier and associations, so an all-null sample
     * matches every row.
     */
    public List findByExample(YwFeeAccount instance) {
        log.debug("finding com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * propertyName must be a mapped property path of YwFeeAccount, because it is written into the
     * query text. The value is bound to the single positional parameter, for example propertyName
     * "memo" gives "where model.memo= ?".
     */
    @SuppressWarnings("unchecked")
    public List findByProperty(String propertyName, YwFeeAccount value) {
        log.debug("finding com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount as model where model."
                    + propertyName + "= ?";
            Query queryywFeeAccount = getCurrentSession().createQuery(queryString);
            queryywFeeAccount.setParameter(0, value);
            return queryywFeeAccount.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(YwFeeAccount opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row with no paging, so the result size grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount";
            Query queryywFeeAccount = getCurrentSession().createQuery(queryString);
            return queryywFeeAccount.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Session.merge copies the detached state onto a managed instance and returns that instance.
     * The argument stays detached, so callers must continue with the returned object.
     */
    public YwFeeAccount merge(YwFeeAccount detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance");
        try {
            YwFeeAccount result = (YwFeeAccount) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance is transient and schedules an update when it already
     * has an identifier, reattaching it to the session either way.
     */
    public void attachDirty(YwFeeAccount instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * A lock request with LockOptions.NONE reattaches the instance without a version check or an
     * update. Changes already made to it before the call are not written.
     */
    public void attachClean(YwFeeAccount instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE)
                    .lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static YwFeeAccountDao getFromApplicationContext(
            ApplicationContext ctx) {
        return (YwFeeAccountDao) ctx.getBean("ywFeeAccountDao");
    }

    public Class getEntityClass() {
        return YwFeeAccount.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
