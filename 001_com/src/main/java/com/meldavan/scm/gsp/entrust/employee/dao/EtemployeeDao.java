/*
 * Gives Hibernate access to Etemployee rows and is registered as the bean "etemployeeDao". Every
 * method works on the session bound to the current thread by the injected SessionFactory, so
 * callers must already be inside an open session or transaction, such as the transactional service
 * layer. None of these methods opens, flushes or commits anything itself. Each operation logs at
 * debug level. On a RuntimeException it logs at error level and rethrows the same exception, so
 * the caller still receives the failure unchanged.
 */
package com.meldavan.scm.gsp.entrust.employee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;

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

/**
 * Home object for domain model class Etemployee.
 * @see com.meldavan.scm.gsp.entrust.employee.domain.Etemployee
 */
@Component("etemployeeDao")
public class EtemployeeDao extends AbstractEOTDao  {
     private static final Logger log = LoggerFactory.getLogger(EtemployeeDao.class);
     
     @Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the thread-bound session rather than opening a new one, so several DAO calls
		// within one transaction share one unit of work.
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	/**
	 * Makes a new instance persistent and assigns seqid from the sequence. The insert itself may
	 * be deferred until the session flushes.
	 */
	public void save(Etemployee transientInstance) {
        log.debug("saving com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(Etemployee persistentInstance) {
        log.debug("deleting com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Returns null when no row has the given id, because Session.get does not throw for a missing
     * row.
     */
    public Etemployee findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance with id: " + id);
        try {
            Etemployee instance = (Etemployee) getCurrentSession()
                    .get("com.meldavan.scm.gsp.entrust.employee.domain.Etemployee", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Builds a Criteria query from the instance's non-null properties, since Example skips
     * null-valued properties and the identifier. For example, an instance with only companyid 3
     * set returns every row whose companyid is 3.
     */
    @SuppressWarnings("rawtypes")
	public List findByExample(Etemployee instance) {
        log.debug("finding com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance by example");
        try {
            @SuppressWarnings("unchecked")
			List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.gsp.entrust.employee.domain.Etemployee")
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
     * Binds value as the single positional parameter of an HQL equality on model.<propertyName>.
     * The property name is spliced into the query text, so it must name a mapped property of
     * Etemployee.
     */
    public List findByProperty(String propertyName, Etemployee value) {
      log.debug("finding com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance with property: " + propertyName + ", value: " + value);
      try {
         String queryString = "from com.meldavan.scm.gsp.entrust.employee.domain.Etemployee as model where model." 
         						+ propertyName + "= ?";
		Query queryetemployee = getCurrentSession().createQuery(queryString);
		queryetemployee.setParameter(0, value);
		return queryetemployee.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
}

        public List findByOpcode(Etemployee opcode) {
        return findByProperty("", opcode);
}

        /**
         * Loads every row with no filter or paging, so the result grows with the table.
         */
        @SuppressWarnings("rawtypes")
		public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instances");
	    try {
	        String queryString = "from com.meldavan.scm.gsp.entrust.employee.domain.Etemployee";
			Query queryetemployee = getCurrentSession().createQuery(queryString);
			@SuppressWarnings("unchecked")
			List list = queryetemployee.list();
			return list;
	    } catch (RuntimeException re) {
	        log.error("find all failed", re);
	        throw re;
	    }
	}

    /**
     * Copies the detached instance's state onto the managed instance with the same id and returns
     * that managed copy. The argument stays detached, so callers must keep using the returned
     * object.
     */
    public Etemployee merge(Etemployee detachedInstance) {
        log.debug("merging com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance");
        try {
            Etemployee result = (Etemployee) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts or updates depending on whether the instance has an identifier. It also attaches the
     * instance, so later changes are flushed.
     */
    public void attachDirty(Etemployee instance) {
        log.debug("attaching dirty com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches an unchanged detached instance without a version check or database lock. Changes
     * made before this call are not written.
     */
    public void attachClean(Etemployee instance) {
        log.debug("attaching clean com.meldavan.scm.gsp.entrust.employee.domain.Etemployee instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	public static EtemployeeDao getFromApplicationContext(ApplicationContext ctx) {
    	return (EtemployeeDao) ctx.getBean("etemployeeDao");
	}

	public Class getEntityClass() {
		return Etemployee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
