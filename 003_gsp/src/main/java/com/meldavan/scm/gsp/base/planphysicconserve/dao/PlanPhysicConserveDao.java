/*
 * Hibernate data access for PlanPhysicConserve, registered as the bean planPhysicConserveDao.
 * Every operation gets its session through getCurrentSession, which defers to AbstractEOTDao, so
 * all work joins whatever session and transaction the caller already has open. Each method logs at
 * debug level on entry. On a RuntimeException it logs at error level and rethrows the same
 * exception, which leaves the rollback decision to the caller.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;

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

/**
 * 到期养护记录计划
 */
@Component("planPhysicConserveDao")
public class PlanPhysicConserveDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlanPhysicConserveDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Returns the superclass session unchanged, and every method below depends on it.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * save makes a transient instance persistent. The insert may wait until the session flushes,
	 * so constraint errors can surface after this call returns.
	 */
	public void save(PlanPhysicConserve transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(PlanPhysicConserve persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public PlanPhysicConserve findById(Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance with id: " + id);
		try {
			PlanPhysicConserve instance = (PlanPhysicConserve) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create filters on the instance's non-null properties and ignores null ones and the
	 * identifier, so an instance with one field set filters on that field alone.
	 */
	public List findByExample(PlanPhysicConserve instance) {
		log.debug("finding com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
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
	 * The value is bound as positional parameter 0 and compared for equality, so the result is
	 * every matching row, or an empty list when none match.
	 */
	public List findByProperty(String propertyName, PlanPhysicConserve value) {
		log.debug("finding com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve as model where model."
					+ propertyName + "= ?";
			Query queryplanPhysicConserve = getCurrentSession().createQuery(queryString);
			queryplanPhysicConserve.setParameter(0, value);
			return queryplanPhysicConserve.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(PlanPhysicConserve opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the mapped type into one list with no paging, so memory use grows with
	 * the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve";
			Query queryplanPhysicConserve = getCurrentSession().createQuery(queryString);
			return queryplanPhysicConserve.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies detached state onto a session-managed instance and returns it. Callers must
	 * keep the returned object, because the argument stays detached.
	 */
	public PlanPhysicConserve merge(PlanPhysicConserve detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance");
		try {
			PlanPhysicConserve result = (PlanPhysicConserve) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one, so the
	 * row is written on flush even if nothing changed.
	 */
	public void attachDirty(PlanPhysicConserve instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a version check, database lock or update.
	 * It suits an instance already known to match its row.
	 */
	public void attachClean(PlanPhysicConserve instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static PlanPhysicConserveDao getFromApplicationContext(ApplicationContext ctx) {
		return (PlanPhysicConserveDao) ctx.getBean("planPhysicConserveDao");
	}

	public Class getEntityClass() {
		return PlanPhysicConserve.class;
	}

	public org.slf4j.Logger getLog() {
		return log;
	}
	
	
}
