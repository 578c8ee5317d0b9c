/*
 * Hibernate persistence and lookup for SuconDriver rows, registered as the Spring bean
 * suconDriverDao. Every operation goes through getCurrentSession, which asks the injected
 * SessionFactory for the session bound to the current context rather than opening one. Callers
 * must therefore already be inside the scope that factory manages, usually a transaction. Each
 * method logs at debug level and makes one Session call; on a RuntimeException it logs at error
 * level and rethrows the same exception unchanged.
 */
package com.meldavan.scm.su.order.sucondriver.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;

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
 * SuconDriver entities.
 * 
 */
@Component("suconDriverDao")
public class SuconDriverDao extends AbstractEOTDao {
	/**
	 * One logger for the class; getLog hands it to the base class so their messages share this
	 * category.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(SuconDriverDao.class);

	/**
	 * Spring fills this by field injection; setSessionFactory lets the DAO be wired by hand when
	 * no container is present.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Session getCurrentSession() {
		// No session is opened or closed here; the factory's current-session context decides which
		// session is returned and when it ends.
		return sessionFactory.getCurrentSession();
	}

	@SuppressWarnings("unused")
	protected void initDao() {
		// do nothing
	}

	/**
	 * The key comes from the BMS_SUCON_DRIVER_seq sequence when the instance is saved, while the
	 * insert itself may wait until the session flushes.
	 */
	public void save(SuconDriver transientInstance) {
		log.debug("saving com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuconDriver persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance");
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
	public SuconDriver findById(Long id) {
		log.debug("getting com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance with id: "
				+ id);
		try {
			SuconDriver instance = (SuconDriver) getCurrentSession().get(
					"com.meldavan.scm.su.order.sucondriver.domain.SuconDriver",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example ignores the identifier and null-valued properties. A probe with only
	 * address set to X matches every row whose address equals X, and a probe with nothing set
	 * matches all rows.
	 */
	public List findByExample(SuconDriver instance) {
		log.debug("finding com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.su.order.sucondriver.domain.SuconDriver")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SuconDriver value) {
		log.debug("finding com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is put into the query text, so it must name a mapped property of
			// the entity; the value is bound to the single positional parameter 0.
			String queryString = "from com.meldavan.scm.su.order.sucondriver.domain.SuconDriver as model where model."
					+ propertyName + "= ?";
			Query querysuconDriver = getCurrentSession().createQuery(
					queryString);
			querysuconDriver.setParameter(0, value);
			return querysuconDriver.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuconDriver opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one list, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instances");
		try {
			String queryString = "from com.meldavan.scm.su.order.sucondriver.domain.SuconDriver";
			Query querysuconDriver = getCurrentSession().createQuery(
					queryString);
			return querysuconDriver.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the session's persistent copy and returns that copy;
	 * the argument stays detached, so later changes must go to the returned object.
	 */
	public SuconDriver merge(SuconDriver detachedInstance) {
		log.debug("merging com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance");
		try {
			SuconDriver result = (SuconDriver) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
	 * writing its current state on flush.
	 */
	public void attachDirty(SuconDriver instance) {
		log.debug("attaching dirty com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuconDriver instance) {
		log.debug("attaching clean com.meldavan.scm.su.order.sucondriver.domain.SuconDriver instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock.
			// The instance is taken to match the database, so changes made while it was detached
			// are not written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuconDriverDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SuconDriverDao) ctx.getBean("suconDriverDao");
	}

	@SuppressWarnings("rawtypes")
	public Class getEntityClass() {
		return SuconDriver.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
