/*
 * Hibernate DAO for SaFeeResult, registered as the bean saFeeResultDao. Every operation runs on
 * the session returned by getCurrentSession, so each call joins whatever transaction is active
 * rather than opening its own. The write and lookup methods share one pattern: log at debug, call
 * the session, then log any RuntimeException and rethrow it unchanged so the caller's transaction
 * can roll back. getEntityClass and getLog hand the entity type and logger to AbstractEOTDao.
 */
package com.meldavan.scm.sa.order.saFeeResult.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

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
 * SaFeeResult entities.
 * 
 * @see com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult
 */
@Component("saFeeResultDao")
public class SaFeeResultDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SaFeeResultDao.class);

	//自动注入SessionFactory
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context, so callers must run where one is open, for
	 * example inside the transactional service.
	 */
	@Override
	protected Session getCurrentSession() {
		// 简单实现，利用SpringORM部分提供的功能，内部使用SessionFactory#getCurrentSession()
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Persists a new instance. Hibernate assigns the identifier here, but the INSERT may be
	 * deferred until flush or commit.
	 */
	public void save(SaFeeResult transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance becomes transient; the DELETE is issued at flush, so constraint failures may
	 * surface at commit rather than here.
	 */
	public void delete(SaFeeResult persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaFeeResult findById(Long id) {
		log
				.debug("getting com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance with id: "
						+ id);
		try {
			SaFeeResult instance = (SaFeeResult) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null simple properties of the probe, so an all-null
	 * probe yields every row. Identifier and association properties are ignored.
	 */
	public List findByExample(SaFeeResult instance) {
		log
				.debug("finding com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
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
	 * The property name is spliced into the HQL text, while the value is bound as positional
	 * parameter 0 and compared with "=". For example, ("usestatus", x) runs "... where
	 * model.usestatus= ?" with x bound.
	 */
	public List findByProperty(String propertyName, SaFeeResult value) {
		log
				.debug("finding com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult as model where model."
					+ propertyName + "= ?";
			Query querysaFeeResult = getCurrentSession().createQuery(queryString);
			querysaFeeResult.setParameter(0, value);
			return querysaFeeResult.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaFeeResult opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one list with no paging.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult";
			Query querysaFeeResult = getCurrentSession().createQuery(queryString);
			return querysaFeeResult.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a session-managed instance and returns that one; the argument
	 * stays detached, so callers must use the return value.
	 */
	public SaFeeResult merge(SaFeeResult detachedInstance) {
		log
				.debug("merging com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance");
		try {
			SaFeeResult result = (SaFeeResult) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance it sees as transient and schedules an update for a detached
	 * one.
	 */
	public void attachDirty(SaFeeResult instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches with LockOptions.NONE, taking no database lock and issuing no version check, so
	 * it suits instances that were not changed while detached.
	 */
	public void attachClean(SaFeeResult instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 在WEB应用环境查找SaFeeResultDAO的方法
	 */
	public static SaFeeResultDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Relies on the bean name set in @Component; the cast fails if another type holds that
		// name.
		return (SaFeeResultDao) ctx.getBean("saFeeResultDao");
	}

	/**
	 * Gives the base DAO the entity class that its generic operations work on.
	 */
	@Override
	public Class getEntityClass() {
		return SaFeeResult.class;
	}

	
	@Override
	public Logger getLog() {
		return log;
	}
}
