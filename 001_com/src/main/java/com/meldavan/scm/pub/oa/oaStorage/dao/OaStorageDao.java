/*
 * Provides Hibernate data access for OaStorage records, registered as the bean "oaStorageDao".
 * Every method works on the session bound to the current context, so callers must run where a
 * session is already open, normally inside a transaction. Each operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so the caller's transaction
 * handling decides about rollback.
 */
package com.meldavan.scm.pub.oa.oaStorage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;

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

@Component("oaStorageDao")
public class OaStorageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OaStorageDao.class);
	/**
	 * Injected by field; the setter below also allows manual wiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the context-bound session rather than opening one, so nothing in this class
		// opens or closes sessions.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}

	public void save(OaStorage transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance");
		try {
			// The identifier comes from the sequence generator configured on the entity; the
			// insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}

	}

	public void delete(OaStorage persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaStorage findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance with id: "
				+ id);
		try {
			// Hibernate get returns null when no row has this id, instead of a proxy.
			OaStorage instance = (OaStorage) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(OaStorage instance) {
		log.debug("finding com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, OaStorage value) {
		log.debug("finding com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text while the value is bound as a
			// positional parameter, so propertyName must name a mapped property of OaStorage.
			String queryString = "from com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage as model where model."
					+ propertyName + "= ?";
			Query queryoaStorage = getCurrentSession().createQuery(queryString);
			queryoaStorage.setParameter(0, value);
			return queryoaStorage.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaStorage opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage";
			Query queryoaStorage = getCurrentSession().createQuery(queryString);
			return queryoaStorage.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaStorage merge(OaStorage detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument itself stays detached.
			OaStorage result = (OaStorage) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaStorage instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance");
		try {
			// saveOrUpdate inserts an instance that Hibernate sees as unsaved and otherwise
			// schedules an update at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaStorage instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage instance");
		try {
			// Reattaches a detached instance that has not been changed, without a version check or
			// database lock, so later changes to it are flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaStorageDao getFromApplicationContext(ApplicationContext ctx) {
		return (OaStorageDao) ctx.getBean("oaStorageDao");
	}

	public Class getEntityClass() {
		return OaStorage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
