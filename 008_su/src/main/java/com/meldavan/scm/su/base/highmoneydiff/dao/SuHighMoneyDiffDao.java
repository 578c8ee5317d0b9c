/*
 * Hibernate data access for SuHighMoneyDiff records, working on the session that the injected
 * SessionFactory binds to the current context, so calls must run where such a session exists. Each
 * method logs at debug and runs one session operation. On a RuntimeException it logs at error and
 * rethrows the same exception, so callers still see the Hibernate failure. getEntityClass and
 * getLog report the entity type and the logger.
 */
package com.meldavan.scm.su.base.highmoneydiff.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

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

@Component("suHighMoneyDiffDao")
public class SuHighMoneyDiffDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuHighMoneyDiffDao.class);

	/**
	 * Field-injected by Spring; the setter below also allows wiring by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session rather than opening a new one, so
		// every method here shares the caller's session and flush.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save assigns the identifier and makes the instance persistent; the insert itself may wait
	 * until the session flushes.
	 */
	public void save(SuHighMoneyDiff transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance is removed at flush; it should be one the session already knows or a detached
	 * instance with its identifier set.
	 */
	public void delete(SuHighMoneyDiff persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, rather than throwing.
	 */
	public SuHighMoneyDiff findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance with id: " + id);
		try {
			SuHighMoneyDiff instance = (SuHighMoneyDiff) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties, so an instance with every
	 * property null matches all rows.
	 */
	public List findByExample(SuHighMoneyDiff instance) {
		log.debug("finding com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance by example");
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
	 * propertyName is spliced into the HQL text, so it must be a mapped property of
	 * SuHighMoneyDiff. The value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, SuHighMoneyDiff value) {
		log.debug("finding com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance with property: " + propertyName + ", value: "
				+ value);
		try {
			String queryString = "from com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff as model where model." + propertyName + "= ?";
			Query querySuHighMoneyDiff = getCurrentSession().createQuery(queryString);
			querySuHighMoneyDiff.setParameter(0, value);
			return querySuHighMoneyDiff.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuHighMoneyDiff opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff";
			Query querysuHighMoneyDiff = getCurrentSession().createQuery(queryString);
			return querysuHighMoneyDiff.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so callers must keep using the returned object.
	 */
	public SuHighMoneyDiff merge(SuHighMoneyDiff detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance");
		try {
			SuHighMoneyDiff result = (SuHighMoneyDiff) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	 */
	public void attachDirty(SuHighMoneyDiff instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance with no database lock or version check. It treats
	 * the instance as unchanged, so earlier edits are not written.
	 */
	public void attachClean(SuHighMoneyDiff instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the bean up by name and casts it; a missing bean or one of another type throws.
	 */
	public static SuHighMoneyDiffDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuHighMoneyDiffDao) ctx.getBean("suHighMoneyDiffDao");
	}

	public Class getEntityClass() {
		return SuHighMoneyDiff.class;
	}

	public Logger getLog() {
		return log;
	}

}
