/*
 * Hibernate data access for OaLoanasDelay, working through the current session of the autowired
 * SessionFactory. Each operation logs at debug level and then calls the session. A
 * RuntimeException is logged and rethrown unchanged, so callers see the original exception.
 * Because every method uses getCurrentSession, calls must run where the factory's current-session
 * context can supply a session. Nothing here flushes or commits, so writes take effect only when
 * the surrounding unit of work does.
 */
package com.meldavan.scm.pub.oa.loanasDelay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;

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

@Component("oaLoanasDelayDao")
public class OaLoanasDelayDao extends AbstractEOTDao{
		private static final Logger log = LoggerFactory.getLogger(OaLoanasDelayDao.class);
		/**
		 * The field is injected directly; the setter lets code outside the container replace it.
		 */
		@Autowired
		private SessionFactory sessionFactory;
	 	
	 	public  void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}



		/**
		 * This returns the session bound to the current context rather than opening a new one, so
		 * all methods share the caller's unit of work.
		 */
		protected Session getCurrentSession() {
	    	   return sessionFactory.getCurrentSession();
	       }
	 	
	 	protected void initDao() {
	        //do nothing           
	 	}
	    public  void save(OaLoanasDelay transientInstance) {
	        log.debug("saving com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance");
	        try {
	            // Saving assigns loandelayid from the entity's sequence generator and makes the
	            // instance persistent in this session.
	            getCurrentSession().save(transientInstance);
	            log.debug("save successful");
	        } catch (RuntimeException re) {
	            log.error("save failed", re);
	            throw re;
	        }
	    }
	    
		public  void delete(OaLoanasDelay persistentInstance) {
	        log.debug("deleting com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance");
	        try {
	            getCurrentSession().delete(persistentInstance);
	            log.debug("delete successful");
	        } catch (RuntimeException re) {
	            log.error("delete faile", re);
	            throw re;
	        }
	    }
	    
		/**
		 * Session.get returns null when no row has this id, so callers must handle a null result
		 * instead of an exception.
		 */
		public  OaLoanasDelay findById(Long id) {
	        log.debug("getting com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance with id: " + id);
	        try {
	        	OaLoanasDelay instance = (OaLoanasDelay) getCurrentSession().get(
	                    "com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay", id);
	            return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
	    }
	    
	    /**
	     * Example.create matches only the instance's non-null simple properties and ignores the
	     * identifier and associations. An instance with every field null therefore matches all
	     * rows.
	     */
	    public  List findByExample(OaLoanasDelay instance) {
	        log.debug("finding com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance by example");
	        try {
	            List results = getCurrentSession()
	                    .createCriteria("com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay")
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
		 * The property name is joined into the HQL text, and only the value is bound, as
		 * positional parameter 0. For example, "loanrecordid" yields "from ...OaLoanasDelay as
		 * model where model.loanrecordid= ?". The name must therefore be a mapped property of the
		 * entity.
		 */
		public  List findByProperty(String propertyName, OaLoanasDelay value) {
	      log.debug("finding com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance with property: " + propertyName + ", value: " + value);
	      try {
	         String queryString = "from com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay as model where model."
	                             + propertyName + "= ?";
	         Query queryoaLoanasDelay = getCurrentSession().createQuery(queryString);
	         queryoaLoanasDelay.setParameter(0, value);
			 return queryoaLoanasDelay.list();
	      } catch (RuntimeException re) {
	         log.error("find by property name failed", re);
	         throw re;
	      }
	    }
	    
		public  List findByOpcode(OaLoanasDelay opcode) {
	      return findByProperty("", opcode);
	    }
	    
		/**
		 * This loads every row with no filter or paging.
		 */
		public  List findAll() {
	      log.debug("finding all com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instances");
	      try {
	         String queryString = "from com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay";
	         Query queryoaLoanasDelay = getCurrentSession().createQuery(queryString);
			 return queryoaLoanasDelay.list();
	      } catch (RuntimeException re) {
	         log.error("find all failed", re);
	         throw re;
	      }
	    }
	    
		/**
		 * Merge copies the detached instance's state onto a persistent instance and returns that
		 * instance. The argument stays detached, so callers must keep using the returned object.
		 */
		public  OaLoanasDelay merge(OaLoanasDelay detachedInstance) {
	      log.debug("merging com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance");
	      try {
	          OaLoanasDelay result = (OaLoanasDelay) getCurrentSession()
	              .merge(detachedInstance);
	          log.debug("merge successful");
	          return result;
	      } catch (RuntimeException re) {
	          log.error("merge failed", re);
	          throw re;
	      }
	    }



	    /**
	     * saveOrUpdate chooses by identifier: a null loandelayid leads to an insert, and a set one
	     * to an update of that row.
	     */
	    public  void attachDirty(OaLoanasDelay instance) {
	      log.debug("attaching dirty com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance");
	      try {
	          getCurrentSession().saveOrUpdate(instance);
	          log.debug("attach successful");
	      } catch (RuntimeException re) {
	          log.error("attach failed", re);
	          throw re;
	      }
	    }
	    
	    /**
	     * Locking with LockOptions.NONE reattaches the instance to the session without a version
	     * check and without writing to the database.
	     */
	    public  void attachClean(OaLoanasDelay instance) {
	      log.debug("attaching clean com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay instance");
	      try {
	      	  getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
	          log.debug("attach successful");
	      } catch (RuntimeException re) {
	          log.error("attach failed", re);
	          throw re;
	      }
	    }
	
		public static OaLoanasDelayDao getFromApplicationContext(ApplicationContext ctx) {
	        return (OaLoanasDelayDao) ctx.getBean("oaLoanasDelayDao");
	    }

		public Class getEntityClass() {
			return OaLoanasDelay.class;
		}

		public Logger getLog() {
			return OaLoanasDelayDao.log;
		}
	
}
