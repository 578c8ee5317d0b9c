/*
 * Reads and writes OaCaptital rows through Hibernate, using the current session of the injected
 * SessionFactory. Every operation logs at debug level. On a RuntimeException it logs an error and
 * rethrows the same exception, so the caller's transaction handling sees the original failure.
 * Because getCurrentSession needs a session bound to the current context, these methods must run
 * inside an active session or transaction. Queries name the entity by its fully qualified class
 * name rather than by a class literal.
 */
package com.meldavan.scm.pub.oa.captital.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;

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
 * Data access object (DAO) for domain model class OaCaptital.
 */
@SuppressWarnings("unchecked")
@Component("oaCaptitalDao")
public class OaCaptitalDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(OaCaptitalDao.class);
    
    /**
     * Filled by field injection; the public setter allows the factory to be wired by hand instead.
     */
    @Autowired
    private SessionFactory sessionFactory;
    
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		
	}

    public void save(OaCaptital transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance");
        try {
        	// Makes a transient instance persistent; its captitalid comes from the entity's
        	// sequence generator.
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
    public void delete(OaCaptital persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
	
    /**
     * Session.get returns null when no row has this id, so callers must handle a null result.
     */
    public OaCaptital findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance with id: " + id);
        try {
        	OaCaptital instance = (OaCaptital) getCurrentSession()
                    .get("com.meldavan.scm.pub.oa.captital.domain.OaCaptital", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Example.create leaves out null-valued properties and the identifier by default, so only the
     * non-null simple fields of the instance act as filters.
     */
    public List findByExample(OaCaptital instance) {
        log.debug("finding com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.captital.domain.OaCaptital")
            .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The property name is concatenated into the HQL and must be a mapped property of OaCaptital.
     * The value is bound to the single positional parameter at index 0.
     */
    public List findByProperty(String propertyName, OaCaptital value) {
        log.debug("finding com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance with property: "
            + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.oa.captital.domain.OaCaptital as model where model." 
            						+ propertyName + "= ?";
            Query queryoaCaptital = getCurrentSession().createQuery(queryString);
            queryoaCaptital.setParameter(0, value);
            return queryoaCaptital.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(OaCaptital opcode) {
        return findByProperty("", opcode);
    }
    
    /**
     * Loads every row with no paging, so the result grows with the size of the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.oa.captital.domain.OaCaptital instances");
        try {
            String queryString = "from com.meldavan.scm.pub.oa.captital.domain.OaCaptital";
            Query queryoaCaptital = getCurrentSession().createQuery(queryString);
            return queryoaCaptital.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
    
    /**
     * Copies the detached instance's state onto a session-managed instance and returns that
     * managed copy. The argument stays detached, so callers should keep working with the returned
     * object.
     */
    public OaCaptital merge(OaCaptital detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance");
        try {
        	OaCaptital result = (OaCaptital) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts the instance if it is transient; otherwise it schedules an update when
     * the session flushes.
     */
    public void attachDirty(OaCaptital instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches a detached instance with LockOptions.NONE, which takes no database lock and
     * issues no version check.
     */
    public void attachClean(OaCaptital instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.captital.domain.OaCaptital instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE)
                    .lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    public static OaCaptitalDao getFromApplicationContext(ApplicationContext ctx) {
        return (OaCaptitalDao) ctx.getBean("oaCaptitalDao");
    }

	public Class getEntityClass() {
		return OaCaptital.class;
	}
	/**
	 * Exposes this class's own logger through the inherited abstract accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
