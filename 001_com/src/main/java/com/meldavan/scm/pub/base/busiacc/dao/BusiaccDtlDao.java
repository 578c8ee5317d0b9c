/*
 * Hibernate data access for BusiaccDtl rows in bms_busi_to_storage. Every operation gets its
 * session through getCurrentSession and performs a single save, delete, get, criteria or HQL call
 * with debug logging. Any RuntimeException is logged as an error and rethrown unchanged, so
 * callers still handle the original failure. No state is kept across calls, and getEntityClass and
 * getLog supply PubDao with the BusiaccDtl class and this logger.
 */
package com.meldavan.scm.pub.base.busiacc.dao;

import com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl;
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
 * Data access object (DAO) for domain model class BusiaccDtl.
 */
@Component("busiaccDtlDao")
public class BusiaccDtlDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(BusiaccDtlDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The override returns PubDao's session unchanged, and all methods here use it.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Persists a new detail; seqid comes from the bms_busi_to_storage_seq generator on BusiaccDtl,
	 * and the insert may be deferred until flush.
	 */
	public void saveImp(BusiaccDtl transientInstance) {
		log.debug("saving BusiaccDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks the detail for deletion in the session; the delete statement executes at flush, so a
	 * database error may appear only then.
	 */
	public void deleteImp(BusiaccDtl persistentInstance) {
		log.debug("deleting BusiaccDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null instead of throwing when no row has this seqid, so the result needs a null
	 * check.
	 */
	public BusiaccDtl findById(java.lang.Long id) {
		log.debug("getting BusiaccDtl instance with id: " + id);
		try {
			BusiaccDtl instance = (BusiaccDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * The example criterion compares only non-null simple properties; seqid and the busiacc and
	 * storage associations are ignored, so for example setting just storageid filters on that
	 * column alone.
	 */
	public List findByExample(BusiaccDtl instance) {
		log.debug("finding BusiaccDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl")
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
	 * With propertyName storageid the HQL reads from BusiaccDtl as model where model.storageid= ?
	 * and value fills that one positional parameter; names failing the pattern, or null, raise
	 * IllegalArgumentException, which is then logged and rethrown like any query failure.
	 */
	public List findByProperty(String propertyName, BusiaccDtl value) {
		log.debug("finding BusiaccDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// the property name is put into the HQL text, so only plain property paths are accepted
			if (propertyName == null
					|| !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: "
						+ propertyName);
			}
			String queryString = "from BusiaccDtl as model where model."
					+ propertyName + "= ?";
			Query queryBusiaccDtl = getCurrentSession().createQuery(
					queryString);
			queryBusiaccDtl.setParameter(0, value);
			return queryBusiaccDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(BusiaccDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns every detail row at once with no paging, so large tables produce large lists.
	 */
	public List findAll() {
		log.debug("finding all BusiaccDtl instances");
		try {
			String queryString = "from BusiaccDtl";
			Query queryBusiaccDtl = getCurrentSession().createQuery(
					queryString);
			return queryBusiaccDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the session-managed copy holding the merged state; the passed
	 * instance is left detached, and further edits to it are not saved.
	 */
	public BusiaccDtl merge(BusiaccDtl detachedInstance) {
		log.debug("merging BusiaccDtl instance");
		try {
			BusiaccDtl result = (BusiaccDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * An instance that looks new, such as one with a null seqid, is inserted, and any other is
	 * reattached for update; a different object with the same id already in the session causes an
	 * exception.
	 */
	public void attachDirty(BusiaccDtl instance) {
		log.debug("attaching dirty BusiaccDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reassociates a detached, unchanged detail with the session without any
	 * database lock or version check.
	 */
	public void attachClean(BusiaccDtl instance) {
		log.debug("attaching clean BusiaccDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static BusiaccDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (BusiaccDtlDao) ctx.getBean("busiaccDtlDao");
	}

	/**
	 * Supply PubDao with the BusiaccDtl class and this logger.
	 */
	@Override
	public Class getEntityClass() {
		return BusiaccDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
