/*
 * Hibernate data access for AcceptNotes rows, always run in the session that the injected
 * sessionFactory binds to the current context. Because every operation gets that session through
 * getCurrentSession, callers must already hold a transaction or a bound session. Each public
 * operation follows one pattern: log at debug, call the session, and on a RuntimeException log at
 * error and rethrow the same exception unchanged. The class is a Spring bean named acceptNotesDao,
 * and getFromApplicationContext depends on that name.
 */
package com.meldavan.scm.pub.base.acceptnotes.dao;

import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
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

@Component(value = "acceptNotesDao")
@SuppressWarnings({"rawtypes"})
public class AcceptNotesDao extends PubDao {

    // One static logger is shared by all instances and is also handed out through getLog.
    private static final Logger log = LoggerFactory.getLogger(AcceptNotesDao.class);

    // Field injection fills this; the setter below lets it be replaced outside container
    // injection.
    @Autowired
    @Qualifier(value = "sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    // Returns the contextual session rather than opening one, so nothing here closes or flushes
    // it; Hibernate throws if no session is bound to the current context.
    protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    // The id comes from the pub_notes_seq generator; the insert itself may wait until flush, so
    // constraint errors can surface later than this call.
    public void save(AcceptNotes transientInstance) {
        log.debug("saving AcceptNotes instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            // Rethrowing the same RuntimeException keeps its type, so a surrounding Spring
            // transaction still rolls back by default.
            throw re;
        }
    }

    // The row is removed at flush, not at this call.
    public void delete(AcceptNotes persistentInstance) {
        log.debug("deleting AcceptNotes instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    // Session.get returns null when no row has this id, instead of throwing; the entity is named
    // by its full class name.
    public AcceptNotes findById(java.lang.Long id) {
        log.debug("getting AcceptNotes instance with id: " + id);
        try {
            AcceptNotes instance = (AcceptNotes) getCurrentSession().get("com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    // Example.create matches only the probe's non-null properties and ignores the identifier, so a
    // probe with just notesno set returns every row with that notesno, and an all-null probe
    // returns every row.
    public List findByExample(AcceptNotes instance) {
        log.debug("finding AcceptNotes instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    // The property name is written straight into the HQL text as "model.<propertyName>= ?", so it
    // must be a mapped AcceptNotes property or the query fails to parse; value is bound to
    // positional parameter 0.
    public List findByProperty(String propertyName, AcceptNotes value) {
        log.debug("finding AcceptNotes instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from AcceptNotes as model where model." + propertyName + "= ?";
            Query queryAcceptNotes = getCurrentSession().createQuery(queryString);
            queryAcceptNotes.setParameter(0, value);
            return queryAcceptNotes.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(AcceptNotes opcode) {
        return findByProperty("", opcode);
    }

    // Loads every row with no paging, so the list grows with the table.
    public List findAll() {
        log.debug("finding all AcceptNotes instances");
        try {
            String queryString = "from AcceptNotes";
            Query queryAcceptNotes = getCurrentSession().createQuery(queryString);
            return queryAcceptNotes.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    // Copies the detached instance's state onto the persistent instance with the same id, loading
    // or inserting it, and returns that managed instance; the argument stays detached, so later
    // changes must go to the result.
    public AcceptNotes merge(AcceptNotes detachedInstance) {
        log.debug("merging AcceptNotes instance");
        try {
            AcceptNotes result = (AcceptNotes) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    // saveOrUpdate inserts an instance with no id and otherwise schedules an update, attaching it
    // to the session either way.
    public void attachDirty(AcceptNotes instance) {
        log.debug("attaching dirty AcceptNotes instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    // Reattaches a detached instance with LockOptions.NONE: no database lock, no version check,
    // and Hibernate treats it as unmodified, so changes made before this call are not written.
    public void attachClean(AcceptNotes instance) {
        log.debug("attaching clean AcceptNotes instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    // The bean name must equal this class's @Component value, or the lookup fails.
    public static AcceptNotesDao getFromApplicationContext(ApplicationContext ctx) {
        return (AcceptNotesDao) ctx.getBean("acceptNotesDao");
    }

    public Class getEntityClass() {
        return AcceptNotes.class;
    }

    public Logger getLog() {
        return log;
    }
}
