/*
 * Reads and writes Sapolicy rows through Hibernate, always on the session returned by
 * sessionFactory.getCurrentSession(). Every operation therefore joins whatever unit of work the
 * caller has bound to the current context. Each method logs at debug level; on a RuntimeException
 * it logs the error and rethrows the same exception unchanged, leaving rollback to the caller. The
 * bean name "sapolicyDao" is what getFromApplicationContext looks up, so the two must stay in
 * step.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;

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

@Component("sapolicyDao")
public class SapolicyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SapolicyDao.class);

	/**
	 * Filled by field injection; the setter lets code outside Spring supply a factory directly.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(Sapolicy transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Sapolicy persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance");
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
	 * expect an exception.
	 */
	public Sapolicy findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance with id: " + id);
		try {
			Sapolicy instance = (Sapolicy) getCurrentSession().get(
					"com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties and leaves the
	 * identifier out of the match.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(Sapolicy instance) {
		log.debug("finding com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Sapolicy value) {
		log.debug("finding com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// the property name is put into the HQL text, so only plain property paths are accepted
			if (propertyName == null
					|| !propertyName.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			// For propertyName "goodsid" the text becomes "... as model where model.goodsid= ?",
			// and value is bound to that single positional parameter at index 0.
			String queryString = "from com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy as model where model."
					+ propertyName + "= ?";
			Query querysapolicy = getCurrentSession()
					.createQuery(queryString);
			querysapolicy.setParameter(0, value);
			return querysapolicy.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(Sapolicy opcode) {
		return findByProperty("", opcode);
	}
	
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy";
			Query querysapolicy = getCurrentSession().createQuery(
					queryString);
			return querysapolicy.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a managed instance and returns that instance; the
	 * argument itself stays detached, so callers must use the returned object.
	 */
	public Sapolicy merge(Sapolicy detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance");
		try {
			Sapolicy result = (Sapolicy) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id yet, and otherwise attaches it and
	 * schedules an update.
	 */
	public void attachDirty(Sapolicy instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged detached instance without a version
	 * check and without an update statement.
	 */
	public void attachClean(Sapolicy instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SapolicyDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SapolicyDao) ctx.getBean("sapolicyDao");
	}

	@Override
	public Class getEntityClass() {
		return Sapolicy.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
