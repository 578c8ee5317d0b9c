/*
 * Hibernate data access for CompanyLicenseMotify rows. Each method takes the session from PubDao's
 * getCurrentSession, runs a single session call or query, and logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers and their
 * transaction handling still see the failure. No method flushes or commits, so writes reach the
 * database only when the owner of the session flushes it. getEntityClass and getLog supply PubDao
 * with the entity type and logger.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.dao;

import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.pub.dao.PubDao;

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
 * The bean name matches the one that getFromApplicationContext looks up, so both must change
 * together.
 */
@Component("companyLicenseMotifyDao")
public class CompanyLicenseMotifyDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(CompanyLicenseMotifyDao.class);

	/**
	 * The factory is injected by qualifier, but getCurrentSession below delegates to PubDao rather
	 * than reading this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate assigns pkid from the entity's sequence generator during save; the INSERT itself
	 * may wait until the session flushes.
	 */
	public void save(CompanyLicenseMotify transientInstance) {
		log.debug("saving CompanyLicenseMotify instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CompanyLicenseMotify persistentInstance) {
		log.debug("deleting CompanyLicenseMotify instance");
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
	 * catch an exception.
	 */
	public CompanyLicenseMotify findById(java.lang.Long id) {
		log.debug("getting CompanyLicenseMotify instance with id: " + id);
		try {
			CompanyLicenseMotify instance = (CompanyLicenseMotify) getCurrentSession()
					.get(
							"com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties and ignores the
	 * identifier, so an instance with every field null matches every row.
	 */
	public List findByExample(CompanyLicenseMotify instance) {
		log.debug("finding CompanyLicenseMotify instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, CompanyLicenseMotify value) {
		log.debug("finding CompanyLicenseMotify instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName becomes part of the HQL text, while value is bound separately as
			// positional parameter 0. For example, "licensecode" yields "from CompanyLicenseMotify
			// as model where model.licensecode= ?".
			String queryString = "from CompanyLicenseMotify as model where model."
					+ propertyName + "= ?";
			Query queryCompanyLicenseMotify = getCurrentSession()
					.createQuery(queryString);
			queryCompanyLicenseMotify.setParameter(0, value);
			return queryCompanyLicenseMotify.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * 根据操作码查询
	 * 
	 * @param opcode
	 * @return List 返回查询结果的集合
	 */
	public List findByOpcode(CompanyLicenseMotify opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one unpaged query; the whole result sits in memory.
	 */
	public List findAll() {
		log.debug("finding all CompanyLicenseMotify instances");
		try {
			String queryString = "from CompanyLicenseMotify";
			Query queryCompanyLicenseMotify = getCurrentSession()
					.createQuery(queryString);
			return queryCompanyLicenseMotify.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached instance's state onto a managed instance and returns that managed
	 * one. The argument stays detached, so callers must keep using the returned object.
	 */
	public CompanyLicenseMotify merge(CompanyLicenseMotify detachedInstance) {
		log.debug("merging CompanyLicenseMotify instance");
		try {
			CompanyLicenseMotify result = (CompanyLicenseMotify) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier and otherwise schedules an update,
	 * attaching the instance to the session either way.
	 */
	public void attachDirty(CompanyLicenseMotify instance) {
		log.debug("attaching dirty CompanyLicenseMotify instance");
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
	 * check or an UPDATE. Changes made to it before the call are not treated as dirty.
	 */
	public void attachClean(CompanyLicenseMotify instance) {
		log.debug("attaching clean CompanyLicenseMotify instance");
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
	 * Static lookup for code that is not Spring-wired; the cast fails if another bean type is
	 * registered under this name.
	 */
	public static CompanyLicenseMotifyDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CompanyLicenseMotifyDao) ctx.getBean("companyLicenseMotifyDao");
	}

	/**
	 * PubDao uses this class for its generic operations, so it must stay in step with the entity
	 * this DAO manages.
	 */
	@Override
	public Class getEntityClass() {
		return CompanyLicenseMotify.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
