/*
 * Hibernate data access for CreditManagement rows. Every operation works on the session bound to
 * the current context, reached through getCurrentSession, which overrides the base class hook.
 * Each method logs at debug level. On a RuntimeException it logs at error level and rethrows,
 * leaving rollback to whoever owns the transaction. Spring registers the class as
 * "creditManagementDao", the same name getFromApplicationContext looks up.
 */
package com.meldavan.scm.sa.base.creditmanagement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;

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

@Component("creditManagementDao")
public class CreditManagementDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(CreditManagementDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * save assigns the identifier from the entity's sequence mapping and schedules the insert. The
	 * row is written at flush or commit, not necessarily at this call.
	 */
	public void save(CreditManagement transientInstance) {
		log
				.debug("saving com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CreditManagement persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle a null result
	 * rather than an exception.
	 */
	public CreditManagement findById(Long id) {
		log
				.debug("getting com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance with id: "
						+ id);
		try {
			CreditManagement instance = (CreditManagement) getCurrentSession()
					.get(CreditManagement.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example ignores null-valued properties and the identifier by default, so only
	 * the non-id fields set on the instance become equality filters.
	 */
	public List findByExample(CreditManagement instance) {
		log
				.debug("finding com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance by example");
		try {
			List results = getCurrentSession().createCriteria(CreditManagement.class).add(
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
	 * The property name is concatenated into the HQL text, while the value is bound as positional
	 * parameter 0. For example, "memo" gives "from ...CreditManagement as model where model.memo=
	 * ?".
	 */
	public List findByProperty(String propertyName, CreditManagement value) {
		log
				.debug("finding com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement as model where model."
					+ propertyName + "= ?";
			Query querycreditManagement = getCurrentSession()
					.createQuery(queryString);
			querycreditManagement.setParameter(0, value);
			return querycreditManagement.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CreditManagement opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement";
			Query querycreditManagement = getCurrentSession().createQuery(
					queryString);
			return querycreditManagement.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so later changes must go through the returned object.
	 */
	public CreditManagement merge(CreditManagement detachedInstance) {
		log
				.debug("merging com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance");
		try {
			CreditManagement result = (CreditManagement) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
	 * attaching the given object itself to the session.
	 */
	public void attachDirty(CreditManagement instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * The lock with LockOptions.NONE reattaches the instance without a version check or database
	 * lock. The instance is assumed unchanged since it was loaded.
	 */
	public void attachClean(CreditManagement instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CreditManagementDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CreditManagementDao) ctx.getBean("creditManagementDao");
	}
	
	/**
	 * Reports the mapped entity type for this DAO.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement.class;
	}

	/**
	 * Exposes this class's logger through the base class's getLog hook.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
