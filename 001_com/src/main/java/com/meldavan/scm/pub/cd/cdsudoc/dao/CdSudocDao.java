/*
 * Hibernate data access for CdSudoc, registered as the Spring bean cdSudocDao. Every operation
 * runs on the SessionFactory's current session, so it works only where a current session is
 * available, such as inside a Spring-managed transaction. Each method logs at debug level, and on
 * a RuntimeException it logs an error and rethrows the same exception, so the caller still sees
 * the failure. save, delete, merge, saveOrUpdate and a no-lock reattach cover writes, and findAll
 * and findByProperty run HQL queries.
 */
package com.meldavan.scm.pub.cd.cdsudoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;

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
 * Data access object (DAO) for domain model class CdSudoc.
 * 
 * @see com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc
 */
@Component("cdSudocDao")
public class CdSudocDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(CdSudocDao.class);


	/**
	 * Filled by field injection. The public setter lets a caller or test supply a different
	 * factory.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Overrides the base class hook, so inherited operations and the methods here all use the one
	 * current session.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes the transient instance persistent and gives it an identifier. The SQL insert may wait
	 * until the session flushes.
	 */
	public void save(CdSudoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CdSudoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CdSudoc findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance with id: " + id);
		try {
			CdSudoc instance = (CdSudoc) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(CdSudoc instance) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CdSudoc value) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance with property: "
				+ propertyName
				+ ", value: "
				+ value);
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc as model where model."
					+ propertyName + "= ?";
			Query querycdSudoc = getCurrentSession().createQuery(queryString);
			querycdSudoc.setParameter(0, value);
			return querycdSudoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CdSudoc opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc";
			Query querycdSudoc = getCurrentSession().createQuery(queryString);
			return querycdSudoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy that carries the detached instance's state. The argument itself
	 * stays detached, so later changes must go to the returned object.
	 */
	public CdSudoc merge(CdSudoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance");
		try {
			CdSudoc result = (CdSudoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance with no identifier and schedules an update for one that has
	 * an identifier.
	 */
	public void attachDirty(CdSudoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a version check or database lock. Changes
	 * made before reattaching are not detected, so only changes made afterwards get saved.
	 */
	public void attachClean(CdSudoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc instance");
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
	 * Looks the DAO up by its bean name for code that is not Spring-managed. It fails if no bean
	 * is registered under that name.
	 */
	public static CdSudocDao getFromApplicationContext(ApplicationContext ctx) {
		return (CdSudocDao) ctx.getBean("cdSudocDao");
	}

	public Class getEntityClass() {
		return CdSudoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
