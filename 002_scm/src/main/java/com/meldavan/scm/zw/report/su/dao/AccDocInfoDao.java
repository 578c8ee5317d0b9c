/*
 * Hibernate DAO for AccDocInfo, registered as "accDocInfoDao". Every operation runs on the
 * SessionFactory's current session, logs at debug level, and on a RuntimeException logs it and
 * rethrows, so the surrounding transaction still sees the failure. It offers save, delete,
 * lookups, merge and the two ways of reattaching. getEntityClass tells the base DAO which entity
 * it manages.
 */
package com.meldavan.scm.zw.report.su.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.report.su.domain.AccDocInfo;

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

@Component("accDocInfoDao")
public class AccDocInfoDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(AccDocInfoDao.class);

	/**
	 * Filled in by field injection. The setter lets the factory be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession needs a session bound to the current context, which is normally an
		// active transaction. Without one Hibernate throws HibernateException.
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
	}

	/**
	 * save gives the new instance its identifier and makes it persistent within the current
	 * session.
	 */
	public void save(AccDocInfo transientInstance) {
		log.debug("saving com.meldavan.scm.zw.report.su.domain.AccDocInfo instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes, not at this call.
	 */
	public void delete(AccDocInfo persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.report.su.domain.AccDocInfo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public AccDocInfo findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.report.su.domain.AccDocInfo instance with id: " + id);
		try {
			AccDocInfo instance = (AccDocInfo) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(AccDocInfo instance) {
		log.debug("finding com.meldavan.scm.zw.report.su.domain.AccDocInfo instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, AccDocInfo value) {
		log.debug("finding com.meldavan.scm.zw.report.su.domain.AccDocInfo instance with property: " + propertyName + ", value: " + value);
		try {
			// the property name is written into the HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			final String queryString = "from com.meldavan.scm.zw.report.su.domain.AccDocInfo as model where model." + propertyName + "= ?";
			Query queryaccDocInfo = getCurrentSession().createQuery(queryString);

			// The value is bound to the positional parameter, so only the checked property name is
			// ever put into the HQL text.
			queryaccDocInfo.setParameter(0, value);
			return queryaccDocInfo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AccDocInfo opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.report.su.domain.AccDocInfo instances");
		try {
			// There is no paging, so every row is loaded at once.
			final String queryString = "from com.meldavan.scm.zw.report.su.domain.AccDocInfo";
			Query queryaccDocInfo = getCurrentSession().createQuery(queryString);
			return queryaccDocInfo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public AccDocInfo merge(AccDocInfo detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.report.su.domain.AccDocInfo instance");
		try {
			// merge copies the state onto a managed instance and returns that instance. The
			// argument stays detached, so callers must use the return value.
			AccDocInfo result = (AccDocInfo) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(AccDocInfo instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.report.su.domain.AccDocInfo instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate treats the instance
			// as unsaved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(AccDocInfo instance) {
		log.debug("attaching clean com.meldavan.scm.zw.report.su.domain.AccDocInfo instance");
		try {
			// LockOptions.NONE reattaches the instance without a database lock or version check.
			// Changes made before reattaching are not tracked.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AccDocInfoDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by the same bean name given in @Component.
		return (AccDocInfoDao) ctx.getBean("accDocInfoDao");
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		// The base DAO uses this class for its generic operations.
		return AccDocInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
