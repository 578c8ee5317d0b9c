/*
 * Hibernate data access for SuPriceInfo rows, registered as the bean suPriceInfoDao. Every method
 * works on the session bound to the current context through getCurrentSession. Callers must
 * therefore run where one is open, such as the @Transactional service that injects this bean. Each
 * operation logs at debug level. On a RuntimeException it logs the error and rethrows the same
 * exception, so rollback handling and callers still see the original failure.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo;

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

@Component("suPriceInfoDao")
public class SuPriceInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SuPriceInfoDao.class);

	/**
	 * Field injection fills sessionFactory; the setter lets it be replaced by hand outside the
	 * container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session rather than opening a new one, so no method here closes or
	 * flushes it; that is left to whoever manages the transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save takes its identifier from the sequence generator declared on SuPriceInfo.goodsid and
	 * schedules the insert; the row is written at flush, not necessarily before this returns.
	 */
	public void save(SuPriceInfo transientInstance) {
		log.debug("saving com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuPriceInfo persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SuPriceInfo findById(Long id) {
		log.debug("getting com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance with id: "
				+ id);
		try {
			SuPriceInfo instance = (SuPriceInfo) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuPriceInfo instance) {
		log.debug("finding com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance by example");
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
	 * Builds HQL of the form "from ... as model where model.<propertyName>= ?" and binds value as
	 * the single positional parameter at index 0. propertyName goes into the query text as given,
	 * so it must name a mapped property of SuPriceInfo or parsing the query fails.
	 */
	public List findByProperty(String propertyName, SuPriceInfo value) {
		log.debug("finding com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo as model where model."
					+ propertyName + "= ?";
			Query querysuPriceInfo = getCurrentSession()
					.createQuery(queryString);
			querysuPriceInfo.setParameter(0, value);
			return querysuPriceInfo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuPriceInfo opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering, so the returned list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instances");
		try {
			String queryString = "from com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo";
			Query querysuPriceInfo = getCurrentSession()
					.createQuery(queryString);
			return querysuPriceInfo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto a persistent instance and returns that one.
	 * The argument itself stays detached, so callers should keep using the returned object.
	 */
	public SuPriceInfo merge(SuPriceInfo detachedInstance) {
		log.debug("merging com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance");
		try {
			SuPriceInfo result = (SuPriceInfo) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance Hibernate sees as unsaved and updates one that has an
	 * identifier, attaching the object itself to the session.
	 */
	public void attachDirty(SuPriceInfo instance) {
		log.debug("attaching dirty com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
	 * check or database lock, so later changes to it are tracked from here on.
	 */
	public void attachClean(SuPriceInfo instance) {
		log.debug("attaching clean com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo instance");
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
	 * Static lookup for code outside Spring injection; the cast throws ClassCastException if the
	 * bean named suPriceInfoDao is of another type.
	 */
	public static SuPriceInfoDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SuPriceInfoDao) ctx.getBean("suPriceInfoDao");
	}

	public Class getEntityClass() {
		return SuPriceInfo.class;
	}

	public Logger getLog() {
		return log;
	}
}
