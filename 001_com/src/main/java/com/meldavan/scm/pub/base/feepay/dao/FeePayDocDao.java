/*
 * Hibernate data access for FeePayDoc. Every method takes the session bound to the current context
 * from the injected SessionFactory and performs one save, delete, lookup, query, merge or
 * reattach. It logs at debug level and, on a RuntimeException, logs the error and rethrows it
 * unchanged. No method opens a session or transaction, so callers must run where a current session
 * is already bound. The component is registered as feePayDocDao, the name
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.base.feepay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;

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
 * 应付单单据信息 DAO
 */
@Component("feePayDocDao")
public class FeePayDocDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(FeePayDocDao.class);
	/**
	 * Set by Spring field injection or by the setter below. Every method dereferences it through
	 * getCurrentSession, so it must be set before any DAO call.
	 */
	@Autowired
	private SessionFactory sessionFactory; 
	
	public void setSessionFactory(SessionFactory sf){
		this.sessionFactory = sf;
	}
	
	@Override
	protected Session getCurrentSession(){
		// Returns the context-bound session rather than opening a new one, so all methods share
		// the caller's session and its first-level cache.
		return this.sessionFactory.getCurrentSession();
	}
	
	/**
	 * 初始化
	 */
	protected void initDao() {
		// do nothing
	}
    /**
     * save保存
     * @param transientInstance
     */
	public void save(FeePayDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance");
		try {
			// save assigns the identifier and makes the instance persistent; the insert itself may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrown after logging so the caller still sees the failure and can roll back.
			throw re;
		}
	}

	
	/**
	 * delete删除
	 * 
	 * @param persistentInstance
	 */
	public void delete(FeePayDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * findById 根据id查找
	 * 
	 * @param id
	 * @return
	 */
	public FeePayDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance with id: " + id);
		try {
        	// get returns null rather than throwing when no row has this id, so callers must check
        	// for null.
        	FeePayDoc instance = (FeePayDoc) getCurrentSession().get(
                    "com.meldavan.scm.pub.base.feepay.domain.FeePayDoc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	/**
	 * 根据example查找
	 * @param instance
	 * @return
	 */
	public List findByExample(FeePayDoc instance) {
		log.debug("finding com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance by example");
		try {
			// Example.create matches on the probe's non-null properties and ignores null ones and
			// the identifier. A probe with one field set therefore returns every row equal on that
			// field.
			List results = getCurrentSession().createCriteria(
                    "com.meldavan.scm.pub.base.feepay.domain.FeePayDoc").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}   
	}

	/**
	 * 根据属性查找
	 * 
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public List findByProperty(String propertyName, FeePayDoc value) {
		log.debug("finding com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0, while propertyName is pasted
			// into the HQL text. A propertyName of p yields "... as model where model.p= ?".
			String queryString = "from com.meldavan.scm.pub.base.feepay.domain.FeePayDoc as model where model."
					+ propertyName + "= ?";
			Query queryfeePayDoc = getCurrentSession().createQuery(queryString);
			queryfeePayDoc.setParameter(0, value);
			return queryfeePayDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeePayDoc opcode
			) {
		return findByProperty("", opcode);
	}

	/**
	 * 获取所有信息查找
	 * 
	 * @return
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instances");
		try {
			// Loads every FeePayDoc row with no filter or paging.
			String queryString = "from com.meldavan.scm.pub.base.feepay.domain.FeePayDoc";
			Query queryfeePayDoc = getCurrentSession().createQuery(queryString);
			return queryfeePayDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge合并
	 * 
	 * @param detachedInstance
	 * @return
	 */
	public FeePayDoc merge(FeePayDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance");
		try {
			// merge copies the detached state onto the session's persistent instance and returns
			// that instance. The argument stays detached, so callers must keep using the returned
			// object.
			FeePayDoc result = (FeePayDoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * attachDirty 添加脏编辑
	 * 
	 * @param instance
	 */
	public void attachDirty(FeePayDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance");
		try {
			// saveOrUpdate inserts an instance that looks unsaved and otherwise reattaches it for
			// update, so its state is written at flush.
			getCurrentSession()
					.saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * attachClean 以无锁方式关联实例
	 * 
	 * @param instance
	 */
	public void attachClean(FeePayDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.feepay.domain.FeePayDoc instance");
		try {
			// LockOptions.NONE reattaches the detached instance without a version check or
			// database lock. The instance is expected to be unmodified since it was detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	/**
	 * getFromApplicationContext 从spring容器中获得FeePayDocDao
	 * 
	 * @param ctx
	 * @return FeePayDocDao (从spring容器中获得FeePayDocDao)
	 * 
	 */
	public static FeePayDocDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component on this class.
		return (FeePayDocDao) ctx.getBean("feePayDocDao");
	}
	
	public Class getEntityClass(){
    	return FeePayDoc.class;
    }

    @Override
    public Logger getLog() {
		// Overrides the parent's accessor so callers of getLog receive this class's static logger.
		return log;
	}
    
}
