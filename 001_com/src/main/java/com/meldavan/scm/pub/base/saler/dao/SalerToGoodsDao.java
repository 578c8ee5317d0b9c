/*
 * Hibernate data access for SalerToGoods entities, registered as the Spring bean salerToGoodsDao.
 * Every operation gets its session from getCurrentSession, which defers to AbstractEOTDao, so all
 * calls share whatever session the base class supplies. Each method logs at debug level, makes one
 * session call and, on a RuntimeException, logs the error and rethrows the same exception so
 * callers still see the failure.
 */
package com.meldavan.scm.pub.base.saler.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;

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
 *页面Dao类SalerToGoodsDao。
 */


@Component("salerToGoodsDao")
public class SalerToGoodsDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SalerToGoodsDao.class);

	/**
	 * Filled by Spring from the bean named sessionFactory; the setter below also allows setting it
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 重载getCurrentSession(),并且显式声明为protected
	 */
	@Override
	protected Session getCurrentSession() {

		return super.getCurrentSession();
	}

	/**
	 * 覆盖父类的初始化语句，不做任何处理
	 */
	protected void initDao() {

	}

	/**
	 * Makes a transient instance persistent in the current session; Hibernate may delay the actual
	 * insert until the session flushes.
	 */
	public void save(SalerToGoods transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance");
		try {

			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of a persistent instance; like save, the SQL delete may only run when the
	 * session flushes.
	 */
	public void delete(SalerToGoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SalerToGoods findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance with id: "
				+ id);
		try {
			SalerToGoods instance = (SalerToGoods) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SalerToGoods instance) {
		log.debug("finding com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * Builds HQL by appending propertyName after model., so propertyName code gives from
	 * ...SalerToGoods as model where model.code= ?, then binds value to positional parameter 0.
	 * Because value is typed SalerToGoods, the named property must hold that entity type.
	 */
	public List findByProperty(String propertyName, SalerToGoods value) {
		log.debug("finding com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.saler.domain.SalerToGoods as model where model."
					+ propertyName + "= ?";
			Query querysalerToGoods = getCurrentSession()
					.createQuery(queryString);
				querysalerToGoods.setParameter(0, value);
			return querysalerToGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}



	public List findByOpcode(SalerToGoods opcode) {
	    return findByProperty("", opcode);
	}

	/**
	 * Loads every SalerToGoods row with no filter or paging, so the whole table ends up in the
	 * returned list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.saler.domain.SalerToGoods instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.saler.domain.SalerToGoods";
			Query querysalerToGoods = getCurrentSession()
					.createQuery(queryString);
			return querysalerToGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent copy the session holds or loads,
	 * and returns that managed copy; the argument stays detached, so callers should continue with
	 * the result.
	 */
	public SalerToGoods merge(SalerToGoods detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance");
		try {
			SalerToGoods result = (SalerToGoods) getCurrentSession()
					.merge(detachedInstance);
			log
					.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one for update, so either
	 * kind ends up managed by the current session.
	 */
	public void attachDirty(SalerToGoods instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE, so no version check or
	 * database lock is issued.
	 */
	public void attachClean(SalerToGoods instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.saler.domain.SalerToGoods instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
			instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalerToGoodsDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SalerToGoodsDao) ctx.getBean("salerToGoodsDao");
	}
	
	public Class getEntityClass() {
		return com.meldavan.scm.pub.base.saler.domain.SalerToGoods.class;
	}

	@Override
	public Logger getLog() {

		return this.log;
	}
	

}
