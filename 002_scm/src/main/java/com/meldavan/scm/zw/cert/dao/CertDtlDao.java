/*
 * Persists and queries CertDtl entities on the session the AbstractEOTDao superclass provides, and
 * is registered in Spring as certDtlDao. Each data method logs at debug, performs a single session
 * operation, and on any RuntimeException logs the error and rethrows the original exception
 * unchanged. The DAO holds no per-call state, so all methods share the caller's session and
 * transaction, and writes reach the database only when that session flushes.
 */
package com.meldavan.scm.zw.cert.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.cert.domain.CertDtl;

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
 * CertDtl entities.
 * 
 * @see com.meldavan.scm.zw.cert.domain.CertDtl
 */
@Component("certDtlDao")
public class CertDtlDao extends AbstractEOTDao {
	/**
	 * One static logger for the class, also returned by getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(CertDtlDao.class);

	/**
	 * Filled by Spring from the bean named sessionFactory; setSessionFactory allows it to be set
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the superclass's session, so all operations here share one persistence context with
	 * any other DAO on that session.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * save makes the instance persistent and gives it an identifier; the actual INSERT can be
	 * postponed to flush time, so database errors may appear later.
	 */
	public void saveImp(CertDtl transientInstance) {
		log.debug("saving com.meldavan.scm.zw.cert.domain.CertDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed only when the session flushes; the argument needs an identifier for
	 * Hibernate to know which row to delete.
	 */
	public void deleteImp(CertDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.cert.domain.CertDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * A missing row gives null, not an exception, because Session.get is used rather than load.
	 */
	public CertDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.cert.domain.CertDtl instance with id: " + id);
		try {
			CertDtl instance = null;
			instance = (CertDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * By default only non-null simple properties of the probe become conditions and its identifier
	 * is ignored, so a fresh probe with nothing set returns every row.
	 */
	public List findByExample(CertDtl instance) {
		log.debug("finding com.meldavan.scm.zw.cert.domain.CertDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is concatenated into the query string while value goes in as parameter 0; for
	 * example creditqty produces "where model.creditqty= ?", compared against the bound value.
	 */
	public List findByProperty(String propertyName,
			com.meldavan.scm.zw.cert.domain.CertDtl value) {
		log.debug("finding com.meldavan.scm.zw.cert.domain.CertDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.cert.domain.CertDtl as model where model."
					+ propertyName + "= ?";
			Query querycertDtl = getCurrentSession().createQuery(queryString);
			querycertDtl.setParameter(0, value);
			return querycertDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Forwards to findByProperty and so logs, queries and rethrows exactly as that method does.
	 */
	public List findByOpcode(CertDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns all CertDtl rows at once with no limit, so a large table means a large list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.cert.domain.CertDtl instances");
		try {
			String queryString = "from com.meldavan.scm.zw.cert.domain.CertDtl";
			Query querycertDtl = getCurrentSession().createQuery(queryString);
			return querycertDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a managed instance and returns it; the argument itself
	 * is not attached.
	 */
	public CertDtl merge(CertDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.cert.domain.CertDtl instance");
		try {
			CertDtl result = (CertDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts the instance if it is transient, otherwise reattaches it so its current state is
	 * written at the next flush.
	 */
	public void attachDirty(CertDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.cert.domain.CertDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reassociates the instance with the session without locking or checking its
	 * version, and Hibernate treats it as unmodified.
	 */
	public void attachClean(CertDtl instance) {
		log.debug("attaching clean com.meldavan.scm.zw.cert.domain.CertDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CertDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (CertDtlDao) ctx.getBean("certDtlDao");
	}

	/**
	 * Reports CertDtl as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.zw.cert.domain.CertDtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
