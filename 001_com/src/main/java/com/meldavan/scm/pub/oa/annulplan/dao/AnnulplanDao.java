/*
 * Hibernate data access for Annulplan rows. Every method works on the session bound to the current
 * context, which is taken from the injected SessionFactory at the moment of each call. Write
 * methods (save, delete, merge, saveOrUpdate, lock) and read methods (get, criteria by example,
 * HQL by one property, all rows) each log at debug level. On failure they log the RuntimeException
 * and rethrow it unchanged, so callers and their transaction handling see the original exception.
 */
package com.meldavan.scm.pub.oa.annulplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;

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
 * Home object for domain model class Annulplan.
 * @see com.meldavan.scm.pub.oa.annulplan.domain.Annulplan
 */
@Component("annulplanDao")	
public class AnnulplanDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(AnnulplanDao.class);
	/**
	 * The field is injected directly. The setter below lets the factory be replaced when the DAO
	 * is wired by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		// SessionFactory.getCurrentSession throws if no session is bound to the current context,
		// so every DAO method must run inside such a context.
		return this.sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		//do nothing
	}
	
    public  void save(Annulplan transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance");
        try {
                 	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public  void delete(Annulplan persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance");
        try {
                 	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
           
    /**
     * Session.get returns null when no row has this id, so callers must check for null rather than
     * expect an exception.
     */
    public Annulplan findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance with id: " + id);
        try {
        	Annulplan instance = (Annulplan) getCurrentSession().get("com.meldavan.scm.pub.oa.annulplan.domain.Annulplan", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    
    
    /**
     * Merge copies the detached state onto a persistent instance and returns that instance. The
     * argument itself stays detached, so callers must continue with the returned object.
     */
    @SuppressWarnings("unchecked")
    public  Annulplan merge(Annulplan detachedInstance) {
           log.debug("merging com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance");
           try {
           	Annulplan result = (Annulplan)getCurrentSession().merge(detachedInstance);
               log.debug("merge successful");
               return result;
           } catch (RuntimeException re) {
               log.error("merge failed", re);
               throw re;
           }
    }

    
    
    /**
     * saveOrUpdate inserts or updates depending on whether Hibernate sees the instance's
     * identifier as unsaved.
     */
    public  void attachDirty(Annulplan instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance");
        try {
                 	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Locking with LockOptions.NONE reattaches an unmodified instance to the session without a
     * database lock or version check, so changes made before this call are not scheduled for
     * update.
     */
    public  void attachClean(Annulplan instance) {
        log.debug("attaching clean com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance");
        try {
                 	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
     
	
	
	
	public static AnnulplanDao getFromApplicationContext(ApplicationContext ctx) {
    	return (AnnulplanDao) ctx.getBean("annulplanDao");
	}

	public Class getEntityClass() {
		return Annulplan.class;
	}
	/**
	 * Hibernate's Example ignores null-valued properties and the identifier, so only the non-null
	 * fields of the probe narrow the result.
	 */
	public List findByExample(Annulplan instance) {
		log.debug("finding com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance by example");
        try {
                 	List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.annulplan.domain.Annulplan").add(
        		Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
	}
	public List findByProperty(String propertyName, Annulplan value) {
		log.debug("finding com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instance with property: " 
				+ propertyName + ", value: " + value);
        try {
               	// The property name is concatenated into the HQL text, so it must be a mapped
               	// property path of Annulplan. Only the value is bound, as positional parameter 0.
               	String queryString = "from com.meldavan.scm.pub.oa.annulplan.domain.Annulplan as model where model."
 								 + propertyName + "= ?";
                 	Query queryannulplan = getCurrentSession().createQuery(queryString);
		queryannulplan.setParameter(0, value);
                 	return queryannulplan.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
	}
	
    public List findByOpcode(Annulplan opcode) {
        return findByProperty(""
        ,            	opcode           );
    }
    
	/**
	 * Returns every Annulplan row without paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.annulplan.domain.Annulplan instances");
        try {
        	String queryString = "from com.meldavan.scm.pub.oa.annulplan.domain.Annulplan";
                Query queryannulplan = getCurrentSession().createQuery(queryString);
               	return queryannulplan.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
	
	/**
	 * Hands the base class this DAO's static logger so that shared code logs under this class's
	 * name.
	 */
	@Override
	public Logger getLog() {
		return this.log;
	}
	
}
