/*
 * Performs Hibernate operations on OaAssign. Every method takes the session bound to the current
 * context via getCurrentSession, so calls must happen where the factory can supply such a session.
 * Each operation logs at debug level. A RuntimeException is logged at error level and rethrown
 * unchanged, so the caller's exception and transaction handling still see it. getEntityClass and
 * getLog are the hooks the base class reads.
 */
package com.meldavan.scm.pub.oa.assign.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;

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
 * A data access object (DAO) providing persistence and search support for
 * OaAssign entities.
 * 
 * @see com.meldavan.scm.pub.oa.assign.domain.OaAssign
 */
@Component("oaAssignDao")
public class OaAssignDao extends AbstractEOTDao {
	/**
	 * Static logger, also exposed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(OaAssignDao.class);

	/**
	 * Field-injected by Spring; the public setter allows wiring it by hand as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Overrides the base class hook so that inherited operations use the same context-bound
	 * session as the methods here.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Assigns an identifier to the transient instance and makes it persistent; the insert itself
	 * may wait until the session flushes.
	 */
	public void save(OaAssign transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.assign.domain.OaAssign instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaAssign persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.assign.domain.OaAssign instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get hits the database or session cache and returns null when no row has this id,
	 * rather than a proxy.
	 */
	public OaAssign findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.assign.domain.OaAssign instance with id: "
				+ id);
		try {
			OaAssign instance = (OaAssign) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.assign.domain.OaAssign", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null simple properties of the instance; the identifier
	 * and associations are not part of the criteria.
	 */
	public List findByExample(OaAssign instance) {
		log.debug("finding com.meldavan.scm.pub.oa.assign.domain.OaAssign instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.assign.domain.OaAssign").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the HQL text, so it must be a mapped property path. Only the
	 * value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, OaAssign value) {
		log.debug("finding com.meldavan.scm.pub.oa.assign.domain.OaAssign instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assign.domain.OaAssign as model where model."
					+ propertyName + "= ?";
			Query queryoaAssign = getCurrentSession()
					.createQuery(queryString);

			queryoaAssign.setParameter(0, value);
			return queryoaAssign.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaAssign opcode) {
		return findByProperty(
				"", opcode);
	}

	/**
	 * Loads every OaAssign row in one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.assign.domain.OaAssign instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assign.domain.OaAssign";
			Query queryoaAssign = getCurrentSession()
					.createQuery(queryString);
			return queryoaAssign.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the persistent instance, loading it if needed, and returns
	 * that instance. The argument stays detached, so callers must keep the returned object.
	 */
	public OaAssign merge(OaAssign detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.assign.domain.OaAssign instance");
		try {
			OaAssign result = (OaAssign) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance is transient and schedules an update when it is
	 * detached, reattaching it either way.
	 */
	public void attachDirty(OaAssign instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.assign.domain.OaAssign instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches without a version check or database lock. Changes made while the
	 * instance was detached are therefore not written.
	 */
	public void attachClean(OaAssign instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.assign.domain.OaAssign instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by the bean name "oaAssignDao" for callers that do not use injection.
	 */
	public static OaAssignDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (OaAssignDao) ctx
				.getBean(
						"oaAssignDao");
	}

	/**
	 * Tells the base class which mapped entity this DAO serves.
	 */
	public Class getEntityClass() {
		return OaAssign.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
