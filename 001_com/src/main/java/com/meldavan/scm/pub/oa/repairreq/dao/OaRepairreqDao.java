/*
 * Hibernate data access for OaRepairreq records. Each method uses the session bound to the current
 * context by the injected SessionFactory, so callers must run inside a transaction or context that
 * binds one. Every operation logs at debug level; on a RuntimeException it logs the error and
 * rethrows it unchanged, leaving rollback to the caller. Reads work by id, by example, by one
 * property or over the whole table, and writes go through save, delete, merge and the two attach
 * methods. getEntityClass and getLog supply the AbstractEOTDao base.
 */
package com.meldavan.scm.pub.oa.repairreq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;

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
 * Data access object (DAO) for domain model class OaRepairreq.
 * @see com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq
 */
@Component("oaRepairreqDao")
public class OaRepairreqDao extends AbstractEOTDao {
   private static final Logger log = LoggerFactory.getLogger(OaRepairreqDao.class);
   
	/**
	 * Filled by Spring field injection; the setter lets it be set by hand outside a container.
	 */
	@Autowired  
	private SessionFactory sessionFactory;
	    
	public void setSessionFactory(SessionFactory sessionFactory) {  
	    this.sessionFactory = sessionFactory;  
	}
	@Override
	protected Session getCurrentSession(){	
		// Uses getCurrentSession rather than opening a session, so the session's lifetime and
		// flushing belong to the surrounding transaction.
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		//do nothing
	}
    
    public void save(OaRepairreq transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance");
        try {
        	// save assigns the id from the OA_ZC_REPAIRREQ_seq generator, and the row is inserted
        	// no later than the next flush.
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(OaRepairreq persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public OaRepairreq findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance with id: " + id);
        try {
            // get returns null when no row has this id, so callers must check for null.
            OaRepairreq instance = (OaRepairreq) getCurrentSession().get(OaRepairreq.class, id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    
    public List findByExample(OaRepairreq instance) {
        log.debug("finding com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance by example");
        try {
            // Example.create matches on the instance's non-null properties and by default ignores
            // the identifier. An example with only usestatus set returns every request with that
            // status.
            List results = getCurrentSession().createCriteria(OaRepairreq.class).add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        }
        catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    

	public List findByProperty(String propertyName, OaRepairreq value
		) {
		log.debug("finding com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance with property: " + propertyName
			+ ", value: " + value);
		try {
			// The property name is concatenated into the HQL and must be a mapped property of
			// OaRepairreq. For example, "usestatus" gives "... where model.usestatus= ?". Only the
			// value is bound as a parameter.
			String queryString = "from com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq as model where model." 
			+ propertyName + "= ?";
			Query queryoaRepairreq = getCurrentSession().createQuery(queryString);
			// Positional parameter 0 is the single "?" in the query above.
			queryoaRepairreq.setParameter(0, value);
			return queryoaRepairreq.list();
		}
		catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(OaRepairreq opcode
		) {
		return findByProperty("", opcode
		);
	}
	

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq";
			Query queryoaRepairreq = getCurrentSession().createQuery(queryString);
			return queryoaRepairreq.list();
		}
		catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    public OaRepairreq merge(OaRepairreq detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance");
        try {
            // merge copies the detached state onto a managed instance and returns that instance.
            // The argument stays detached, so later changes must go to the returned object.
            OaRepairreq result = (OaRepairreq)getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(OaRepairreq instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance");
        try {
        	// saveOrUpdate inserts when the instance has no id and updates it otherwise, attaching
        	// the passed object itself to the session.
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(OaRepairreq instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq instance");
        try {
        	// LockOptions.NONE reattaches an unmodified instance with no version check and no
        	// database lock. Changes made before this call are not scheduled for update.
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }	
    
    public static OaRepairreqDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaRepairreqDao) ctx.getBean("oaRepairreqDao");
	}

	public Class getEntityClass() {
		return OaRepairreq.class;
	}

	@Override
	public Logger getLog(){
		return log;
	}
}
