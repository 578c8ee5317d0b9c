/*
 * Hibernate data access for SaAccount records; getEntityClass reports SaAccount to the base DAO
 * even though the bean is named for settlement accounts. Every operation goes through
 * getCurrentSession, so it joins the session bound to the caller's context instead of opening its
 * own, and it needs such a session to exist. Each method logs at debug level before and after the
 * call. On a RuntimeException it logs an error and rethrows the same exception unchanged, so
 * callers see Hibernate's own failure.
 */
package com.meldavan.scm.sa.base.sasettleaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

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
 * Home object for domain model class SaAccount.
 * @see com.meldavan.scm.sa.base.saaccount.domain.SaAccount
 */
@Component("saSettleAccountDao")
public class SaSettleAccountDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SaSettleAccountDao.class);

	
	/**
	 * Field injection fills this; the setter lets the factory be replaced when the DAO is built by
	 * hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * No set-up is needed at start, because the session factory arrives by injection.
	 */
	@Override
	protected void initDao() {
		// do nothing
	}


	public void save(SaAccount transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// The insert may be deferred until the session flushes, so constraint errors can
			// surface later, at flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaAccount persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaAccount findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance with id: " + id);
		try {
			SaAccount instance = (SaAccount) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaAccount instance) {
		log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SaAccount value) {
		log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name goes into the query text, so it must name a mapped SaAccount
			// property; the value is bound as positional parameter 0 rather than written into the
			// text.
			String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount as model where model."
					+ propertyName + "= ?";
			Query query = getCurrentSession().createQuery(
					queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(SaAccount opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.saaccount.domain.SaAccount instances");
		try {
			// There is no where clause, so every SaAccount row is loaded into memory at once.
			String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount";
			Query query = getCurrentSession().createQuery(
					queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 把提交的实体进行持久化，有可能返回一个和DB交互后的实体
	 * @param detachedInstance
	 * @return
	 */
	public SaAccount merge(SaAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// merge copies the detached object's state onto the instance held by, or loaded into,
			// the session and returns that instance; the argument stays detached, so callers must
			// keep using the result.
			SaAccount result = (SaAccount) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 把提交的实体进行修改
	 * @param instance
	 */
	public void attachDirty(SaAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// Unlike merge, saveOrUpdate attaches the given object itself, inserting it when
			// unsaved and updating it otherwise; it fails if the session already holds another
			// instance with the same id.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaAccount instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// Lock mode NONE reattaches the instance without a version check or an update, so it
			// suits only objects unchanged since they were detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaSettleAccountDao getFromApplicationContext(ApplicationContext ctx) {
		return (SaSettleAccountDao) ctx.getBean("saAccountDao");
	}

	@Override
	public Class getEntityClass() {
		return SaAccount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
