/*
 * Hibernate DAO for OnlineTreatDtl records, registered as onlineTreatDtlDao and built the same way
 * as OnlineTreatDao. Every operation works on the session bound to the current context, taken from
 * the injected SessionFactory, so callers must run where such a session exists, such as inside a
 * transaction. Each method logs at debug level. Any RuntimeException is logged at error level and
 * rethrown unchanged, so the caller still sees the original failure.
 */
package com.meldavan.scm.retail.base.onlinetreat.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl;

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

@Component("onlineTreatDtlDao")
public class OnlineTreatDtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(OnlineTreatDtlDao.class);

	/**
	 * Field injection fills this at startup; the public setter also lets it be assigned outside
	 * Spring.
	 */
	@Autowired
	private SessionFactory sessionFactory;// set by spring

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession returns the session bound to the current context and throws
	 * when none is bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}
	
	
	
	 


	/**
	 * Makes a new detail entity persistent in the current session; the insert may be deferred
	 * until the session flushes.
	 */
	public void save(OnlineTreatDtl transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of the detail entity from the database; the row goes when the session
	 * flushes.
	 */
	public void delete(OnlineTreatDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OnlineTreatDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance with id: " + id);
		try {
			OnlineTreatDtl instance = (OnlineTreatDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public List findByExample(OnlineTreatDtl instance) {
        log.debug("finding com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance by example");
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
	
	 
    /**
     * The property name is joined into the HQL text and only the value is bound, so propertyName
     * must be a mapped property of OnlineTreatDtl or the query fails to parse. For example,
     * "opcode" yields "from ... as model where model.opcode= ?", with the value bound to position
     * 0.
     */
    public List findByProperty(String propertyName, OnlineTreatDtl value) {
        log.debug("finding com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance with property: "
                + propertyName + ", value: " + value);
        try {
        	String queryString =new StringBuilder().append("from com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl as model where model.").append(propertyName).append("= ?").toString();
           
        	  
        	 
            Query queryonlineTreatDtl = getCurrentSession().createQuery(queryString);
            queryonlineTreatDtl.setParameter(0, value);
            return  queryonlineTreatDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    
    
	public List findByOpcode(OnlineTreatDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every OnlineTreatDtl row with no filter or paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl";
			Query queryonlineTreatDtl = getCurrentSession().createQuery(queryString);
			return queryonlineTreatDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the managed instance and returns that managed copy; the
	 * argument stays detached, so callers should keep using the return value.
	 */
	public OnlineTreatDtl merge(OnlineTreatDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance");
		try {
			OnlineTreatDtl result = (OnlineTreatDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an entity Hibernate judges unsaved and otherwise reattaches it, so its
	 * changes are written at the next flush.
	 */
	public void attachDirty(OnlineTreatDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches an unchanged detached entity to the session without a version
	 * check or a database lock, and no update is issued for it.
	 */
	public void attachClean(OnlineTreatDtl instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OnlineTreatDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (OnlineTreatDtlDao) ctx.getBean("onlineTreatDtlDao");
	}

	/**
	 * Tells the inherited DAO logic which entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return OnlineTreatDtl.class;
	}

	public Logger getLog() {
		return log;
	}

	 
 

}
