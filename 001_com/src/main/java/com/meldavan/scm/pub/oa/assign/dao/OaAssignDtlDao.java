/*
 * Performs Hibernate operations on OaAssignDtl. Every operation goes through getCurrentSession,
 * which asks the factory for the session bound to the current context, so no session is opened or
 * closed here. Each call logs at debug level before and after. A RuntimeException is logged as an
 * error and rethrown as is, leaving rollback or reporting to the caller. The base class reaches
 * this DAO through getCurrentSession, getEntityClass and getLog.
 */
package com.meldavan.scm.pub.oa.assign.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;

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
 * OaAssignDtl entities.
 * 
 * @see com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl
 */
@Component("oaAssignDtlDao")
public class OaAssignDtlDao extends AbstractEOTDao {
	/**
	 * Shared static logger; getLog hands the same instance to the base class.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(OaAssignDtlDao.class);

	/**
	 * Spring fills this field directly; setSessionFactory allows replacing it outside the
	 * container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Base class hook; inherited operations obtain the same context-bound session used below.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The instance becomes persistent and receives its identifier; the SQL insert can be deferred
	 * until the session flushes.
	 */
	public void save(OaAssignDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaAssignDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no OaAssignDtl row has this id, because Session.get is used rather than
	 * load.
	 */
	public OaAssignDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance with id: "
				+ id);
		try {
			OaAssignDtl instance = (OaAssignDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Only non-null simple properties of the example become criteria; the id and associations are
	 * ignored, so an instance with all properties null matches every row.
	 */
	public List findByExample(OaAssignDtl instance) {
		log.debug("finding com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl").add(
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
	 * The property name is placed straight into the HQL string and must name a mapped property.
	 * The value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, OaAssignDtl value) {
		log.debug("finding com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl as model where model."
					+ propertyName + "= ?";
			Query queryoaAssignDtl = getCurrentSession()
					.createQuery(queryString);

			queryoaAssignDtl.setParameter(0, value);
			return queryoaAssignDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaAssignDtl opcode) {
		return findByProperty(
				"", opcode);
	}

	/**
	 * Returns all OaAssignDtl rows at once; there is no limit or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl";
			Query queryoaAssignDtl = getCurrentSession()
					.createQuery(queryString);
			return queryoaAssignDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the persistent copy holding the merged state; the argument itself is
	 * left detached.
	 */
	public OaAssignDtl merge(OaAssignDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance");
		try {
			OaAssignDtl result = (OaAssignDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Attaches the instance through saveOrUpdate: a transient instance is inserted and a detached
	 * one is updated on flush.
	 */
	public void attachDirty(OaAssignDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates the instance with LockOptions.NONE, so no lock is taken and no version is
	 * checked. The instance should not have been modified while it was detached.
	 */
	public void attachClean(OaAssignDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl instance");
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
	 * Fetches this DAO from a Spring context by the bean name "oaAssignDtlDao".
	 */
	public static OaAssignDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (OaAssignDtlDao) ctx
				.getBean(
						"oaAssignDtlDao");
	}

	/**
	 * Entity class the base class uses for its generic operations.
	 */
	public Class getEntityClass() {
		return OaAssignDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
