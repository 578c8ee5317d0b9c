/*
 * Hibernate data access for BusiStatusQuery rows, registered as bean busiStatusQueryDao so the
 * service layer can inject it by name. Every method gets the session bound to the current context
 * through getCurrentSession and runs one Hibernate operation. It logs at debug level and, on a
 * RuntimeException, logs the error and rethrows it unchanged. Callers therefore need an open
 * transactional context, which the @Transactional service supplies. The entity class and logger go
 * to the PubDao base through the last two overrides.
 */
package com.meldavan.scm.pub.base.busistatusquery.dao;

import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.dao.PubDao;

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
 * Home object for domain model class BusiStatusQuery.
 * @see com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery
 */
@Component("busiStatusQueryDao")
@SuppressWarnings("all")
public class BusiStatusQueryDao extends PubDao  {

    private static final Logger log = LoggerFactory.getLogger(BusiStatusQueryDao.class);
    
        /**
         * Injected by field from the bean named sessionFactory; the setter also lets it be
         * replaced outside Spring.
         */
        @Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
    
    /**
     * Returns the context-bound session rather than opening one, so it fails when no transaction
     * or session is bound to the calling thread.
     */
    @Override
    protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	public BusiStatusQueryDao() {
	
	}
	protected  void initDao() {
		//do nothing
	}
    
    /**
     * Rethrowing the original exception keeps the caller's transaction able to roll back; the
     * insert itself may wait until flush.
     */
    public void save(BusiStatusQuery transientInstance) {
        log.debug("saving BusiStatusQuery instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	public void delete(BusiStatusQuery persistentInstance) {
        log.debug("deleting BusiStatusQuery instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
        	log.error("delete faile", re);
            throw re;
        }
    }
    
        /**
         * Looks the row up by entity name and primary key; Session.get yields null, not an
         * exception, when no row has that seqid.
         */
        public BusiStatusQuery findById(Long id) {
        log.debug("getting BusiStatusQuery instance with id: " + id);
        try {
            BusiStatusQuery instance = (BusiStatusQuery) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Example.create matches only the non-null, non-identifier properties of the probe by
     * equality, so a probe with just busitype set returns every row of that type.
     */
    public List findByExample(BusiStatusQuery instance) {
        log.debug("finding BusiStatusQuery instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery")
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
     * Builds an HQL where clause on the given property and binds the value to the single
     * positional parameter, index 0.
     */
    public List findByProperty(String propertyName, BusiStatusQuery value) {
        log.debug("finding BusiStatusQuery instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from BusiStatusQuery as model where model." + 
                propertyName + "= ?";
                Query queryBusiStatusQuery = getCurrentSession().createQuery(queryString);
                queryBusiStatusQuery.setParameter(0, value);
                return queryBusiStatusQuery.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }    
    
    public List findByOpcode(BusiStatusQuery opcode) {
        return findByProperty("", opcode);
    }
    
    /**
     * Returns every row with no filter and no ordering.
     */
    public List findAll() {
        log.debug("finding all BusiStatusQuery instances");
        try {
            String queryString = "from BusiStatusQuery";
             Query queryBusiStatusQuery = getCurrentSession().createQuery(queryString);
             return queryBusiStatusQuery.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }    

	   
    /**
     * Copies the detached state onto the session's persistent copy and returns that copy; keep
     * using the returned object, not the argument.
     */
    public BusiStatusQuery merge(BusiStatusQuery detachedInstance) {
        log.debug("merging BusiStatusQuery instance");
        try {
            BusiStatusQuery result = (BusiStatusQuery) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }


    
    /**
     * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
     * writing all its fields at flush.
     */
    public void attachDirty(BusiStatusQuery instance) {
        log.debug("attaching dirty BusiStatusQuery instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches an unmodified detached instance with LockOptions.NONE, so no version check and no
     * database lock is taken.
     */
    public void attachClean(BusiStatusQuery instance) {
        log.debug("attaching clean BusiStatusQuery instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static BusiStatusQueryDao getFromApplicationContext(ApplicationContext ctx) {
    	return (BusiStatusQueryDao) ctx.getBean("busiStatusQueryDao");
	}

    @Override
    public Class getEntityClass() {
        return BusiStatusQuery.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
