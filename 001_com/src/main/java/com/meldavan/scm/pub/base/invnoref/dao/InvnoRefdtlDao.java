/*
 * Handles persistence for InvnoRefdtl rows in the same way: each method takes the context-bound
 * session from the injected SessionFactory, logs, makes a single Hibernate call and rethrows any
 * RuntimeException after logging it. The methods share no mutable state, so the singleton bean can
 * be called concurrently, each call in its caller's own session. Any of them requires a session
 * already bound to the current context, usually by an open transaction.
 */
package com.meldavan.scm.pub.base.invnoref.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;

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
 * invnoRefdtl entities through the current Hibernate session.
 * 
 * @see com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl
 */
@Component("invnoRefdtlDao")
public class InvnoRefdtlDao extends AbstractEOTDao {
	/**
	 * One static logger for the class; getLog exposes the same object.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(InvnoRefdtlDao.class);
	/**
	 * Filled by Spring when the bean is created. Every data method depends on it being non-null.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Overrides the injected factory; takes effect from the next getCurrentSession call.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the context-bound session, so repeated calls within one transaction see the same
	 * managed instances. Hibernate throws when no session is bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Saves a previously unsaved invnoRefdtl entity using the
	 * {@link org.hibernate.Session#save(Object) save} operation of the
	 * {@link #getCurrentSession() current} Hibernate {@link Session}.
	 * 
	 * @param transientInstance
	 *            the entity to save
	 */
	public void save(InvnoRefdtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance");
		try {
			// The key comes from the entity's identifier mapping at this point. The row is written
			// on flush, where insert errors may surface.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// The caught exception is rethrown unwrapped, so its type and stack trace reach the
			// caller intact.
			throw re;
		}
	}

	/**
	 * Deletes a persistent invnoRefdtl entity using the
	 * {@link org.hibernate.Session#delete(Object) delete} operation of the
	 * {@link #getCurrentSession() current} Hibernate {@link Session}.
	 * 
	 * @param persistentInstance
	 *            the entity to delete
	 */
	public void delete(InvnoRefdtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance");
		try {
			// The DELETE is queued and executed at flush. The argument has to be managed by, or
			// attachable to, this session.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Return a previously saved invnoRefdtl entity with the specified id.
	 * 
	 * @param id
	 *            the id of the entity to return
	 * @return the saved entity associated with the given id, returns
	 *         <b>null</b> if none found
	 */
	public InvnoRefdtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance with id: "
				+ id);
		try {
			// A miss returns null instead of throwing. A hit in the session cache avoids a
			// database round trip.
			InvnoRefdtl instance = (InvnoRefdtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Return all persistent invnoRefdtl entity instances with the exact same
	 * property values as the given instance.
	 * 
	 * @param instance
	 *            the given entity instance with property values to match
	 * @return a List of all persistent entity instances with the same property
	 *         values as the given instance
	 */
	public List findByExample(InvnoRefdtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance by example");
		try {
			// Only non-null simple properties of the example become conditions. The identifier and
			// associations are skipped, so an all-null example returns every row.
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			// list() never returns null, so size() cannot fail here.
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Return all persistent invnoRefdtl entity instances with a property value
	 * matching the specified property value.
	 * 
	 * @param propertyName
	 *            the name of the invnoRefdtl property to query
	 * @param value
	 *            the property value to match
	 * @return a List of all persistent entity instances with a matching property value
	 */
	public List findByProperty(String propertyName, InvnoRefdtl value) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the query text, so it must name a mapped property.
			// For example, "memo" yields "where model.memo= ?", with the value bound separately.
			final String queryString = "from com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl as model where model."
					+ propertyName + "= ?";
			Query queryinvnoRefdtl = getCurrentSession().createQuery(queryString);
			// Binds the value to the only positional parameter, index 0.
			queryinvnoRefdtl.setParameter(0, value);
			return queryinvnoRefdtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Looks up invnoRefdtl instances through {@link #findByProperty(String, InvnoRefdtl)}.
	 * 
	 * @param opcode
	 *            the value to match
	 * @return a List of matching invnoRefdtl instances
	 */
	public List findByOpcode(InvnoRefdtl opcode) {
		// Passes a fixed property name and the caller's value straight to findByProperty and
		// returns its list unchanged.
		return findByProperty("", opcode);
	}

	/**
	 * Return all persistent invnoRefdtl entities.
	 * 
	 * @return a List of all persistent invnoRefdtl entities
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instances");
		try {
			// Selects every row with no ordering, so the result size grows with the table and the
			// order is not guaranteed.
			final String queryString = "from com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl";
			Query queryinvnoRefdtl = getCurrentSession().createQuery(queryString);
			return queryinvnoRefdtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merges the state of a detached invnoRefdtl entity into the current
	 * Hibernate {@link Session}.
	 * 
	 * @param detachedInstance
	 *            the entity to merge
	 * @return the merged persistent instance
	 */
	public InvnoRefdtl merge(InvnoRefdtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance");
		try {
			// The returned instance is the managed copy, and the argument remains detached. Keep
			// working with the result.
			InvnoRefdtl result = (InvnoRefdtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Attaches a dirty invnoRefdtl entity using the
	 * {@link org.hibernate.Session#saveOrUpdate(Object) saveOrUpdate}
	 * operation of the {@link #getCurrentSession() current} Hibernate
	 * {@link Session}.
	 * 
	 * @param instance
	 *            the entity to attach
	 */
	public void attachDirty(InvnoRefdtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance");
		try {
			// Transient instances are inserted and detached ones updated. A second instance with
			// an identifier already in the session causes an exception.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Reassociates a detached, unmodified instance with the current session; nothing is written to
	 * the database.
	 */
	public void attachClean(InvnoRefdtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl instance");
		try {
			// No lock and no version check are performed. Edits made while the instance was
			// detached will not be flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Returns this DAO from the specified Spring application
	 * context.
	 * 
	 * @param ctx Spring application context
	 * @return InvnoRefdtlDao instance
	 */
	public static InvnoRefdtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Must match the @Component name "invnoRefdtlDao"; renaming only one of them breaks this
		// lookup.
		return (InvnoRefdtlDao) ctx.getBean("invnoRefdtlDao");
	}

	/**
	 * Returns this DAO entity class.
	 * 
	 * @return InvnoRefdtl class.
	 */
	public Class getEntityClass() {
		// InvnoRefdtl, the entity every query here reads or writes.
		return InvnoRefdtl.class;
	}

	/**
	 * Returns the logger associated with this DAO.
	 * 
	 * @return logger
	 */
	@Override
	public Logger getLog() {
		// Returns the class-level static logger used by this DAO's methods.
		return log;
	}
}
