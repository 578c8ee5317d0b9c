/*
 * Provides Hibernate persistence for RetailReturnDtl under the bean name retailReturnDtlDao. All
 * work goes through the session bound to the current context by
 * sessionFactory.getCurrentSession(), so callers must run inside a context that has bound one,
 * usually a transaction, or that call throws. Methods log at debug level, and on a
 * RuntimeException they log at error level and rethrow it unchanged, so rollback decisions higher
 * up still see the error. getEntityClass and getLog expose the entity type and the logger.
 */
package com.meldavan.scm.retail.base.retailreturn.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;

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

@Component("retailReturnDtlDao")
public class RetailReturnDtlDao extends PubDao{

   private static final Logger log = LoggerFactory.getLogger(RetailReturnDtlDao.class);
	
	/**
	 * Spring fills this by qualifier. The setter allows replacement outside the container, and a
	 * null factory fails on the first data call with NullPointerException.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory =  sessionFactory;
	}  
	
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

    public void save(RetailReturnDtl transientInstance) {
        log.debug("saving com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance");
        try {
            // The insert can be delayed until flush, so database errors may appear at commit and
            // not inside save.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(RetailReturnDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance");
        try {
        	// The instance needs an identifier, whether persistent or detached. The row is removed
        	// when the session flushes.
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
	public RetailReturnDtl findById(Long id) {
        log.debug("getting com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance with id: " + id);
        try {
            RetailReturnDtl instance = (RetailReturnDtl) getCurrentSession().get(
                    "", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
	
    public List findByExample(RetailReturnDtl instance) {
		log.debug("finding com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance by example");
        try {
            List results = getCurrentSession().createCriteria("")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
	}
	
    public List findByProperty(String propertyName, RetailReturnDtl value) {
      log.debug("finding com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance with property: " + propertyName
            + ", value: " + value);
      try {
         // the property name is put into the query text, so only plain property paths are accepted
         if (!propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
            throw new IllegalArgumentException("invalid property name: " + propertyName);
         }
         // Only the checked property name enters the query text, and the value is bound as
         // parameter 0. For example, "dtl.id" is accepted, while "1=1 or x" fails the pattern
         // because of its leading digit and spaces.
         String queryString = "from com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl as model where model." 
         						+ propertyName + "= ?";
         Query queryretailReturnDtl = getCurrentSession().createQuery(queryString);
         queryretailReturnDtl.setParameter(0, value);
         return queryretailReturnDtl.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}
    
	public List findByOpcode(RetailReturnDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instances");
		try {
			// All detail rows are returned in one list without paging.
			String queryString = "from com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl";
		    Query queryretailReturnDtl = getCurrentSession().createQuery(queryString);
			return queryretailReturnDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
    public RetailReturnDtl merge(RetailReturnDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance");
        try {
            // The returned object is the managed copy carrying the detached instance's state. The
            // passed instance stays detached, so callers should continue with the result.
            RetailReturnDtl result = (RetailReturnDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(RetailReturnDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance");
        try {
        	// This inserts when the identifier is unsaved and otherwise schedules an update.
        	// Either way the passed instance becomes attached.
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(RetailReturnDtl instance) {
        log.debug("attaching clean com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl instance");
        try {
        	// This reattaches an unchanged detached instance with no version check and no database
        	// lock, since LockOptions.NONE is used.
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public static RetailReturnDtlDao getFromApplicationContext(ApplicationContext ctx) { 
    	// The cast fails with ClassCastException if the bean registered under this name is of
    	// another type.
    	return (RetailReturnDtlDao) ctx.getBean("retailReturnDtlDao");
	}
	
	public Class getEntityClass() {
		return RetailReturnDtl.class;
	}
	
	public Logger getLog() {
		return log;
	}

}
