/*
 * Persists and queries HighRate entities through Hibernate and is registered as the highRateDao
 * bean. Every operation takes the session bound to the current context from the injected session
 * factory, so callers must run where such a session exists, as in the transactional service. Each
 * method logs at debug level. On any RuntimeException it logs the error and rethrows the same
 * exception unchanged, so the failure still reaches the caller's transaction handling.
 */
package com.meldavan.scm.sa.base.highrate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.highrate.domain.HighRate;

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
 * HighRate entities.
 * 
 */
@Component("highRateDao")
public class HighRateDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(HighRateDao.class);

	/**
	 * Injected by field from the bean named sessionFactory; the setter below also allows wiring it
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession does not open a new session; Hibernate fails here if none is bound to the
	 * current context.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * 保存
	 * 
	 * @param transientInstance
	 */
	public void save(HighRate transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.highrate.domain.HighRate instance");
		try {
			// Makes the transient instance persistent; the insert may wait until the session
			// flushes, so database errors can surface after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除实体
	 * 
	 * @param persistentInstance
	 */
	public void delete(HighRate persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.highrate.domain.HighRate instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 通过ID得到实体
	 * 
	 * @param id
	 * @return
	 */
	public HighRate findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.highrate.domain.HighRate instance with id: " + id);
		try {
			HighRate instance = (HighRate)getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 通过实体样例查询
	 * 
	 * @param instance
	 * @return
	 */
	public List findByExample(HighRate instance) {
		log.debug("finding com.meldavan.scm.sa.base.highrate.domain.HighRate instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * 通过属性查询 Caution: using '?'
	 * 
	 * @param propertyName
	 *            the name of the HighRate property
	 * @param value
	 *            the property value
	 * @return
	 */
	public List findByProperty(String propertyName, HighRate value) {
		log.debug("finding com.meldavan.scm.sa.base.highrate.domain.HighRate instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName goes into the HQL text as is, so it must name a mapped property of
			// HighRate; only the value is bound, at positional index 0 for the single '?'.
			String queryString = "from com.meldavan.scm.sa.base.highrate.domain.HighRate as model where model."
					+ propertyName + "= ?";
			Query queryhighRate = getCurrentSession().createQuery(queryString);
			queryhighRate.setParameter(0, value);
			return queryhighRate.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(HighRate opcode){
	   return findByProperty("", opcode);
	}
	

	/**
	 * 查询全部实体
	 * 
	 * @return
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.highrate.domain.HighRate instances");
		try {
			// There is no where clause, so every HighRate row is loaded into the returned list.
			String queryString = "from com.meldavan.scm.sa.base.highrate.domain.HighRate";
			Query queryhighRate = getCurrentSession().createQuery(queryString);
			return queryhighRate.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 通过Merge方法更新实体
	 * 
	 * @param detachedInstance
	 * @return
	 */
	public HighRate merge(HighRate detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.highrate.domain.HighRate instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument itself stays detached, so callers must keep using the
			// returned object.
			HighRate result = (HighRate)getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	
	/**
	 * 通过SaveOrUpdate更新实体
	 * 
	 * @param instance
	 */
	public void attachDirty(HighRate instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.highrate.domain.HighRate instance");
		try {
			// saveOrUpdate inserts a transient instance or reattaches a detached one for update,
			// and unlike merge it makes the argument itself persistent.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * 通过lock重新加载延迟加载实体
	 * 
	 * @param instance
	 */
	public void attachClean(HighRate instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.highrate.domain.HighRate instance");
		try {
			// Locking with LockOptions.NONE reassociates an unmodified detached instance with the
			// session without a version check or database lock; changes made while it was detached
			// are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 从上下文中得到Dao
	 * 
	 * @param ctx
	 * @return
	 */
	public static HighRateDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by the name given in the @Component annotation; a bean of another type
		// under that name fails with ClassCastException.
		return (HighRateDao) ctx
				.getBean("highRateDao");
	}

	public Class getEntityClass() {
		return HighRate.class;
	}

	public Logger getLog() {
		return log;
	}

}
