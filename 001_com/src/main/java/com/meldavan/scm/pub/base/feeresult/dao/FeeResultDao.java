/*
 * Hibernate DAO for FeeResult, registered as the bean feeResultDao, that runs every operation on
 * the session bound to the current context by the injected SessionFactory. Each method logs the
 * call at debug level. On a RuntimeException it logs at error level and rethrows the same
 * exception, so callers see the original Hibernate failure. The entity name used in every query
 * and lookup comes from getEntityClass, so all of them follow the class it returns.
 */
package com.meldavan.scm.pub.base.feeresult.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;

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

@Component("feeResultDao")
public class FeeResultDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FeeResultDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Needs a session bound to the current context, which Spring's transaction management
	 * supplies; without one, Hibernate throws instead of opening a session.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}

	public void save(FeeResult transientInstance) {
		log.debug("saving " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FeeResult persistentInstance) {
		log.debug("deleting " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FeeResult findById(Long id) {
		log.debug("getting " + getEntityClass().getName() + " instance with id: " + id);
		try {
			// get returns null when no row has this id, rather than throwing.
			FeeResult instance = (FeeResult) getCurrentSession().get(getEntityClass().getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties, ignoring null values,
	 * the identifier and associations.
	 */
	public List findByExample(FeeResult instance) {
		log.debug("finding " + getEntityClass().getName() + " instance by example");
		try {
			// 查询
			List results = getCurrentSession().createCriteria(getEntityClass().getName()).add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, FeeResult value) {
		log.debug("finding " + getEntityClass().getName() + " instance with property: " + propertyName + ", value: " + value);
		try {
			// For property p, the HQL reads "from <entity class name> as model where model.p= ?",
			// with the value bound at position 0.
			String queryString = "from " + getEntityClass().getName() + " as model where model." + propertyName + "= ?";
			Query queryfeeResult = getCurrentSession().createQuery(queryString);
			queryfeeResult.setParameter(0, value);
			return queryfeeResult.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeeResult opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all " + getEntityClass().getName() + " instances");
		try {
			String queryString = "from " + getEntityClass().getName();
			Query queryfeeResult = getCurrentSession().createQuery(queryString);
			return queryfeeResult.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a managed instance and returns that copy; the argument
	 * stays detached, so callers must use the returned object.
	 */
	public FeeResult merge(FeeResult detachedInstance) {
		log.debug("merging " + getEntityClass().getName() + " instance");
		try {
			FeeResult result = (FeeResult) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if it looks transient and updates it otherwise, attaching
	 * it to the session.
	 */
	public void attachDirty(FeeResult instance) {
		log.debug("attaching dirty " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged instance with LockOptions.NONE, so no database lock or version check
	 * is taken and no update is scheduled.
	 */
	public void attachClean(FeeResult instance) {
		log.debug("attaching clean " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeeResultDao getFromApplicationContext(ApplicationContext ctx) {
		return (FeeResultDao) ctx.getBean("feeResultDao");
	}

	public Class getEntityClass() {
		return FeeResult.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
