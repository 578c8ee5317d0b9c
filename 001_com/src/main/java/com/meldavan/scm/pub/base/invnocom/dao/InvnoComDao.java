/*
 * Hibernate data access for InvnoCom rows, registered as the bean invnoComDao. Every method works
 * on the session returned by getCurrentSession, so the caller must run where a current session is
 * already bound, usually inside a transaction. None of these methods opens, flushes or commits
 * anything itself. Each operation logs at debug level. Any RuntimeException is logged at error
 * level and rethrown unchanged, so callers see the original failure.
 */
package com.meldavan.scm.pub.base.invnocom.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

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

@Component("invnoComDao")
public class InvnoComDao extends AbstractEOTDao{
    private static final Logger log = LoggerFactory.getLogger(InvnoComDao.class);
	/**
	 * Filled by Spring field injection; the public setter also allows wiring it by hand.
	 */
	@Autowired
	private  SessionFactory sessionFactory;
	
    public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
        //do nothing
    }
    
    /**
     * Makes a new instance persistent. Its id comes from the entity's sequence generator, and the
     * insert is written when the session flushes.
     */
    public void save(InvnoCom transientInstance){
        log.debug("saving com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void delete(InvnoCom persistentInstance){
        log.debug("deleting com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance");
        try {
           getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    /**
     * Uses Session.get, so a missing id gives null rather than an exception.
     */
    public InvnoCom findById(Long id){
        log.debug("getting com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance with id: " + id);
        try {
            InvnoCom instance = (com.meldavan.scm.pub.base.invnocom.domain.InvnoCom) getCurrentSession().get(
            		InvnoCom.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Query by example. Hibernate's Example ignores the identifier and, by default, any property
     * that is null, so only the sample's non-null fields narrow the result. A sample with every
     * field null returns all rows.
     */
    public List findByExample(InvnoCom instance){
        log.debug("finding com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance by example");
        try {
            List results =getCurrentSession().createCriteria(InvnoCom.class)
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, InvnoCom value){
        log.debug("finding com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance with property: " + propertyName
              + ", value: " + value);
        try {
            // The property name is spliced into the HQL text as a path on model. The value is
            // bound to the single positional parameter 0.
            String queryString = "from com.meldavan.scm.pub.base.invnocom.domain.InvnoCom as model where model."
                  + propertyName + "= ?";
            Query queryinvnoCom = getCurrentSession().createQuery(queryString);
            queryinvnoCom.setParameter(0, value);
            return queryinvnoCom.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

	public List findByOpcode(InvnoCom opcode) {
		return findByProperty("",opcode);
	}
    
   public List findAll() {
       log.debug("finding all com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instances");
       try {
           String queryString = "from com.meldavan.scm.pub.base.invnocom.domain.InvnoCom";
           Query queryinvnoCom = getCurrentSession().createQuery(queryString);
           return queryinvnoCom.list();
       } catch (RuntimeException re) {
           log.error("find all failed", re);
           throw re;
       }
   }
   
   /**
    * Copies a detached instance's state onto the session's managed copy and returns that copy. The
    * argument itself stays detached, so callers must keep working with the returned object.
    */
   public InvnoCom merge(InvnoCom detachedInstance) {
	       log.debug("merging com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance");
           try {
               InvnoCom result = (com.meldavan.scm.pub.base.invnocom.domain.InvnoCom) getCurrentSession().merge(
                   detachedInstance);
               log.debug("merge successful");
               return result;
           } catch (RuntimeException re) {
               log.error("merge failed", re);
               throw re;
           }
   }

   /**
    * saveOrUpdate inserts when the instance looks unsaved, which here means a null id. Otherwise
    * it attaches the instance and schedules an update.
    */
   public void attachDirty(InvnoCom instance) {
	       log.debug("attaching dirty com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance");
           try {
               getCurrentSession().saveOrUpdate(instance);
               log.debug("attach successful");
           } catch (RuntimeException re) {
               log.error("attach failed", re);
               throw re;
           }
   }

   /**
    * Reattaches a detached instance that is taken to match its row. Lock mode NONE neither checks
    * a version nor takes a database lock.
    */
   public void attachClean(InvnoCom instance) {
       log.debug("attaching clean com.meldavan.scm.pub.base.invnocom.domain.InvnoCom instance");
       try {
           getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
           log.debug("attach successful");
       } catch (RuntimeException re) {
           log.error("attach failed", re);
           throw re;
       }
   }
   
	public static InvnoComDao getFromApplicationContext(ApplicationContext ctx) {
    	return (InvnoComDao) ctx.getBean("invnoComDao");
	}

	/**
	 * Reports InvnoCom as the mapped class for callers that only hold the base DAO type.
	 */
	public Class getEntityClass() {
		return InvnoCom.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
