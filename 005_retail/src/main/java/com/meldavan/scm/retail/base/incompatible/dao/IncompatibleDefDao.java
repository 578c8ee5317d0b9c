/*
 * Hibernate data access for IncompatibleDef rows, registered as the Spring bean
 * incompatibleDefDao. Every operation takes its session from getCurrentSession, which forwards to
 * AbstractEOTDao, so callers must run inside whatever session or transaction that base class
 * binds. Each method logs at debug level. On a RuntimeException it logs at error level and
 * rethrows the same exception, so failures still reach the caller and any surrounding transaction.
 */
package com.meldavan.scm.retail.base.incompatible.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("incompatibleDefDao")
public class IncompatibleDefDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(IncompatibleDefDao.class);

	/**
	 * Injected by field from the bean named sessionFactory; the methods shown here get sessions
	 * through getCurrentSession rather than reading this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Only forwards to the base class; every method in this DAO gets its session through this
	 * call.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}
	
	/**
	 * The session assigns the identifier on save, from the sequence declared on IncompatibleDef;
	 * the row itself is written when the session flushes.
	 */
	public void save(IncompatibleDef transientInstance) {
		log.debug("saving "
				+ "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef" + " instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrown after logging so the caller sees the original exception; every method below
			// follows the same pattern.
			throw re;
		}
	}

	public void delete(IncompatibleDef persistentInstance) {
		log.debug("deleting " + "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public IncompatibleDef findById(Long id) {
		log.debug("getting " + "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance with id: " + id);
		try {
			IncompatibleDef instance = (IncompatibleDef) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(IncompatibleDef instance) {
		log.debug("finding "
				+ "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef" + " instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * The value is bound to positional parameter 0, while propertyName is written into the HQL
	 * text as given, so it must be a mapped property path of IncompatibleDef or creating the query
	 * throws.
	 */
	public List findByProperty(String propertyName, IncompatibleDef value) {
		log.debug("finding "
				+ "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance with property: " + propertyName + ", value: "
				+ value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef as model where model."
					+ propertyName + "= ?";
			Query queryincompatibleDef = getCurrentSession().createQuery(queryString);
			queryincompatibleDef.setParameter(0, value);
			return queryincompatibleDef.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(IncompatibleDef opcode) {
		return findByProperty("", opcode);
	}

	
	/**
	 * Loads every IncompatibleDef into one list, with no paging or ordering; an empty table gives
	 * an empty list.
	 */
	public List findAll() {
		log.debug("finding all "
				+ "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef";
			Query queryincompatibleDef = getCurrentSession().createQuery(queryString);
			return queryincompatibleDef.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the session's persistent copy and returns that
	 * copy. The argument stays detached, so later changes must go to the returned object.
	 */
	public IncompatibleDef merge(IncompatibleDef detachedInstance) {
		log.debug("merging " + "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance");
		try {
			IncompatibleDef result = (IncompatibleDef) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate schedules an insert for an instance with no identifier and an update for one
	 * that has one, attaching it to the session either way.
	 */
	public void attachDirty(IncompatibleDef instance) {
		log.debug("attaching dirty " + "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance without a database lock or version check and
	 * treats its current state as unchanged, so edits made before this call are not written.
	 */
	public void attachClean(IncompatibleDef instance) {
		log.debug("attaching clean " + "com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef"
				+ " instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static IncompatibleDefDao getFromApplicationContext(ApplicationContext ctx) {
		return (IncompatibleDefDao) ctx.getBean("incompatibleDefDao");
	}
	
	/**
	 * Returns the mapped entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return IncompatibleDef.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
