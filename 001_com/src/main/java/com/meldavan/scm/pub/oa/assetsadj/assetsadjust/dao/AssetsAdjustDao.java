/*
 * Persists and queries assetsAdjust records through the Hibernate session bound to the current
 * context. Every operation takes that session from getCurrentSession, logs at debug level, and on
 * a RuntimeException logs the error and rethrows the same exception. The class is registered under
 * the bean name assetsAdjustDao, which getFromApplicationContext relies on, and getEntityClass
 * names the entity for the base class.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;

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
 * Dao 层类.
 */
@Component(value="assetsAdjustDao")
public class AssetsAdjustDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(AssetsAdjustDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * 设置SessionFactory的属性
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 *  Dao load 是获取当前session对象.
	 */
	protected Session getCurrentSession() {
		// getCurrentSession throws when no session is bound to the current context, for example
		// outside a transaction, so each method below needs such a context.
		return this.sessionFactory.getCurrentSession();
	}

	/**
	 *  Dao load 是初始化特定的属性.
	 */
	protected void initDao() {
		//do nothing
	}
	
	public void save(AssetsAdjust transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrowing the same exception after logging lets callers and any surrounding
			// transaction still see the failure.
			throw re;
		}
	}

	public void delete(AssetsAdjust persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public AssetsAdjust findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance with id: " + id);
		try {
			AssetsAdjust instance = (AssetsAdjust) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	/**
	 * Hibernate's Example turns the instance's non-null properties into equality restrictions and
	 * by default ignores null values and the identifier.
	 */
	public java.util.List findByExample(AssetsAdjust instance) {
		log.debug("finding com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance by example");
		try {
			java.util.List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is put straight into the HQL text and only the value is bound, so it must name
	 * a mapped property of the entity; e.g. "assetsid" gives "... where model.assetsid= ?" with
	 * value as parameter 0.
	 */
	public java.util.List findByProperty(String propertyName,
			AssetsAdjust value) {
		log.debug("finding com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust as model where model."
					+ propertyName + "= ?";
			Query queryassetsAdjust = getCurrentSession().createQuery(
					queryString);
			queryassetsAdjust.setParameter(0, value);
			return queryassetsAdjust.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public java.util.List findByOpcode(AssetsAdjust opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * With no where clause the query returns every row of the table.
	 */
	public java.util.List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust";
			Query queryassetsAdjust = getCurrentSession().createQuery(
					queryString);
			return queryassetsAdjust.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate copies the detached state onto a managed instance and returns that instance, while
	 * the argument stays detached, so callers must keep using the returned object.
	 */
	public AssetsAdjust merge(AssetsAdjust detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance");
		try {
			AssetsAdjust result = (AssetsAdjust) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one, so its changes are
	 * written at the next flush.
	 */
	public void attachDirty(AssetsAdjust instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock request with LockOptions.NONE reattaches the instance with no database lock and no
	 * update, so the instance is expected to hold no unsaved changes.
	 */
	public void attachClean(AssetsAdjust instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AssetsAdjustDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (AssetsAdjustDao) ctx.getBean("assetsAdjustDao");
	}

	public Class getEntityClass() {
		return AssetsAdjust.class;
	}

	public Logger getLog() {
		return log;
	}
}
