/*
 * Hibernate data access for EntrySupplyer records. Each method gets the session from
 * getCurrentSession, which only delegates to PubDao, then runs one save, delete, lookup, query,
 * merge or reattach and logs the outcome. Every method catches RuntimeException only to log it,
 * then rethrows the same object, so callers and any surrounding transaction see the original
 * failure. getEntityClass and getLog override PubDao to supply this DAO's entity type and logger.
 */
package com.meldavan.scm.pub.base.entrysupplyer.dao;

import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.dao.PubDao;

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

/**
 * A data access object (DAO) providing persistence and search support for
 * EntrySupplyer entities.
 * 
 * @see com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer
 */
@Component("entrySupplyerDao")
public class EntrySupplyerDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(EntrySupplyerDao.class);

	/**
	 * Injected by bean name, but the methods here reach the session through
	 * super.getCurrentSession() and never read this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	
	protected void initDao() {
	}

	// save the transient instance
	public void saveImp(EntrySupplyer transientInstance) {
		log.debug("saving EntrySupplyer instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	// delete a persistent instance
	public void deleteImp(EntrySupplyer persistentInstance) {
		log.debug("deleting EntrySupplyer instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	// unique key find a persistent instance
	public EntrySupplyer findById(java.lang.Long id) {
		log.debug("getting EntrySupplyer instance with id: " + id);
		try {
			// Looks up by entity name and primary key. Session.get returns null rather than
			// throwing when no row has that id, so callers must check the result.
			EntrySupplyer instance = (EntrySupplyer) getCurrentSession().get("com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	// example find instance array
	public List findByExample(EntrySupplyer instance) {
		log.debug("finding EntrySupplyer instance by example");
		try {
			// Example.create matches on the instance's non-null property values and leaves out
			// nulls and the identifier. An instance with a single field set therefore finds every
			// row with that value.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	// property name find instance array
	public List findByProperty(String propertyName, EntrySupplyer value) {
		log.debug("finding EntrySupplyer instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is placed into the HQL text, while the value is bound as
			// positional parameter 0. For "supplyer" the query reads: from EntrySupplyer as model
			// where model.supplyer= ?
			String queryString = "from EntrySupplyer as model where model." + propertyName + "= ?";
			Query queryEntrySupplyer = getCurrentSession().createQuery(queryString);
			queryEntrySupplyer.setParameter(0, value);
			return queryEntrySupplyer.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	// Property opcode find instance array
	public List findByOpcode(EntrySupplyer opcode) {
		return findByProperty("", opcode);
	}

	// find all instance array
	public List findAll() {
		log.debug("finding all EntrySupplyer instances");
		try {
			String queryString = "from EntrySupplyer";
			Query queryEntrySupplyer = getCurrentSession().createQuery(queryString);
			return queryEntrySupplyer.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	// merge,update a transient/detached instance
	public EntrySupplyer merge(EntrySupplyer detachedInstance) {
		log.debug("merging EntrySupplyer instance");
		try {
			// merge copies the given object's state onto a persistent instance and returns that
			// instance. The argument itself stays detached, so later changes must be made on the
			// returned object.
			EntrySupplyer result = (EntrySupplyer) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	// saveOrUpdate a transient/detached instance
	public void attachDirty(EntrySupplyer instance) {
		log.debug("attaching dirty EntrySupplyer instance");
		try {
			// saveOrUpdate inserts when the instance is transient and updates when it is detached,
			// attaching the given object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(EntrySupplyer instance) {
		log.debug("attaching clean EntrySupplyer instance");
		try {
			// Locking with LockOptions.NONE reattaches a detached instance without a database lock
			// or version check. Changes made while it was detached are not treated as pending
			// updates.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// get the EntrySupplyerDao from application context
	public static EntrySupplyerDao getFromApplicationContext(ApplicationContext ctx) {
		// The cast relies on the bean name matching the @Component value "entrySupplyerDao"
		// declared on this class.
		return (EntrySupplyerDao) ctx.getBean("entrySupplyerDao");
	}

	@Override
	public Class getEntityClass() {
		return EntrySupplyer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
