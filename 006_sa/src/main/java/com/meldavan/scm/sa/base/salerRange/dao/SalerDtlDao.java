/*
 * Hibernate data access for SalerDtl rows, registered as the Spring bean salerDtlDao. Every method
 * borrows the session bound to the current context from the injected SessionFactory, so calls must
 * run where such a session exists, typically inside a transaction. Each operation logs at debug
 * level on entry and on success. On a RuntimeException it logs at error level and rethrows the
 * same exception unchanged, so callers still see the original failure. Writes go through the
 * session and reach the database when the session flushes, not necessarily at the moment of the
 * call.
 */
package com.meldavan.scm.sa.base.salerRange.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtl;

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
 * Home object for domain model class com.meldavan.scm.sa.base.salerRange.domain.SalerDtl.
 */
@Component("salerDtlDao")
public class SalerDtlDao  extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(SalerDtlDao.class);

	/**
	 * Filled by field injection; the public setter lets tests or XML configuration swap the
	 * factory afterwards.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Fetched on every call rather than cached, so each operation uses whichever session is bound
	 * at that moment; Hibernate throws if none is bound.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	/**
	 * Left empty because the DAO needs no setup beyond the injected SessionFactory.
	 */
	protected void initDao() {
		//do nothing
	}

	/**
	 * Makes a new instance persistent; the id is drawn from the entity's sequence generator, while
	 * the INSERT may be deferred until flush.
	 */
	public void save(SalerDtl transientInstance) {
    	log.debug("saving com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
	}
    
	/**
	 * Schedules removal of an instance the session can identify by its id; the DELETE runs at
	 * flush.
	 */
	public void delete(SalerDtl persistentInstance) {
	 	log.debug("deleting com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
	}

    /**
     * Session.get returns null instead of throwing when nothing matches, so callers must check the
     * result.
     */
    public SalerDtl findById(java.lang.Long id) {
    log.debug("getting com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance with id: " + id);
        try {
            SalerDtl instance = (SalerDtl) getCurrentSession()
                    .get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
	/**
	 * Hibernate's Example skips null-valued properties and the identifier, and matches the rest by
	 * equality. For example, an instance with only usestatus=1 and memo="a" set finds rows where
	 * both columns match.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(SalerDtl instance) {
    	log.debug("finding com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("")
                    .add(Example.create(instance))
            .list();
            // Criteria.list never returns null, so size() is safe to log even when nothing
            // matched.
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
	}
    
    /**
     * The property name is spliced into the HQL text as given, while the value is bound as
     * positional parameter 0. For example, "goodsid" yields "from …SalerDtl as model where
     * model.goodsid= ?".
     */
    @SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SalerDtl value) {
    	log.debug("finding com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance with property: " 
    				+ propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.sa.base.salerRange.domain.SalerDtl as model where model." 
            						+ propertyName + "= ?";
            Query querysalerDtl = getCurrentSession().createQuery(queryString);
            querysalerDtl.setParameter(0, value);
            return querysalerDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
	}
    
    @SuppressWarnings("unchecked")
	public List findByOpcode(SalerDtl opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every SalerDtl row at once with no paging or ordering, so the order is whatever the
	 * database returns.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
    	log.debug("finding all com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instances");
        try {
            String queryString = "from com.meldavan.scm.sa.base.salerRange.domain.SalerDtl";
             Query querysalerDtl = getCurrentSession().createQuery(queryString);
            return  querysalerDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
    /**
     * Copies the detached object's state onto a session-managed instance and returns that
     * instance; the argument itself stays detached, so callers must keep using the return value.
     */
    public SalerDtl merge(SalerDtl detachedInstance) {
    	log.debug("merging com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance");
        try {
            SalerDtl result = (SalerDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks unsaved and otherwise schedules an UPDATE,
     * reattaching it to the session either way.
     */
    public void attachDirty(SalerDtl instance) {
    	log.debug("attaching dirty com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * LockOptions.NONE reattaches a detached instance without a version check or a database lock.
     * It is meant for objects left unmodified while detached; only changes made after reattaching
     * are tracked.
     */
    public void attachClean(SalerDtl instance) {
    	log.debug("attaching clean com.meldavan.scm.sa.base.salerRange.domain.SalerDtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static SalerDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SalerDtlDao) ctx.getBean("salerDtlDao");
	}


	/**
	 * Reports SalerDtl as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return SalerDtl.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
