/*
 * Persists and queries SummaryDtl entities through Hibernate, always on the current session of the
 * injected SessionFactory. Every method logs at debug level and delegates to the session. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers and surrounding
 * transaction handling still see the failure. Because getCurrentSession is used, calls need a
 * session bound to the current context, normally by an active transaction. The DAO is also
 * registered under the bean name summaryDtlDao for static lookup.
 */
package com.meldavan.scm.pub.oa.summary.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;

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

@Component("summaryDtlDao")
public class SummaryDtlDao extends AbstractEOTDao{
		private static final Logger log = LoggerFactory.getLogger(SummaryDtlDao.class);
		
		/**
		 * Field injection fills this field; the setter allows the factory to be wired by hand.
		 */
		@Autowired
	    private SessionFactory sessionFactory;
		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}
		/**
		 * Supplies the session to the base class methods and to every method here. Hibernate
		 * throws if no session is bound to the current context.
		 */
		@Override
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}

		protected void initDao() {
			// do nothing
		}
		
	    /**
	     * Makes the transient instance persistent; the insert happens when the session flushes.
	     */
	    public void save(SummaryDtl transientInstance) {
	        log.debug("saving com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance");
	        try {
	            getCurrentSession().save(transientInstance);
	            log.debug("save successful");
	        } catch (RuntimeException re) {
	            log.error("save failed", re);
	            throw re;
	        }
	    }
	    
	    /**
	     * The instance is scheduled for removal and is deleted from the table when the session
	     * flushes.
	     */
	    public void delete(SummaryDtl persistentInstance) {
	        log.debug("deleting com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance");
	        try {
	            getCurrentSession().delete(persistentInstance);
	            log.debug("delete successful");
	        } catch (RuntimeException re) {
	            log.error("delete faile", re);
	            throw re;
	        }
	    }

	    public SummaryDtl findById( Long id) {
	        log.debug("getting com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance with id: " + id);
	        try {
				SummaryDtl instance = (com.meldavan.scm.pub.oa.summary.domain.SummaryDtl) getCurrentSession()
						.get(
								"", id);
	            return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
	    }
	    
	    public List findByExample(SummaryDtl instance) {
	        log.debug("finding com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance by example");
	        try {
	            List results = getCurrentSession()
				.createCriteria("")
					.add( Example.create(instance) )
	            .list();
	            log.debug("find by example successful, result size: " + results.size());
	            return results;
	        } catch (RuntimeException re) {
	            log.error("find by example failed", re);
	            throw re;
	        }
	    }    
	    
	    public List findByProperty(String propertyName, SummaryDtl value) {
	      log.debug("finding com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance with property: " + propertyName
	            + ", value: " + value);
	      try {
	         // Only the value is bound as a positional parameter. propertyName is pasted into the
	         // HQL text, so it must be a mapped property path of SummaryDtl.
	         String queryString = "from com.meldavan.scm.pub.oa.summary.domain.SummaryDtl as model where model."
	               + propertyName + "= ?";
	         Query querysummaryDtl = getCurrentSession().createQuery(queryString);
	         querysummaryDtl.setParameter(0, value);
	         return querysummaryDtl.list();
	      } catch (RuntimeException re) {
	         log.error("find by property name failed", re);
	         throw re;
	      }
	    }
	    
	        public List findByOpcode(SummaryDtl opcode) {
	            return findByProperty("", opcode);
	    }
	    
		/**
		 * Loads every SummaryDtl row with no filter or paging.
		 */
		public List findAll() {
			log
					.debug("finding all com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instances");
			try {
				String queryString = "from com.meldavan.scm.pub.oa.summary.domain.SummaryDtl";
				Query querysummaryDtl = getCurrentSession().createQuery(
						queryString);
				return querysummaryDtl.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}
	    
	    /**
	     * Copies the detached object's state onto a persistent instance and returns that instance.
	     * The argument itself stays detached, so callers must keep using the return value.
	     */
	    public SummaryDtl merge( SummaryDtl detachedInstance) {
	        log.debug("merging com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance");
	        try {
				SummaryDtl result = (SummaryDtl) getCurrentSession().merge(
	                    detachedInstance);
	            log.debug("merge successful");
	            return result;
	        } catch (RuntimeException re) {
	            log.error("merge failed", re);
	            throw re;
	        }
	    }
	    
	    /**
	     * saveOrUpdate inserts a transient instance and reattaches a detached one, scheduling an
	     * update of its state.
	     */
	    public void attachDirty( SummaryDtl instance) {
	        log.debug("attaching dirty com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance");
	        try {
	        	getCurrentSession().saveOrUpdate(
	                    instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }
	    
	    /**
	     * Locking with LockOptions.NONE reattaches an unmodified detached instance without a
	     * version check and without writing to the database.
	     */
	    public void attachClean( SummaryDtl instance) {
	        log.debug("attaching clean com.meldavan.scm.pub.oa.summary.domain.SummaryDtl instance");
	        try {
	        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
	                    instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }
	    
	    public static SummaryDtlDao getFromApplicationContext(ApplicationContext ctx) {
	    	return (SummaryDtlDao) ctx.getBean("summaryDtlDao");
		}

		public Class getEntityClass() {
			return SummaryDtl.class;
		}
		
		/**
		 * Returns the logger used by the methods of this class.
		 */
		@Override
		public Logger getLog() {
			return log;
		}
}
