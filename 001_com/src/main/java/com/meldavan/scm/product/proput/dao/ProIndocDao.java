/*
 * Persists and queries ProIndoc entities through the Hibernate session bound to the current
 * context. Every operation fetches that session through getCurrentSession and logs at debug level.
 * On a RuntimeException it logs an error and rethrows the exception unchanged, so rollback and
 * error handling stay with the caller. Queries name the entity by its full class name string,
 * which must match getEntityClass and the Hibernate mapping.
 */
package com.meldavan.scm.product.proput.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.product.proput.domain.ProIndoc;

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
 * Data access object (DAO) for domain model class ProIndoc.
 *
 * @see com.meldavan.scm.product.proput.domain.ProIndoc
 */
@Component("proIndocDao")
public class ProIndocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProIndocDao.class);

	/**
	 * Spring fills this by type, so the context must hold exactly one SessionFactory; the setter
	 * allows wiring it by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate returns only a session already bound to the current context, such as one
		// opened by a Spring-managed transaction. Without one this call throws, so every method
		// here must run inside such a context.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(final ProIndoc transientInstance) {
		log.debug("saving com.meldavan.scm.product.proput.domain.ProIndoc instance");
		try {
			// Assigns the identifier and schedules the insert; the row may not be written until
			// the session flushes.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (final RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(final ProIndoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.product.proput.domain.ProIndoc instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (final RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ProIndoc findById(final java.lang.Long id) {
		log.debug("getting com.meldavan.scm.product.proput.domain.ProIndoc instance with id: " + id);
		try {
			// get returns null rather than throwing when no row has this id.
			final ProIndoc instance = (ProIndoc) this.getCurrentSession().get("com.meldavan.scm.product.proput.domain.ProIndoc", id);
			return instance;
		} catch (final RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(final ProIndoc instance) {
		log.debug("finding com.meldavan.scm.product.proput.domain.ProIndoc instance by example");
		try {
			// Example.create matches only on the instance's non-null simple properties, leaving
			// out the identifier and associations.
			final List results = this.getCurrentSession().createCriteria("com.meldavan.scm.product.proput.domain.ProIndoc").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (final RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(final String propertyName, final ProIndoc value) {
		log.debug("finding com.meldavan.scm.product.proput.domain.ProIndoc instance with property: " + propertyName + ", value: " + value);
		try {
			// the property name is concatenated into the HQL, so only plain identifiers are allowed
			if ((propertyName == null) || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				// For example, status and model.code pass. An empty string, a name containing a
				// space, or one starting with a digit is rejected. This exception is caught below,
				// logged and rethrown like any other.
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			final String queryString = "from com.meldavan.scm.product.proput.domain.ProIndoc as model where model." + propertyName + "= ?";
			final Query queryproIndoc = this.getCurrentSession().createQuery(queryString);
			queryproIndoc.setParameter(0, value);
			return queryproIndoc.list();
		} catch (final RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(final ProIndoc opcode) {
		return this.findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.product.proput.domain.ProIndoc instances");
		try {
			final String queryString = "from com.meldavan.scm.product.proput.domain.ProIndoc";
			final Query queryproIndoc = this.getCurrentSession().createQuery(queryString);
			return queryproIndoc.list();
		} catch (final RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public ProIndoc merge(final ProIndoc detachedInstance) {
		log.debug("merging com.meldavan.scm.product.proput.domain.ProIndoc instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so callers must keep using the result.
			final ProIndoc result = (ProIndoc) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (final RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(final ProIndoc instance) {
		log.debug("attaching dirty com.meldavan.scm.product.proput.domain.ProIndoc instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate treats the instance
			// as new, and attaches it to the session.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (final RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(final ProIndoc instance) {
		log.debug("attaching clean com.meldavan.scm.product.proput.domain.ProIndoc instance");
		try {
			// Reattaches a detached instance without a version check or database lock. Changes
			// made to it before this call are not scheduled for update.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (final RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ProIndocDao getFromApplicationContext(final ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so renaming one means changing the
		// other.
		return (ProIndocDao) ctx.getBean("proIndocDao");
	}

	public Class getEntityClass() {
		return ProIndoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
