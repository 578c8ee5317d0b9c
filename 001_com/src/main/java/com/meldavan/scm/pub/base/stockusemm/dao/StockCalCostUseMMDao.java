/*
 * Stores and reads StockCalCostUseMM rows through the Hibernate session returned by the base
 * class's getCurrentSession. Each operation makes one session call and logs it at debug level. On
 * a RuntimeException it logs an error and rethrows the same exception, so the caller and any
 * surrounding transaction still see the failure. Spring registers it as bean
 * "stockCalCostUseMMDao", the name that StockCalCostUseMMService injects and
 * getFromApplicationContext looks up. getEntityClass and getLog give the base class the entity
 * type and the logger.
 */
package com.meldavan.scm.pub.base.stockusemm.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM;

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

/**
 * A data access object (DAO) providing persistence and search support for
 * StockCalCostUseMM entities.
 * 
 */
@Component("stockCalCostUseMMDao")
public class StockCalCostUseMMDao extends AbstractEOTDao {
	/**
	 * Shared by every method and returned from getLog, so base-class logging appears under this
	 * class.
	 */
	private static final Logger log = LoggerFactory.getLogger( StockCalCostUseMMDao.class);

	/**
	 * Injected by the bean name "sessionFactory", and setSessionFactory can replace it, but the
	 * methods here reach a session only through getCurrentSession.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected void initDao() {
	}

	/**
	 * Only delegates to super; every operation below gets its session here.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	/**
	 * save takes the id from the BMS_CALC_USEMM_seq sequence mapped on the entity and makes the
	 * instance persistent. The INSERT may wait until the session flushes.
	 */
	public void saveImp(StockCalCostUseMM transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrown unchanged after logging, so rollback decisions made higher up still see the
			// original exception.
			throw re;
		}
	}

	/**
	 * The instance must carry an id. The row is removed when the session flushes.
	 */
	public void deleteImp(StockCalCostUseMM persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * get checks the session cache before the database and returns null when no row has this id;
	 * it never returns a proxy.
	 */
	public StockCalCostUseMM findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance with id: " + id);
		try {
			StockCalCostUseMM instance = (StockCalCostUseMM) getCurrentSession().get(
					"com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create ignores the identifier and any null property by default. For example, an
	 * instance with usemm=3 and every other field null returns the rows whose USEMM is 3.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(StockCalCostUseMM instance) {
		log.debug("finding com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM").add(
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
	 * Builds "from ... as model where model.<propertyName>= ?" and binds value to positional
	 * parameter 0. propertyName must be a mapped property of the entity, or Hibernate rejects the
	 * query.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, StockCalCostUseMM value) {
		log.debug("finding com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM as model where model."
					+ propertyName + "= ?";
			Query querystockCalCostUseMM = getCurrentSession().createQuery(queryString);
			querystockCalCostUseMM.setParameter(0, value);
			return querystockCalCostUseMM.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(StockCalCostUseMM opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the table in one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM";
			Query querystockCalCostUseMM = getCurrentSession().createQuery(queryString);
			return querystockCalCostUseMM.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so callers must continue with the returned object.
	 */
	public StockCalCostUseMM merge(StockCalCostUseMM detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance");
		try {
			StockCalCostUseMM result = (StockCalCostUseMM) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id and otherwise schedules an update. Either
	 * way the instance is attached to the session.
	 */
	public void attachDirty(StockCalCostUseMM instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance without a version check or database lock.
	 * Changes made while it was detached are not written.
	 */
	public void attachClean(StockCalCostUseMM instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM instance");
		try {
			getCurrentSession().buildLockRequest( LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static StockCalCostUseMMDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (StockCalCostUseMMDao) ctx.getBean("stockCalCostUseMMDao");
	}

	/**
	 * Tells the base class which entity its generic operations work on.
	 */
	public Class getEntityClass() {
		return StockCalCostUseMM.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
