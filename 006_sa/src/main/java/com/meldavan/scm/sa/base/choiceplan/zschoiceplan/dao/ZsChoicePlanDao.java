/*
 * Persists and looks up ZsChoicePlan rows through the Hibernate session bound to the current
 * context. Every operation gets that session from getCurrentSession, so callers must already be
 * inside a transaction or other scope that binds one. Each method logs a debug line and makes one
 * Session call. If a RuntimeException occurs, it logs the exception at error level and rethrows
 * the same exception unchanged.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;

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
 * ZsChoicePlan entities.
 * 
 * @see com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan
 */
@Component("zsChoicePlanDao")
public class ZsChoicePlanDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(ZsChoicePlanDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// SessionFactory.getCurrentSession throws when no session is bound to the current context.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(ZsChoicePlan transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance");
		try {
			// The identifier is assigned at this point, but the INSERT may wait until the session
			// flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ZsChoicePlan persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ZsChoicePlan findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance with id: "
				+ id);
		try {
			// Session.get returns null rather than throwing when no row has this id.
			ZsChoicePlan instance = (ZsChoicePlan) getCurrentSession().get(ZsChoicePlan.class,
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ZsChoicePlan instance) {
		log.debug("finding com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance by example");
		try {
			// Example.create leaves out null-valued properties by default. An instance with only
			// area set to 3 therefore matches every row whose AREA is 3.
			List results = getCurrentSession()
					.createCriteria(ZsChoicePlan.class)
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, ZsChoicePlan value) {
		log.debug("finding com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL text, while the value goes through
			// the single positional parameter bound at index 0. The name must therefore be a
			// mapped property of the entity.
			String queryString = "from com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan as model where model."
					+ propertyName + "= ?";
			Query queryzsChoicePlan = getCurrentSession().createQuery(
					queryString);
			queryzsChoicePlan.setParameter(0, value);
			return queryzsChoicePlan.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ZsChoicePlan opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan";
			Query queryzsChoicePlan = getCurrentSession()
					.createQuery(queryString);
			return queryzsChoicePlan.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public ZsChoicePlan merge(ZsChoicePlan detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance");
		try {
			// Returns the managed copy, and the argument itself stays detached, so later changes
			// must be made on the returned object.
			ZsChoicePlan result = (ZsChoicePlan) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ZsChoicePlan instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance");
		try {
			// Inserts when the instance is transient, otherwise schedules an UPDATE for flush
			// time.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ZsChoicePlan instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// treating its current state as unmodified.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ZsChoicePlanDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up the bean by the name given in @Component, so renaming one requires renaming the
		// other.
		return (ZsChoicePlanDao) ctx.getBean("zsChoicePlanDao");
	}

	public Class getEntityClass() {
		return ZsChoicePlan.class;
	}


	/**
	 * @return the log
	 */
	public Logger getLog() {
		return log;
	}



}
