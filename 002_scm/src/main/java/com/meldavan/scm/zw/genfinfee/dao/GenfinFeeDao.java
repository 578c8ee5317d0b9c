/*
 * Saves, loads and queries GenfinFee records through the Hibernate session bound to the current
 * context, and is registered as the Spring bean "genfinFeeDao". Each operation fetches the session
 * again from the injected factory and logs at debug level. On a RuntimeException it logs the error
 * and rethrows the same exception, so the caller's transaction still sees the failure.
 */
package com.meldavan.scm.zw.genfinfee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;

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

@Component("genfinFeeDao")
public class GenfinFeeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GenfinFeeDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Lets the factory be wired by hand as well as by field injection.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {

	}

	/**
	 * Makes a transient instance persistent; the insert may be deferred until the session flushes.
	 */
	public void save(GenfinFee transientInstance) {
		log.debug("saving com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GenfinFee persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenfinFee findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance with id: " + id);
		try {
			GenfinFee instance = (GenfinFee) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GenfinFee instance) {
		log.debug("finding com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name goes straight into the HQL text and the value is bound as positional
	 * parameter 0. For example, "usestatus" gives "... where model.usestatus= ?". Only exact
	 * equality is matched.
	 */
	public List findByProperty(String propertyName, GenfinFee value) {
		log.debug("finding com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.genfinfee.domain.GenfinFee as model where model."
					+ propertyName + "= ?";
			Query querygenfinFee = getCurrentSession().createQuery(queryString);
			querygenfinFee.setParameter(0, value);
			return querygenfinFee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenfinFee opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.genfinfee.domain.GenfinFee instances");
		try {
			String queryString = "from com.meldavan.scm.zw.genfinfee.domain.GenfinFee";
			Query querygenfinFee = getCurrentSession().createQuery(queryString);
			return querygenfinFee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance; the argument
	 * stays detached, so callers must keep working with the returned object.
	 */
	public GenfinFee merge(GenfinFee detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance");
		try {
			GenfinFee result = (GenfinFee) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one,
	 * reattaching it either way.
	 */
	public void attachDirty(GenfinFee instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches without a database lock or version check. The state counts as
	 * unmodified, so changes made while detached are not written.
	 */
	public void attachClean(GenfinFee instance) {
		log.debug("attaching clean com.meldavan.scm.zw.genfinfee.domain.GenfinFee instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenfinFeeDao getFromApplicationContext(ApplicationContext ctx) {
		return (GenfinFeeDao) ctx.getBean("genfinFeeDao");
	}

	@Override
	public Class getEntityClass() {
		return GenfinFee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
