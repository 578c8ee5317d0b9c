/*
 * Hibernate data access for SkRem entities, using the session bound to the current context of the
 * sessionFactory bean. Each operation logs at debug level and makes one Session call. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see the original
 * failure. Reads work by id, by example, by one property, or over the whole table. Writes save,
 * delete, merge or reattach instances. Callers must run where getCurrentSession can find a bound
 * session, such as inside a transaction.
 */
package com.meldavan.scm.zw.skrem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.skrem.domain.SkRem;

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

@Component("skRemDao")
public class SkRemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SkRemDao.class);
	/**
	 * Field injection fills this; the public setter lets code outside Spring replace it.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(SkRem transientInstance) {
		log.debug("saving com.meldavan.scm.zw.skrem.domain.SkRem instance");
		try {
			// save assigns seqid from the sequence generator declared on SkRem before the insert
			// is flushed.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SkRem persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.skrem.domain.SkRem instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SkRem findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.skrem.domain.SkRem instance with id: " + id);
		try {
			// Session.get returns null rather than throwing when no row has this id.
			SkRem instance = (SkRem) getCurrentSession().get("com.meldavan.scm.zw.skrem.domain.SkRem", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SkRem instance) {
		log.debug("finding com.meldavan.scm.zw.skrem.domain.SkRem instance by example");
		try {
			// By default Example.create matches only on non-null properties of instance and
			// ignores the seqid identifier.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.zw.skrem.domain.SkRem").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SkRem value) {
		log.debug("finding com.meldavan.scm.zw.skrem.domain.SkRem instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is put into the HQL text as written, while value is bound as positional
			// parameter 0; for example, storageid gives where model.storageid= ?.
			String queryString = "from com.meldavan.scm.zw.skrem.domain.SkRem as model where model." + propertyName + "= ?";
			Query queryskRem = getCurrentSession().createQuery(queryString);
			queryskRem.setParameter(0, value);
			return queryskRem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkRem opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.skrem.domain.SkRem instances");
		try {
			String queryString = "from com.meldavan.scm.zw.skrem.domain.SkRem";
			Query queryskRem = getCurrentSession().createQuery(queryString);
			return queryskRem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SkRem merge(SkRem detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.skrem.domain.SkRem instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached.
			SkRem result = (SkRem) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SkRem instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.skrem.domain.SkRem instance");
		try {
			// saveOrUpdate inserts when the instance looks transient and updates otherwise,
			// attaching the given object itself.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SkRem instance) {
		log.debug("attaching clean com.meldavan.scm.zw.skrem.domain.SkRem instance");
		try {
			// A lock request with LockOptions.NONE reattaches an unchanged detached instance
			// without a version check or an update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by its bean name for code that is not wired by Spring.
	 */
	public static SkRemDao getFromApplicationContext(ApplicationContext ctx) {
		return (SkRemDao) ctx.getBean("skRemDao");
	}

	/**
	 * Returns the entity class this DAO handles.
	 */
	public Class getEntityClass() {
		return SkRem.class;
	}

	public Logger getLog() {
		return log;
	}

}
