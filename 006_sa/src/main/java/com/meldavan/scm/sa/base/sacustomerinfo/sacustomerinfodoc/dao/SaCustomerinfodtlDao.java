/*
 * Hibernate DAO for SaCustomerinfodtl, built the same way as the document DAO. Each method gets
 * the context-bound session from the autowired SessionFactory and makes a single persistence or
 * query call. Each call is logged at debug level; any RuntimeException is logged at error level
 * and rethrown unchanged, so the caller's transaction still sees it. The bean name
 * "saCustomerinfodtlDao" set on the Component annotation is the one getFromApplicationContext
 * looks up. A current session must be available when any method runs.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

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
 * Data access object (DAO) for domain model class SaCustomerinfodtl.
 * 
 * @see com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl
 */
@Component("saCustomerinfodtlDao")
public class SaCustomerinfodtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SaCustomerinfodtlDao.class);

	/**
	 * Injected into the field by Spring; the setter below allows the factory to be replaced
	 * directly.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the session bound to the current context, so every operation joins whatever session and
	 * transaction the caller already has open.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	public void save(SaCustomerinfodtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance");
		try {
			// Attaches the new instance to the session; the actual insert can be deferred until
			// flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of an instance; a detached instance is reattached for the delete, and the
	 * SQL runs at flush.
	 */
	public void delete(SaCustomerinfodtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaCustomerinfodtl findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance with id: "
				+ id);
		try {
			SaCustomerinfodtl instance = (SaCustomerinfodtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaCustomerinfodtl instance) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance by example");
		try {
			// The example query uses only the non-null properties of the instance and skips its
			// identifier; the number of matches is logged at debug level.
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

	public List findByProperty(String propertyName, SaCustomerinfodtl value) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0; the property name is placed in
			// the HQL text as given. For example, "code" yields "... where model.code= ?", so the
			// name must be a mapped property of SaCustomerinfodtl.
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl as model where model."
					+ propertyName + "= ?";
			Query querysaCustomerinfodtl = getCurrentSession().createQuery(queryString);
			querysaCustomerinfodtl.setParameter(0, value);
			return querysaCustomerinfodtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaCustomerinfodtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns all rows of the entity, unpaged and unordered.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl";
			Query querysaCustomerinfodtl = getCurrentSession().createQuery(queryString);
			return querysaCustomerinfodtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The session copies the detached state onto its persistent instance and returns that
	 * instance; the argument itself remains detached.
	 */
	public SaCustomerinfodtl merge(SaCustomerinfodtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance");
		try {
			SaCustomerinfodtl result = (SaCustomerinfodtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaCustomerinfodtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance");
		try {
			// saveOrUpdate decides between insert and update from whether Hibernate treats the
			// instance as transient.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaCustomerinfodtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl instance");
		try {
			// Reattaches an unchanged detached instance using LockOptions.NONE, which takes no
			// database lock and performs no version check.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by the registered bean name, for callers that hold only the
	 * ApplicationContext.
	 */
	public static SaCustomerinfodtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaCustomerinfodtlDao) ctx.getBean("saCustomerinfodtlDao");
	}

	/**
	 * Reports SaCustomerinfodtl as the entity type handled by this DAO.
	 */
	public Class getEntityClass() {
		return SaCustomerinfodtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
