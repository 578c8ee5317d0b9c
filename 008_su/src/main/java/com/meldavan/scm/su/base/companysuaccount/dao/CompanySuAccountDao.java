/*
 * Hibernate data access for SuAccount rows. Every operation takes the session bound to the current
 * context from the injected SessionFactory, so calls must run inside a transaction such as the one
 * the @Transactional service opens. Each method does one session call and logs it at debug level.
 * On a RuntimeException it logs the error and rethrows it unchanged. getEntityClass and getLog
 * report the entity class and logger to AbstractEOTDao.
 */
package com.meldavan.scm.su.base.companysuaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suaccount.domain.SuAccount;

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
 * Home object for domain model class SuAccount.
 */
@Component("companySuAccountDao")
public class CompanySuAccountDao extends AbstractEOTDao 
{

	private static final Logger log = LoggerFactory.getLogger(CompanySuAccountDao.class);
	
	/**
	 * Spring fills this by field injection; the public setter lets code outside the container
	 * supply a factory.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	

    /**
     * Every method below goes through this, so all work shares the session that the surrounding
     * transaction has bound.
     */
    @Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(SuAccount transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuAccount persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has the id, so callers must check
	 * the result.
	 */
	public SuAccount findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.suaccount.domain.SuAccount instance with id: " + id);
		try {
			SuAccount instance = (SuAccount) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example builds the match only from the instance's non-null properties, so an
	 * instance with every property null matches all rows.
	 */
	public List findByExample(SuAccount instance) {
		log.debug("finding com.meldavan.scm.su.base.suaccount.domain.SuAccount instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	
	public List findByProperty(String propertyName, SuAccount value) {
		log.debug("finding com.meldavan.scm.su.base.suaccount.domain.SuAccount instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text, while the value is bound as
			// positional parameter 0. propertyName must therefore be a mapped property, e.g.
			// "opcode" yields "... where model.opcode= ?".
			String queryString = "from com.meldavan.scm.su.base.suaccount.domain.SuAccount as model where model."
					+ propertyName + "= ?";
			Query querysuAccount = getCurrentSession().createQuery(
					queryString);
			querysuAccount.setParameter(0, value);
			return querysuAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuAccount opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row without ordering or paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.suaccount.domain.SuAccount instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.suaccount.domain.SuAccount";
			Query querysuAccount = getCurrentSession().createQuery(
					queryString);
			return querysuAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a managed instance and returns that instance. The
	 * argument stays detached, so callers must keep using the returned object.
	 */
	public SuAccount merge(SuAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			SuAccount result = (SuAccount) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
	 * leaving it persistent in the current session.
	 */
	public void attachDirty(SuAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a version check or database lock. Changes
	 * made while it was detached are not detected as dirty.
	 */
	public void attachClean(SuAccount instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by bean name and casts it, for callers that are not injected.
	 */
	public static CompanySuAccountDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CompanySuAccountDao) ctx.getBean("suAccountDao");
	}

	/**
	 * Reports SuAccount as the entity class to the base DAO.
	 */
	@Override
	public Class getEntityClass()
	{
		return SuAccount.class;
	}

	@Override
	public Logger getLog()
	{
		return log;
	}

}
