/*
 * Hibernate DAO for LpSahighmoneyDtl registered as lpSahighmoneyDtlDao, built the same way as
 * LpSahighmoneyDao. Each method works on the session bound to the current context and logs at
 * debug around the call. Any RuntimeException is logged as an error and rethrown as is, so the
 * caller's transaction handling sees the original exception.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;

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

@Component("lpSahighmoneyDtlDao")
public class LpSahighmoneyDtlDao extends AbstractEOTDao{

    private static final Logger log = LoggerFactory
            .getLogger(LpSahighmoneyDtlDao.class);

    /**
     * Filled by autowiring; the public setter also allows a factory to be set by hand.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Works only while a session is bound to the current context, which a surrounding transaction
     * normally provides; otherwise Hibernate throws.
     */
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }


    /**
     * Session.save turns the transient detail into a persistent one and assigns its identifier;
     * the SQL insert can wait until flush.
     */
    public void save(LpSahighmoneyDtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Deletion is scheduled on the session and carried out at flush or commit.
     */
    public void delete(LpSahighmoneyDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public LpSahighmoneyDtl findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance with id: " + id);
        try {
        	LpSahighmoneyDtl instance = (LpSahighmoneyDtl) getCurrentSession().get(									
            		"", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }


    /**
     * Example.create compares only the non-null properties of the probe and skips the identifier,
     * so a probe with all properties null returns every detail.
     */
    public List findByExample(LpSahighmoneyDtl instance) {
        log.debug("finding com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance by example");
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
     * The property name is pasted into the HQL string and must name a mapped property; the value
     * goes in as positional parameter 0.
     */
    public List findByProperty(String propertyName, com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl value) {
        log.debug("finding com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance with property: " + propertyName + ", value: " + value);
        try {
			String queryString = "from com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl as model where model."
                    + propertyName + "= ?";
            Query querylpSahighmoneyDtl = getCurrentSession().createQuery(queryString);
            querylpSahighmoneyDtl.setParameter(0, value);
            return querylpSahighmoneyDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(LpSahighmoneyDtl opcode) {
        return findByProperty("", opcode);
    }


    /**
     * Returns all details in a single list, without paging.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instances");
        try {
			String queryString = "from com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl";
            Query querylpSahighmoneyDtl = getCurrentSession().createQuery(queryString);
            return querylpSahighmoneyDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }


    /**
     * merge copies the detached detail onto a persistent instance and returns it; the passed
     * object remains detached, so the returned one must be used afterwards.
     */
    public com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl merge(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance");
        try {
        	LpSahighmoneyDtl result = (com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate chooses insert or update from whether the identifier marks the detail as
     * unsaved, and the detail stays attached to the session.
     */
    public void attachDirty(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }


    /**
     * A lock with LockOptions.NONE reattaches an unchanged detached detail with no version check
     * and no database lock, so later changes to it are tracked.
     */
    public void attachClean(com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Fetches the DAO by bean name; if that name holds a bean of another type, the cast throws
     * ClassCastException.
     */
    public static LpSahighmoneyDtlDao getFromApplicationContext(ApplicationContext ctx) {
        return (LpSahighmoneyDtlDao) ctx.getBean("lpSahighmoneyDtlDao");
    }


	/**
	 * Returns the domain class this DAO works with.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl.class;
	}


	/**
	 * Hands this class's slf4j logger to callers of the overridden base-class accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
