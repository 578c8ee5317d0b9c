/*
 * Provides Hibernate data access for XjSales records as the Spring bean "xjSalesDao". Every
 * operation runs on the session bound to the current context by the injected SessionFactory.
 * Callers must therefore already have an open session, normally inside a transaction. Each method
 * logs at debug level, and on a RuntimeException it logs an error and rethrows the exception
 * unchanged.
 */
package com.meldavan.scm.sa.base.xjsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;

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
 * Home object for domain model class XjSales.
 */
@Component("xjSalesDao")
public class XjSalesDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(XjSalesDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session rather than opening a new one, so saves, merges and
	 * queries all join the caller's unit of work.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	

	public XjSalesDao() {
    }
	
	protected void initDao() {
		//do nothing
	}

	public void save(XjSales transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.xjsales.domain.XjSales instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(XjSales persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.xjsales.domain.XjSales instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public XjSales findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.xjsales.domain.XjSales instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// before use.
			XjSales instance = (XjSales) getCurrentSession().get(
					"com.meldavan.scm.sa.base.xjsales.domain.XjSales", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(XjSales instance) {
		log.debug("finding com.meldavan.scm.sa.base.xjsales.domain.XjSales instance by example");
		try {
			// Example.create matches only the instance's non-null simple properties and ignores
			// the identifier and associations. For example, an instance with only memo set finds
			// every record whose memo equals it exactly.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.sa.base.xjsales.domain.XjSales").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, XjSales value) {
		log.debug("finding com.meldavan.scm.sa.base.xjsales.domain.XjSales instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is written into the HQL text, and the value is bound as positional
			// parameter 0. The name must therefore be a mapped XjSales property, or the query
			// fails to parse.
			String queryString = "from com.meldavan.scm.sa.base.xjsales.domain.XjSales as model where model."
					+ propertyName + "= ?";
			Query queryxjSales = getCurrentSession().createQuery(queryString);
			queryxjSales.setParameter(0, value);
			return queryxjSales.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(XjSales opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.xjsales.domain.XjSales instances");
		try {
			// Has no filter or ordering: every row of the table comes back, in whatever order the
			// database returns them.
			String queryString = "from com.meldavan.scm.sa.base.xjsales.domain.XjSales";
			Query queryxjSales = getCurrentSession().createQuery(queryString);
			return queryxjSales.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public XjSales merge(XjSales detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.xjsales.domain.XjSales instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			XjSales result = (XjSales) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(XjSales instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.xjsales.domain.XjSales instance");
		try {
			// saveOrUpdate inserts an unsaved instance and otherwise schedules an update,
			// attaching the given object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(XjSales instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.xjsales.domain.XjSales instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a version check or a
			// database lock. Changes made to it before this call are not seen as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by its bean name, for code that gets its beans from the ApplicationContext
	 * instead of by injection.
	 */
	public static XjSalesDao getFromApplicationContext(ApplicationContext ctx) {
    	return (XjSalesDao) ctx.getBean("xjSalesDao");
	}

	

	public Class getEntityClass() {
		return XjSales.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
