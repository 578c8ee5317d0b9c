/*
 * Hibernate data access for DrugsSales, registered as the drugsSalesDao bean. Every operation uses
 * the session bound to the current context through getCurrentSession, so callers must run where
 * such a session exists, for example inside a transaction. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception unchanged, which leaves
 * rollback to the caller. getFromApplicationContext looks up the bean by that same name and casts
 * it.
 */
package com.meldavan.scm.retail.base.drugssalesrec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales;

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

@Component("drugsSalesDao")
public class DrugsSalesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(DrugsSalesDao.class);

	/**
	 * Filled by field injection from the sessionFactory bean. The setter lets code outside Spring
	 * supply a factory instead.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession returns the session already bound to the current context
	 * rather than opening a new one, so nothing in this class opens or closes sessions.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * Makes the transient instance persistent in the current session. The insert may be deferred
	 * until the session flushes, so some database errors can surface later than this call.
	 */
	public void save(DrugsSales transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(DrugsSales persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public DrugsSales findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance with id: "
				+ id);
		try {
			DrugsSales instance = (DrugsSales) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(DrugsSales instance) {
		log.debug("finding com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"").add(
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
	 * The property name becomes part of the HQL text, so it has to name a mapped property. The
	 * value is bound to positional parameter 0. For example, propertyName rsadtlid produces a
	 * query ending in model.rsadtlid= ?.
	 */
	public List findByProperty(String propertyName, DrugsSales value) {
		log.debug("finding com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales as model where model."
					+ propertyName + "= ?";
			Query querydrugsSales = getCurrentSession().createQuery(
					queryString);
			querydrugsSales.setParameter(0, value);
			return querydrugsSales.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(DrugsSales opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales";
			Query querydrugsSales = getCurrentSession().createQuery(
					queryString);
			return querydrugsSales.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto the persistent copy held by the session and
	 * returns that copy. The argument itself stays detached, so callers must keep using the
	 * returned object.
	 */
	public DrugsSales merge(DrugsSales detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance");
		try {
			DrugsSales result = (DrugsSales) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	// 修改传入的实体对象
	public void attachDirty(DrugsSales instance) {
		log
				.debug("attaching dirty com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance");
		try {
			// saveOrUpdate inserts an instance that Hibernate treats as unsaved and updates one
			// that already has an identifier, attaching it to the session in both cases.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(DrugsSales instance) {
		log
				.debug("attaching clean com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales instance");
		try {
			// A NONE lock reattaches the instance without a version check or a database lock.
			// Changes made while it was detached are not scheduled for update by this call, and
			// attachDirty covers that case.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static DrugsSalesDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (DrugsSalesDao) ctx.getBean("drugsSalesDao");
	}

	/**
	 * Tells the base DAO which entity class this DAO handles.
	 */
	public Class getEntityClass() {
		return DrugsSales.class;
	}

	public Logger getLog() {
		return log;
	}

}
