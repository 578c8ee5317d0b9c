/*
 * Data-access component for OaTravelreq travel-request records, built on the Hibernate session
 * bound to the current context. Every operation fetches that session through getCurrentSession, so
 * each call joins whatever session the caller already has open. Each operation logs at debug
 * level, calls one Session or Query method, and on a RuntimeException logs the error and rethrows
 * the same exception unchanged. Write operations take an entity and change its persistence state.
 * Read operations return the matching entities from the mapped OA_TRAVELREQ table.
 */
package com.meldavan.scm.pub.oa.travelreq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;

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
 * Home object for domain model class OaTravelreq.
 * @see com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq
 */
@SuppressWarnings("unchecked")
@Component("oaTravelreqDao")
public class OaTravelreqDao extends AbstractEOTDao {

	/**
	 * Shared by every method here, and handed out through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(OaTravelreqDao.class);
        /**
         * Filled in by Spring field injection; the setter below allows wiring by hand, and
         * getCurrentSession reads this field on every call.
         */
        @Autowired
        private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

        /**
         * Returns the session bound to the current context, not a new one, so these methods take
         * part in the caller's unit of work.
         */
        @Override
	protected Session getCurrentSession(){
		return this.sessionFactory.getCurrentSession();
	}
        
	protected void initDao() {
	    //do nothing
	    
	}	
        
	/**
	 * Makes the transient instance persistent; the identifier comes from the entity's
	 * OA_TRAVELREQ_seq generator, so travelreqid is set after this call.
	 */
	public void save(OaTravelreq transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
    /**
     * Schedules removal of the row; the delete reaches the database when the session flushes.
     */
    public void delete(OaTravelreq persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	/**
	 * Session.get returns null when no row has the given id instead of throwing, so callers must
	 * check for null.
	 */
	public OaTravelreq findById( Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance with id: " + id);
		try {
			OaTravelreq instance = (OaTravelreq) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}    

	/**
	 * Example.create ignores null-valued properties and the identifier by default, so only the
	 * non-null simple fields of the sample become equality conditions.
	 */
	public List findByExample(OaTravelreq instance) {
		log.debug("finding com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * The property name is joined straight into the HQL text, and the value is bound to positional
	 * parameter 0; for example, "memo" gives "... where model.memo= ?". The value parameter is
	 * typed as an OaTravelreq, so it binds as an entity.
	 */
	public List findByProperty(String propertyName, OaTravelreq value) {
		log.debug("finding com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq as model where model."
					+ propertyName + "= ?";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(OaTravelreq opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every row with no paging or ordering, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq";
			Query query = getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}      
	/**
	 * Copies the detached state onto a managed instance and returns that instance; the argument
	 * stays detached, so later changes must go through the result.
	 */
	public OaTravelreq merge(OaTravelreq detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance");
		try {
			OaTravelreq result = (OaTravelreq) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}    

    /**
     * Inserts a transient instance or reattaches and updates a detached one; the change is written
     * on flush.
     */
    public void attachDirty(OaTravelreq instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches a detached instance with LockOptions.NONE, so it takes no database lock and does
     * no version check.
     */
    public void attachClean(OaTravelreq instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static OaTravelreqDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaTravelreqDao) ctx.getBean("oaTravelreqDao");
	}

                public Class getEntityClass() {
                    return OaTravelreq.class;
                }

                @Override
                public Logger getLog() {
                    return log;
                }
}
