/*
 * Hibernate data access object for ProjectDoc entities, registered with Spring as projectDocDao.
 * Every operation runs on the session returned by the injected SessionFactory's getCurrentSession,
 * so callers must be inside a context where a current session is bound, normally a Spring-managed
 * transaction. Each method logs at debug level and delegates to one Session call or HQL query. On
 * a RuntimeException it logs the error and rethrows the same exception, leaving rollback to the
 * caller.
 */
package com.meldavan.scm.pub.base.project.projectdoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;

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

@Component("projectDocDao")
public class ProjectDocDao extends AbstractEOTDao 
{
    private static final Logger log = LoggerFactory.getLogger(ProjectDocDao.class);
    /**
     * Injected by Spring through the field; the setter lets code outside the container supply a
     * factory directly.
     */
    @Autowired
	private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
	/**
	 * Hibernate throws if no session is bound to the current context, so every method below fails
	 * outside a transaction.
	 */
	@Override
	protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
	
	protected void initDao() {
	}

	/**
	 * Makes a transient instance persistent and assigns its identifier; the insert itself may be
	 * deferred until the session flushes.
	 */
	public void save(ProjectDoc transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    /**
     * Schedules removal of the instance's row, and as with save the SQL runs at flush time.
     */
    public void delete(ProjectDoc persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    	/**
    	 * Session.get returns null rather than throwing when no row has this id, so callers must
    	 * check the result.
    	 */
    	public ProjectDoc findById(java.lang.Long id) {
            log.debug("getting com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance with id: " + id);
	        try {
	            ProjectDoc instance = (ProjectDoc) getCurrentSession()
	            .get("com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc", id);
	                return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
    	}
    
    /**
     * Hibernate's Example ignores null-valued properties and the identifier, so only the sample's
     * non-null fields become conditions, and a sample with every field null matches all rows.
     */
    public List findByExample(ProjectDoc instance) {
        log.debug("finding com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance by example");
        try {
            List results = getCurrentSession()
            .createCriteria("com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc")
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
     * propertyName is concatenated into the HQL text and so must name a mapped ProjectDoc
     * property, while value is bound to the single positional parameter at index 0; propertyName
     * "x" yields "... as model where model.x= ?".
     */
    public List findByProperty(String propertyName, ProjectDoc value) {
      log.debug("finding com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc as model where model." 
         						+ propertyName + "= ?";
		 Query queryprojectDoc = getCurrentSession().createQuery(queryString);
		 queryprojectDoc.setParameter(0, value);
		 return queryprojectDoc.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}

	public List findByOpcode(ProjectDoc opcode) {
		return findByProperty("", opcode);
	}
	
	
	/**
	 * Loads every ProjectDoc row with no filter or paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc";
		    Query queryprojectDoc = getCurrentSession().createQuery(queryString);
			return queryprojectDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

    /**
     * Copies a detached instance's state onto the managed copy in the session, loading or creating
     * it as needed; callers must use the returned object because the argument stays detached.
     */
    public ProjectDoc merge(ProjectDoc detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance");
        try {
            ProjectDoc result = (ProjectDoc) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts a transient instance, or reattaches a detached one and schedules its
     * update.
     */
    public void attachDirty(ProjectDoc instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches the instance without taking a database lock or checking its
     * version, so the instance is expected to be unmodified.
     */
    public void attachClean(ProjectDoc instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public static ProjectDocDao getFromApplicationContext(ApplicationContext ctx) {
    	return (ProjectDocDao) ctx.getBean("projectDocDao");
	}
    
	public Class getEntityClass() {
		return ProjectDoc.class;
	}
	/**
	 * Overrides the base class hook to return this class's slf4j logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
	
}
