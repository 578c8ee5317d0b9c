/*
 * Provides Hibernate data access for SaCusFeeSet and is registered as the Spring bean
 * saCusFeeSetDao. Every operation uses the session that the injected SessionFactory binds to the
 * current context, so callers need an active transaction or session context. Each method logs at
 * debug level and delegates to the Session. On a RuntimeException it logs an error and rethrows
 * the same exception, leaving rollback to the caller's transaction.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;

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

@Component("saCusFeeSetDao")
public class SaCusFeeSetDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SaCusFeeSetDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Lets the factory be set by hand, for example in tests, besides the field injection above.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
    /**
     * Returns the context-bound session rather than opening a new one, so no method here opens or
     * closes sessions.
     */
    @Override
    protected Session getCurrentSession() {
    	return this.sessionFactory.getCurrentSession();
	}
    
	protected void initDao() {
		
	}
	
	/**
	 * Makes the instance persistent in the current session; the insert reaches the database no
	 * later than the next flush or commit.
	 */
	public void save(SaCusFeeSet transientInstance) {
        log.debug("saving com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance");
        try {
                getCurrentSession().save(transientInstance);
                log.debug("save successful");
        } catch (RuntimeException re) {
                log.error("save failed", re);
                throw re;
        }
    }
	/**
	 * Removes a persistent or detached instance; the SQL delete runs at flush.
	 */
	public void delete(SaCusFeeSet persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance");
        try {
                getCurrentSession().delete(persistentInstance);
                log.debug("delete successful");
        } catch (RuntimeException re) {
                log.error("delete faile", re);
                throw re;
        }
	}
	public SaCusFeeSet findById( Long id) {
        log.debug("getting com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance with id: "
                        + id);
        try {
        		SaCusFeeSet instance = (SaCusFeeSet) getCurrentSession().get("",
                                id);
                return instance;
        } catch (RuntimeException re) {
                log.error("get failed", re);
                throw re;
        }
	}
    
    public List findByExample(SaCusFeeSet instance) {
        log.debug("finding com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance by example");
        try {
                List results = getCurrentSession()
                                .createCriteria("")
                                .add(Example.create(instance))
                                .list();
                log.debug("find by example successful, result size: "
                                + results.size());
                return results;
        } catch (RuntimeException re) {
                log.error("find by example failed", re);
                throw re;
        }
}
	/**
	 * propertyName is joined into the HQL text while value is bound as positional parameter 0, so
	 * propertyName must be a mapped property of SaCusFeeSet or the query fails to parse.
	 */
	public List findByProperty(String propertyName, SaCusFeeSet value) {
        log.debug("finding com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance with property: "
                        + propertyName + ", value: " + value);
        try {
                String queryString = "from com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet as model where model."
                                + propertyName + "= ?";
                Query querysaCusFeeSet = getCurrentSession().createQuery(queryString);
                querysaCusFeeSet.setParameter(0, value);
                return querysaCusFeeSet.list();
        } catch (RuntimeException re) {
                log.error("find by property name failed", re);
                throw re;
        }
}

	public List findByOpcode(SaCusFeeSet opcode) {
        return findByProperty("", opcode);
	}
	
    /**
     * Loads every SaCusFeeSet row with no filter or paging.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instances");
        try {
                String queryString = "from com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet";
                Query querysaCusFeeSet = getCurrentSession()
                                .createQuery(queryString);
                return querysaCusFeeSet.list();
        } catch (RuntimeException re) {
                log.error("find all failed", re);
                throw re;
        }
}
    
	/**
	 * Copies the detached instance's state onto a persistent instance in the session and returns
	 * that one; the argument stays detached, so callers must use the return value.
	 */
	public SaCusFeeSet merge(SaCusFeeSet detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance");
        try {
                SaCusFeeSet result = (SaCusFeeSet) getCurrentSession()
                                .merge(detachedInstance);
                log.debug("merge successful");
                return result;
        } catch (RuntimeException re) {
                log.error("merge failed", re);
                throw re;
        }
	}
	/**
	 * saveOrUpdate inserts a transient instance or updates a detached one, attaching it to the
	 * session either way.
	 */
	public void attachDirty(SaCusFeeSet instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance");
        try {
                getCurrentSession().saveOrUpdate(instance);
                log.debug("attach successful");
        } catch (RuntimeException re) {
                log.error("attach failed", re);
                throw re;
        }
	}

	/**
	 * LockOptions.NONE reattaches an unmodified detached instance without a version check or
	 * database lock, so later changes to it are tracked.
	 */
	public void attachClean(SaCusFeeSet instance) {
        log.debug("attaching clean com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet instance");
        try {
                getCurrentSession().buildLockRequest(
                                LockOptions.NONE).lock(instance);
                log.debug("attach successful");
        } catch (RuntimeException re) {
                log.error("attach failed", re);
                throw re;
        }
	}public static SaCusFeeSetDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the DAO up by the bean name declared in @Component, for code that does not get it
        // by injection.
        return (SaCusFeeSetDao) ctx.getBean("saCusFeeSetDao");
}
public Class getEntityClass() {
        return SaCusFeeSet.class;
}

public Logger getLog() {
        return log;
}
}
