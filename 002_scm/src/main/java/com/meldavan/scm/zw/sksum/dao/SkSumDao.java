/*
 * Hibernate data access for SkSum rows, registered under the name skSumDao. Every method works on
 * the session that the injected factory has bound to the current context, so calls must happen
 * inside a transaction or other session scope. Each method logs at debug level. On a
 * RuntimeException it logs an error and rethrows the same exception unchanged.
 */
package com.meldavan.scm.zw.sksum.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.sksum.domain.SkSum;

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
 * Dao for domain model class SkSum.
 * 
 * @see com.meldavan.scm.zw.sksum.domain.SkSum
 */
@Component("skSumDao")
public class SkSumDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SkSumDao.class);

	/**
	 * Filled by field injection from the bean named sessionFactory; the public setter can replace
	 * it afterwards.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public SkSumDao() {
	}

	/**
	 * @param sessionFactory
	 *            the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession throws if no session is bound to the current context, which is why
		// every caller needs an open transaction.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}
	 

	public void save(SkSum transientInstance) {
		log.debug("saving com.meldavan.scm.zw.sksum.domain.SkSum instance");
		try {
			// save draws seqid from the sequence and schedules the insert; the row is written at
			// flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SkSum persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.sksum.domain.SkSum instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SkSum findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.sksum.domain.SkSum instance with id: " + id);
		try {
			// Uses the entity name string rather than the class. get returns null when no row has
			// this id, so callers must check for null.
			SkSum instance = (SkSum) getCurrentSession().get( "com.meldavan.scm.zw.sksum.domain.SkSum", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SkSum instance) {
		log.debug("finding com.meldavan.scm.zw.sksum.domain.SkSum instance by example");
		try {
			// Query by example: Example.create matches only the non-null properties of the
			// instance and ignores its id. For example, an SkSum with only goodsid 5 set returns
			// every row whose GOODSID is 5.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.zw.sksum.domain.SkSum").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SkSum value) {
		log.debug("finding com.meldavan.scm.zw.sksum.domain.SkSum instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text, so it must be a mapped SkSum
			// property, while the value is bound as positional parameter 0. For example, the name
			// goodsid gives "... as model where model.goodsid= ?".
			String queryString = "from com.meldavan.scm.zw.sksum.domain.SkSum as model where model."
					+ propertyName + "= ?";
			Query queryskSum = getCurrentSession().createQuery(queryString);
			queryskSum.setParameter(0, value);
			return queryskSum.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkSum opcode) {
		return findByProperty( "", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.sksum.domain.SkSum instances");
		try {
			String queryString = "from com.meldavan.scm.zw.sksum.domain.SkSum";
			Query queryskSum = getCurrentSession().createQuery(queryString);
			// Loads every SkSum row into one list, with no paging.
			return queryskSum.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SkSum merge(SkSum detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.sksum.domain.SkSum instance");
		try {
			// merge copies the given state onto the persistent instance and returns that instance.
			// The argument stays detached, so callers must use the return value.
			SkSum result = (SkSum) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SkSum instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.sksum.domain.SkSum instance");
		try {
			// saveOrUpdate inserts a transient instance, or updates one that already has an id,
			// and attaches it to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SkSum instance) {
		log.debug("attaching clean com.meldavan.scm.zw.sksum.domain.SkSum instance");
		try {
                // Reattaches a detached instance as unchanged, without a database lock or a
                // version check.
                getCurrentSession().buildLockRequest(LockOptions.NONE)
                .lock(instance);
            log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SkSumDao getFromApplicationContext(ApplicationContext ctx) {
		return (SkSumDao) ctx.getBean("skSumDao");
	}

	public Class getEntityClass() {
		return SkSum.class;
	}

	/**
	 * Returns the log of this instance.
	 * 
	 * @return the logger
	 */
	public Logger getLog() {
		return log;
	}

}
