/*
 * Provides Hibernate persistence for PlaceToAcc entities. It is registered with Spring as
 * "placeToAccDao", the bean the service injects. Each method takes the current session from the
 * AbstractEOTDao base and performs a single session operation. It logs at debug level, and on a
 * RuntimeException it logs an error and rethrows the same exception, so callers see the original
 * failure. No method opens, commits or closes a session or transaction, so calls must run where a
 * current session exists.
 */
package com.meldavan.scm.retail.base.placetoacc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;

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

@Component("placeToAccDao")
public class PlaceToAccDao extends AbstractEOTDao{
	/**
	 * The DAO has its own static slf4j logger, which getLog exposes.
	 */
	private static final Logger log = LoggerFactory.getLogger(PlaceToAccDao.class);
	/**
	 * The factory is field-injected by name, and the setter lets it be replaced outside Spring.
	 * getCurrentSession still delegates to the base class.
	 */
	@Autowired
	@Qualifier("sessionFactory") 
	private SessionFactory sessionFactory;
	
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory=sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	protected void initDao() {
		
	}
	
	
	/**
	 * Session.save makes a transient instance persistent and assigns its identifier. The insert
	 * may be deferred until the session flushes.
	 */
	public void save(PlaceToAcc transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	/**
	 * The instance passed in must be persistent or detachable. The row is removed at flush, not
	 * immediately.
	 */
	public void delete(PlaceToAcc persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}	
	
	public PlaceToAcc findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance with id: " + id);
		try {
			PlaceToAcc instance = (PlaceToAcc) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	public List findByExample(PlaceToAcc instance) {
		log.debug("finding com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance by example");
		try {
			// Example.create matches on the instance's non-null properties only. An instance with
			// every property null therefore adds no restriction.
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
	
	/**
	 * 根据属性查询
	 * @param propertyName 属性名
	 * @param value 查询条件
	 * @return 查询的结果集
	 */
	public List findByProperty(String propertyName, PlaceToAcc value) {
		log.debug("finding com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text, so it must be a mapped property of
			// PlaceToAcc. Only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc as model where model."
					+ propertyName + "= ?";
			Query queryplaceToAcc = getCurrentSession().createQuery(queryString);
			queryplaceToAcc.setParameter(0, value);
			return queryplaceToAcc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}	
	
	public List findByOpcode(PlaceToAcc opcode) {
		return findByProperty("", opcode);
	}
	/**
	 * 获取全部记录
	 * @return 全部配送收货记录
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instances");
		try {
			// There is no where clause, so every PlaceToAcc row is loaded into memory.
			String queryString = "from com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc";
			Query queryplaceToAcc = getCurrentSession().createQuery(queryString);
			return queryplaceToAcc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * merge copies the detached state onto a managed instance and returns that instance. The
	 * argument stays detached, so callers must continue with the returned object.
	 */
	public PlaceToAcc merge(PlaceToAcc detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance");
		try {
			PlaceToAcc result = (PlaceToAcc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one,
	 * depending on its identifier.
	 */
	public void attachDirty(PlaceToAcc instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * LockOptions.NONE reattaches the instance without a version check or a database lock. It
	 * assumes the instance is unchanged since it was loaded.
	 */
	public void attachClean(PlaceToAcc instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	

	/**
	 * For code outside injection, this looks up the same bean by its registered name
	 * "placeToAccDao".
	 */
	public static PlaceToAccDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (PlaceToAccDao) ctx.getBean("placeToAccDao");
	}

	/**
	 * Tells the base DAO which entity class its generic operations work on.
	 */
	public Class getEntityClass() {
		return PlaceToAcc.class;
	}
	public Logger getLog() {
		return log;
	}

}
