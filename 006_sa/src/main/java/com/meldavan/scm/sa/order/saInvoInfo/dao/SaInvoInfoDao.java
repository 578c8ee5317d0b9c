/*
 * Hibernate data access for SaInvoInfo records, registered as saInvoInfoDao so the service layer
 * can inject it by that name. Every operation uses the session bound to the current context
 * through the injected sessionFactory, so calls must run where such a session exists, normally
 * inside a transaction. Each method logs at debug level; on a RuntimeException it logs the error
 * and rethrows the same exception, so rollback is left to the caller's transaction. getEntityClass
 * and getLog tell AbstractEOTDao which entity type and logger this DAO uses.
 */
package com.meldavan.scm.sa.order.saInvoInfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;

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
 * SaInvoInfo entities.
 */
@Component(value = "saInvoInfoDao")
public class SaInvoInfoDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(SaInvoInfoDao.class);
	
	/**
	 * Injected by field under the name sessionFactory; the setter below also allows wiring it by
	 * hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		// Returns the contextual session instead of opening a new one, so no method here opens or
		// closes sessions.
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	}

	/**
	 * Makes a transient instance persistent; Hibernate may defer the insert until flush, so
	 * constraint errors can surface at commit rather than here.
	 */
	public void save(SaInvoInfo transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	/**
	 * Schedules removal of the instance; like save, the SQL runs at flush.
	 */
	public void delete(SaInvoInfo persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	/**
	 * Session.get returns null when no row has this id rather than throwing, so callers must check
	 * for null.
	 */
	public SaInvoInfo findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance with id: " + id);
		try {
			SaInvoInfo instance = (SaInvoInfo) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create leaves out null-valued properties by default, so only the fields set on
	 * instance narrow the match.
	 */
	public List findByExample(SaInvoInfo instance) {
		log.debug("finding com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	
	public List findByProperty(String propertyName, SaInvoInfo value) {
		log.debug("finding com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo as model where model."
					+ propertyName + "= ?";
			Query querysaInvoInfo = getCurrentSession().createQuery(queryString);
			// The value is bound to the single positional placeholder at index 0 rather than being
			// joined into the query text.
			querysaInvoInfo.setParameter(0, value);
			return querysaInvoInfo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(SaInvoInfo opcode) {
		return findByProperty("",opcode);
	}

	
	/**
	 * Loads every row with no paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo";
			Query querysaInvoInfo = getCurrentSession().createQuery(queryString);
			return querysaInvoInfo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	/**
	 * merge copies the detached state onto a persistent instance and returns that instance; the
	 * argument stays detached, so callers must keep using the returned object.
	 */
	public SaInvoInfo merge(SaInvoInfo detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance");
		try {
			SaInvoInfo result = (SaInvoInfo) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	
	/**
	 * saveOrUpdate inserts an unsaved instance or reattaches a detached one for update at flush.
	 */
	public void attachDirty(SaInvoInfo instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance");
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
	 * check or database lock.
	 */
	public void attachClean(SaInvoInfo instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo instance");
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
	 * 从spring容器获得saInvoInfoDao.
	 * @return saInvoInfoDao
	 */
	public static SaInvoInfoDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by name; Spring throws if no bean has that name, and the cast fails if
		// the bean is of another type.
		return (SaInvoInfoDao) ctx.getBean("saInvoInfoDao");
	}
	
	
	/**
	 * AbstractEOTDao uses this to learn which entity class this DAO serves.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class getEntityClass() {
		return SaInvoInfo.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
