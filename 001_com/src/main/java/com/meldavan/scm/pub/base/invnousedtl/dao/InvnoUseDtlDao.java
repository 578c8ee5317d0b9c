/*
 * Hibernate data access for InvnoUseDtl detail rows, registered as the Spring bean
 * "invnoUseDtlDao". Every operation works on sessionFactory.getCurrentSession(), so calls must run
 * where a current session is bound, such as inside a Spring-managed transaction. Each method logs
 * at debug level, and on a RuntimeException logs an error and rethrows it unchanged, so callers
 * see the original Hibernate failure.
 */
package com.meldavan.scm.pub.base.invnousedtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;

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
 * 发票使用明细
 */
@Component("invnoUseDtlDao")
public class InvnoUseDtlDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(InvnoUseDtlDao.class);
    /**
     * Field injection fills this at startup. The setter allows wiring by hand, for example in
     * tests.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
	this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
	// No session is opened here. The session bound to the current context is reused, so its
	// transaction decides commit or rollback.
	return this.sessionFactory.getCurrentSession();
    }

    protected void initDao() {
	// do nothing
    }

    public void save(InvnoUseDtl transientInstance) {
	log.debug("saving com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance");
	try {
	    // save only schedules the insert; the row is written at flush or commit.
	    this.getCurrentSession().save(transientInstance);
	    log.debug("save successful");
	} catch (RuntimeException re) {
	    log.error("save failed", re);
	    throw re;
	}
    }

    public void delete(InvnoUseDtl persistentInstance) {
	log.debug("deleting com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance");
	try {
	    this.getCurrentSession().delete(persistentInstance);
	    log.debug("delete successful");
	} catch (RuntimeException re) {
	    log.error("delete faile", re);
	    throw re;
	}
    }

    public InvnoUseDtl findById(Long id) {
	log.debug("getting com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance with id: " + id);
	try {
	    // get returns null when no row has the id, rather than throwing.
	    InvnoUseDtl instance = (InvnoUseDtl) this.getCurrentSession().get(
		    "com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl", id);
	    return instance;
	} catch (RuntimeException re) {
	    log.error("get failed", re);
	    throw re;
	}
    }

    public List findByExample(InvnoUseDtl instance) {
	log.debug("finding com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance by example");
	try {
	    // Hibernate's Example ignores null properties and the identifier, so only the non-null
	    // fields of the instance act as equality filters.
	    List results = this.getCurrentSession().createCriteria(
		    "com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl").add(Example.create(instance)).list();
	    log.debug("find by example successful, result size: " + results.size());
	    return results;
	} catch (RuntimeException re) {
	    log.error("find by example failed", re);
	    throw re;
	}
    }

    public List findByProperty(String propertyName, InvnoUseDtl value) {
	log.debug("finding com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance with property: "
		+ propertyName + ", value: " + value);
	try {
	    // the property name is put into the HQL, so only plain property paths are allowed
	    if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*")) {
		throw new IllegalArgumentException("invalid property name: " + propertyName);
	    }
	    String queryString = "from com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl as model where model."
		    + propertyName + "= ?";
	    Query queryinvnoUseDtl = getCurrentSession().createQuery(queryString);
	    // The value is bound as positional parameter 0 instead of being concatenated, so only the
	    // property name reaches the HQL text.
	    queryinvnoUseDtl.setParameter(0, value);
	    return queryinvnoUseDtl.list();
	} catch (RuntimeException re) {
	    log.error("find by property name failed", re);
	    throw re;
	}
    }

    public List findByOpcode(InvnoUseDtl opcode) {
	return findByProperty("", opcode);
    }

    public List findAll() {
	log.debug("finding all com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instances");
	try {
	    String queryString = "from com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl";
	    Query queryinvnoUseDtl = this.getCurrentSession().createQuery(queryString);
	    return queryinvnoUseDtl.list();
	} catch (RuntimeException re) {
	    log.error("find all failed", re);
	    throw re;
	}
    }

    public InvnoUseDtl merge(InvnoUseDtl detachedInstance) {
	log.debug("merging com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance");
	try {
	    // merge copies the detached state onto a managed instance and returns that copy; the
	    // argument itself stays detached.
	    InvnoUseDtl result = (InvnoUseDtl) this.getCurrentSession().merge(detachedInstance);
	    log.debug("merge successful");
	    return result;
	} catch (RuntimeException re) {
	    log.error("merge failed", re);
	    throw re;
	}
    }

    public void attachDirty(InvnoUseDtl instance) {
	log.debug("attaching dirty com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance");
	try {
	    // saveOrUpdate inserts or updates depending on whether the instance looks new, and
	    // attaches it to the session.
	    this.getCurrentSession().saveOrUpdate(instance);
	    log.debug("attach successful");
	} catch (RuntimeException re) {
	    log.error("attach failed", re);
	    throw re;
	}
    }

    public void attachClean(InvnoUseDtl instance) {
	log.debug("attaching clean com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl instance");
	try {
	    // LockOptions.NONE reattaches an unchanged instance without any database lock or version
	    // check.
	    this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
	    log.debug("attach successful");
	} catch (RuntimeException re) {
	    log.error("attach failed", re);
	    throw re;
	}
    }

    public static InvnoUseDtlDao getFromApplicationContext(ApplicationContext ctx) {
	// The name matches the @Component value above.
	return (InvnoUseDtlDao) ctx.getBean("invnoUseDtlDao");
    }

    public Class getEntityClass() {
	// Tells the AbstractEOTDao base which entity class this DAO serves.
	return InvnoUseDtl.class;
    }

    @Override
    public Logger getLog() {
	return log;
    }
}
