/*
 * Persists and queries OaBeformal rows through Hibernate, using the session that sessionFactory
 * binds to the current context. Each public method gets that session from getCurrentSession and
 * performs one Hibernate operation, logging at debug level. On a RuntimeException a method logs
 * the error and rethrows the same exception unchanged, so callers and any surrounding transaction
 * see the original failure. The bean is registered under the name oaBeformalDao, which
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.oa.beformal.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;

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
 * A data access object (DAO) providing persistence and search support for
 * OaBeformal entities.
 * 
 * @see com.meldavan.scm.pub.oa.beformal.domain.OaBeformal
 */
@Component("oaBeformalDao")
public class OaBeformalDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaBeformalDao.class);

	@Autowired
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
	
    /**
     * Makes a transient instance persistent, and Hibernate assigns the sequence-generated id to
     * the instance.
     */
    public void save(OaBeformal transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
    
    public void delete(OaBeformal persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id rather than throwing; the entity name string must match
	 * the mapped class name exactly.
	 */
	public OaBeformal findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance with id: " + id);
		try {
			OaBeformal instance = (OaBeformal) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.beformal.domain.OaBeformal", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matches rows whose non-null properties equal those of the given instance; Example.create
	 * ignores null properties and the identifier, so an instance with only memo set returns every
	 * row with that memo.
	 */
	public List findByExample(OaBeformal instance) {
		log.debug("finding com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.beformal.domain.OaBeformal").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Builds HQL with the property name inlined and the value bound as positional parameter 0. For
	 * propertyName "deptid" the query becomes "... as model where model.deptid= ?". A name
	 * containing a space or a quote fails the check, and the resulting IllegalArgumentException is
	 * logged and rethrown by the catch below.
	 */
	public List findByProperty(String propertyName, OaBeformal value) {
		log.debug("finding com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// the property name is concatenated into HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.oa.beformal.domain.OaBeformal as model where model."
					+ propertyName + "= ?";
			Query queryoaBeformal = getCurrentSession().createQuery(queryString);
			queryoaBeformal.setParameter(0, value);
			return queryoaBeformal.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaBeformal opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging, so the result size grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.beformal.domain.OaBeformal";
			Query queryoaBeformal = getCurrentSession().createQuery(queryString);
			return queryoaBeformal.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent instance held by the session and
	 * returns that instance; keep using the returned object, because the argument stays detached.
	 */
	public OaBeformal merge(OaBeformal detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance");
		try {
			OaBeformal result = (OaBeformal) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id and otherwise schedules an update,
	 * attaching it to the session either way.
	 */
	public void attachDirty(OaBeformal instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance without a version check or a database lock, treating its
	 * state as unchanged; edits made afterwards are tracked by the session.
	 */
	public void attachClean(OaBeformal instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.beformal.domain.OaBeformal instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaBeformalDao getFromApplicationContext(ApplicationContext ctx) {
		return (OaBeformalDao) ctx.getBean("oaBeformalDao");
	}

	public Class getEntityClass() {
		return OaBeformal.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
	
}
