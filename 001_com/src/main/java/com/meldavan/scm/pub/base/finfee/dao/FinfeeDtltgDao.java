/*
 * Hibernate data access for FinfeeDtltg rows, registered as a Spring bean. Every method takes the
 * session bound to the current context from the injected SessionFactory and runs one Hibernate
 * operation. It logs at debug level, and on a RuntimeException it logs at error level and rethrows
 * the same exception. No method opens, flushes or commits anything itself, so callers must run
 * inside a context, usually a transaction, that already binds a session. Queries name the entity
 * by its fully qualified class-name string.
 */
package com.meldavan.scm.pub.base.finfee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;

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
 * getFromApplicationContext looks the bean up by this exact name, so the two strings must stay
 * equal.
 */
@Component("finfeeDtltgDao")
public class FinfeeDtltgDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(FinfeeDtltgDao.class);

	/**
	 * Spring fills this field by autowiring, and the setter below lets it be wired by hand
	 * instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context, so calls made within one transaction share
	 * one session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Makes the transient instance persistent and assigns its identifier from the mapping; the
	 * INSERT may be deferred until the session flushes.
	 */
	public void save(FinfeeDtltg transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Only schedules the removal; the DELETE runs when the session flushes or the transaction
	 * commits.
	 */
	public void delete(FinfeeDtltg persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * expect an exception.
	 */
	public FinfeeDtltg findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance with id: "
						+ id);
		try {
			FinfeeDtltg instance = (FinfeeDtltg) getCurrentSession().get(
					"com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches the non-null properties of the probe by equality and ignores null
	 * ones, the identifier and associations. A probe with every property null therefore returns
	 * all rows.
	 */
	public List findByExample(FinfeeDtltg instance) {
		log
				.debug("finding com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg")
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
	 * propertyName is inserted verbatim into the HQL text, and only the value is bound, as
	 * positional parameter 0. For a property name "x" the query reads "from ... as model where
	 * model.x= ?".
	 */
	public List findByProperty(String propertyName, FinfeeDtltg value) {
		log.debug("finding com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg as model where model."
					+ propertyName + "= ?";
			Query queryfinfeeDtltg = getCurrentSession()
					.createQuery(queryString);
			queryfinfeeDtltg.setParameter(0, value);
			return queryfinfeeDtltg.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FinfeeDtltg opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging, so the result size grows with the table.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg";
			Query queryfinfeeDtltg = getCurrentSession()
					.createQuery(queryString);
			return queryfinfeeDtltg.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that managed instance; the
	 * argument stays detached, so further changes must go to the returned object.
	 */
	public FinfeeDtltg merge(FinfeeDtltg detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance");
		try {
			FinfeeDtltg result = (FinfeeDtltg) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient and otherwise reattaches it for
	 * update, so its state is written at flush either way.
	 */
	public void attachDirty(FinfeeDtltg instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check or
	 * database lock. The session treats its current state as unchanged, so edits made while it was
	 * detached are not written.
	 */
	public void attachClean(FinfeeDtltg instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg instance");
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
	 * Casts whatever bean is registered under "finfeeDtltgDao", so a bean of another type there
	 * fails with ClassCastException.
	 */
	public static FinfeeDtltgDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (FinfeeDtltgDao) ctx.getBean("finfeeDtltgDao");
	}

	public Class getEntityClass() {
		return FinfeeDtltg.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
