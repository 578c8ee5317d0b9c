/*
 * Persists and queries DirectSales entities through a Hibernate session taken from AbstractEOTDao.
 * It provides save, delete, lookup by id, by example, by property and of all rows, and also merge
 * and reattach. Each method logs at debug level, and on a RuntimeException it logs an error and
 * rethrows the same exception, so callers and any surrounding transaction see the original
 * failure. Spring registers the class as directSalesDao, the same name getFromApplicationContext
 * looks up.
 */
package com.meldavan.scm.sa.base.directsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;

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
 * Home object for domain model class DirectSales.
 * @see com.meldavan.scm.sa.base.directsales.domain.DirectSales
 */
@Component("directSalesDao")
public class DirectSalesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(DirectSalesDao.class);
	/**
	 * Injected from the bean named sessionFactory; getCurrentSession below delegates to the base
	 * class and does not read this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to the base class and keeps the method protected, so only subclasses and the
	 * package reach the session directly.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	/**
	 * Initialization hook left empty; no setup is needed before the first call.
	 */
	protected void initDao() {
		// do nothing

	}

	public void saveImp(DirectSales transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.directsales.domain.DirectSales instance");
		try {
			// Hibernate assigns the identifier and makes the instance persistent; the insert may
			// be deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(DirectSales persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.directsales.domain.DirectSales instance");
		try {
			// The row is removed when the session flushes; the instance must be persistent or
			// reattachable in this session.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public DirectSales findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.directsales.domain.DirectSales instance with id: " + id);
		try {
			// Session.get returns null rather than throwing when no row has this id, so callers
			// must check for null.
			DirectSales instance = (DirectSales) getCurrentSession().get("",id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(DirectSales instance) {
		log.debug("finding com.meldavan.scm.sa.base.directsales.domain.DirectSales instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores null ones;
			// the identifier is not used in the match.
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, DirectSales value) {
		log.debug("finding com.meldavan.scm.sa.base.directsales.domain.DirectSales instance with property: "+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL and only the value is bound, as
			// positional parameter 0, so the name must be a mapped property or Hibernate throws,
			// which is logged and rethrown.
			String queryString = "from com.meldavan.scm.sa.base.directsales.domain.DirectSales as model where model."+ propertyName + "= ?";
			Query querydirectSales = getCurrentSession().createQuery(queryString);
			querydirectSales.setParameter(0, value);
			return querydirectSales.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(DirectSales opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.directsales.domain.DirectSales instances");
		try {
			// Loads every row in one query, with no paging or ordering.
			String queryString = "from com.meldavan.scm.sa.base.directsales.domain.DirectSales";
			Query querydirectSales = getCurrentSession().createQuery(queryString);
			return querydirectSales.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public DirectSales merge(DirectSales detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.directsales.domain.DirectSales instance");
		try {
			// Copies the detached state onto a persistent instance and returns that one; the
			// argument stays detached, so callers must use the returned object.
			DirectSales result = (DirectSales) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(DirectSales instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.directsales.domain.DirectSales instance");
		try {
			// Inserts the instance if it is transient, or otherwise schedules an update for the
			// next flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(DirectSales instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.directsales.domain.DirectSales instance");
		try {
			// LockOptions.NONE reassociates the detached instance with the session without taking
			// a database lock or checking its version.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static DirectSalesDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (DirectSalesDao) ctx.getBean("directSalesDao");
	}

	/**
	 * Tells the base DAO which mapped entity this class handles.
	 */
	public Class getEntityClass() {
		return DirectSales.class;
	}

	public Logger getLog() {
		return log;
	}
}
