/*
 * Provides Hibernate data access for SuPriceV and is registered as the bean "suPriceVDao". Every
 * operation runs on the SessionFactory's current session, so it works inside whatever session is
 * bound to the calling context. This class never opens or closes a session, so one must already be
 * available when a method is called. Each method logs at debug level, and any RuntimeException is
 * logged at error level and rethrown unchanged, so callers still see the original Hibernate
 * exception.
 */
package com.meldavan.scm.sa.base.suPriceV.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;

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
 * SuPriceV entities.
 * 
 * @see com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV
 */
@Component("suPriceVDao")
public class SuPriceVDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SuPriceVDao.class);
	/**
	 * Injected on the field by Spring; the setter below allows the same factory to be wired by
	 * hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Supplies the session that every method in this class uses.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate's save assigns the identifier when the instance is saved, using the generator
	 * declared on SuPriceV.batchid.
	 */
	public void save(SuPriceV transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuPriceV persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle a null result.
	 */
	public SuPriceV findById( java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance with id: "
						+ id);
		try {
			SuPriceV instance = (SuPriceV) getCurrentSession().get(
					SuPriceV.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example.create matches only non-null properties by equality and ignores the
	 * identifier, so an instance with only batchno set finds every row with that batchno.
	 */
	public List findByExample(SuPriceV instance) {
		log
				.debug("finding com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance by example");
		try {
			List results = getCurrentSession().createCriteria(SuPriceV.class)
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
	 * The property name is pasted into the HQL text and the value is bound as positional parameter
	 * 0. For example, "batchno" yields "from ... as model where model.batchno= ?".
	 */
	public List findByProperty(String propertyName, SuPriceV value) {
		log
				.debug("finding com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV as model where model."
					+ propertyName + "= ?";
			Query querysuPriceV = getCurrentSession().createQuery(queryString);
			querysuPriceV.setParameter(0, value);
			return querysuPriceV.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuPriceV opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one list with no paging.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV";
			Query querysuPriceV = getCurrentSession().createQuery(queryString);
			return querysuPriceV.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy; the argument itself stays detached, so later changes must be made
	 * on the returned object.
	 */
	public SuPriceV merge(SuPriceV detachedInstance) {
		log
				.debug("merging com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance");
		try {
			SuPriceV result = (SuPriceV) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	 */
	public void attachDirty(SuPriceV instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without any database lock or
	 * version check, so it is meant only for instances left unchanged since they were loaded.
	 */
	public void attachClean(SuPriceV instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuPriceVDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuPriceVDao) ctx.getBean("suPriceVDao");
	}

	public Class getEntityClass() {
		return SuPriceV.class;
	}

	public Logger getLog() {
		return log;
	}
}
