/*
 * Hibernate data access for SaAccount records, bound to the current session of the injected
 * SessionFactory. Every operation gets that session through getCurrentSession, so calls must run
 * where a current session exists, such as inside the service's transaction. Each method logs at
 * debug level. On a RuntimeException it logs the error and rethrows the same exception, leaving
 * rollback to the caller. The bean is registered as companySaAccountDao, the name that both the
 * service qualifier and getFromApplicationContext look up.
 */
package com.meldavan.scm.sa.base.companysaaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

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
 * Data access object (DAO) for domain model class SaAccount.
 */
@Component("companySaAccountDao")
public class CompanySaAccountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(CompanySaAccountDao.class);

	/**
	 * Field injection fills this at startup; the public setter lets it be replaced afterward, for
	 * example when the DAO is built by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;

	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient instance persistent in the current session; the insert itself may wait
	 * until the session flushes.
	 */
	public void save(SaAccount transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaAccount persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaAccount findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance with id: "
				+ id);
		try {
			SaAccount instance = (SaAccount) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null, non-identifier properties under
	 * Hibernate's default rules, and the raw list holds whatever the criteria returns.
	 */
	@SuppressWarnings("rawtypes")
	public List findByExample(SaAccount instance) {
		log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find by property
	 */
	public List findByProperty(String propertyName, SaAccount value) {
		log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance"
				+ " with property: " + propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text, so it must name a mapped SaAccount
			// property. Only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount as model where model."
					+ propertyName + "= ?";
			Query querysaAccount = getCurrentSession().createQuery(
					queryString);
			querysaAccount.setParameter(0, value);
			return querysaAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaAccount opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * findAll
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.saaccount.domain.SaAccount instances");
		try {
			// Unfiltered HQL over the fully qualified entity name, so every SaAccount row is
			// loaded, with no paging.
			String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount";
			Query querysaAccount = getCurrentSession().createQuery(
					queryString);
			return querysaAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto the copy held by the session and returns
	 * that copy. The argument stays detached, so callers should go on with the returned object.
	 */
	public SaAccount merge(
			SaAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			SaAccount result = (SaAccount) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether Hibernate treats the instance as new,
	 * and it attaches the instance so later changes are flushed.
	 */
	public void attachDirty(SaAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance taken as unchanged using LockOptions.NONE, so no version check or
	 * database lock is issued; later changes to it are then tracked.
	 */
	public void attachClean(SaAccount instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 从应用程序上下文取得dao
	 */
	public static CompanySaAccountDao getFromApplicationContext(ApplicationContext ctx) {
		// The lookup is by bean name, so it depends on the @Component name above. The cast fails
		// if a bean of another type is registered under that name.
		return (CompanySaAccountDao) ctx.getBean("companySaAccountDao");
	}

	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return SaAccount.class;
	}

	public Logger getLog() {
		return log;
	}
}
