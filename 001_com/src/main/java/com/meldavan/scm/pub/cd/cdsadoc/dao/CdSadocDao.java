/*
 * Hibernate data access for CdSadoc, registered as the "cdSadocDao" bean. Every method works on
 * the SessionFactory's current session, so callers must run inside a context that binds one,
 * usually a transaction. Each operation logs at debug level. If it throws a RuntimeException, the
 * exception is logged as an error and rethrown unchanged, so the caller's transaction handling
 * still sees it. getEntityClass and getLog give AbstractEOTDao the entity type and the logger.
 */
package com.meldavan.scm.pub.cd.cdsadoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;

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

@Component("cdSadocDao")
public class CdSadocDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(CdSadocDao.class);

	/**
	 * Filled in by field injection. The setter below allows the same factory to be set by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sf) {
		this.sessionFactory = sf;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate throws if no session is bound to the current context.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}
	
	public void save(CdSadoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance");
		try {
			// Makes the instance persistent and assigns its identifier. The row is written when
			// the session flushes, not necessarily at this call.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CdSadoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance");
		try {
			// Schedules the row for deletion at the next flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CdSadoc findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance with id: " + id);
		try {
			CdSadoc instance = (CdSadoc) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CdSadoc instance) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance by example");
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

	public List findByProperty(String propertyName, CdSadoc value) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is joined into the query text exactly as given, while value is bound as
			// positional parameter 0. For example, "code" gives "... as model where model.code=
			// ?".
			String queryString = "from com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc as model where model."
					+ propertyName + "= ?";
			Query querycdSadoc = getCurrentSession().createQuery(queryString);
			querycdSadoc.setParameter(0, value);
			return querycdSadoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CdSadoc opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc";
			Query querycdSadoc = getCurrentSession().createQuery(queryString);
			// Loads every CdSadoc row with no paging or ordering.
			return querycdSadoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CdSadoc merge(CdSadoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance");
		try {
			// Copies the detached instance's state onto the managed instance with the same id and
			// returns that managed instance. The argument itself stays detached.
			CdSadoc result = (CdSadoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CdSadoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance");
		try {
			// Inserts a transient instance or updates a detached one, and attaches the given
			// object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CdSadoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc instance");
		try {
			// With LockOptions.NONE, the detached instance is reattached as unmodified, with no
			// database lock or version check and no update scheduled.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CdSadocDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up this DAO by its bean name in the given context.
		return (CdSadocDao) ctx.getBean("cdSadocDao");
	}
	public Class getEntityClass() {
		return CdSadoc.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
