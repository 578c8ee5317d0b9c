/*
 * Hibernate data access object for ProjectDtl entities, registered with Spring as projectDtlDao.
 * All reads and writes go through the session bound to the current context by the injected
 * SessionFactory, so calls must run where such a session exists, typically within a Spring
 * transaction. Each method issues one Session operation or HQL query and logs at debug level. A
 * RuntimeException is logged and rethrown unchanged, so transaction rollback stays with the
 * caller.
 */
package com.meldavan.scm.pub.base.project.projectdoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;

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

@Component("projectDtlDao")
public class ProjectDtlDao extends AbstractEOTDao 
{
    private static final Logger log = LoggerFactory.getLogger(ProjectDtlDao.class);
    /**
     * Field injection fills this at startup; setSessionFactory is there for wiring it by hand.
     */
    @Autowired
	private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
	/**
	 * Throws from Hibernate when no session is bound to the current context, which makes every DAO
	 * method depend on an open transaction.
	 */
	@Override
	protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
	
	protected void initDao() {
	}

	/**
	 * Assigns the identifier and makes the instance persistent; the actual insert can wait until
	 * the next flush.
	 */
	public void save(ProjectDtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    /**
     * Marks the persistent instance for deletion; the delete statement is issued when the session
     * flushes.
     */
    public void delete(ProjectDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    	/**
    	 * Returns null when no ProjectDtl row has this id, since Session.get does not throw for a
    	 * missing row.
    	 */
    	public ProjectDtl findById(java.lang.Long id) {
            log.debug("getting com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance with id: " + id);
	        try {
	            ProjectDtl instance = (ProjectDtl) getCurrentSession()
	            .get("com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl", id);
	                return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
    	}
    
    /**
     * Only non-null, non-identifier properties of the sample become conditions under Hibernate's
     * Example, so an all-null sample returns every row.
     */
    public List findByExample(ProjectDtl instance) {
        log.debug("finding com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance by example");
        try {
            List results = getCurrentSession()
            .createCriteria("com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl")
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
     * propertyName is spliced into the HQL string and must be a mapped ProjectDtl property, while
     * value is bound to positional parameter 0; propertyName "x" gives "... as model where
     * model.x= ?".
     */
    public List findByProperty(String propertyName, ProjectDtl value) {
      log.debug("finding com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl as model where model." 
         						+ propertyName + "= ?";
		 Query queryprojectDtl = getCurrentSession().createQuery(queryString);
		 queryprojectDtl.setParameter(0, value);
		 return queryprojectDtl.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}

	public List findByOpcode(ProjectDtl opcode) {
		return findByProperty("", opcode);
	}
	
	
	/**
	 * Returns every ProjectDtl row in one list with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl";
		    Query queryprojectDtl = getCurrentSession().createQuery(queryString);
			return queryprojectDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

    /**
     * The argument stays detached; the returned managed instance is the one later changes must be
     * made on.
     */
    public ProjectDtl merge(ProjectDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance");
        try {
            ProjectDtl result = (ProjectDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts the instance if it is transient, otherwise reattaches it and schedules an update.
     */
    public void attachDirty(ProjectDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reassociates a detached, unmodified instance with the session, taking no lock and doing no
     * version check.
     */
    public void attachClean(ProjectDtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public static ProjectDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	return (ProjectDtlDao) ctx.getBean("projectDtlDao");
	}
    
	public Class getEntityClass() {
		return ProjectDtl.class;
	}
	/**
	 * Overrides the base class hook to expose this class's logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
	
}
