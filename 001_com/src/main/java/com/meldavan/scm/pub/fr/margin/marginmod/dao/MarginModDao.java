/*
 * Data access for MarginMod over a Hibernate SessionFactory. Every operation runs on
 * sessionFactory.getCurrentSession(), so it joins whatever session the surrounding transaction has
 * bound instead of opening its own. Each method logs at debug level before and after its work.
 * When it catches a RuntimeException, it logs the error and rethrows the same exception, so the
 * caller and the transaction still see the failure. Query methods return raw Lists of MarginMod.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;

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
 * 描述:保证金信息
 * 类型：Dao
 */
@Component("marginModDao")
public class MarginModDao extends AbstractEOTDao{
	private static final Logger		log					= LoggerFactory.getLogger(MarginModDao.class);
	/**
	 * Spring injects this field directly; the public setter lets tests or manual wiring supply a
	 * factory without a container.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession()
	{
		// This works only while a session is bound to the current context, such as inside a
		// Spring-managed transaction; outside one, Hibernate throws instead of returning a
		// session.
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		// do nothing
	}

	public void save(MarginMod transientInstance) {
		log.debug("saving com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance");
		try {
			// save assigns the identifier and makes the instance persistent, but the SQL insert
			// may wait until the session flushes, so a constraint violation can surface later than
			// this call.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(MarginMod persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public MarginMod findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance with id: " + id);
		try {
			// Looks up by entity name and returns null when no row has this id, so callers must
			// check for null.
			MarginMod instance = (MarginMod) getCurrentSession()
					.get("com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(MarginMod instance) {
		log.debug("finding com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance by example");
		try {
			// Example.create matches only the non-null properties of the instance and ignores its
			// identifier, so an instance with every property null matches all rows.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List findByProperty(String propertyName, MarginMod value) {
		log.debug("finding com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is pasted straight into the HQL, so it must be the exact name of a
			// mapped MarginMod property. Only the value goes in as a bound positional parameter,
			// index 0.
			String queryString = "from com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod as model where model." + propertyName + "= ?";
			Query querymarginMod = getCurrentSession().createQuery(queryString);
			querymarginMod.setParameter(0, value);
			return querymarginMod.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(MarginMod opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * 获取所有
	 */	
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instances");
		try {
			String queryString = "from com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod";
			Query querymarginMod = getCurrentSession().createQuery(queryString);
			return querymarginMod.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public MarginMod merge(MarginMod detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance");
		try {
			// merge copies the detached state onto a managed instance and returns that copy; the
			// argument stays detached, so callers must keep using the returned object.
			MarginMod result = (MarginMod) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(MarginMod instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one,
			// and in both cases binds the instance to the current session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(MarginMod instance) {
		log.debug("attaching clean com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod instance");
		try {
			// Lock mode NONE re-attaches a detached instance that has not been changed, without a
			// version check or an SQL statement; changes made before this call are not written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MarginModDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean name must match the "marginModDao" given in @Component, or the lookup fails.
		return (MarginModDao) ctx.getBean("marginModDao");
	}
	public Class getEntityClass()
	{
		return MarginMod.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
