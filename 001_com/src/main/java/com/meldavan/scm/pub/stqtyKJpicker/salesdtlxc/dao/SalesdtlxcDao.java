/*
 * Hibernate data access for Salesdtlxc rows, registered as the Spring bean salesdtlxcDao. Every
 * operation works on the session bound to the current context by the injected SessionFactory, so
 * callers must already be inside a transaction or another scope that binds one. Each method logs
 * its start at debug level, does one session call, and on a RuntimeException logs the error and
 * rethrows the same exception, so the caller's rollback handling still sees it. The DAO keeps no
 * state of its own beyond the factory and logger.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc;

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

@Component("salesdtlxcDao")
public class SalesdtlxcDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SalesdtlxcDao.class);

	/**
	 * Injected by field; the public setter also lets tests or manual wiring replace the factory.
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
	}

	/**
	 * save makes a transient instance persistent; batchid is filled from the sequence, not by the
	 * caller.
	 */
	public void save(Salesdtlxc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Salesdtlxc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Salesdtlxc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance with id: "
				+ id);
		try {
			Salesdtlxc instance = (Salesdtlxc) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Salesdtlxc instance) {
		log.debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance by example");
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
	 * propertyName is written straight into the HQL text, so it must be a mapped property name of
	 * Salesdtlxc; only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, final Salesdtlxc value) {
		log.debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc as model where model."
					+ propertyName + "= ?";
			Query querysalesdtlxc = getCurrentSession().createQuery(
					queryString);
			querysalesdtlxc.setParameter(0, value);
			return querysalesdtlxc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Salesdtlxc opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * No where clause, so every row of the mapped table is loaded into one list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc";
			Query querysalesdtlxc = getCurrentSession().createQuery(
					queryString);
			return querysalesdtlxc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the state onto a managed instance and returns that copy; the argument stays
	 * detached, so callers must keep using the returned object.
	 */
	public Salesdtlxc merge(Salesdtlxc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance");
		try {

			Salesdtlxc result = (Salesdtlxc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one, whether
	 * or not it changed.
	 */
	public void attachDirty(Salesdtlxc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance to the session
	 * without a database lock or version check.
	 */
	public void attachClean(Salesdtlxc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalesdtlxcDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SalesdtlxcDao) ctx.getBean("salesdtlxcDao");
	}

	public Class getEntityClass() {
		return Salesdtlxc.class;

	}

	@Override
	public Logger getLog() {
		return log;
	}

}
