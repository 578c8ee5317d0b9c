/*
 * Hibernate data access for Surefundm entities, registered as the surefundmDao bean. Every
 * operation runs on the SessionFactory's current session, so a session bound to the calling
 * context must already exist. Each method logs at debug level. On a RuntimeException it logs an
 * error and rethrows the same exception, so the caller's transaction still sees the failure.
 * Finder methods return untyped Lists of Surefundm.
 */
package com.meldavan.scm.su.base.surefundm.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.surefundm.domain.Surefundm;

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
 * Surefundm的Dao
 */
@Component("surefundmDao")
public class SurefundmDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SurefundmDao.class);

	/**
	 * Filled by Spring field injection; the setter below lets code outside Spring supply the
	 * factory as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(Surefundm transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.surefundm.domain.Surefundm instance");
		try {
			// save assigns the identifier and makes the object persistent; the insert may wait
			// until flush, so database errors can surface after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Surefundm persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.surefundm.domain.Surefundm instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Surefundm findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.surefundm.domain.Surefundm instance with id: " + id);
		try {
			// get returns null when no row has this id, rather than throwing.
			Surefundm instance = (Surefundm) getCurrentSession().get(Surefundm.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Surefundm instance) {
		log.debug("finding com.meldavan.scm.su.base.surefundm.domain.Surefundm instance by example");
		try {
			// Non-null simple properties of the instance become equality conditions, while the
			// identifier and null properties are ignored, so an empty instance matches every row.
			List results = getCurrentSession().createCriteria(Surefundm.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Surefundm value) {
		log.debug("finding com.meldavan.scm.su.base.surefundm.domain.Surefundm instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is joined into the HQL text, so it must be a mapped Surefundm property.
			// For example "code" yields "... as model where model.code= ?", and only the value is
			// bound.
			String queryString = "from com.meldavan.scm.su.base.surefundm.domain.Surefundm as model where model."
					+ propertyName + "= ?";
			Query querysurefundm = getCurrentSession().createQuery(queryString);
			// Index 0 binds the single positional ? in the query string.
			querysurefundm.setParameter(0, value);
			return querysurefundm.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Surefundm opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.surefundm.domain.Surefundm instances");
		try {
			// Loads every row with no paging, so the whole table is held in memory.
			String queryString = "from com.meldavan.scm.su.base.surefundm.domain.Surefundm";
			Query querysurefundm = getCurrentSession().createQuery(queryString);
			return querysurefundm.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Surefundm merge(Surefundm detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.surefundm.domain.Surefundm instance");
		try {
			// merge copies the detached object's state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must use the returned object.
			Surefundm result = (Surefundm) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Surefundm instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.surefundm.domain.Surefundm instance");
		try {
			// saveOrUpdate inserts when the instance looks transient and updates otherwise,
			// attaching the given object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Surefundm instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.surefundm.domain.Surefundm instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a version check or database
			// lock; changes made to it before this call are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the bean up by its registered name, for code that holds only an ApplicationContext.
	 */
	public static SurefundmDao getFromApplicationContext(ApplicationContext ctx) {
		return (SurefundmDao) ctx.getBean("surefundmDao");
	}

	public Class getEntityClass() {
		return Surefundm.class;
	}

	public Logger getLog() {
		return log;
	}
}
