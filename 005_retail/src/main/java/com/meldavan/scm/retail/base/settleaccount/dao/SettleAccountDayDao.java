/*
 * Hibernate data access for SettleAccountDay records, registered as settleAccountDayDao. Every
 * method uses the session bound to the current context by the injected session factory and logs at
 * debug level. On a RuntimeException it logs an error and rethrows the same exception, so the
 * caller's transaction handling still sees it. Criteria and HQL name the entity by its fully
 * qualified class name.
 */
package com.meldavan.scm.retail.base.settleaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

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

@Component("settleAccountDayDao")
public class SettleAccountDayDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SettleAccountDayDao.class);

	/**
	 * Field injection fills this with the bean named sessionFactory; the setter below also allows
	 * it to be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Needs a session bound to the current context, so callers must run inside a transaction;
	 * otherwise Hibernate throws a HibernateException.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient instance persistent. The insert may wait until the session flushes, so
	 * constraint errors can surface later, at flush or commit.
	 */
	public void save(SettleAccountDay transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks a persistent instance for removal; the SQL delete runs when the session flushes.
	 */
	public void delete(SettleAccountDay persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id, because Session.get does not throw on a miss.
	 */
	public SettleAccountDay findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance with id: "
						+ id);
		try {
			SettleAccountDay instance = (SettleAccountDay) getCurrentSession()
					.get("com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Builds a query by example from the instance's non-null properties, since Hibernate's Example
	 * skips nulls and the identifier. For example, an instance with only one status field set
	 * matches every row with that status.
	 */
	public List findByExample(SettleAccountDay instance) {
		log
				.debug("finding com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay").add(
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
	 * Splices propertyName into the HQL text and binds value as positional parameter 0. For
	 * propertyName code, the query reads from ... as model where model.code= ?.
	 */
	public List findByProperty(String propertyName, SettleAccountDay value) {
		log.debug("finding com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay as model where model."
					+ propertyName + "= ?";
			Query querysettleAccountDay = getCurrentSession().createQuery(
					queryString);
			querysettleAccountDay.setParameter(0, value);
			return querysettleAccountDay.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SettleAccountDay opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every SettleAccountDay row with no ordering or paging, so the result grows with the
	 * table.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay";
			Query querysettleAccountDay = getCurrentSession().createQuery(
					queryString);
			return querysettleAccountDay.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the state of a detached instance onto a managed one and returns that managed copy.
	 * The argument stays detached, so callers must keep using the returned object.
	 */
	public SettleAccountDay merge(SettleAccountDay detachedInstance) {
		log
				.debug("merging com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			SettleAccountDay result = (SettleAccountDay) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, typically with a null id. Otherwise it
	 * reattaches the instance for update, so changes made while it was detached are written on
	 * flush.
	 */
	public void attachDirty(SettleAccountDay instance) {
		log
				.debug("attaching dirty com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance that is known to be unchanged, using LockOptions.NONE, which
	 * takes no database lock. Changes made after this point are tracked by the session.
	 */
	public void attachClean(SettleAccountDay instance) {
		log
				.debug("attaching clean com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by bean name for code that is not itself injected; it throws if the context
	 * has no bean named settleAccountDayDao.
	 */
	public static SettleAccountDayDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SettleAccountDayDao) ctx.getBean("settleAccountDayDao");
	}

	/**
	 * getEntityClass and getLog report this DAO's entity type, SettleAccountDay, and its slf4j
	 * logger.
	 */
	public Class getEntityClass() {
		return SettleAccountDay.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
