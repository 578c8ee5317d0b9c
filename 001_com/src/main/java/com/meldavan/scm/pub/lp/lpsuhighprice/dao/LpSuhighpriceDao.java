/*
 * Saves, deletes and reads LpSuhighprice rows through Hibernate. Every call works on the session
 * that the injected SessionFactory has bound to the current context, so calls must run inside a
 * transaction that opened one. Each method logs at debug level. On a RuntimeException it logs the
 * error and rethrows it unchanged, so the caller's transaction handling still sees it.
 * getEntityClass and getLog supply the AbstractEOTDao base class.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;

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
 *	LP_SU_HIGH_PRICE数据库访问处理类
 *
 */
@Component("lpSuhighpriceDao")
public class LpSuhighpriceDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(LpSuhighpriceDao.class);

	/**
	 * Filled by field injection; the setter below lets it be wired by hand instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session rather than opening a new one, so no
		// method here closes it.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	
	
	public void save(LpSuhighprice transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LpSuhighprice persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public LpSuhighprice findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance with id: "
				+ id);
		try {
			// Session.get returns null, not an exception, when no row has this id; the entity is
			// named by its full class name.
			LpSuhighprice instance = (LpSuhighprice) getCurrentSession().get("com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(LpSuhighprice instance) {
		log.debug("finding com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance by example");
		try {
			// Example.create matches only the probe's non-null properties and ignores its
			// identifier. For example, a probe with only goodsid set returns every row for that
			// goods.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, LpSuhighprice value) {
		log
				.debug("finding com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// propertyName becomes part of the HQL text, so it must name a mapped property; the
			// value is bound to the first positional parameter.
			String queryString = "from com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice as model where model."
					+ propertyName + "= ?";
			Query querylpSuhighprice = getCurrentSession().createQuery(
					queryString);
			querylpSuhighprice.setParameter(0, value);
			return querylpSuhighprice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LpSuhighprice opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice";
			Query querylpSuhighprice = getCurrentSession().createQuery(
					queryString);
			return querylpSuhighprice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public LpSuhighprice merge(
			LpSuhighprice detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so further changes must go to the result.
			LpSuhighprice result = (LpSuhighprice) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(LpSuhighprice instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance");
		try {
			// saveOrUpdate inserts an instance that has no id yet and schedules an update for one
			// that has an id.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(LpSuhighprice instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice instance");
		try {
			// Locking with LockOptions.NONE reassociates the instance as unchanged, with no
			// version check and no database call, so it must not have been modified while
			// detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LpSuhighpriceDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so the two strings must stay equal.
		return (LpSuhighpriceDao) ctx.getBean("lpSuhighpriceDao");
	}

	public Class getEntityClass() {
		return LpSuhighprice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
