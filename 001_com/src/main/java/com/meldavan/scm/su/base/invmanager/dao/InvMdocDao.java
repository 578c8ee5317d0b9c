/*
 * Hibernate data access for InvMdoc, registered as the Spring bean "invMdocDao". Every operation
 * takes the session bound to the current context from the injected SessionFactory and delegates to
 * it. Each one logs at debug level, and on a RuntimeException logs at error level and rethrows the
 * same exception. The class never opens, flushes or commits a session, so calls must run where a
 * session is already bound, such as inside a caller's transaction. Writes reach the database when
 * that session flushes.
 */
package com.meldavan.scm.su.base.invmanager.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;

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

@Component("invMdocDao")
public class InvMdocDao extends AbstractEOTDao{
	 private static final Logger log = LoggerFactory.getLogger(InvMdocDao.class);
	    /**
	     * Filled by Spring field injection; the setter allows wiring the factory by hand instead.
	     */
	    @Autowired
		private SessionFactory sessionFactory;
	    
	    public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}
	    /**
	     * Returns the context-bound session rather than opening one.
	     * SessionFactory.getCurrentSession throws when none is bound, so every method here fails
	     * outside such a context.
	     */
	    @Override
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}
	    
		protected void initDao() {
			// do nothing
		}

		public void save(com.meldavan.scm.su.base.invmanager.domain.InvMdoc transientInstance) {
	        log.debug("saving com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance");
	        try {
	        	// Makes the transient instance persistent and assigns its identifier. The INSERT
	        	// may wait until flush, so constraint violations can surface at commit rather than
	        	// here.
	        	getCurrentSession().save(transientInstance);
	            log.debug("save successful");
	        } catch (RuntimeException re) {
	            log.error("save failed", re);
	            // Rethrowing the same exception keeps its type, so the caller's transaction
	            // handling still sees the failure.
	            throw re;
	        }
	    }
	    
		public void delete(com.meldavan.scm.su.base.invmanager.domain.InvMdoc persistentInstance) {
	        log.debug("deleting com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance");
	        try {
	        	// The instance must carry an identifier; the row is removed when the session
	        	// flushes.
	        	getCurrentSession().delete(persistentInstance);
	            log.debug("delete successful");
	        } catch (RuntimeException re) {
	            log.error("delete faile", re);
	            throw re;
	        }
	    }
	    
	    public com.meldavan.scm.su.base.invmanager.domain.InvMdoc findById(java.lang.Long id) {
	        log.debug("getting com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance with id: " + id);
	        try {
	        	// Session.get returns null when no row matches, rather than throwing.
	        	com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance = (com.meldavan.scm.su.base.invmanager.domain.InvMdoc) getCurrentSession().get("",
	                    id);
	            return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
	    }
	    
	    @SuppressWarnings("unchecked")
		public List findByExample(com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance) {
	        log.debug("finding com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance by example");
	        try {
	        	// Example.create ignores null-valued properties, the identifier and associations,
	        	// so an instance with only one field set matches on that field alone.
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
		public List findByProperty(String propertyName, com.meldavan.scm.su.base.invmanager.domain.InvMdoc value) {
	        log.debug("finding com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance with property: "
	                + propertyName + ", value: " + value);
	        try {
	        	// propertyName is spliced into the HQL text as a path on alias model, so it must
	        	// name a mapped property. For a name p the query becomes "...as model where
	        	// model.p= ?", and value is bound to the single positional parameter at index 0.
	        	String queryString = "from com.meldavan.scm.su.base.invmanager.domain.InvMdoc as model where model."
	                    + propertyName + "= ?";
	        	Query queryinvMdoc = getCurrentSession().createQuery(queryString);
	        	queryinvMdoc.setParameter(0, value);
	            return queryinvMdoc.list();
	        } catch (RuntimeException re) {
	            log.error("find by property name failed", re);
	            throw re;
	        }
	    }

	    public List findByOpcode(com.meldavan.scm.su.base.invmanager.domain.InvMdoc opcode) {
	        return findByProperty("", opcode);
	    }

	    @SuppressWarnings("unchecked")
		public List findAll() {
	        log.debug("finding all com.meldavan.scm.su.base.invmanager.domain.InvMdoc instances");
	        try {
	        	// Loads every row, with no paging or ordering; an empty table yields an empty
	        	// list.
	        	String queryString = "from com.meldavan.scm.su.base.invmanager.domain.InvMdoc";
	        	Query queryinvMdoc = getCurrentSession().createQuery(queryString);
	            return queryinvMdoc.list();
	        } catch (RuntimeException re) {
	            log.error("find all failed", re);
	            throw re;
	        }
	    }

	    public com.meldavan.scm.su.base.invmanager.domain.InvMdoc merge(com.meldavan.scm.su.base.invmanager.domain.InvMdoc detachedInstance) {
	        log.debug("merging com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance");
	        try {
	        	// Copies the detached instance's state onto a persistent instance, loading or
	        	// creating it as needed, and returns that instance. The argument stays detached,
	        	// so callers must continue with the returned object.
	        	com.meldavan.scm.su.base.invmanager.domain.InvMdoc result = (com.meldavan.scm.su.base.invmanager.domain.InvMdoc) getCurrentSession()
	                    .merge(detachedInstance);
	            log.debug("merge successful");
	            return result;
	        } catch (RuntimeException re) {
	            log.error("merge failed", re);
	            throw re;
	        }
	    }

	    public void attachDirty(com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance) {
	        log.debug("attaching dirty com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance");
	        try {
	        	// Inserts when the instance is transient and schedules an UPDATE otherwise. Unlike
	        	// merge it attaches the given object itself, and it throws if the session already
	        	// holds another instance with the same identifier.
	        	getCurrentSession().saveOrUpdate(instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }

	    public void attachClean(com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance) {
	        log.debug("attaching clean com.meldavan.scm.su.base.invmanager.domain.InvMdoc instance");
	        try {
	        	// LockOptions.NONE reassociates a detached instance without a version check,
	        	// database lock or UPDATE. Hibernate assumes its state matches the database, so it
	        	// suits instances unchanged since they were detached.
	        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
	            log.debug("attach successful");
	        } catch (RuntimeException re) {
	            log.error("attach failed", re);
	            throw re;
	        }
	    }
	    
	    public static InvMdocDao getFromApplicationContext(ApplicationContext ctx) {
	        return (InvMdocDao) ctx.getBean("invMdocDao");
	    }

		public Class getEntityClass() {
			return InvMdoc.class;
		}

		@Override
		public Logger getLog() {
			return log;
		}

	   
}
