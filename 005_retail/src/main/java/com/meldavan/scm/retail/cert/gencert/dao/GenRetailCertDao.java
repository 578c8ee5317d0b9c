/*
 * Hibernate data access for SettleAccountDay records, registered as the Spring bean
 * genRetailCertDao. Every operation runs on the session the injected sessionFactory binds to the
 * current context, so calls share whatever session and transaction the caller already has open.
 * Each method logs a debug line and makes one Hibernate call. On a RuntimeException it logs an
 * error and rethrows the same exception unchanged.
 */
package com.meldavan.scm.retail.cert.gencert.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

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
 * Dao for settle account days used when generating retail certificates.
 */
@Component("genRetailCertDao")
public class GenRetailCertDao extends AbstractEOTDao {
    /**
     * Shared by all instances and handed out through getLog.
     */
    private static final Logger log = LoggerFactory
	    .getLogger(GenRetailCertDao.class);

    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    /**
     * Lets the factory be set by hand, replacing the autowired one; getCurrentSession always reads
     * this field.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
	this.sessionFactory = sessionFactory;
    }

    /**
     * Returns the context-bound session instead of opening one, so nothing in this class closes or
     * flushes it; that is left to whoever owns the transaction.
     */
    protected Session getCurrentSession() {
	return sessionFactory.getCurrentSession();
    }

    /**
     * Nothing to prepare after wiring, because the session factory is injected.
     */
    protected void initDao() {
	// do nothing
    }

    public void save(SettleAccountDay transientInstance) {
	log.debug("saving com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance");
	try {
	    // Makes the transient instance persistent in the current session; the insert itself may
	    // wait until the session flushes.
	    getCurrentSession().save(transientInstance);
	    log.debug("save successful");
	} catch (RuntimeException re) {
	    log.error("save failed", re);
	    // Rethrown as is, so the caller sees the original exception; the log entry is only a
	    // record.
	    throw re;
	}
    }

    public void delete(SettleAccountDay persistentInstance) {
	log.debug("deleting com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance");
	try {
	    getCurrentSession().delete(persistentInstance);
	    log.debug("delete successful");
	} catch (RuntimeException re) {
	    log.error("delete faile", re);
	    throw re;
	}
    }

    public SettleAccountDay findById(Long id) {
	log.debug("getting com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance with id: " + id);
	try {
	    SettleAccountDay instance = (SettleAccountDay) getCurrentSession()
		    .get("", id);
	    return instance;
	} catch (RuntimeException re) {
	    log.error("get failed", re);
	    throw re;
	}
    }

    @SuppressWarnings("rawtypes")
    public List findByExample(SettleAccountDay instance) {
	log.debug("finding com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance by example");
	try {
	    List results = getCurrentSession().createCriteria("").add(
		    Example.create(instance)).list();
	    log.debug("find by example successful, result size: "
		    + results.size());
	    return results;
	} catch (RuntimeException re) {
	    log.error("find by example failed", re);
	    throw re;
	}
    }

    @SuppressWarnings("rawtypes")
    public List findByProperty(String propertyName, SettleAccountDay value) {
	log.debug("finding com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance with property: " + propertyName
		+ ", value: " + value);
	try {
	    String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain."
		    + "SettleAccountDay as model where model." + propertyName
		    + "= ?";
	    Query querygenRetailCert = getCurrentSession().createQuery(
		    queryString);
	    querygenRetailCert.setParameter(0, value);
	    return querygenRetailCert.list();
	} catch (RuntimeException re) {
	    log.error("find by property name failed", re);
	    throw re;
	}
    }

    @SuppressWarnings("rawtypes")
    public List findByOpcode(SettleAccountDay opcode) {
	return findByProperty("", opcode);
    }

    @SuppressWarnings("rawtypes")
    public List findAll() {
	log.debug("finding all com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instances");
	try {
	    String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain."
		    + "SettleAccountDay";
	    Query querygenRetailCert = getCurrentSession().createQuery(
		    queryString);
	    return querygenRetailCert.list();
	} catch (RuntimeException re) {
	    log.error("find all failed", re);
	    throw re;
	}
    }

    /**
     * Copies the detached instance's state onto a managed instance and returns that one; the
     * argument stays detached, so later changes must go to the returned object.
     */
    public SettleAccountDay merge(SettleAccountDay detachedInstance) {
	log.debug("merging com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance");
	try {
	    SettleAccountDay result = (SettleAccountDay) getCurrentSession()
		    .merge(detachedInstance);
	    log.debug("merge successful");
	    return result;
	} catch (RuntimeException re) {
	    log.error("merge failed", re);
	    throw re;
	}
    }

    /**
     * Reattaches through saveOrUpdate, which schedules an insert or an update depending on whether
     * Hibernate treats the instance as new.
     */
    public void attachDirty(SettleAccountDay instance) {
	log.debug("attaching dirty com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance");
	try {
	    getCurrentSession().saveOrUpdate(instance);
	    log.debug("attach successful");
	} catch (RuntimeException re) {
	    log.error("attach failed", re);
	    throw re;
	}
    }

    /**
     * Reattaches an unchanged instance with LockOptions.NONE, so no database lock or version check
     * is taken and no update is scheduled.
     */
    public void attachClean(SettleAccountDay instance) {
	log.debug("attaching clean com.meldavan.scm.retail.base.settleaccount.domain."
		+ "SettleAccountDay instance");
	try {
	    getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
		    instance);
	    log.debug("attach successful");
	} catch (RuntimeException re) {
	    log.error("attach failed", re);
	    throw re;
	}
    }

    public static GenRetailCertDao getFromApplicationContext(
	    ApplicationContext ctx) {
	return (GenRetailCertDao) ctx.getBean("genRetailCertDao");
    }

    /**
     * Reports SettleAccountDay as the entity type handled here.
     */
    public Class getEntityClass() {
	return SettleAccountDay.class;
    }

    public Logger getLog() {
	return log;
    }
}
