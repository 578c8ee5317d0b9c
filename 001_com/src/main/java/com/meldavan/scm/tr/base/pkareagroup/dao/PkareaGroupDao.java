/*
 * Provides Hibernate persistence operations for PkareaGroup records through the session bound to
 * the current context. Every operation gets that session from getCurrentSession, which reads the
 * injected SessionFactory, so calls are meant to run inside a managed context such as the
 * transactional service wired to this bean by name. Each method logs a debug line and makes one
 * session call. On a RuntimeException it logs the error and rethrows the same exception, so
 * callers see Hibernate's failures unchanged.
 */
package com.meldavan.scm.tr.base.pkareagroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup;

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
 * Registered as "pkareaGroupDao", the name that getFromApplicationContext looks up and that
 * PkareaGroupService qualifies on, so renaming it breaks both.
 */
@Component("pkareaGroupDao")
public class PkareaGroupDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(PkareaGroupDao.class);
	/**
	 * Filled by field injection; setSessionFactory can replace it afterwards, and every later
	 * getCurrentSession call uses whichever factory is stored.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session instead of opening a new one, so its opening, flushing and
	 * closing are left to the surrounding transaction or context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Hibernate assigns the identifier during save, so after this returns areasgroupid holds the
	 * value taken from the entity's sequence generator.
	 */
	public void save(PkareaGroup transientInstance) {
		log
				.debug("saving com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row removal is scheduled on the session and is written when the session flushes,
	 * normally at transaction commit.
	 */
	public void delete(PkareaGroup persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public PkareaGroup findById(Long id) {
		log
				.debug("getting com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance with id: "
						+ id);
		try {
			PkareaGroup instance = (PkareaGroup) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(PkareaGroup instance) {
		log
				.debug("finding com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance by example");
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
	 * The value is bound as positional parameter 0, while propertyName is placed directly into the
	 * HQL text and must therefore name a mapped property of the entity.
	 */
	public List findByProperty(String propertyName, PkareaGroup value) {
		log
				.debug("finding com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup as model where model."
					+ propertyName + "= ?";
			Query querypkareaGroup = getCurrentSession().createQuery(
					queryString);
			querypkareaGroup.setParameter(0, value);
			return querypkareaGroup.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(PkareaGroup opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the mapped table in one list, with no paging or ordering.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup";
			Query querypkareaGroup = getCurrentSession().createQuery(
					queryString);
			return querypkareaGroup.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto a managed instance and returns that instance; the
	 * argument stays detached, so later changes must go to the returned object.
	 */
	public PkareaGroup merge(PkareaGroup detachedInstance) {
		log
				.debug("merging com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance");
		try {
			PkareaGroup result = (PkareaGroup) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier yet and updates otherwise,
	 * attaching the given object itself to the session.
	 */
	public void attachDirty(PkareaGroup instance) {
		log
				.debug("attaching dirty com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches an unmodified detached instance without a version check or
	 * database lock, so only changes made after this call are tracked.
	 */
	public void attachClean(PkareaGroup instance) {
		log
				.debug("attaching clean com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup instance");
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
	 * The cast throws ClassCastException if the bean under that name is not this DAO.
	 */
	public static PkareaGroupDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (PkareaGroupDao) ctx.getBean("pkareaGroupDao");
	}

	public Class getEntityClass() {
		return PkareaGroup.class;
	}

	/**
	 * Hands this class's SLF4J logger to the base DAO so its messages share this logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
