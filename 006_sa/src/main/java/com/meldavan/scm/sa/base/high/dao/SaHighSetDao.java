/*
 * Stores and loads SaHighSet rows through Hibernate, using the session bound to the current
 * context of the injected SessionFactory. Every method logs, and rethrows any RuntimeException
 * unchanged after logging, so callers see the Hibernate failure and the surrounding transaction
 * decides what happens next. Callers must run inside a scope that binds a current session, or
 * getCurrentSession fails. Spring registers the class under the bean name saHighSetDao, which
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.sa.base.high.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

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

@Component("saHighSetDao")
public class SaHighSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaHighSetDao.class);
	/**
	 * Filled by field injection; the setter below lets the factory be wired by hand instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * @param sessionFactory
	 *            the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate throws HibernateException here when no session is bound to the current
		// context.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {		
	}
	public void save(SaHighSet transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.high.domain.SaHighSet instance");
		try {
			// Makes the transient instance persistent and assigns its identifier; the insert may
			// be delayed until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaHighSet persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.high.domain.SaHighSet instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaHighSet findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.high.domain.SaHighSet instance with id: " + id);
		try {
			SaHighSet instance = (SaHighSet) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaHighSet instance) {
		log.debug("finding com.meldavan.scm.sa.base.high.domain.SaHighSet instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SaHighSet value) {
		log.debug("finding com.meldavan.scm.sa.base.high.domain.SaHighSet instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is joined directly into the HQL text, so it must name a mapped property
			// of SaHighSet; only value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.sa.base.high.domain.SaHighSet as model where model."
					+ propertyName + "= ?";
			Query querysaHighSet = getCurrentSession().createQuery(queryString);
			querysaHighSet.setParameter(0, value);
			return querysaHighSet.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaHighSet opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.high.domain.SaHighSet instances");
		try {
			// Loads every row with no paging or ordering.
			String queryString = "from com.meldavan.scm.sa.base.high.domain.SaHighSet";
			Query querysaHighSet = getCurrentSession().createQuery(queryString);
			return querysaHighSet.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SaHighSet merge(SaHighSet detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.high.domain.SaHighSet instance");
		try {
			// Callers must use the returned instance; Hibernate returns a managed copy and leaves
			// the argument detached.
			SaHighSet result = (SaHighSet) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaHighSet instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.high.domain.SaHighSet instance");
		try {
			// Inserts a transient instance or reattaches and updates a detached one, depending on
			// its identifier state.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaHighSet instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.high.domain.SaHighSet instance");
		try {
			// Lock mode NONE reattaches the instance without a database lock or version check, so
			// it suits only instances that were not changed while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaHighSetDao getFromApplicationContext(ApplicationContext ctx) {
		// Throws ClassCastException if the bean under that name is not this class.
		return (SaHighSetDao) ctx.getBean("saHighSetDao");
	}

	public Class getEntityClass() {
		return SaHighSet.class;
	}

	public Logger getLog() {
		return log;
	}
}
