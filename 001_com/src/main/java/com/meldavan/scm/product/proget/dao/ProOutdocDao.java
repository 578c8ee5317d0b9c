/*
 * Persists and queries ProOutdoc entities through the Hibernate session currently bound to the
 * injected SessionFactory. Each method gets that session from getCurrentSession and makes one
 * Hibernate call. It logs at debug level on success; on a RuntimeException it logs and rethrows
 * the original exception unchanged. No state is kept besides the SessionFactory reference, so
 * every call must run where a current session has been bound.
 */
package com.meldavan.scm.product.proget.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.product.proget.domain.ProOutdoc;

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
 * A data access object (DAO) providing persistence and search support for
 * ProOutdoc entities.
 */
@Component("proOutdocDao")
public class ProOutdocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(ProOutdocDao.class);

	/**
	 * Spring injects this field directly; the setter below allows wiring it by hand instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context rather than opening a new one, so all calls
	 * made within that context share it.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}

	/**
	 * Makes a new instance persistent; the insert may be deferred until the session flushes.
	 */
	public void save(ProOutdoc transientInstance) {
		log.debug("saving com.meldavan.scm.product.proget.domain.ProOutdoc instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ProOutdoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.product.proget.domain.ProOutdoc instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ProOutdoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.product.proget.domain.ProOutdoc instance with id: "
				+ id);
		try {
			ProOutdoc instance = (ProOutdoc) this.getCurrentSession().get(
					"",  id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties and ignores null ones and the
	 * identifier.
	 */
	public List findByExample(ProOutdoc instance) {
		log.debug("finding com.meldavan.scm.product.proget.domain.ProOutdoc instance by example");
		try {
			List results = this
					.getCurrentSession()
					.createCriteria(
							"")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the HQL text, so it must be a mapped property of ProOutdoc. A
	 * name n gives "... as model where model.n= ?", and value is bound to positional parameter 0.
	 */
	public List findByProperty(String propertyName, ProOutdoc value) {
		log.debug("finding com.meldavan.scm.product.proget.domain.ProOutdoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.product.proget.domain.ProOutdoc as model where model."
					+ propertyName + "= ?";
			Query queryproOutdoc = this.getCurrentSession().createQuery(
					queryString);
			queryproOutdoc.setParameter(0, value);
			return queryproOutdoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ProOutdoc opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every ProOutdoc with no filter or paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.product.proget.domain.ProOutdoc instances");
		try {
			String queryString = "from com.meldavan.scm.product.proget.domain.ProOutdoc";
			Query queryproOutdoc = this.getCurrentSession().createQuery(
					queryString);
			return queryproOutdoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the persistent instance with the same identifier and returns
	 * that managed copy. The argument stays detached, so callers must use the return value.
	 */
	public ProOutdoc merge(ProOutdoc detachedInstance) {
		log.debug("merging com.meldavan.scm.product.proget.domain.ProOutdoc instance");
		try {
			ProOutdoc result = (ProOutdoc) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an unsaved instance and otherwise schedules an update. It fails if
	 * another instance with the same identifier is already in the session.
	 */
	public void attachDirty(ProOutdoc instance) {
		log.debug("attaching dirty com.meldavan.scm.product.proget.domain.ProOutdoc instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE, so no lock, version check
	 * or update is issued.
	 */
	public void attachClean(ProOutdoc instance) {
		log.debug("attaching clean com.meldavan.scm.product.proget.domain.ProOutdoc instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ProOutdocDao getFromApplicationContext(ApplicationContext ctx) {
		return (ProOutdocDao) ctx.getBean("proOutdocDao");
	}

	public Class getEntityClass() {
		return ProOutdoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
