/*
 * Hibernate DAO for LpSahighmoney registered as lpSahighmoneyDao. Every method runs on the session
 * bound to the current context and logs at debug before and after. On a RuntimeException it logs
 * an error and rethrows it unchanged, so callers and any surrounding transaction see the original
 * failure.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;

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

@Component("lpSahighmoneyDao")
public class LpSahighmoneyDao extends AbstractEOTDao{

    private static final Logger log = LoggerFactory
            .getLogger(LpSahighmoneyDao.class);

    /**
     * Injected by the container; the setter below also lets code outside the container supply a
     * factory.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * SessionFactory.getCurrentSession needs a session bound to the current context, usually by a
     * surrounding transaction, and throws otherwise.
     */
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }


    /**
     * Session.save makes the transient instance persistent and assigns its identifier; the insert
     * may be deferred until flush.
     */
    public void save(LpSahighmoney transientInstance) {
        log.debug("saving com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * The instance is only scheduled for deletion; the row is removed at flush or commit.
     */
    public void delete(LpSahighmoney persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public LpSahighmoney findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance with id: " + id);
        try {
        	LpSahighmoney instance = (LpSahighmoney) getCurrentSession().get(									
            		"", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }


    /**
     * Example.create matches on the instance's non-null properties and ignores the identifier, so
     * an instance with every property null matches all rows.
     */
    public List findByExample(LpSahighmoney instance) {
        log.debug("finding com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance by example");
        try {
			List results = getCurrentSession().createCriteria("").add(
            		Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * propertyName is joined into the HQL text, so it must be a mapped property name; value is
     * bound as positional parameter 0.
     */
    public List findByProperty(String propertyName, com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney value) {
        log.debug("finding com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance with property: " + propertyName + ", value: " + value);
        try {
			String queryString = "from com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney as model where model."
                    + propertyName + "= ?";
            Query querylpSahighmoney = getCurrentSession().createQuery(queryString);
            querylpSahighmoney.setParameter(0, value);
            return querylpSahighmoney.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(LpSahighmoney opcode) {
        return findByProperty("", opcode);
    }


    /**
     * Loads every row into one list with no paging.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instances");
        try {
			String queryString = "from com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney";
            Query querylpSahighmoney = getCurrentSession().createQuery(queryString);
            return querylpSahighmoney.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }


    /**
     * merge copies the detached state onto a persistent instance and returns that managed
     * instance; the argument itself stays detached, so callers must use the returned object.
     */
    public com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney merge(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance");
        try {
        	LpSahighmoney result = (com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts or updates depending on whether the instance looks unsaved by its
     * identifier, and leaves it attached to the session.
     */
    public void attachDirty(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }


    /**
     * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
     * check or database lock; later changes to it are then tracked.
     */
    public void attachClean(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance) {
        log.debug("attaching clean com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Looks the DAO up by bean name; a bean of another type registered under that name fails with
     * a ClassCastException.
     */
    public static LpSahighmoneyDao getFromApplicationContext(ApplicationContext ctx) {
        return (LpSahighmoneyDao) ctx.getBean("lpSahighmoneyDao");
    }


	/**
	 * Returns the domain class this DAO handles.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney.class;
	}


	/**
	 * Exposes this class's slf4j logger through the overridden base-class accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
