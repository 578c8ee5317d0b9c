/*
 * Hibernate DAO for RebRecord that works through the session factory's current session. Every
 * method logs at debug level; on a RuntimeException it logs the error and rethrows, so the caller
 * and its transaction still see the failure. getEntityClass and getLog give the base class the
 * entity type and the logger.
 */
package com.meldavan.scm.su.base.rebrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;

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

@Component("rebRecordDao")
public class RebRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RebRecordDao.class);

	/**
	 * Filled by autowiring; the setter below also lets it be set by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Depends on the session context configured for the factory; called with no bound session,
	 * Hibernate's getCurrentSession fails rather than opening a session.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient instance persistent; Hibernate assigns its identifier during save.
	 */
	public void save(RebRecord transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(RebRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public RebRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance with id: " + id);
		try {
			RebRecord instance = (RebRecord) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(RebRecord instance) {
		log.debug("finding com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance by example");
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
	 * The property name is written into the HQL text while the value is bound as positional
	 * parameter 0, so propertyName must be a mapped RebRecord property path.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, RebRecord value) {
		log.debug("finding com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.rebrecord.domain.RebRecord as model where model." + propertyName + "= ?";
			Query queryrebRecord = getCurrentSession().createQuery(queryString);
			queryrebRecord.setParameter(0, value);
			return queryrebRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(RebRecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every RebRecord row with no paging or ordering.
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.rebrecord.domain.RebRecord instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.rebrecord.domain.RebRecord";
			Query queryrebRecord = getCurrentSession().createQuery(queryString);
			return queryrebRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent instance with the same id and
	 * returns that persistent instance; the argument itself stays detached.
	 */
	public RebRecord merge(RebRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance");
		try {
			RebRecord result = (RebRecord) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance, or reattaches a detached one so its changes are
	 * written at flush.
	 */
	public void attachDirty(RebRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE, so there is no version
	 * check and no database lock.
	 */
	public void attachClean(RebRecord instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.rebrecord.domain.RebRecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RebRecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (RebRecordDao) ctx.getBean("rebRecordDao");
	}
	
	/**
	 * Tells the base DAO which entity class its generic operations apply to.
	 */
	public Class getEntityClass(){
	  return RebRecord.class;
	}
	
	public Logger getLog(){
	  return log;
	}
}
