/*
 * Hibernate data access for InvMdtl, registered as the Spring bean "invMdtlDao". Every operation
 * takes the session bound to the current context from the injected SessionFactory and delegates to
 * it. Each one logs at debug level, and on a RuntimeException logs at error level and rethrows the
 * same exception. The class never opens, flushes or commits a session, so calls must run where a
 * session is already bound, such as inside a caller's transaction. Writes reach the database only
 * when that session flushes.
 */
package com.meldavan.scm.su.base.invmanager.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;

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

@Component("invMdtlDao")
public class InvMdtlDao extends AbstractEOTDao{
	 private static final Logger log = LoggerFactory.getLogger(InvMdtlDao.class);
	    /**
	     * Filled by Spring field injection; the setter allows supplying the factory by hand
	     * instead.
	     */
	    @Autowired
		private SessionFactory sessionFactory;
	    
	    public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}
	    /**
	     * Uses the context-bound session rather than opening one. SessionFactory.getCurrentSession
	     * throws when none is bound, so every method here fails outside such a context.
	     */
	    @Override
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}
	    
		protected void initDao() {
			// do nothing
		}

		public void save(com.meldavan.scm.su.base.invmanager.domain.InvMdtl transientInstance) {
	        log.debug("saving com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance");
	        try {
	        	// Makes the transient instance persistent and assigns its identifier. The INSERT
	        	// may be deferred to flush, so constraint errors can appear at commit instead of
	        	// here.
	        	getCurrentSession().save(transientInstance);
	            log.debug("save successful");
	        } catch (RuntimeException re) {
	            log.error("save failed", re);
	            // The same exception object is rethrown, so callers and their transaction handling
	            // see the original failure type.
	            throw re;
	        }
	    }
	    
		public void delete(com.meldavan.scm.su.base.invmanager.domain.InvMdtl persistentInstance) {
	        log.debug("deleting com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance");
	        try {
	        	// The instance must carry an identifier; its row is removed when the session
	        	// flushes.
	        	getCurrentSession().delete(persistentInstance);
	            log.debug("delete successful");
	        } catch (RuntimeException re) {
	            log.error("delete faile", re);
	            throw re;
	        }
	    }
	    
	    public com.meldavan.scm.su.base.invmanager.domain.InvMdtl findById(java.lang.Long id) {
	        log.debug("getting com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance with id: " + id);
	        try {
	        	// Session.get returns null for an identifier with no row, rather than throwing.
	        	com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance = (com.meldavan.scm.su.base.invmanager.domain.InvMdtl) getCurrentSession().get("",
	                    id);
	            return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
	    }
	    
	    @SuppressWarnings("unchecked")
		public List findByExample(com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance) {
	        log.debug("finding com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance by example");
	        try {
	        	// Example.create skips null-valued properties, the identifier and associations, so
	        	// only the fields set on the instance constrain the match.
	        	List results = getCurrentSession().createCriteria("").add(Example.create(instance))
	                    .list();
	            log.debug("find by example successful, result size: " + results.size());
	            return results;
	        } catch (RuntimeException re) {
	            log.error("find by example failed", re);
	            throw re;
	        }
	    }    
	    
	    @SuppressWarnings("unchecked")
		public List findByProperty(String propertyName, com.meldavan.scm.su.base.invmanager.domain.InvMdtl value) {
	        log.debug("finding com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance with property: "
	                + propertyName + ", value: " + value);
	        try {
	        	// propertyName becomes part of the HQL text as a path on alias model and must name
	        	// a mapped property. For a name p the query reads "...as model where model.p= ?",
	        	// with value bound at positional index 0.
	        	String queryString = "from com.meldavan.scm.su.base.invmanager.domain.InvMdtl as model where model."
	                    + propertyName + "= ?";
	        	Query queryinvMdtl = getCurrentSession().createQuery(queryString);
	        	queryinvMdtl.setParameter(0, value);
	            return queryinvMdtl.list();
	        } catch (RuntimeException re) {
	            log.error("find by property name failed", re);
	            throw re;
	        }
	    }

	    public List findByOpcode(com.meldavan.scm.su.base.invmanager.domain.InvMdtl opcode) {
	        return findByProperty("", opcode);
	    }

	    @SuppressWarnings("unchecked")
		public List findAll() {
	        log.debug("finding all com.meldavan.scm.su.base.invmanager.domain.InvMdtl instances");
	        try {
	        	// Returns every row, unpaged and unordered; an empty table gives an empty list.
	        	String queryString = "from com.meldavan.scm.su.base.invmanager.domain.InvMdtl";
	        	Query queryinvMdtl = getCurrentSession().createQuery(queryString);
	            return queryinvMdtl.list();
	        } catch (RuntimeException re) {
	            log.error("find all failed", re);
	            throw re;
	        }
	    }

	    public com.meldavan.scm.su.base.invmanager.domain.InvMdtl merge(com.meldavan.scm.su.base.invmanager.domain.InvMdtl detachedInstance) {
	        log.debug("merging com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance");
	        try {
	        	// Copies the detached state onto a persistent instance, loaded or created as
	        	// needed, and returns it. The argument itself stays detached, so callers must keep
	        	// using the returned object.
	        	com.meldavan.scm.su.base.invmanager.domain.InvMdtl result = (com.meldavan.scm.su.base.invmanager.domain.InvMdtl) getCurrentSession()
	                    .merge(detachedInstance);
	            log.debug("merge successful");
	            return result;
	        } catch (RuntimeException re) {
	            log.error("merge failed", re);
	            throw re;
	        }
	    }

	    public void attachDirty(com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance) {
	        log.debug("attaching dirty com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance");
	        try {
	        	// Inserts a transient instance or schedules an UPDATE for a detached one. It
	        	// attaches the argument itself, and throws if the session already holds a
	        	// different instance with the same identifier.
	        	getCurrentSession().saveOrUpdate(instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }

	    public void attachClean(com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance) {
	        log.debug("attaching clean com.meldavan.scm.su.base.invmanager.domain.InvMdtl instance");
	        try {
	        	// LockOptions.NONE reattaches a detached instance with no version check, database
	        	// lock or UPDATE. Hibernate treats its state as matching the database, so it fits
	        	// instances left unchanged while detached.
	        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }
	    
	    public static InvMdtlDao getFromApplicationContext(ApplicationContext ctx) {
	        return (InvMdtlDao) ctx.getBean("invMdtlDao");
	    }

		public Class getEntityClass() {
			return InvMdtl.class;
		}

		@Override
		public Logger getLog() {
			return log;
		}

	   
}
