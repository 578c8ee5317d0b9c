/*
 * Hibernate data access for PlanPhysicConserveDtl, registered as the bean
 * planPhysicConserveDtlDao. Each method takes its session from getCurrentSession, which hands back
 * whatever AbstractEOTDao supplies, so reads and writes share the caller's open session and
 * transaction. Failures follow one pattern: a RuntimeException is logged at error level and
 * rethrown unchanged, so callers see the original Hibernate exception type.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;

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
@Component("planPhysicConserveDtlDao")
public class PlanPhysicConserveDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlanPhysicConserveDtlDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Pure delegation to the base class, so any change to how the session is found belongs there,
	 * not here.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * The detail instance becomes persistent and receives its identifier. The actual insert may be
	 * deferred to flush time, so database errors can appear later than this call.
	 */
	public void save(PlanPhysicConserveDtl transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(PlanPhysicConserveDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public PlanPhysicConserveDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance with id: " + id);
		try {
			PlanPhysicConserveDtl instance = (PlanPhysicConserveDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Query by example compares only properties that are set. Null properties and the identifier
	 * are skipped, so an empty instance matches every row.
	 */
	public List findByExample(PlanPhysicConserveDtl instance) {
		log.debug("finding com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance by example");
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
	 * Equality match on one property, with the value bound positionally. No match yields an empty
	 * list rather than null.
	 */
	public List findByProperty(String propertyName, PlanPhysicConserveDtl value) {
		log.debug("finding com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl as model where model."
					+ propertyName + "= ?";
			Query queryplanPhysicConserveDtl = getCurrentSession().createQuery(queryString);
			queryplanPhysicConserveDtl.setParameter(0, value);
			return queryplanPhysicConserveDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(PlanPhysicConserveDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns all detail rows at once without paging, so a large table means one large list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl";
			Query queryplanPhysicConserveDtl = getCurrentSession().createQuery(queryString);
			return queryplanPhysicConserveDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the managed copy holding the merged state. Further changes to the
	 * passed-in instance are not tracked by the session.
	 */
	public PlanPhysicConserveDtl merge(PlanPhysicConserveDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance");
		try {
			PlanPhysicConserveDtl result = (PlanPhysicConserveDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts when the instance is transient, otherwise schedules an update. A detached instance
	 * is written at flush whether or not it changed.
	 */
	public void attachDirty(PlanPhysicConserveDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates the instance with the session without locking, version checking or writing, so
	 * unflushed changes made earlier are not detected.
	 */
	public void attachClean(PlanPhysicConserveDtl instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static PlanPhysicConserveDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (PlanPhysicConserveDtlDao) ctx.getBean("planPhysicConserveDtlDao");
	}

	/**
	 * Reports the mapped entity type for this DAO.
	 */
	public Class getEntityClass() {
		return PlanPhysicConserveDtl.class;
	}

	public org.slf4j.Logger getLog() {
		return log;
	}
	
	
}
