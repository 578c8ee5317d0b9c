/*
 * Hibernate-backed persistence for AreaSaler records, registered as the Spring bean areaSalerDao.
 * Every operation gets the contextual session from the injected SessionFactory through
 * getCurrentSession, so callers must run where that factory has a current session bound. Each
 * method logs a debug line and makes one session or query call. On any RuntimeException it logs
 * the exception at error level and rethrows it unchanged, so transaction rollback and error
 * handling stay with the caller.
 */
package com.meldavan.scm.sa.base.areasaler.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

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
 * A data access object (DAO) providing persistence and search support for
 * AreaSaler entities.
 * @see com.meldavan.scm.sa.base.areasaler.domain.AreaSaler
 */
@Component("areaSalerDao")
public class AreaSalerDao extends AbstractEOTDao{

    private static final Logger log = LoggerFactory.getLogger(AreaSalerDao.class);

	/**
	 * Injected by bean name so the factory named sessionFactory is chosen even when several
	 * factories exist.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	/**
	 * @param sessionFactory
	 *            the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		// Replaces the injected factory; every later getCurrentSession call, and so every DAO
		// operation, uses the new one.
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context rather than opening a new one, so all
		// calls in one unit of work share its first-level cache and transaction.
		return sessionFactory.getCurrentSession();
	}


    protected void initDao() {
        //do nothing
    }

    public void save(AreaSaler transientInstance) {
        log.debug("saving com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance");
        try {
        	// save assigns the identifier and schedules the insert; the row may not be written
        	// until the session flushes or commits.
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(AreaSaler persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

   public AreaSaler findById(Long id) {
        log.debug("getting com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance with id: " + id);
        try {
            AreaSaler instance = (AreaSaler) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(AreaSaler instance) {
        log.debug("finding com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance by example");
        try {
            List results = getCurrentSession().createCriteria("")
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
     * The property name is joined into the query text, while value is bound to positional
     * parameter 0; the result is an untyped list.
     */
    public List findByProperty(String propertyName, AreaSaler value) {
        log.debug("finding com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.sa.base.areasaler.domain.AreaSaler as model where model." 
            						+ propertyName + "= ?";
            Query queryareaSaler = getCurrentSession().createQuery(queryString);
            queryareaSaler.setParameter(0, value);
            return queryareaSaler.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    


	public List findByOpcode(AreaSaler opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.areasaler.domain.AreaSaler";
			Query queryareaSaler = getCurrentSession().createQuery(queryString);
			return queryareaSaler.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}   
    
    /**
     * Copies the detached state onto the session's persistent instance, loading it if needed, and
     * returns that instance; the argument itself stays detached, so callers must keep using the
     * returned object.
     */
    public AreaSaler merge(AreaSaler detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance");
        try {
            AreaSaler result = (AreaSaler) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the identifier marks the instance as unsaved and otherwise
     * schedules an update, reattaching it to the session either way.
     */
    public void attachDirty(AreaSaler instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Locking with LockOptions.NONE reassociates a detached, unmodified instance with no version
     * check and no database lock; changes made before this call are not picked up as dirty.
     */
    public void attachClean(AreaSaler instance) {
        log.debug("attaching clean com.meldavan.scm.sa.base.areasaler.domain.AreaSaler instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static AreaSalerDao getFromApplicationContext(ApplicationContext ctx) {
        return (AreaSalerDao) ctx.getBean("areaSalerDao");
    }

	public Class getEntityClass() {
		
		return AreaSaler.class;
	}

	public Logger getLog() {
		
		return log;
	}
	
}
