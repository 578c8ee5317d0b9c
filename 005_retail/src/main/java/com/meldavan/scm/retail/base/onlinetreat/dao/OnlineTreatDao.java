/*
 * Hibernate DAO for OnlineTreat records, registered as onlineTreatDao. Every operation uses the
 * session bound to the current context, taken from the injected SessionFactory, so callers must
 * run where such a session exists, such as inside a transaction. Each method logs at debug level.
 * On a RuntimeException it logs the error and rethrows the same exception, so the failure reaches
 * the caller unchanged.
 */
package com.meldavan.scm.retail.base.onlinetreat.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;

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

@Component("onlineTreatDao")
public class OnlineTreatDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(OnlineTreatDao.class);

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
	 * Makes a new entity persistent in the current session; the insert may be deferred until the
	 * session flushes.
	 */
	public void save(OnlineTreat transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of the entity from the database; the row goes when the session flushes.
	 */
	public void delete(OnlineTreat persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OnlineTreat findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance with id: " + id);
		try {
			OnlineTreat instance = (OnlineTreat) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public List findByExample(OnlineTreat instance) {
        log.debug("finding com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance by example");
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
     * must be a mapped property of OnlineTreat or the query fails to parse. For example, "opcode"
     * yields "from ... as model where model.opcode= ?", with the value bound to position 0.
     */
    public List findByProperty(String propertyName, OnlineTreat value) {
        log.debug("finding com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance with property: "
                + propertyName + ", value: " + value);
        try {
        	String queryString =new StringBuilder().append("from com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat as model where model.").append(propertyName).append("= ?").toString();
           
        	  
        	 
            Query queryonlineTreat = getCurrentSession().createQuery(queryString);
            queryonlineTreat.setParameter(0, value);
            return  queryonlineTreat.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    
    
	public List findByOpcode(OnlineTreat opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every OnlineTreat row with no filter or paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat";
			Query queryonlineTreat = getCurrentSession().createQuery(queryString);
			return queryonlineTreat.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the managed instance and returns that managed copy; the
	 * argument itself stays detached, so callers should keep using the return value.
	 */
	public OnlineTreat merge(OnlineTreat detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance");
		try {
			OnlineTreat result = (OnlineTreat) getCurrentSession().merge(detachedInstance);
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
	public void attachDirty(OnlineTreat instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance");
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
	public void attachClean(OnlineTreat instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OnlineTreatDao getFromApplicationContext(ApplicationContext ctx) {
		return (OnlineTreatDao) ctx.getBean("onlineTreatDao");
	}

	/**
	 * Tells the inherited DAO logic which entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return OnlineTreat.class;
	}

	public Logger getLog() {
		return log;
	}

	 
 

}
