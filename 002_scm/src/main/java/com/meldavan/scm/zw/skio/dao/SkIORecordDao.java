/*
 * A Hibernate data access object for SkIORecord. Every method logs at debug level, runs one
 * operation on the session from getCurrentSession, and on a RuntimeException logs an error and
 * rethrows the same exception. Callers therefore see every failure, and it can still roll back
 * their transaction. The factory and lookup methods let the base class and other code find the
 * entity type and this bean.
 */
package com.meldavan.scm.zw.skio.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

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
 * SkIORecord entities.
 * 
 * @see com.meldavan.scm.zw.skio.domain.SkIORecord
 */

@Component("skIORecordDao")
public class SkIORecordDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SkIORecordDao.class);

    /**
     * Filled by field injection with the "sessionFactory" bean. The setter also allows manual
     * wiring.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

	/** 
     * Set the sessionFactory.
     * 
     * @param sessionFactory the sessionFactory to set
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    /**
     * Only delegates, so the base class alone decides which session the methods below use.
     */
    @Override
    protected Session getCurrentSession(){
        return super.getCurrentSession();
    }
    
	/**
	 * An empty override, so the DAO runs no extra startup checks.
	 */
	@Override
	protected void initDao() {
		// do nothing
	}

	/**
	 * The instance becomes persistent in the current session. The insert may be delayed until the
	 * session is flushed.
	 */
	public void saveImp(SkIORecord transientInstance) {
	        log.debug("saving com.meldavan.scm.zw.skio.domain.SkIORecord instance");
			try {
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}
    
	/**
	 * Deletes an instance that is persistent or that the session can reattach.
	 */
	public void deleteImp(SkIORecord persistentInstance) {
	        log.debug("deleting com.meldavan.scm.zw.skio.domain.SkIORecord instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}
    
	public SkIORecord findById(Long id) {
    	    log.debug("getting com.meldavan.scm.zw.skio.domain.SkIORecord instance with id: " + id);
	        try {
	        	SkIORecord instance = (SkIORecord) getCurrentSession()
	        			.get("", id);
	        	return instance;
	        } catch (RuntimeException re) {
	        	log.error("get failed", re);
	        	throw re;
	        }
	    }  

	public List findByExample(
    		SkIORecord instance) {
	        log.debug("finding com.meldavan.scm.zw.skio.domain.SkIORecord instance by example");
			try {
				List results = getCurrentSession().createCriteria("")
						.add(Example.create(instance)).list();
				log.debug("find by example successful, result size: " + results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
		}
    
    /**
     * propertyName is pasted into the HQL text, so it must be a mapped property name. Passing
     * "name" gives "from ... as model where model.name= ?". value is bound to positional parameter
     * 0.
     */
    public List findByProperty(String propertyName, SkIORecord value) {
        log.debug("finding com.meldavan.scm.zw.skio.domain.SkIORecord instance with property: " + propertyName
                + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.skio.domain.SkIORecord as model where model."
                    + propertyName + "= ?";
			Query queryskIORecord = getCurrentSession().createQuery(queryString);
			queryskIORecord.setParameter(0, value);
			return queryskIORecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkIORecord opcode) {
    		return findByProperty("", opcode);
	}
    
    /**
     * Loads every SkIORecord row at once, with no paging.
     */
    public List findAll() {
	        log.debug("finding all com.meldavan.scm.zw.skio.domain.SkIORecord instances");
			try {
				String queryString = "from com.meldavan.scm.zw.skio.domain.SkIORecord";
				Query queryskIORecord = getCurrentSession().createQuery(queryString);
				return queryskIORecord.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

	/**
	 * Returns the session-managed copy, and the argument stays detached. Callers must keep using
	 * the returned object.
	 */
	public SkIORecord merge(SkIORecord detachedInstance) {
			log.debug("merging com.meldavan.scm.zw.skio.domain.SkIORecord instance");
			try {
				SkIORecord result = (SkIORecord) getCurrentSession().merge(detachedInstance);
				log.debug("merge successful");
				return result;
			} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one.
	 */
	public void attachDirty(SkIORecord instance) {
	        log.debug("attaching dirty com.meldavan.scm.zw.skio.domain.SkIORecord instance");
	        try {
	        	getCurrentSession().saveOrUpdate(instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
			}
    
	public void attachClean(SkIORecord instance) {
		log.debug("attaching clean com.meldavan.scm.zw.skio.domain.SkIORecord instance");
		try {
			// LockOptions.NONE reattaches the instance without a database lock or version check,
			// so the instance must not have been changed while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
    	}

	/**
	 * Tells the base DAO which entity class it manages.
	 */
	public Class getEntityClass() {
        return SkIORecord.class;
    }
    
	public Logger getLog() {
        return log;
    }

	/**
	 * Looks up the bean by its component name, and the context must define "skIORecordDao".
	 */
	public static SkIORecordDao getFromApplicationContext(ApplicationContext ctx) {
    		return (SkIORecordDao) ctx.getBean("skIORecordDao");
	}
}
