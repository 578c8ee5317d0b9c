/*
 * Provides Hibernate persistence for FixedCost through the Spring session factory. Every method
 * works in the session bound to the current context, so it must be called inside the transaction
 * scope that binds that session. Each method logs at debug level, runs a single session operation,
 * and logs and rethrows any RuntimeException unchanged, which lets the surrounding transaction see
 * the failure. The base class uses getEntityClass and getLog.
 */
package com.meldavan.scm.sa.base.fixedcost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("fixedCostDao")
public class FixedCostDao extends AbstractEOTDao {

	
private static final Logger log = LoggerFactory.getLogger(FixedCostDao.class);
	
	/**
	 * Injected by field. The public setter also lets tests or XML configuration replace it.
	 */
	@Autowired @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {

	}
	public void save(FixedCost transientInstance) {
        log.debug("saving com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(FixedCost persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance");
        try {
            // The instance must be persistent or detached with an identifier. Hibernate removes
            // the row when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
	public FixedCost findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, so callers must check for null.
            FixedCost instance = (FixedCost) getCurrentSession()
                    .get("com.meldavan.scm.sa.base.fixedcost.domain.FixedCost", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
	public List findByExample(FixedCost instance) {
        log.debug("finding com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance by example");
        try {
            // Query by example matches on the non-null simple properties of the instance. The
            // identifier and associations are left out, so an instance with all fields null
            // returns every row.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.sa.base.fixedcost.domain.FixedCost")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
	public List findByProperty(String propertyName, FixedCost value) {
      log.debug("finding com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance with property: " + propertyName
              + ", value: " + value);
      try {
         // The property name is joined directly into the HQL text and the value is bound to the
         // single positional parameter. For example, "type" gives "... where model.type= ?".
         String queryString = "from com.meldavan.scm.sa.base.fixedcost.domain.FixedCost as model where model." 
         						+ propertyName + "= ?";
         Query queryfixedCost = getCurrentSession().createQuery(queryString);
		 queryfixedCost.setParameter(0, value);
		 return queryfixedCost.list();
  } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
  }
	}
	public List findByOpcode(FixedCost opcode) {
        return findByProperty("", opcode);
	}

	

	public List findAll() {
        log.debug("finding all com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instances");
        try {
            String queryString = "from com.meldavan.scm.sa.base.fixedcost.domain.FixedCost";
            Query queryfixedCost = getCurrentSession().createQuery(queryString);
			return queryfixedCost.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

	public FixedCost merge(FixedCost detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance");
        try {
            // Copies the detached state onto a managed instance and returns that copy. The
            // argument stays detached, so callers should keep using the result.
            FixedCost result = (FixedCost) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

	public void attachDirty(FixedCost instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance");
        try {
            // Inserts or updates depending on whether Hibernate treats the identifier as unsaved.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public void attachClean(FixedCost instance) {
        log.debug("attaching clean com.meldavan.scm.sa.base.fixedcost.domain.FixedCost instance");
        try {
            // A lock with LockOptions.NONE reattaches an unmodified detached instance to the
            // session without a version check or database lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static FixedCostDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (FixedCostDao) ctx.getBean("fixedCostDao");
	}
	public Class getEntityClass() {
		return FixedCost.class;
	}
	public Logger getLog() {
		return log;
	}

}
