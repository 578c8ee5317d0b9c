/*
 * Hibernate data access for ProOtherDtl, built on AbstractEOTDao and shaped the same way as the
 * ProOtherDoc DAO. All work runs on the factory's current session, so callers need a context where
 * one is bound. Every operation logs at debug level, and on a RuntimeException it logs an error
 * and rethrows that exception unchanged, so commit or rollback stays with the caller.
 * getEntityClass and getLog hand the base class its entity type and logger, and
 * getFromApplicationContext fetches the bean by its component name.
 */
package com.meldavan.scm.pub.base.project.projectqt.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;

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

@Component("proOtherDtlDao")
public class ProOtherDtlDao extends AbstractEOTDao {
	
	 private static final Logger log = LoggerFactory.getLogger(ProOtherDtlDao.class);
		
	 /**
	  * Filled by field injection at startup. The public setter also allows the factory to be set
	  * by hand.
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
	 * Empty because nothing beyond the injected factory has to be prepared.
	 */
	protected void initDao() {
		// do nothing 
	}

	public void save(ProOtherDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance");
		try {
			// The transient row becomes persistent and gets its identifier. The insert can be
			// deferred until the next flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// The exception is rethrown after logging, so the surrounding transaction sees the
			// failure.
			throw re;
		}
	}

	public void delete(ProOtherDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance");
		try {
			// The instance needs an identifier, and the delete reaches the database at flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ProOtherDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance with id: " + id);
		try {
			ProOtherDtl instance = (ProOtherDtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ProOtherDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance by example");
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

	public List findByProperty(String propertyName, ProOtherDtl value) {
		log
				.debug("finding com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance with property: "
						+ propertyName
						+ ", value: "
						+ value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl as model where model."
					+ propertyName + "= ?";
			Query queryproOtherDtl = getCurrentSession().createQuery(
					queryString);
			// Binds the value to positional parameter 0, the only ? in the query, which follows
			// the property name.
			queryproOtherDtl.setParameter(0, value);
			// Hibernate returns an empty list, never null, when nothing matches.
			return queryproOtherDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ProOtherDtl opcode) {
		return this.findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl";
			Query queryproOtherDtl = getCurrentSession()
					.createQuery(queryString);
			// Reads the whole ProOtherDtl table in one list, with no paging.
			return queryproOtherDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public ProOtherDtl merge(ProOtherDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance");
		try {
			// The detached argument is not attached. Its state is copied onto the persistent
			// instance that is returned, and callers must use that instance afterwards.
			ProOtherDtl result = (ProOtherDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ProOtherDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance");
		try {
			// Inserts an instance that looks unsaved and otherwise schedules an update, attaching
			// the instance in both cases.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ProOtherDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl instance");
		try {
			// Reattaches an unmodified detached instance with no lock and no version check. Edits
			// made before this call are not flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ProOtherDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Throws a ClassCastException if the bean named proOtherDtlDao is of another type.
		return (ProOtherDtlDao) ctx.getBean("proOtherDtlDao");
	}

	/**
	 * Gives the base class the mapped type this DAO serves.
	 */
	public Class getEntityClass() {
		return ProOtherDtl.class;
	};

	@Override
	public Logger getLog() {
		return log;
	}
}
