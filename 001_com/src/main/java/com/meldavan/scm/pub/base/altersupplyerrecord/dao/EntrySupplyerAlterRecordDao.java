/*
 * Hibernate data access for EntrySupplyerAlterRecord rows, registered as the bean
 * entrySupplyerAlterRecordDao. Every operation runs on the session returned by PubDao's
 * getCurrentSession, so callers must be inside whatever session or transaction context that parent
 * supplies. Each method logs at debug level, and on a RuntimeException it logs an error and
 * rethrows the same exception, so failures reach the caller unchanged. Reads go through get,
 * Criteria by example or HQL, and writes go through save, delete, merge, saveOrUpdate or a no-op
 * lock.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.dao;

import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;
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

@Component("entrySupplyerAlterRecordDao")
public class EntrySupplyerAlterRecordDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(EntrySupplyerAlterRecordDao.class);

	private @Autowired
	@Qualifier("sessionFactory")
	SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The session comes from PubDao's implementation, and every method in this class obtains it
	 * through this call.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate assigns recordid from the entity's sequence generator and sets it on the passed
	 * instance; the insert itself may wait until the session flushes.
	 */
	public void saveImp(EntrySupplyerAlterRecord transientInstance) {
		log.debug("saving EntrySupplyerAlterRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be persistent, or detached with its id set; the row is removed when the
	 * session flushes.
	 */
	public void deleteImp(EntrySupplyerAlterRecord persistentInstance) {
		log.debug("deleting EntrySupplyerAlterRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must
	 * handle a null result.
	 */
	public EntrySupplyerAlterRecord findById(java.lang.Long id) {
		log.debug(
				"getting EntrySupplyerAlterRecord instance with id: " + id);
		try {
			EntrySupplyerAlterRecord instance = (EntrySupplyerAlterRecord) getCurrentSession()
					.get("com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the non-null simple properties of the probe and, by Hibernate's
	 * default, ignores the identifier, so a probe with only operation set to 3 returns every
	 * record whose OPERATION is 3.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(EntrySupplyerAlterRecord instance) {
		log.debug(
				"finding EntrySupplyerAlterRecord instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is spliced into the HQL text while value is bound as the first positional
	 * parameter; for example, "operation" yields "from EntrySupplyerAlterRecord as model where
	 * model.operation= ?".
	 */
	public List findByProperty(String propertyName,
			EntrySupplyerAlterRecord value) {
		log.debug("finding EntrySupplyerAlterRecord instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from EntrySupplyerAlterRecord as model where model."
					+ propertyName + "= ?";
			Query queryEntrySupplyerAlterRecord = getCurrentSession()
					.createQuery(queryString);
			queryEntrySupplyerAlterRecord.setParameter(0, value);
			return queryEntrySupplyerAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(EntrySupplyerAlterRecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no filter or paging, so the result grows with the table.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all EntrySupplyerAlterRecord instances");
		try {
			String queryString = "from EntrySupplyerAlterRecord";
			Query queryEntrySupplyerAlterRecord = getCurrentSession()
					.createQuery(queryString);
			return queryEntrySupplyerAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a persistent instance and returns that copy; the
	 * argument stays detached, so callers should continue with the returned object.
	 */
	public EntrySupplyerAlterRecord merge(
			EntrySupplyerAlterRecord detachedInstance) {
		log.debug(
				"merging EntrySupplyerAlterRecord instance");
		try {
			EntrySupplyerAlterRecord result = (EntrySupplyerAlterRecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when recordid is null and updates otherwise, leaving the instance
	 * attached to the session.
	 */
	public void attachDirty(EntrySupplyerAlterRecord instance) {
		log.debug(
				"attaching dirty EntrySupplyerAlterRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
	 * check or database lock; changes made before this call are not scheduled for update.
	 */
	public void attachClean(EntrySupplyerAlterRecord instance) {
		log.debug(
				"attaching clean EntrySupplyerAlterRecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EntrySupplyerAlterRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (EntrySupplyerAlterRecordDao) ctx.getBean("entrySupplyerAlterRecordDao");
	}

	public Class getEntityClass() {
		return EntrySupplyerAlterRecord.class;
	}

	public Logger getLog() {
		return log;
	}
}
