/*
 * Gives Spring-managed code access to InvnoRef records through the Hibernate session bound to the
 * current context. Each public operation gets that session from getCurrentSession, logs at debug
 * level and makes one Hibernate call. On a RuntimeException it logs at error level and rethrows
 * the same exception, so callers and any surrounding transaction still see the failure. The only
 * state is the injected SessionFactory and the static logger, so one bean can serve all callers. A
 * current session, normally opened by a transaction, must exist before any method runs.
 */
package com.meldavan.scm.pub.base.invnoref.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;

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
 * invnoRef entities through the current Hibernate session.
 * 
 * @see com.meldavan.scm.pub.base.invnoref.domain.InvnoRef
 */
@Component("invnoRefDao")
public class InvnoRefDao extends AbstractEOTDao {
	/**
	 * Static and per class, so every instance logs under InvnoRefDao's category; getLog returns
	 * this same logger.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(InvnoRefDao.class);
	/**
	 * Spring injects this when it creates the bean. getCurrentSession dereferences it, so every
	 * data method throws a NullPointerException if neither injection nor setSessionFactory has
	 * supplied it.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Lets the factory be set by hand, replacing whatever Spring injected; later calls use the new
	 * factory.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session already bound to the current context instead of opening a new one, so
	 * all calls in one unit of work share one persistence context and cache. Hibernate throws if
	 * no session is bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Empty hook, so nothing here depends on initialisation order.
	 */
	protected void initDao() {
		// do nothing
	}

	/**
	 * Saves a previously unsaved invnoRef entity using the
	 * {@link org.hibernate.Session#save(Object) save} operation of the
	 * {@link #getCurrentSession() current} Hibernate {@link Session}.
	 * 
	 * @param transientInstance
	 *            the entity to save
	 */
	public void save(InvnoRef transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance");
		try {
			// The identifier is assigned here from the entity's sequence mapping, but the INSERT
			// may wait until flush, so a database constraint error can appear later than this
			// call.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrowing the original exception keeps its type, so rollback rules that depend on
			// it still apply.
			throw re;
		}
	}

	/**
	 * Deletes a persistent invnoRef entity using the
	 * {@link org.hibernate.Session#delete(Object) delete} operation of the
	 * {@link #getCurrentSession() current} Hibernate {@link Session}.
	 * 
	 * @param persistentInstance
	 *            the entity to delete
	 */
	public void delete(InvnoRef persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance");
		try {
			// The instance must belong to the session or be reattachable to it. The DELETE is
			// issued at flush, not necessarily during this call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Return a previously saved invnoRef entity with the specified id.
	 * 
	 * @param id
	 *            the id of the entity to return
	 * @return the saved entity associated with the given id, returns
	 *         <b>null</b> if none found
	 */
	public InvnoRef findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance with id: "
				+ id);
		try {
			// get checks the session cache before the database and returns null rather than a
			// proxy when no row matches.
			InvnoRef instance = (InvnoRef) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Return all persistent invnoRef entity instances with the exact same
	 * property values as the given instance.
	 * 
	 * @param instance
	 *            the given entity instance with property values to match
	 * @return a List of all persistent entity instances with the same property
	 *         values as the given instance
	 */
	public List findByExample(InvnoRef instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance by example");
		try {
			// Example.create matches only the example's non-null simple properties and ignores the
			// identifier and associations, so an example with every property null matches every
			// row.
			List results = getCurrentSession().createCriteria("")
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
	 * Return all persistent invnoRef entity instances with a property value
	 * matching the specified property value.
	 * 
	 * @param propertyName
	 *            the name of the invnoRef property to query
	 * @param value
	 *            the property value to match
	 * @return a List of all persistent entity instances with a matching property value
	 */
	public List findByProperty(String propertyName, InvnoRef value) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is pasted into the HQL text and must be a mapped property path; only
			// the value is bound. For example, "memo" gives "... as model where model.memo= ?".
			final String queryString = "from com.meldavan.scm.pub.base.invnoref.domain.InvnoRef as model where model."
					+ propertyName + "= ?";
			Query queryinvnoRef = getCurrentSession().createQuery(queryString);
			// Index 0 binds the single positional "?" in the query.
			queryinvnoRef.setParameter(0, value);
			return queryinvnoRef.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Looks up invnoRef instances through {@link #findByProperty(String, InvnoRef)}.
	 * 
	 * @param opcode
	 *            the value to match
	 * @return a List of matching invnoRef instances
	 */
	public List findByOpcode(InvnoRef opcode) {
		// Delegates with a fixed property name, so the result and any exceptions are exactly those
		// of findByProperty.
		return findByProperty("", opcode);
	}

	/**
	 * Return all persistent invnoRef entities.
	 * 
	 * @return a List of all persistent invnoRef entities
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instances");
		try {
			// No restriction and no ordering: the whole table is loaded into memory, in whatever
			// order the database returns it.
			final String queryString = "from com.meldavan.scm.pub.base.invnoref.domain.InvnoRef";
			Query queryinvnoRef = getCurrentSession().createQuery(queryString);
			return queryinvnoRef.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merges the state of a detached invnoRef entity into the current
	 * Hibernate {@link Session}.
	 * 
	 * @param detachedInstance
	 *            the entity to merge
	 * @return the merged persistent instance
	 */
	public InvnoRef merge(InvnoRef detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so later changes must go to the returned object.
			InvnoRef result = (InvnoRef) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Attaches a dirty invnoRef entity using the
	 * {@link org.hibernate.Session#saveOrUpdate(Object) saveOrUpdate}
	 * operation of the {@link #getCurrentSession() current} Hibernate
	 * {@link Session}.
	 * 
	 * @param instance
	 *            the entity to attach
	 */
	public void attachDirty(InvnoRef instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance");
		try {
			// Inserts a transient instance and schedules an update for a detached one. Throws if
			// the session already holds another instance with the same identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Reattaches an unchanged detached instance to the current session without writing it;
	 * failures are logged and rethrown like the other methods.
	 */
	public void attachClean(InvnoRef instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnoref.domain.InvnoRef instance");
		try {
			// LockOptions.NONE does no version check and takes no database lock. Changes made
			// while the instance was detached are not scheduled for update.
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
	 * @return InvnoRefDao instance
	 */
	public static InvnoRefDao getFromApplicationContext(ApplicationContext ctx) {
		// The name must equal the @Component value above; if either changes alone, this lookup
		// fails.
		return (InvnoRefDao) ctx.getBean("invnoRefDao");
	}

	/**
	 * Returns this DAO entity class.
	 * 
	 * @return InvnoRef class.
	 */
	public Class getEntityClass() {
		// Always InvnoRef, the type that every query in this class targets.
		return InvnoRef.class;
	}

	/**
	 * Returns the logger associated with this DAO.
	 * 
	 * @return logger
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
