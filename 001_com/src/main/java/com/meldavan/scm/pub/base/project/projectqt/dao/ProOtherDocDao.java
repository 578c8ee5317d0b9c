/*
 * Hibernate data access for ProOtherDoc, built on AbstractEOTDao. Every method works on the
 * session that the factory returns from getCurrentSession, so callers need a context in which a
 * current session is bound. Each operation logs at debug level. On a RuntimeException it logs an
 * error and rethrows the same exception unchanged, which leaves the rollback decision to the
 * caller. getEntityClass and getLog give the base class the entity type and this class's logger,
 * and getFromApplicationContext looks the bean up by its component name.
 */
package com.meldavan.scm.pub.base.project.projectqt.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;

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

@Component("proOtherDocDao")
public class ProOtherDocDao extends AbstractEOTDao {
	
	 private static final Logger log = LoggerFactory.getLogger(ProOtherDocDao.class);
		
	 /**
	  * Field injection fills this at startup, and the setter below lets it also be wired by hand.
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

	/**
	 * Left empty because the DAO needs no setup beyond the injected session factory.
	 */
	protected void initDao() {
		// do nothing 
	}

	public void save(ProOtherDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance");
		try {
			// save makes the transient object persistent and assigns its identifier as mapped. The
			// insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrown after logging so that the caller's transaction still sees the failure.
			throw re;
		}
	}

	public void delete(ProOtherDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance");
		try {
			// The instance needs an identifier, and its row is removed when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ProOtherDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance with id: " + id);
		try {
			ProOtherDoc instance = (ProOtherDoc) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ProOtherDoc instance) {
		log.debug("finding com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, ProOtherDoc value) {
		log
				.debug("finding com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance with property: "
						+ propertyName
						+ ", value: "
						+ value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc as model where model."
					+ propertyName + "= ?";
			Query queryproOtherDoc = getCurrentSession().createQuery(
					queryString);
			// The value is bound as positional parameter 0, which matches the single ? placed
			// after the property name in the query text.
			queryproOtherDoc.setParameter(0, value);
			// Returns an empty list, not null, when no row matches.
			return queryproOtherDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ProOtherDoc opcode) {
		return this.findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc";
			Query queryproOtherDoc = getCurrentSession()
					.createQuery(queryString);
			// Loads every ProOtherDoc row with no paging, so memory and time grow with the table.
			return queryproOtherDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public ProOtherDoc merge(ProOtherDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			ProOtherDoc result = (ProOtherDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ProOtherDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance");
		try {
			// saveOrUpdate inserts an instance that looks unsaved and otherwise schedules an
			// update, attaching it to the session in both cases.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ProOtherDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc instance");
		try {
			// LockOptions.NONE reattaches an unchanged detached instance without a version check
			// or database lock. Changes made to it before reattaching are not written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ProOtherDocDao getFromApplicationContext(ApplicationContext ctx) {
		// The cast fails if the bean named proOtherDocDao has a different type.
		return (ProOtherDocDao) ctx.getBean("proOtherDocDao");
	}

	/**
	 * Tells the base class which mapped type this DAO handles.
	 */
	public Class getEntityClass() {
		return ProOtherDoc.class;
	};

	@Override
	public Logger getLog() {
		return log;
	}
}
