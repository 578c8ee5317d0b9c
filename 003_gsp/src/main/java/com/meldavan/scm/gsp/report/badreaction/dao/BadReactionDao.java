/*
 * Hibernate data access for BadReaction entities, registered as the Spring bean badReactionDao.
 * Every operation runs on the session bound to the current context by the injected SessionFactory.
 * A caller therefore has to be inside a transaction or other scope that binds one. Each method
 * logs at debug level, does one Session call and returns its result. On a RuntimeException it logs
 * an error and rethrows the same exception, so callers and transaction handling still see the
 * failure. getEntityClass and getLog give AbstractEOTDao the entity type and logger it works with.
 */
package com.meldavan.scm.gsp.report.badreaction.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.badreaction.domain.BadReaction;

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

@Component("badReactionDao")
public class BadReactionDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(BadReactionDao.class);


    /**
     * Spring fills this field directly. The setter below lets code outside the container put in a
     * different factory.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;


    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
    }


    /**
     * Left empty, so no extra setup runs when the base class initialises the DAO.
     */
    @Override
    protected void initDao() {
    }


    public void save(BadReaction transientInstance) {
        log.debug("saving com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance");
        try {
            // save makes a transient instance persistent and assigns its identifier. The insert
            // may be deferred until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(BadReaction persistentInstance) {
        log.debug("deleting com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public BadReaction findById(Long id) {
        log.debug("getting com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance with id: " + id);
        try {
            // get looks the entity up by its mapped name and returns null when no row has this id,
            // rather than throwing. Callers must check for null.
            BadReaction instance = (BadReaction) getCurrentSession()
                    .get("com.meldavan.scm.gsp.report.badreaction.domain.BadReaction", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(BadReaction instance) {
        log.debug("finding com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance by example");
        try {
            // Query by example matches the instance's non-null simple properties. Null properties
            // are ignored by default and the identifier is not compared. An instance with every
            // property null therefore returns all rows.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.gsp.report.badreaction.domain.BadReaction").add(
                            Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, BadReaction value) {
        log.debug("finding com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name is spliced into the HQL text as given, so it must name a mapped
            // property. Only the value is bound, as positional parameter 0.
            String queryString = "from com.meldavan.scm.gsp.report.badreaction.domain.BadReaction as model where model." + propertyName
                    + "= ?";
            Query querybadReaction = getCurrentSession().createQuery(queryString);
            querybadReaction.setParameter(0, value);
            return querybadReaction.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(BadReaction opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instances");
        try {
            // Unfiltered HQL loads every BadReaction row into the returned list.
            String queryString = "from com.meldavan.scm.gsp.report.badreaction.domain.BadReaction";
            Query querybadReaction = getCurrentSession().createQuery(queryString);
            return querybadReaction.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public BadReaction merge(BadReaction detachedInstance) {
        log.debug("merging com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance");
        try {
            // merge copies the detached instance's state onto a managed instance and returns that
            // managed one. The argument itself stays detached, so callers should keep using the
            // returned object.
            BadReaction result = (BadReaction) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(BadReaction instance) {
        log.debug("attaching dirty com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance");
        try {
            // saveOrUpdate inserts an instance that has no identifier yet and schedules an update
            // for a detached one. It throws if another object with the same identifier is already
            // in the session.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(BadReaction instance) {
        log.debug("attaching clean com.meldavan.scm.gsp.report.badreaction.domain.BadReaction instance");
        try {
            // A lock with LockOptions.NONE reattaches a detached, unmodified instance to the
            // session without a database lock or version check. Changes made before reattaching
            // are not written.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static BadReactionDao getFromApplicationContext(ApplicationContext ctx) {
        return (BadReactionDao) ctx.getBean("badReactionDao");
    }

    /**
     * Tells the base class which entity type this DAO handles.
     */
    @Override
    public Class getEntityClass() {
        return BadReaction.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
