/*
 * Hibernate DAO for the GenOrders entity. It supplies save, delete, get, example and HQL queries,
 * merge, and reattach operations. All of them run on the session bound to the current context from
 * the autowired SessionFactory, so they join the caller's session and transaction instead of
 * opening their own. Each operation logs a RuntimeException and rethrows it unchanged, leaving
 * rollback and handling to the caller.
 */
package com.meldavan.scm.pub.generateorders.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;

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
 * 生成订单 
 */
@Component("genOrdersDao")
public class GenOrdersDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GenOrdersDao.class);

	/**
	 * The field is autowired, but the public setter also allows a SessionFactory to be set by hand
	 * outside the container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session, so these methods depend on the
		// surrounding setup having a session available.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(GenOrders transientInstance) {
		log.debug("saving com.meldavan.scm.pub.generateorders.domain.GenOrders instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GenOrders persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.generateorders.domain.GenOrders instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenOrders findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.generateorders.domain.GenOrders instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must handle a null
			// result.
			GenOrders instance = (GenOrders) getCurrentSession().get("com.meldavan.scm.pub.generateorders.domain.GenOrders", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GenOrders instance) {
		log.debug("finding com.meldavan.scm.pub.generateorders.domain.GenOrders instance by example");
		try {
			// Example.create matches only non-null properties and ignores the identifier. An
			// instance with every property null therefore matches all rows.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.generateorders.domain.GenOrders").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GenOrders value) {
		log.debug("finding com.meldavan.scm.pub.generateorders.domain.GenOrders instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is concatenated straight into the HQL, so it must name a mapped
			// GenOrders property. Only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.generateorders.domain.GenOrders as model where model."
					+ propertyName + "= ?";
			Query querygenOrders = getCurrentSession().createQuery(queryString);
			querygenOrders.setParameter(0, value);
			return querygenOrders.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenOrders opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all persistent instances
	 * 
	 * @return list containing all GenOrders instances
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.generateorders.domain.GenOrders instances");
		try {
			String queryString = "from com.meldavan.scm.pub.generateorders.domain.GenOrders";
			Query querygenOrders = getCurrentSession().createQuery(queryString);
			return querygenOrders.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GenOrders merge(GenOrders detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.generateorders.domain.GenOrders instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so callers must keep using the returned object.
			GenOrders result = (GenOrders) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GenOrders instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.generateorders.domain.GenOrders instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate sees the instance as
			// new or already persisted.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GenOrders instance) {
		log.debug("attaching clean com.meldavan.scm.pub.generateorders.domain.GenOrders instance");
		try {
			// A lock request with LockOptions.NONE reassociates a detached instance with the
			// session without taking a database lock or checking its version.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenOrdersDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the value in @Component("genOrdersDao") above.
		return (GenOrdersDao) ctx.getBean("genOrdersDao");
	}

	public Class getEntityClass() {
		return GenOrders.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
