/*
 * Hibernate data access for BankContact rows, registered as the Spring bean "bankContactDao".
 * Every method fetches the current session from the PubDao base and runs one operation: save,
 * delete, get, a criteria or HQL query, merge, saveOrUpdate or a lock. Each method logs at debug
 * and, on a RuntimeException, logs it at error and rethrows it unchanged, so callers and any
 * surrounding transaction see the original failure. The class keeps no state between calls and
 * never begins or commits a transaction, so callers must already have a current session in place.
 */
package com.meldavan.scm.pub.base.bank.dao;

import com.meldavan.scm.pub.base.bank.domain.BankContact;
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

@Component("bankContactDao")
public class BankContactDao extends PubDao  {
    /**
     * Also returned by getLog, so the PubDao base writes to this class's logger.
     */
    private static final Logger log = LoggerFactory.getLogger(BankContactDao.class);

    /**
     * Injected by the qualifier "sessionFactory"; the setter below lets the field be set by hand
     * outside injection.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory           sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Delegates to PubDao; each operation asks for the session on every call instead of keeping
     * one in a field.
     */
    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    protected void initDao() {
    }

    /**
     * The id is filled from the sequence mapped on BankContact, but the INSERT may wait until the
     * session flushes.
     */
    public void saveImp(BankContact transientInstance) {
        log.debug("saving BankContact instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    /**
     * The instance needs an id to be deleted; the DELETE is issued when the session flushes.
     */
    public void deleteImp(BankContact persistentInstance) {
        log.debug("deleting BankContact instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id, so callers must check for null; the entity
     * name string must match the mapped class name exactly.
     */
    public BankContact findById(Long id) {
        log.debug("getting BankContact instance with id: " + id);
        try {
            BankContact instance=(BankContact) getCurrentSession().get("com.meldavan.scm.pub.base.bank.domain.BankContact", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create adds an equality restriction for each non-null simple property and ignores
     * the id. For example, an instance with only email set returns every contact with that email,
     * and an all-null instance returns every row.
     */
    public List findByExample(BankContact instance) {
        log.debug("finding BankContact instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.bank.domain.BankContact").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "+results.size());
            return results;
        }
        catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * propertyName is pasted into the HQL text, so it must be a mapped property path of
     * BankContact; value is bound to the positional "?" at index 0.
     */
    public List findByProperty(String propertyName, BankContact value) {
        log.debug("finding BankContact instance with property: "+propertyName+", value: "+value);
        try {
            String queryString="from BankContact as model where model."+propertyName+"= ?";
            Query queryBank=getCurrentSession().createQuery(queryString);
            queryBank.setParameter(0, value);
            return queryBank.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(BankContact opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every row of the table with no paging.
     */
    public List findAll() {
        log.debug("finding all BankContact instances");
        try {
            String queryString="from BankContact";
            Query queryBank=getCurrentSession().createQuery(queryString);
            return queryBank.list();
        }
        catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached state onto a persistent instance and returns that instance; the argument
     * stays detached, so callers must keep using the returned object.
     */
    public BankContact merge(BankContact detachedInstance) {
        log.debug("merging BankContact instance");
        try {
            BankContact result=(BankContact) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks unsaved (for example, a null id) and otherwise
     * schedules an update, attaching the instance to the session either way.
     */
    public void attachDirty(BankContact instance) {
        log.debug("attaching dirty BankContact instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches a detached instance without a version check or a SELECT; changes
     * made while it was detached are not detected as dirty.
     */
    public void attachClean(BankContact instance) {
        log.debug("attaching clean BankContact instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Looks the bean up by its fixed name; a bean of another type under that name causes a
     * ClassCastException.
     */
    public static BankContactDao getFromApplicationContext(ApplicationContext ctx) {
        return (BankContactDao) ctx.getBean("bankContactDao");
    }

    /**
     * Tells the PubDao base which entity class this DAO serves.
     */
    @Override
    public Class getEntityClass() {
        return BankContact.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
