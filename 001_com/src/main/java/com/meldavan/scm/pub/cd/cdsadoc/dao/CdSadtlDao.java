/*
 * Hibernate data access for CdSadtl, registered as the "cdSadtlDao" bean. Every operation uses the
 * current session of the injected SessionFactory, so it only works where a session is bound, for
 * example inside a transaction. Methods log at debug level when they start and succeed. On a
 * RuntimeException they log an error and rethrow the same exception, so a surrounding transaction
 * can still roll back. AbstractEOTDao gets the entity class and the logger through getEntityClass
 * and getLog.
 */
package com.meldavan.scm.pub.cd.cdsadoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;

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

@Component("cdSadtlDao")
public class CdSadtlDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(CdSadtlDao.class);

	/**
	 * Spring sets this field directly. setSessionFactory lets it be replaced without injection.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sf) {
		this.sessionFactory = sf;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context. Hibernate throws when none is bound.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}
	
	public void save(CdSadtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance");
		try {
			// The instance becomes persistent and gets its id here. The insert itself happens when
			// the session is flushed.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CdSadtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance");
		try {
			// The row is removed when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CdSadtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance with id: " + id);
		try {
			CdSadtl instance = (CdSadtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CdSadtl instance) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance by example");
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

	public List findByProperty(String propertyName, CdSadtl value) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName goes into the query string as written, and value is bound to parameter
			// 0. For example, "said" yields "... as model where model.said= ?".
			String queryString = "from com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl as model where model."
					+ propertyName + "= ?";
			Query querycdSadtl = getCurrentSession().createQuery(queryString);
			querycdSadtl.setParameter(0, value);
			return querycdSadtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CdSadtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl";
			Query querycdSadtl = getCurrentSession().createQuery(queryString);
			// Returns all CdSadtl rows, unpaged and unordered.
			return querycdSadtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CdSadtl merge(CdSadtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance");
		try {
			// Returns the managed instance that now carries the detached object's state. The
			// argument is left detached, so callers should keep using the return value.
			CdSadtl result = (CdSadtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CdSadtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance");
		try {
			// Saves a transient instance or updates a detached one, and binds that same object to
			// the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CdSadtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl instance");
		try {
			// Reattaches a detached instance without taking a lock, checking its version or
			// marking it dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CdSadtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Fetches the "cdSadtlDao" bean from the given context and casts it to this type.
		return (CdSadtlDao) ctx.getBean("cdSadtlDao");
	}
	public Class getEntityClass() {
		return CdSadtl.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
