/*
 * Persists and looks up SuRebate rows through Hibernate, always on the session that
 * getCurrentSession takes from the injected SessionFactory. Every call therefore joins whatever
 * unit of work the caller's context has open. Each method logs at debug level. On a
 * RuntimeException it logs an error and rethrows the same exception, so callers see Hibernate's
 * failure unchanged.
 */
package com.meldavan.scm.su.base.surebate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;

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
* SuRebate Dao 
*/
@Component("suRebateDao")
public  class SuRebateDao  extends AbstractEOTDao  {
	private static final Logger log = LoggerFactory.getLogger(SuRebateDao.class);
	
	/**
	 * Filled by field injection; the setter below lets code outside Spring supply the factory
	 * instead.
	 */
	@Autowired
    private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Uses the session tied to the caller's current context instead of opening one, so writes made
	 * here are flushed with that context's transaction rather than at the call.
	 */
	@Override
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}
    
    protected void initDao() {
        //do nothing
    }
    /**
     *  save
     *  @param transientInstance SuRebate
     */
    public void save(SuRebate transientInstance) {
        log.debug("saving com.meldavan.scm.su.base.surebate.domain.SuRebate instance");
        try {
            // Session.save makes the instance persistent and gives it a rebateid from the
            // BMS_SU_REBATE_seq generator. The insert itself may wait until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    /**
     *  delete
     *  @param persistentInstance SuRebate
     */
    public void delete(SuRebate persistentInstance) {
        log.debug("deleting com.meldavan.scm.su.base.surebate.domain.SuRebate instance");
        try {
            // The delete is scheduled on the session and issued as SQL when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    /**
     *  findById
     *  @param id Long
     *  @return SuRebate instance
     */
    public SuRebate findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.su.base.surebate.domain.SuRebate instance with id: " + id);
        try {
            // Session.get returns null rather than throwing when no row has the id, so callers
            // must check the result.
            SuRebate instance = (SuRebate) getCurrentSession()
                    .get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    /**
     *  findByExample
     *  @param instance SuRebate
     *  @return List
     */
    @SuppressWarnings("unchecked")
    public List findByExample(SuRebate instance) {
        log.debug("finding com.meldavan.scm.su.base.surebate.domain.SuRebate instance by example");
        try {
            // Example.create matches only the example's non-null properties, and Hibernate's
            // Example ignores the identifier, so setting rebateid on the example does not narrow
            // the search.
            List<SuRebate> results = getCurrentSession()
					.createCriteria("")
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
     *  findByProperty
     *  @param propertyName String
     *  @param value SuRebate
     *  @return List
     */
    @SuppressWarnings("unchecked")
    public List findByProperty(String propertyName, SuRebate value) {
        log.debug("finding com.meldavan.scm.su.base.surebate.domain.SuRebate instance with property: "
            + propertyName + ", value: " + value);
        try {
           // The property name is pasted into the HQL text after "model." and must be a mapped
           // SuRebate property, while the value is bound as positional parameter 0. For example,
           // "supplyid" yields "... where model.supplyid= ?".
           String queryString = "from com.meldavan.scm.su.base.surebate.domain.SuRebate as model where model."
					+ propertyName + "= ?";
           Query querysuRebate = getCurrentSession().createQuery(queryString);
		   querysuRebate.setParameter(0, value);
		   return querysuRebate.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SuRebate opcode) {
        return findByProperty("", opcode);
    }
        
    /**
     *  findAll
     *  @return List
     */
    @SuppressWarnings("unchecked")
    public List findAll() {
        log.debug("finding all com.meldavan.scm.su.base.surebate.domain.SuRebate instances");
        try {
            String queryString = "from com.meldavan.scm.su.base.surebate.domain.SuRebate";
            // Reads the whole table into memory with no paging; the row order is whatever the
            // database returns.
            Query querysuRebate = getCurrentSession().createQuery(queryString);
			return querysuRebate.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
    
    /**
     *  merge
     *  @param detachedInstance SuRebate
     *  @return SuRebate 
     */
    @SuppressWarnings("unchecked")
    public SuRebate merge(SuRebate detachedInstance) {
        log.debug("merging com.meldavan.scm.su.base.surebate.domain.SuRebate instance");
        try {
            // merge copies the detached instance's state onto the session's managed copy and
            // returns that copy. The argument stays detached, so later changes must be made on the
            // returned object.
            SuRebate result = (SuRebate) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }
    
    /**
     *  attachDirty
     *  @param instance SuRebate
     */
    public void attachDirty(SuRebate instance) {
        log.debug("attaching dirty com.meldavan.scm.su.base.surebate.domain.SuRebate instance");
        try {
            // saveOrUpdate inserts an instance that has no id and schedules an update for one that
            // has an id. If the session already holds a different object with the same id,
            // Hibernate throws NonUniqueObjectException.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    /**
     *  attachClean
     *  @param instance SuRebate
     */
    public void attachClean(SuRebate instance) {
        log.debug("attaching clean com.meldavan.scm.su.base.surebate.domain.SuRebate instance");
        try {
            // Locking with LockOptions.NONE reattaches a detached instance with no database check
            // and no update. Its current state is taken as unchanged, so edits made while it was
            // detached are not written.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static SuRebateDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuRebateDao) ctx.getBean("suRebateDao");
	}
	
	/**
	 * Reports SuRebate as the entity class this DAO handles.
	 */
	public  Class getEntityClass() {
	        return SuRebate.class;
	}

    @Override
    public Logger getLog() {
        return log;
    }
    
}
