/*
 * Hibernate data access for Mvalter entities, registered as mvalterDao so that MvalterService can
 * inject it. Every method takes the session from getCurrentSession and performs one Hibernate
 * operation, logging it at debug level. On a RuntimeException it logs the error and rethrows the
 * same exception. No method here begins or commits a transaction itself.
 */
package com.meldavan.scm.tr.base.mvalter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("mvalterDao")
public class MvalterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MvalterDao.class);
	@Autowired
	 @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * This override only delegates to the base class, but every method below reaches the session
	 * through it, so session lookup can be changed in this one place.
	 */
	@Override
	protected Session getCurrentSession() {
    return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}

	/**
	 * Makes the new instance persistent; Hibernate assigns its identifier, and the insert is
	 * written when the session flushes.
	 */
	public void saveImp(Mvalter transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the row for deletion at flush, so the instance must carry its identifier.
	 */
	public void deleteImp(Mvalter persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Mvalter findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance with id: "
						+ id);
		try {
			Mvalter instance = (Mvalter) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Mvalter instance) {
		log
				.debug("finding com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance by example");
		try {
			List results = this.getCurrentSession().createCriteria("").add(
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
	 * Builds the HQL by appending the property name, so code gives "where model.code= ?", and then
	 * binds value to positional parameter 0. The name must be a mapped Mvalter property.
	 */
	public List findByProperty(String propertyName, Mvalter value) {
		log.debug("finding com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.mvalter.domain.Mvalter as model where model."
					+ propertyName + "= ?";
			Query querymvalter = this.getCurrentSession().createQuery(
					queryString);
			querymvalter.setParameter(0, value);
			return querymvalter.list();
		} catch (RuntimeException re) {
		log.error("find by property name failed", re);
		throw re;
		}
	}
	public List findByOpcode(Mvalter opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every Mvalter row with no paging, so the returned list grows with the table.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.tr.base.mvalter.domain.Mvalter instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.mvalter.domain.Mvalter";
			Query querymvalter = this.getCurrentSession().createQuery(
					queryString);
			return querymvalter.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the session's managed instance and returns that
	 * managed copy. The argument itself stays detached, so callers must keep using the result.
	 */
	public Mvalter merge(Mvalter detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance");
		try {
			Mvalter result = (Mvalter) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one, and its changes are
	 * written at flush.
	 */
	public void attachDirty(Mvalter instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, which takes no database lock and
	 * treats the instance as unmodified.
	 */
	public void attachClean(Mvalter instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.mvalter.domain.Mvalter instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MvalterDao getFromApplicationContext(ApplicationContext ctx) {
		return (MvalterDao) ctx.getBean("mvalterDao");
	}

	public Class getEntityClass() {
		return Mvalter.class;
	}

	public Logger getLog() {
		return log;
	}
}
