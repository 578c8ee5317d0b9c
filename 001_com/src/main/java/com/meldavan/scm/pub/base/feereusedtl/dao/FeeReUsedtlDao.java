/*
 * Hibernate data access for FeeReUsedtl rows, registered as the Spring bean "feeReUsedtlDao".
 * Every method works through the contextual session from getCurrentSession, so calls must happen
 * where a current session is bound, usually inside a transaction. Each operation logs at debug
 * level. On a RuntimeException it logs the error and rethrows the same exception, so callers and
 * transaction rollback see the original failure. Queries name the entity by its fully qualified
 * class name.
 */
package com.meldavan.scm.pub.base.feereusedtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl;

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

@Component("feeReUsedtlDao")
public class FeeReUsedtlDao extends AbstractEOTDao{
    private static final Logger log = LoggerFactory.getLogger(FeeReUsedtlDao.class);

    @Autowired
	private SessionFactory sessionFactory;


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the factory's contextual session rather than opening a new one, so changes join the
	 * active transaction and are flushed with it.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}
   /**
   * save method
   * @param transientInstance
   */
	public void save(FeeReUsedtl transientInstance) {
        // save makes the transient instance persistent and assigns reusedtlid from the entity's
        // sequence generator. The INSERT may be delayed until flush.
        log.debug("saving com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance");
        try {
                getCurrentSession().save(transientInstance);
                log.debug("save successful");
        } catch (RuntimeException re) {
                log.error("save failed", re);
                throw re;
        }
}
/**
* delete method
* @param persistentInstance
*/
   public void delete(FeeReUsedtl persistentInstance) {
        // The delete is scheduled in the session and runs at flush. The instance must carry an
        // identifier.
        log.debug("deleting com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance");
        try {
                	getCurrentSession().delete(persistentInstance);
                log.debug("delete successful");
        } catch (RuntimeException re) {
                log.error("delete faile", re);
                throw re;
        }
}


   public FeeReUsedtl findById(Long id) {
        // session.get returns null, not an exception, when no row has this id.
        log.debug("getting com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance with id: " + id);
        try {
                FeeReUsedtl instance = (FeeReUsedtl) getCurrentSession().get(
                                "com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl", id);
                return instance;
        } catch (RuntimeException re) {
                log.error("get failed", re);
                throw re;
        }
}    
    
   
/*  advanced query begin  */
	public List findByExample(FeeReUsedtl instance) {
        // Example.create matches only the instance's non-null properties and ignores the
        // identifier. So an instance with only goodsid = 5 set returns every row whose GOODSID is
        // 5, and an instance with no properties set returns all rows.
        log.debug("finding com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance by example");
        try {
                List results = getCurrentSession()
                                .createCriteria("com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl")
                                .add(Example.create(instance))
                                .list();
                log.debug("find by example successful, result size: " + results.size());
                return results;
        } catch (RuntimeException re) {
                log.error("find by example failed", re);
                throw re;
        }
}
/*  advanced query find indicate value instance */
   public List findByProperty(String propertyName,FeeReUsedtl value) {
        // propertyName is concatenated into the HQL text, so it must name a mapped property of
        // FeeReUsedtl. For "reusedocid" the query reads "... as model where model.reusedocid= ?",
        // and value is bound to that single positional parameter at index 0.
        log.debug("finding com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance with property: "
                        + propertyName + ", value: " + value);
        try {
                String queryString = "from com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl as model where model."
                                + propertyName + "= ?";
                Query queryfeeReUsedtl = getCurrentSession().createQuery(queryString);
                queryfeeReUsedtl.setParameter(0, value);
                return queryfeeReUsedtl.list();
        } catch (RuntimeException re) {
                log.error("find by property name failed", re);
                throw re;
        }
}

public List     findByOpcode(
    FeeReUsedtl opcode) {
	  return findByProperty("", opcode);
}

/*  advanced query find all instance */
	public List findAll() {
        // Loads every row with no filter or paging.
        log.debug("finding all com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instances");
        try {
                String queryString = "from com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl";
                Query queryfeeReUsedtl = getCurrentSession().createQuery(queryString);
                return queryfeeReUsedtl.list();
        } catch (RuntimeException re) {
                log.error("find all failed", re);
                throw re;
        }
}

   public FeeReUsedtl merge(FeeReUsedtl detachedInstance) {
        // merge copies the detached state onto a managed instance and returns that copy. The
        // argument itself stays detached, so callers must continue with the returned object.
        log.debug("merging com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance");
        try {
                FeeReUsedtl result = (FeeReUsedtl) getCurrentSession().merge(
                                detachedInstance);
                log.debug("merge successful");
                return result;
        } catch (RuntimeException re) {
                log.error("merge failed", re);
                throw re;
        }
}
  
   public void attachDirty(FeeReUsedtl instance) {
        // saveOrUpdate inserts when the instance has no identifier and schedules an update
        // otherwise, reattaching it to the session in both cases.
        log.debug("attaching dirty com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(FeeReUsedtl instance) {
        // A lock request with LockOptions.NONE reattaches the instance to the session without
        // taking a database lock or checking a version.
        log.debug("attaching clean com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static FeeReUsedtlDao getFromApplicationContext(ApplicationContext ctx) {
    	// The bean name must match the @Component name above, or the lookup fails.
    	return (FeeReUsedtlDao) ctx.getBean("feeReUsedtlDao");
	}

    public Class getEntityClass() {
        return FeeReUsedtl.class;
    }

	/**
	 * Hands the base class this class's logger, so inherited messages are logged under the
	 * FeeReUsedtlDao category.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
