/*
 * Hibernate persistence and search for LpHos rows, registered as bean "lpHosDao", which
 * LpHosService selects as its DAO. Every operation runs on the current session of the injected
 * SessionFactory, so all calls made inside one transaction share a session and its cached
 * instances. Each method logs at debug level. On a RuntimeException it logs the error and rethrows
 * the same exception unchanged, so callers see Hibernate's own exceptions. Queries name the entity
 * by its fully qualified class name.
 */
package com.meldavan.scm.pub.lp.lphos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;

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
 * A data access object (DAO) providing persistence and search support for LpHos
 * entities.
 * 
 * @see com.meldavan.scm.pub.lp.lphos.domain.LpHos
 */
@Component("lpHosDao")
public class LpHosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpHosDao.class);

	/**
	 * Filled by field injection; the setter lets a caller replace the factory outside Spring.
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

	protected void initDao() {
		// do nothing
	}

	/**
	 * With the sequence generator on hosid, save assigns hosid on the instance from
	 * LP_PUB_CUSTOMER_HOS_seq.
	 */
	public void save(LpHos transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.lphos.domain.LpHos instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LpHos persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.lphos.domain.LpHos instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * catch an exception.
	 */
	public LpHos findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.lphos.domain.LpHos instance with id: "
				+ id);
		try {
			LpHos instance = (LpHos) getCurrentSession().get("com.meldavan.scm.pub.lp.lphos.domain.LpHos", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example turns each non-null property of the instance into an equality test and
	 * ignores the identifier, so a probe with only hosname set matches on hosname alone, and an
	 * all-null probe matches every row.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(LpHos instance) {
		log.debug("finding com.meldavan.scm.pub.lp.lphos.domain.LpHos instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.lp.lphos.domain.LpHos").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, LpHos value) {
		log.debug("finding com.meldavan.scm.pub.lp.lphos.domain.LpHos instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// the property name cannot be bound as a parameter, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			// For propertyName "hosname" this builds "from ... as model where model.hosname= ?",
			// and the value is bound to positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.lp.lphos.domain.LpHos as model where model."
					+ propertyName + "= ?";
			Query querylpHos = getCurrentSession().createQuery(
					queryString);
			querylpHos.setParameter(0, value);
			return querylpHos.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(LpHos opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads the whole table with no ordering or paging.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.lphos.domain.LpHos instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.lphos.domain.LpHos";
			Query querylpHos = getCurrentSession().createQuery(
					queryString);
			return querylpHos.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The argument stays detached. Callers must continue with the returned managed copy, or later
	 * changes are not tracked.
	 */
	public LpHos merge(LpHos detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.lphos.domain.LpHos instance");
		try {
			LpHos result = (LpHos) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when hosid is null and otherwise schedules an update, leaving the
	 * instance attached to the session either way.
	 */
	public void attachDirty(LpHos instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.lphos.domain.LpHos instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the detached instance to the session without a database lock or
	 * version check.
	 */
	public void attachClean(LpHos instance) {
		log.debug("attaching clean com.meldavan.scm.pub.lp.lphos.domain.LpHos instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * This gives non-Spring code the same bean by name. The cast throws ClassCastException if
	 * another type is registered as "lpHosDao".
	 */
	public static LpHosDao getFromApplicationContext(ApplicationContext ctx) {
		return (LpHosDao) ctx.getBean("lpHosDao");
	}

	public Class getEntityClass() {
		return LpHos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
