/*
 * Hibernate DAO for SettleAccountDay, registered as delRetailCertDao. Every method works in the
 * session bound to the current context and logs at debug level. On a RuntimeException it logs the
 * error and rethrows the same exception, so the caller's transaction sees the failure. save,
 * delete, merge, attachDirty and attachClean write or reattach single instances. The find methods
 * return lists.
 */
package com.meldavan.scm.retail.cert.delcert.dao;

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

@Component("delRetailCertDao")
public class DelRetailCertDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DelRetailCertDao.class);
	/**
	 * Field injection fills this with the bean named sessionFactory; the setter lets it be
	 * replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession returns the context-bound session, so every DAO call made within one
	 * transaction shares a single session.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}


	/**
	 * Makes the transient instance persistent in the session; the insert may be deferred until the
	 * session flushes.
	 */
	public void save(SettleAccountDay transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks the instance for removal; the row is deleted when the session flushes.
	 */
	public void delete(SettleAccountDay persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SettleAccountDay findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance with id: " + id);
		try {
			SettleAccountDay instance = (SettleAccountDay) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SettleAccountDay instance) {
		log.debug("finding com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text while the value is bound as positional
	 * parameter 0; for example, propertyName "id" gives "... where model.id= ?".
	 */
	public List findByProperty(String propertyName, SettleAccountDay value) {
		log.debug("finding com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay as model where model."
					+ propertyName + "= ?";
			Query querydelRetailCert = this.getCurrentSession().createQuery(queryString);
			querydelRetailCert.setParameter(0, value);
			return querydelRetailCert.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SettleAccountDay opcode) {
		return this.findByProperty("", opcode);
	}



	/**
	 * Loads every SettleAccountDay row with no filter or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay";
			Query querydelRetailCert = this.getCurrentSession().createQuery(queryString);
			return querydelRetailCert.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance in the session and returns
	 * that managed copy; the argument stays detached, so callers must keep using the returned
	 * object.
	 */
	public SettleAccountDay merge(SettleAccountDay detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			SettleAccountDay result = (SettleAccountDay) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an unsaved instance and otherwise reattaches it so its changes are
	 * written on flush.
	 */
	public void attachDirty(SettleAccountDay instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, so there is no database lock or version
	 * check, and treats its state as unmodified.
	 */
	public void attachClean(SettleAccountDay instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Fetches the bean by its registered name; Spring throws if the context has no bean called
	 * delRetailCertDao.
	 */
	public static DelRetailCertDao getFromApplicationContext(ApplicationContext ctx) {
		return (DelRetailCertDao) ctx.getBean("delRetailCertDao");
	}

	/**
	 * Returns the entity type this DAO handles, SettleAccountDay.
	 */
	public Class getEntityClass() {
		return SettleAccountDay.class;
	}

	public Logger getLog() {
		return log;
	}

}
