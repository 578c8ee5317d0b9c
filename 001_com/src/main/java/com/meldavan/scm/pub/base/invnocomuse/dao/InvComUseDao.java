/*
 * Hibernate data access for InvComUse entities, registered as the Spring bean invComUseDao. Every
 * operation runs on the session factory's current session, so a session must already be bound to
 * the calling thread, typically by a surrounding transaction. Each method logs at debug level. On
 * a RuntimeException it logs an error and rethrows the same exception unchanged, leaving rollback
 * to the caller.
 */
package com.meldavan.scm.pub.base.invnocomuse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;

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

@Component("invComUseDao")
public class InvComUseDao extends AbstractEOTDao {

    private static final Logger log = LoggerFactory.getLogger(InvComUseDao.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Replaces the autowired factory, and later calls use whichever factory was set last.
     */
    public void setSessionFactory(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        // Returns the thread-bound session instead of opening one, so nothing in this class closes
        // it.
        return sessionFactory.getCurrentSession();
    }

    @Override
    protected void initDao() {
        // do nothing
    }

    public void save(final InvComUse transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse instance");
        try {
            // save assigns an identifier and schedules an insert. The SQL may run only when the
            // session flushes or the transaction commits.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (final RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(final InvComUse persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse instance");
        try {
            // Schedules removal of the row. The instance must be persistent, or detached but
            // carrying its identifier.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (final RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public InvComUse findById(final Long id) {
        log.debug("getting com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instance with id: " + id);
        try {
            final InvComUse instance = (InvComUse) getCurrentSession().get("", id);
            return instance;
        } catch (final RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    @SuppressWarnings("unchecked")
    public List findByExample(final InvComUse instance) {
        log.debug("finding com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instance by example");
        try {
            // Example.create matches the instance's non-null properties by equality. By
            // Hibernate's default, null properties and the identifier are left out of the
            // criteria.
            final List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();

            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (final RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    @SuppressWarnings("unchecked")
    public List findByProperty(final String propertyName, final InvComUse value) {
        log.debug("finding com.meldavan.scm.pub.base.invnocomuse.domain" + ".InvComUse instance with property: "
                + propertyName + ", value: " + value);
        try {
            // The property name is concatenated into the HQL text, so it must name a mapped
            // property. Only the value is bound, as positional parameter 0. For example,
            // propertyName status yields "from ...InvComUse as model where model.status= ?".
            final String queryString = "from com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse as model" + " where model." + propertyName
                    + "= ?";
            final Query queryinvComUse = getCurrentSession().createQuery(queryString);
            queryinvComUse.setParameter(0, value);
            return queryinvComUse.list();
        } catch (final RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    @SuppressWarnings("unchecked")
    public List findByOpcode(final InvComUse opcode) {
        return findByProperty("", opcode);
    }

    @SuppressWarnings("unchecked")
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instances");
        try {
            final String queryString = "from com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse";
            final Query queryinvComUse = getCurrentSession().createQuery(queryString);
            // Loads every row into memory in one list, without paging.
            return queryinvComUse.list();
        } catch (final RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public InvComUse merge(final InvComUse detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instance");
        try {
            // merge copies the detached state onto a persistent instance and returns that
            // instance. The argument stays detached, so callers must keep using the returned
            // object.
            final InvComUse result = (InvComUse) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (final RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(final InvComUse instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instance");
        try {
            // saveOrUpdate inserts an instance it treats as unsaved and updates one it treats as
            // existing, attaching it to the session either way.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (final RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(final InvComUse instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.invnocomuse." + "domain.InvComUse instance");
        try {
            // Reattaches an unmodified instance with LockOptions.NONE, so no database lock or
            // version check is issued. Later changes to the instance are then tracked by the
            // session.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (final RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static InvComUseDao getFromApplicationContext(final ApplicationContext ctx) {
        // Looks the bean up by its component name. The cast fails if that name is bound to a bean
        // of another type.
        return (InvComUseDao) ctx.getBean("invComUseDao");
    }

    public Class getEntityClass() {
        // Entity type this DAO works with.
        return InvComUse.class;
    }

    @Override
    public Logger getLog() {
        // Exposes this DAO's logger to the base class.
        return log;
    }
}
