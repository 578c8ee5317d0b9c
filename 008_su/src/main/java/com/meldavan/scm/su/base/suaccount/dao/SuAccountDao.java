/*
 * Hibernate data access for SuAccount rows, registered under the bean name suAccountDao. Every
 * method works on the SessionFactory's current session, so a session must already be bound to the
 * calling context. Each operation logs at debug level and delegates to the session. On a
 * RuntimeException it logs the error and rethrows the same exception unchanged.
 */
package com.meldavan.scm.su.base.suaccount.dao;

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

@Component("suAccountDao")
public class SuAccountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SuAccountDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	protected Session getCurrentSession() {
		// getCurrentSession throws when no session is bound to the current context, so each method
		// below depends on the caller having opened one.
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
	public SuAccount findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.suaccount.domain.SuAccount instance with id: " + id);
		try {
			// The lookup uses the entity name string. get returns null rather than throwing when
			// no row has this id.
			SuAccount instance = (SuAccount) getCurrentSession().get(
					"com.meldavan.scm.su.base.suaccount.domain.SuAccount", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	public List findByExample(SuAccount instance) {
		log.debug("finding com.meldavan.scm.su.base.suaccount.domain.SuAccount instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.base.suaccount.domain.SuAccount")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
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
			// propertyName is spliced into the HQL text, so it must name a mapped property path;
			// only the value is bound, as positional parameter 0. For example, "code" yields
			// "where model.code= ?".
			String queryString = "from com.meldavan.scm.su.base.suaccount.domain.SuAccount as model where model."
					+ propertyName + "= ?";
			Query querysuAccount = getCurrentSession().createQuery(queryString);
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
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.suaccount.domain.SuAccount instances");
		try {
			// The query has no condition and no paging, so it loads every SuAccount row.
			String queryString = "from com.meldavan.scm.su.base.suaccount.domain.SuAccount";
			Query querysuAccount = getCurrentSession().createQuery(queryString);
			return querysuAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	public SuAccount merge(SuAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			// merge copies the state onto a persistent instance and returns that instance; the
			// argument itself stays detached.
			SuAccount result = (SuAccount) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	public void attachDirty(SuAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			// saveOrUpdate inserts the instance if it looks transient and updates it otherwise,
			// then leaves it attached to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	public void attachClean(SuAccount instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.suaccount.domain.SuAccount instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance to the session without taking a
			// database lock or checking its version.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuAccountDao getFromApplicationContext(ApplicationContext ctx) {
		// The lookup works only while this name matches the one given in the @Component
		// annotation.
		return (SuAccountDao) ctx.getBean("suAccountDao");
	}
	
	public Class getEntityClass() {
		return SuAccount.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
