/*
 * Hibernate data access object for WorkApply records, registered as the bean workApplyDao. Every
 * operation runs on the session bound to the current context from the injected SessionFactory and
 * logs at debug level. On a RuntimeException it logs the error and rethrows it unchanged, so the
 * caller decides what happens next. It offers save, delete, lookups, merge and two ways to
 * reattach detached instances, and tells AbstractEOTDao which entity class it handles.
 */
package com.meldavan.scm.pub.base.workapply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;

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
 * 
 * WorkApply 报工录入数据库访问对象
 *
 */

@Component("workApplyDao")
public class WorkApplyDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(WorkApplyDao.class);
	
	/**
	 * Field injection fills this, and the setter also lets it be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	@Override
	protected void initDao() {
	}

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * getCurrentSession needs a session bound to the current context, such as one opened by a
     * surrounding transaction, or Hibernate throws.
     */
    protected Session getCurrentSession(){
        return sessionFactory.getCurrentSession();
    }
	
	//save
    public void save(WorkApply transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.workapply.domain.WorkApply instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    //delete
    public void delete(WorkApply persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.workapply.domain.WorkApply instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    //findById
    public WorkApply findById( Long id) {
        log.debug("getting com.meldavan.scm.pub.base.workapply.domain.WorkApply instance with id: " + id);
        try {
            WorkApply instance = (WorkApply) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    //findByExample
    public List findByExample(WorkApply instance) {
        log.debug("finding com.meldavan.scm.pub.base.workapply.domain.WorkApply instance by example");
        try {
            List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    //findByProperty
    public List findByProperty(String propertyName, WorkApply value) {
        log.debug("finding com.meldavan.scm.pub.base.workapply.domain.WorkApply instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.base.workapply.domain.WorkApply as model where model." + propertyName + "= ?";
            Query queryworkApply = getCurrentSession().createQuery(queryString);
            queryworkApply.setParameter(0, value);
            return queryworkApply.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

        
    public List findByOpcode(WorkApply opcode) {
        return findByProperty("", opcode);
    }
    
    //find all
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.workapply.domain.WorkApply instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.workapply.domain.WorkApply";
            Query queryworkApply = getCurrentSession().createQuery(queryString);
            return queryworkApply.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }  
    
    //merge
    public WorkApply merge(WorkApply detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.workapply.domain.WorkApply instance");
        try {
            WorkApply result = (WorkApply) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    //attachDirty
    public void attachDirty(WorkApply instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.workapply.domain.WorkApply instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    //attachClean
    public void attachClean(WorkApply instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.workapply.domain.WorkApply instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	/* Util method for spring injection */
	public static WorkApplyDao getFromApplicationContext(ApplicationContext ctx) {
		return (WorkApplyDao) ctx.getBean("workApplyDao");
	}

	/**
	 * Tells AbstractEOTDao which entity class this DAO handles.
	 */
	@Override
	public Class getEntityClass() {
		return WorkApply.class;
	}
	
	/**
	 * Exposes the slf4j logger declared in this class.
	 */
	public Logger getLog(){
		return log;		
	}
}
