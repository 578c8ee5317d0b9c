/*
 * Hibernate data access for Poutpackage rows. Each method takes the session bound to the current
 * context and runs one save, delete, lookup or query. It logs the step at debug level, and on
 * failure logs any RuntimeException and rethrows it unchanged. Because sessions come from
 * getCurrentSession, every call must run where a current session exists, such as inside a
 * transaction. Queries return raw Lists of Poutpackage, and getEntityClass and getLog report the
 * entity type and the logger.
 */
package com.meldavan.scm.product.poutpackage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.product.poutpackage.domain.Poutpackage;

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
 * Data access object (DAO) for domain model
 */
@Component( "poutpackageDao" )
public class PoutpackageDao extends AbstractEOTDao {
	
    private static final Logger log = LoggerFactory.getLogger(PoutpackageDao.class);
		
	/**
	 * Filled by field injection; the public setter also lets code outside Spring set it.
	 * getCurrentSession throws a NullPointerException while it is null.
	 */
	@Autowired
	private SessionFactory sessionFactory;

		
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory;
    }
	

    @Override
    protected Session getCurrentSession() {
       // Returns the session bound to the current context rather than opening a new one, so work
       // done through it commits or rolls back with that context.
       return sessionFactory.getCurrentSession();
    }
    
    protected void initDao() {
    	//do nothing
    }
    
    /**
     * 保存
     * @param transientInstance
     */
	public void save(Poutpackage transientInstance)  {
        log.debug( "saving com.meldavan.scm.product.poutpackage.domain.Poutpackage instance");
        try {
            // save assigns the key from the PRO_OUT_PACKAGE_DTL_seq sequence and makes the
            // instance persistent; the INSERT itself may wait until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug( "save successful");
        } catch (RuntimeException re) {
            log.error( "save failed", re);
            throw re;
        }
	}
    /**
     * 删除
     * @param persistentInstance
     */
	public void delete(Poutpackage persistentInstance)  {
        log.debug( "deleting com.meldavan.scm.product.poutpackage.domain.Poutpackage instance");
        try {
            // The instance must carry its identifier; the DELETE is issued when the session
            // flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug( "delete successful");
        } catch (RuntimeException re) {
            log.error( "delete faile", re);
            throw re;
        }
    }
    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public Poutpackage findById(Long id) {
        log.debug( "getting com.meldavan.scm.product.poutpackage.domain.Poutpackage instance with id: " + id);
        try {
            // Session.get returns null, not an exception, when no row has this id, so callers must
            // check the result.
            Poutpackage instance = (Poutpackage) getCurrentSession()
            		.get(Poutpackage.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error( "get failed", re);
            throw re;
        }
    }
	/**
	 * 根据示例对象查询
	 * @param instance
	 * @return
	 */
    public List findByExample(Poutpackage instance) {
        log.debug( "finding com.meldavan.scm.product.poutpackage.domain.Poutpackage instance by example");
        try {
            // Example.create turns the instance's non-null simple properties into equality
            // conditions and ignores the identifier and associations. An instance with only
            // goodsid set therefore returns every row with that goodsid.
            List results = getCurrentSession()
            		.createCriteria(Poutpackage.class)
            		.add(Example.create(instance))
            		.list();
            log.debug( "find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error( "find by example failed", re);
            throw re;
        }
    }    
    /**
     * 根据属性和值查询
     * @param propertyName
     * @param value
     * @return
     */
    public List findByProperty(String propertyName, Poutpackage value) {
        log.debug( "finding com.meldavan.scm.product.poutpackage.domain.Poutpackage instance with property: "
                + propertyName + ", value: " + value);
        try {
            // propertyName goes into the HQL text as written, so it must be a mapped Poutpackage
            // property path. Only value is bound, as positional parameter 0. For example,
            // "goodsid" yields "...as model where model.goodsid= ?".
            String queryString = "from com.meldavan.scm.product.poutpackage.domain.Poutpackage as model where model."
            						+ propertyName + "= ?";
            Query querypoutpackage = getCurrentSession().createQuery(queryString);
            querypoutpackage.setParameter( 0, value);
            return querypoutpackage.list();
        } catch (RuntimeException re) {
            log.error( "find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(Poutpackage opcode) {
        return findByProperty("", opcode);
    }
    /**
     * 返回所有
     * @return
     */
    public List findAll() {
        log.debug( "finding all com.meldavan.scm.product.poutpackage.domain.Poutpackage instances");
        try {
            // Unfiltered query, so every row of PRO_OUT_PACKAGE_DTL is loaded into memory at once.
            String queryString = "from com.meldavan.scm.product.poutpackage.domain.Poutpackage";
            Query  querypoutpackage = getCurrentSession().createQuery(queryString);
            return querypoutpackage.list();
        } catch (RuntimeException re) {
            log.error( "find all failed", re);
            throw re;
        }
    }

	public Poutpackage merge(Poutpackage detachedInstance) {
        log.debug( "merging com.meldavan.scm.product.poutpackage.domain.Poutpackage instance");
        try {
        	// merge copies the detached state onto the managed instance with the same id, loading
        	// or creating it, and returns that managed copy. The argument stays detached, so
        	// callers should keep using the result.
        	Poutpackage result = (Poutpackage) getCurrentSession()
                    .merge(detachedInstance);
            log.debug( "merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error( "merge failed", re);
            throw re;
        }
    }

    public void attachDirty(Poutpackage instance) {
        log.debug( "attaching dirty com.meldavan.scm.product.poutpackage.domain.Poutpackage instance");
        try {
            // saveOrUpdate inserts when the identifier is null and updates otherwise, attaching
            // this same object to the session.
            getCurrentSession().saveOrUpdate(instance);
            log.debug( "attach successful");
        } catch (RuntimeException re) {
            log.error( "attach failed", re);
            throw re;
        }
    }

    public void attachClean(Poutpackage instance) {
        log.debug( "attaching clean com.meldavan.scm.product.poutpackage.domain.Poutpackage instance");
        try {
            // Locking with LockOptions.NONE reattaches an unmodified instance without a version
            // check or database lock; the session then tracks later changes to it.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug( "attach successful");
        } catch (RuntimeException re) {
            log.error( "attach failed", re);
            throw re;
        }
    }
    
	public static PoutpackageDao getFromApplicationContext(ApplicationContext ctx) {
    	return (PoutpackageDao) ctx.getBean( "poutpackageDao");
	}

	public Class getEntityClass() {
		return Poutpackage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
