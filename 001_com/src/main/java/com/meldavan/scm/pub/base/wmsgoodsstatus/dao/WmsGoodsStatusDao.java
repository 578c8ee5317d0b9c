/*
 * Hibernate data access for WmsGoodsStatus rows. Every method takes the session bound to the
 * current context from the injected SessionFactory and does one save, delete, lookup, query or
 * reattach, logging at debug level. On a RuntimeException it logs the error and rethrows the same
 * exception unchanged. Callers therefore need an active current-session context, such as a
 * surrounding transaction, before calling any method. Spring registers the class under the bean
 * name wmsGoodsStatusDao, and the static lookup depends on that name.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus;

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

@Component("wmsGoodsStatusDao")
public class WmsGoodsStatusDao extends AbstractEOTDao
{

	private static final Logger log = LoggerFactory.getLogger(WmsGoodsStatusDao.class);
	/**
	 * Field injection fills this when the bean is created; the public setter lets code outside
	 * Spring supply a factory instead.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Because this reuses the context-bound session instead of opening one, all calls in the same
	 * context share one session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	}

	public void save(WmsGoodsStatus transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(WmsGoodsStatus persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle null instead of
	 * catching an exception.
	 */
	public WmsGoodsStatus findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance with id: " + id);
		try {
			WmsGoodsStatus instance = (WmsGoodsStatus) getCurrentSession()
					.get("com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null simple properties of the instance and skips the
	 * identifier and associations. An instance with only pkid set therefore matches every row.
	 */
	public List findByExample(WmsGoodsStatus instance) {
		log.debug("finding com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is pasted into the HQL text, so it must be a mapped property path, while the
	 * value is bound as positional parameter 0. For example, "wmsstatus" gives "... where
	 * model.wmsstatus= ?".
	 */
	public List findByProperty(String propertyName, WmsGoodsStatus value) {
		log.debug("finding com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus as model where model."
					+ propertyName + "= ?";
			Query querywmsGoodsStatus = getCurrentSession().createQuery(queryString);
			querywmsGoodsStatus.setParameter(0, value);
			return querywmsGoodsStatus.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(WmsGoodsStatus opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one list, without paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus";
			Query querywmsGoodsStatus = getCurrentSession().createQuery(queryString);
			return querywmsGoodsStatus.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * itself stays detached, so callers should keep the returned object.
	 */
	public WmsGoodsStatus merge(WmsGoodsStatus detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance");
		try {
			WmsGoodsStatus result = (WmsGoodsStatus) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance, or reattaches one that carries an identifier and
	 * schedules its update at flush.
	 */
	public void attachDirty(WmsGoodsStatus instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the detached instance without a version check or database lock,
	 * and Hibernate assumes its state already matches the row.
	 */
	public void attachClean(WmsGoodsStatus instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static WmsGoodsStatusDao getFromApplicationContext(ApplicationContext ctx) {
		return (WmsGoodsStatusDao) ctx.getBean("wmsGoodsStatusDao");
	}
	
	public Class getEntityClass() {
		return WmsGoodsStatus.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
