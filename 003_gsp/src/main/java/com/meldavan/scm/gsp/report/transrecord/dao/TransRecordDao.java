/*
 * Hibernate data access for TransRecord rows, registered as the Spring bean transRecordDao. Every
 * operation obtains its session through getCurrentSession, which returns the SessionFactory's
 * current session, so callers need a session bound to the current context, for example by a
 * surrounding transaction. Each method logs at debug level on entry. When a RuntimeException
 * occurs, the method logs it at error level and rethrows the same exception unchanged, so
 * transaction handling further up still sees the original failure. Read methods return raw Lists
 * of TransRecord objects attached to that session.
 */
package com.meldavan.scm.gsp.report.transrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecord;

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
 * Home object for domain model class TransRecord.
 * @see com.meldavan.scm.gsp.report.transrecord.domain.TransRecord
 */
@Component("transRecordDao")
public class TransRecordDao extends AbstractEOTDao{

    private static final Logger log = LoggerFactory.getLogger(TransRecordDao.class);

    /**
     * Spring injects the bean named sessionFactory straight into this field, so the setter below
     * matters only when the DAO is wired by hand.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Overrides the hook declared by AbstractEOTDao, so inherited operations and the methods here
     * share one context-bound session.
     */
    @Override
    protected Session getCurrentSession() {
       return this.sessionFactory.getCurrentSession();
    }

    /**
     * Needs no setup, because the session factory arrives by injection.
     */
    @Override
    protected void initDao() {
    //do nothing
    }

    /**
     * The identifier comes from the GSP_TRANSCONTROL_RECORD_seq generator on trid. The INSERT
     * itself can be delayed until the session flushes.
     */
    public void save(TransRecord transientInstance) {
        log.debug("saving com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance");
        try {
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(TransRecord persistentInstance) {
        log.debug("deleting com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance");
        try {
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public TransRecord findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance with id: " + id);
        try {
            TransRecord instance = (TransRecord) this.getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(TransRecord instance) {
        log.debug("finding com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance by example");
        try {
            List results = this.getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Matches rows where the given property equals value, which is bound as positional parameter 0
     * rather than spliced into the text. For example, "entry.entryid" passes the pattern check.
     * "carno or 1=1" fails at the first space, and so does a null name; both throw
     * IllegalArgumentException, which the catch below logs and rethrows.
     */
    public List findByProperty(String propertyName, TransRecord value) {
        log.debug("finding com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance with property: "
                + propertyName + ", value: " + value);
        try {
            // the property name goes into the HQL text, so only plain property paths are accepted
            if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*")) {
                throw new IllegalArgumentException("invalid property name: " + propertyName);
            }
            String queryString = "from com.meldavan.scm.gsp.report.transrecord.domain.TransRecord as model where model." + propertyName
                    + "= ?";
            Query querytransRecord = this.getCurrentSession().createQuery(queryString);
            // Index 0 is the single ? at the end of the query text built above.
            querytransRecord.setParameter(0, value);
            return querytransRecord.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(TransRecord  opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row of the table in one list with no paging, so memory use grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instances");
        try {
            String queryString = "from com.meldavan.scm.gsp.report.transrecord.domain.TransRecord";
            Query querytransRecord = this.getCurrentSession().createQuery(queryString);
            return querytransRecord.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the state of the detached argument onto the persistent instance with the same id,
     * loading it if needed, and returns that managed copy. The argument itself stays detached, so
     * later changes must go to the returned object.
     */
    @SuppressWarnings("unchecked")
    public TransRecord merge(TransRecord detachedInstance) {
        log.debug("merging com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance");
        try {
            TransRecord result = (TransRecord) this.getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance has no id, otherwise reattaches it and schedules an
     * UPDATE at flush whether or not anything changed.
     */
    public void attachDirty(TransRecord instance) {
        log.debug("attaching dirty com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance");
        try {
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches the instance without a version check or database lock. Its
     * current state counts as unchanged, so edits made before this call are not written.
     */
    public void attachClean(TransRecord instance) {
        log.debug("attaching clean com.meldavan.scm.gsp.report.transrecord.domain.TransRecord instance");
        try {
            this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Static lookup by bean name for code outside Spring injection; the cast fails if that bean is
     * some other type.
     */
    public static TransRecordDao getFromApplicationContext(ApplicationContext ctx) {
        return (TransRecordDao) ctx.getBean("transRecordDao");
    }

    /**
     * Supplies the entity type to AbstractEOTDao, which declares this method.
     */
    @Override
    public Class getEntityClass() {
        return TransRecord.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
