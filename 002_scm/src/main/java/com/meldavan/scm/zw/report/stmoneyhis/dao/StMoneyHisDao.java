/*
 * Hibernate data access for StMoneyHis records, registered as the bean stMoneyHisDao. Every
 * operation runs on the session that the injected SessionFactory reports as current, so callers
 * must already have a transaction or bound session. Each method logs at debug level, and on a
 * RuntimeException it logs the error and rethrows the same exception. Query results are raw lists,
 * and getEntityClass reports StMoneyHis as the handled type.
 */
package com.meldavan.scm.zw.report.stmoneyhis.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.report.stmoneyhis.domain.StMoneyHis;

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
 * A data access object (DAO) providing persistence and search support for StMoneyHis
 * entities. Transaction control of the save(), update() and delete() operations
 * can directly support Spring container-managed transactions or they can be
 * augmented to handle user-managed Spring transactions. Each of these methods
 * provides additional information for how to configure it for the desired type
 * of transaction control.
 * 
 */
@Component("stMoneyHisDao")
public class StMoneyHisDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(StMoneyHisDao.class);

	/**
	 * Field injection fills this at startup; the setter lets code replace the factory later.
	 */
	@Autowired
	private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
	/**
	 * The factory is asked on every call, so the DAO never keeps a session between calls and
	 * always follows the current transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
    
	/**
	 * Empty hook, since the injected factory is all the DAO needs.
	 */
	protected void initDao() {

	}

	/**
	 * Persist a StMoneyHis entity and all of its associated
	 * entities by cascade. This operation must be invoked within an active
	 * transaction.
	 * 
	 * @param transientInstance
	 *            the StMoneyHis entity to persist
	 */
	public void save(StMoneyHis transientInstance) {
		log.debug("saving "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance");
		try {
			// save assigns an identifier and schedules the insert; the row is written at flush or
			// commit, so constraint errors can appear after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrowing the same exception after logging lets a surrounding transaction still see
			// the failure and roll back.
			throw re;
		}
	}

	/**
	 * Remove a persistent StMoneyHis entity and all of its associated entities
	 * by cascade. This operation must be invoked within an active transaction.
	 * 
	 * @param persistentInstance
	 *            the StMoneyHis entity to remove
	 */
	public void delete(StMoneyHis persistentInstance) {
		log.debug("deleting "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance");
		try {
			// The instance must carry an identifier; the row is removed at flush, not at this
			// call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Return a previously saved StMoneyHis entity, retrieved by id.
	 * If the entity does not exist, return null.
	 * 
	 * @param id
	 *            the entity id to retrieve
	 * @return the StMoneyHis entity or null if not found
	 */
	public StMoneyHis findById(Long id) {
		log.debug("getting "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance with id: " + id);
		try {
			StMoneyHis instance = (StMoneyHis) getCurrentSession().get(
					"", id);
			// Session.get returns null when no row has the id, so callers must check for null
			// instead of catching an exception.
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Find all StMoneyHis entities matching the given example instance.
	 * 
	 * @param instance
	 *            the example StMoneyHis entity
	 * @return List<StMoneyHis> found by criteria
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(StMoneyHis instance) {
		log.debug("finding "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores the
			// identifier, so an instance whose properties are all null matches every row.
			List results = getCurrentSession()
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
	 * find by property
	 * @param propertyName property name
	 * @param value property value
	 * @return list of obj
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, StMoneyHis value) {
		log.debug("finding "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the query text and must name a mapped property of
			// StMoneyHis; only the value is bound.
			String queryString = "from "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis as model where model."
					+ propertyName + "= ?";
			Query querystMoneyHis = getCurrentSession().createQuery(queryString);
			// Index 0 fills the single positional placeholder; the value is a StMoneyHis, so
			// propertyName must name a property whose type accepts that object.
			querystMoneyHis.setParameter(0, value);
			return querystMoneyHis.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(StMoneyHis opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Find all StMoneyHis entities.
	 * 
	 * @return List<StMoneyHis> all StMoneyHis entities
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instances");
		try {
			// No where clause, so every row is loaded into memory in a single list.
			String queryString = "from "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis";
			Query querystMoneyHis = getCurrentSession().createQuery(queryString);
			return querystMoneyHis.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge the state of the given detached StMoneyHis entity into the
	 * current persistence context.
	 * 
	 * @param detachedInstance
	 *            the detached StMoneyHis entity to merge
	 * @return the persistent StMoneyHis entity
	 */
	public StMoneyHis merge(StMoneyHis detachedInstance) {
		log.debug("merging "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep using the returned
			// object.
			StMoneyHis result = (StMoneyHis) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Attach a StMoneyHis entity to the persistence layer, saving or
	 * updating it.
	 * 
	 * @param instance
	 *            the StMoneyHis entity to attach
	 */
	public void attachDirty(StMoneyHis instance) {
		log.debug("attaching dirty "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance");
		try {
			// saveOrUpdate inserts when the instance looks transient and updates otherwise, and
			// attaches this very instance to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattach a clean StMoneyHis entity to the current session without
	 * acquiring a lock.
	 * 
	 * @param instance
	 *            the StMoneyHis entity to attach
	 */
	public void attachClean(StMoneyHis instance) {
		log.debug("attaching clean "+ "com.meldavan.scm.zw.report.stmoneyhis.domain" +".StMoneyHis instance");
		try {
			// LockOptions.NONE reattaches the instance without taking a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Retrieve the StMoneyHisDao bean from the application context
	 * 
	 * @param ctx
	 *            Application context
	 * @return StMoneyHisDao instance
	 */
	public static StMoneyHisDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by its registered name; the cast fails if a bean of another type is
		// bound under that name.
		return (StMoneyHisDao) ctx.getBean("stMoneyHisDao");
	}

	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return StMoneyHis.class;
	}

	/**
	 * Exposes this class's static logger.
	 */
	public Logger getLog() {
		return log;
	}	
}
