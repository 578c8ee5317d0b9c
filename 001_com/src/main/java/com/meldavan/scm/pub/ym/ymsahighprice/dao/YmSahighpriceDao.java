/*
 * Hibernate data access object for YmSahighprice records, registered as bean ymSahighpriceDao.
 * Every operation runs on the current contextual session from the injected SessionFactory, so
 * calls need a session already bound, such as one opened by a surrounding transaction. Each method
 * logs at debug level; on a RuntimeException it logs the error and rethrows the same exception
 * unchanged. getEntityClass and getLog give the base DAO the entity type and this logger.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;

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

@Component("ymSahighpriceDao")
public class YmSahighpriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(YmSahighpriceDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Calling this replaces the factory that field injection set.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context, not a new one, so all calls within one
		// transaction share it.
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {

	}

	public void save(YmSahighprice transientInstance) {
		log.debug("saving com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance");
		try {
			// save assigns the identifier and makes the object persistent; the insert itself may
			// run only at flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(YmSahighprice persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public YmSahighprice findById(Long id) {
		log
				.debug("getting com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance with id: "
						+ id);
		try {
			// get returns null, not an exception, when no row has this id.
			YmSahighprice instance = (YmSahighprice) getCurrentSession().get(
					"com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(YmSahighprice instance) {
		log
				.debug("finding com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance by example");
		try {
			// Example.create matches only the instance's non-null simple properties; the
			// identifier and associations are ignored.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, YmSahighprice value) {
		log.debug("finding com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name goes straight into the HQL text, so it must name a mapped
			// property; only the value is bound as a parameter.
			String queryString = "from com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice as model where model."
					+ propertyName + "= ?";
			Query queryymSahighprice = getCurrentSession().createQuery(queryString);
			// Index 0 binds the single positional placeholder.
			queryymSahighprice.setParameter(0, value);
			return queryymSahighprice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(YmSahighprice opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instances");
		try {
			// Loads every row, with no paging or ordering.
			String queryString = "from com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice";
			Query queryymSahighprice = getCurrentSession().createQuery(
					queryString);
			return queryymSahighprice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public YmSahighprice merge(YmSahighprice detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that one; the
			// argument itself stays detached, so callers must use the return value.
			YmSahighprice result = (YmSahighprice) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(YmSahighprice instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance");
		try {
			// saveOrUpdate inserts when the instance looks unsaved and updates otherwise,
			// attaching this same object to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(YmSahighprice instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice instance");
		try {
			// Lock mode NONE reattaches an unmodified detached instance without a version check or
			// a database write.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static YmSahighpriceDao getFromApplicationContext(ApplicationContext ctx) {
		// Static lookup by bean name for code that holds the application context but is not
		// injected itself.
		return (YmSahighpriceDao) ctx.getBean("ymSahighpriceDao");
	}
	public Class getEntityClass() {
		return YmSahighprice.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
