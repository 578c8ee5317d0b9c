/*
 * Hibernate data access for InvrefMod rows, registered as the bean invrefModDao so that
 * InvrefModService can inject it by that name. Every operation works on the session bound to the
 * current transaction, obtained through getCurrentSession, so callers must already run inside a
 * transaction such as the one InvrefModService opens. Each method logs at debug level. On a
 * RuntimeException it logs the exception as an error and rethrows it unchanged, so the caller
 * still sees the failure.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;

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

@Component("invrefModDao")
public class InvrefModDao extends AbstractEOTDao {
	/**
	 * The same logger is handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(InvrefModDao.class);
	/**
	 * Filled by field injection; the public setter also allows wiring it by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The only way these methods reach Hibernate; it reuses the transaction-bound session and
	 * never opens a new one.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	/**
	 * * Initialize Dao
	 */
	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient InvrefMod persistent; its modid comes from the sequence generator declared
	 * on the entity.
	 */
	public void save(InvrefMod transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete object from database
	 * 
	 * @param persistentInstance,
	 *            persistentInstance
	 */
	public void delete(InvrefMod persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public InvrefMod findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance with id: "
				+ id);
		try {
			InvrefMod instance = (InvrefMod) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties and, by Hibernate's
	 * defaults, ignores nulls and the identifier, so a blank instance matches every row.
	 */
	public List findByExample(InvrefMod instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is pasted into the HQL text, so it must name a mapped InvrefMod property; only
	 * value is bound, as positional parameter 0. For "invid" the query becomes "... as model where
	 * model.invid= ?".
	 */
	public List findByProperty(String propertyName, InvrefMod value) {
		log.debug("finding com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod as model where model."
					+ propertyName + "= ?";
			Query queryinvrefMod = getCurrentSession().createQuery(queryString);
			queryinvrefMod.setParameter(0, value);
			return queryinvrefMod.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InvrefMod opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod";
			Query queryinvrefMod = getCurrentSession().createQuery(queryString);
			return queryinvrefMod.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a managed instance and returns that managed copy;
	 * the argument stays detached, so callers must use the return value.
	 */
	public InvrefMod merge(InvrefMod detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance");
		try {
			InvrefMod result = (InvrefMod) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id yet and otherwise schedules an update,
	 * attaching the given object itself to the session.
	 */
	public void attachDirty(InvrefMod instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * With LockOptions.NONE the detached instance is reattached without a version check or a
	 * database lock and is treated as unmodified, so nothing is written unless it changes
	 * afterwards.
	 */
	public void attachClean(InvrefMod instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvrefModDao getFromApplicationContext(ApplicationContext ctx) {
		return (InvrefModDao) ctx.getBean("invrefModDao");
	}

	/**
	 * Reports InvrefMod as the mapped type this DAO serves.
	 */
	public Class getEntityClass() {
		return InvrefMod.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
