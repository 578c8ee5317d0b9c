/*
 * Hibernate data access for the Sudiffefundm entity, registered with Spring as sudiffefundmDao.
 * Every operation runs on the session from getCurrentSession, so calls made in one context share
 * its persistence state and flush together. Each method logs at debug level and makes one session
 * or query call. On a RuntimeException it logs at error level and rethrows the same object, so
 * callers and any surrounding transaction still see the failure.
 */
package com.meldavan.scm.su.base.sudiffefundm.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm;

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
 * Data access object (DAO) for domain model class Sudiffefundm.
 */
@Component("sudiffefundmDao")
public class SudiffefundmDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SudiffefundmDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * 设置Session工厂
	 * 
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hibernate returns the session bound to the current context and throws if none is bound, so
	 * every method here must run where such a session exists, for example inside a Spring-managed
	 * transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(Sudiffefundm transientInstance) {
		log
				.debug("saving com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance");
		try {
			// Makes the new instance persistent and assigns its generated id; the insert itself
			// may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Sudiffefundm persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance");
		try {
			// Schedules the row for removal; the delete reaches the database when the session
			// flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Sudiffefundm findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance with id: "
						+ id);
		try {
			Sudiffefundm instance = (Sudiffefundm) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(Sudiffefundm instance) {
		log
				.debug("finding com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Sudiffefundm value) {
		log
				.debug("finding com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// propertyName is spliced verbatim into the HQL, so it must be a mapped property; for
			// example companyid yields "... where model.companyid= ?", and value is then bound to
			// that single positional parameter at index 0.
			String queryString = "from com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm as model where model."
					+ propertyName + "= ?";
			Query querysudiffefundm = getCurrentSession()
					.createQuery(queryString);
			querysudiffefundm.setParameter(0, value);
			return querysudiffefundm.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Sudiffefundm opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm";
			Query querysudiffefundm = getCurrentSession().createQuery(queryString);
			// Loads every row with no paging or ordering, so the list grows with the table.
			return querysudiffefundm.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Sudiffefundm merge(Sudiffefundm detachedInstance) {
		log
				.debug("merging com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance");
		try {
			// Copies the detached object's state onto the instance the session manages, loading it
			// if needed, and returns that managed copy; the argument stays detached, so callers
			// must use the return value.
			Sudiffefundm result = (Sudiffefundm) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Sudiffefundm instance) {
		log
				.debug("attaching dirty com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance");
		try {
			// Inserts the instance if Hibernate sees it as new, otherwise reattaches it so its
			// current state is written as an update at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Sudiffefundm instance) {
		log
				.debug("attaching clean com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm instance");
		try {
			// Reattaches an unchanged detached instance without taking a database lock; edits made
			// to it afterwards are tracked by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 从spring配置文件中获取SudiffefundmDao的实例
	 * @param ctx
	 * @return SudiffefundmDao
	 */
	public static SudiffefundmDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in the Component annotation; the cast fails if
		// another type is registered under that name.
		return (SudiffefundmDao) ctx
				.getBean("sudiffefundmDao");
	}

	public Class getEntityClass() {
		return Sudiffefundm.class;
	}

	public Logger getLog() {
		return log;
	}
}
