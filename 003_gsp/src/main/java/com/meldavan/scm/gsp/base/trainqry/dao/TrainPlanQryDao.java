/*
 * Hibernate data access for TrainPlanQry rows, registered as the Spring bean trainPlanQryDao.
 * Every operation works on the session bound to the caller's current context, which
 * getCurrentSession takes from the injected session factory, so calls must run where such a
 * session exists, typically inside a transaction. Each operation logs at debug level. Any
 * RuntimeException is logged at error level and rethrown unchanged, so callers still see the
 * original failure. getEntityClass and getLog hand the entity type and the logger to GspDao.
 */
package com.meldavan.scm.gsp.base.trainqry.dao;

import com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry;
import com.meldavan.scm.gsp.dao.GspDao;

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

@Component("trainPlanQryDao")
public class TrainPlanQryDao extends GspDao{

	private static final Logger log = LoggerFactory.getLogger(TrainPlanQryDao.class);
	/**
	 * Filled by Spring from the bean named sessionFactory, or by hand through the setter;
	 * getCurrentSession throws a NullPointerException if neither has happened.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Overrides the GspDao hook so inherited operations and the methods here share the one
	 * context-bound session.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	@Override
	protected void initDao() {
		// do nothing
	}
	
	/**
	 * Makes the transient instance persistent in the current session; the insert may wait until
	 * flush, so constraint errors can surface after this call returns.
	 */
	public void save(TrainPlanQry transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(TrainPlanQry persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row carries the id, so callers must
	 * check the result.
	 */
	public TrainPlanQry findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance with id: " + id);
		try {
			com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance = (com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Query by example matches on the instance's non-null properties; by Hibernate's default, null
	 * properties and the identifier are ignored, so an instance with one field set matches every
	 * row with that value.
	 */
	public List findByExample(TrainPlanQry instance) {
		log.debug("finding com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is spliced into the HQL path, and value is bound as positional parameter
	 * 0; propertyName "x" gives "... where model.x= ?".
	 */
	public List findByProperty(String propertyName, TrainPlanQry value) {
		log.debug("finding com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry as model where model."
					+ propertyName + "= ?";
			Query querytrainPlanQry = getCurrentSession().createQuery(queryString);
			querytrainPlanQry.setParameter(0, value);
			return querytrainPlanQry.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(TrainPlanQry opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * No filter or paging, so the returned list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry";
			Query querytrainPlanQry = getCurrentSession().createQuery(queryString);
			return querytrainPlanQry.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the managed instance with the same id, loading or creating
	 * it, and returns that instance; the argument stays detached, so callers must use the result.
	 */
	public TrainPlanQry merge(TrainPlanQry detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance");
		try {
			com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry result = (com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient and otherwise schedules an update,
	 * reattaching it to the session.
	 */
	public void attachDirty(TrainPlanQry instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance without a database lock or version check;
	 * changes made to it afterwards are flushed.
	 */
	public void attachClean(TrainPlanQry instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static TrainPlanQryDao getFromApplicationContext(ApplicationContext ctx) {
		return (TrainPlanQryDao) ctx.getBean("trainPlanQryDao");
	}

	/**
	 * Tells GspDao which entity class its inherited operations act on.
	 */
	@Override
	public Class getEntityClass() {
		return com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
