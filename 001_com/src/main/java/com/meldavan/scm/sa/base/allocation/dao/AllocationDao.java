/*
 * Hibernate data access for Allocation records, registered as the Spring bean allocationDao, which
 * AllocationService receives by qualifier. Every method works on the session bound to the current
 * context, so calls must run inside an active transaction such as the one AllocationService opens.
 * Each operation logs at debug level. On a RuntimeException it logs the error and rethrows the
 * same object. Writes from save, delete, merge and attachDirty reach the database when the session
 * flushes.
 */
package com.meldavan.scm.sa.base.allocation.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;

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

@Component("allocationDao")
public class AllocationDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(AllocationDao.class);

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
	 * Makes the transient instance persistent and takes its id from the entity's sequence
	 * generator; the insert itself may wait until flush.
	 */
	public void save(Allocation transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.allocation.domain.Allocation instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Allocation persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.allocation.domain.Allocation instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Allocation findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.allocation.domain.Allocation instance with id: "
				+ id);
		try {
			com.meldavan.scm.sa.base.allocation.domain.Allocation instance = (com.meldavan.scm.sa.base.allocation.domain.Allocation) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matches rows whose non-null simple properties equal those of the given instance. The Example
	 * criterion skips null values, the identifier and associations, so an instance with only memo
	 * set to A returns every allocation whose memo is A.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(Allocation instance) {
		log.debug("finding com.meldavan.scm.sa.base.allocation.domain.Allocation instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * The property name goes straight into the HQL text and the value is bound as positional
	 * parameter 0. Passing memo gives "... as model where model.memo= ?", so the name must be a
	 * mapped property path of Allocation.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Allocation value) {
		log.debug("finding com.meldavan.scm.sa.base.allocation.domain.Allocation instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.allocation.domain.Allocation as model where model."
					+ propertyName + "= ?";
			Query queryallocation = getCurrentSession().createQuery(queryString);
			queryallocation.setParameter(0, value);
			return queryallocation.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Allocation opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every allocation row into one list, without paging.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.allocation.domain.Allocation instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.allocation.domain.Allocation";
			Query queryallocation = getCurrentSession().createQuery(queryString);
			return queryallocation.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the instance the session manages and returns that
	 * managed one. The argument stays detached, so later changes must go to the returned object.
	 */
	public Allocation merge(Allocation detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.allocation.domain.Allocation instance");
		try {
			com.meldavan.scm.sa.base.allocation.domain.Allocation result = (com.meldavan.scm.sa.base.allocation.domain.Allocation) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts when the instance has no id yet and otherwise schedules an update, leaving the
	 * instance attached to the session.
	 */
	public void attachDirty(Allocation instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.allocation.domain.Allocation instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches with LockOptions.NONE, which takes no database lock and checks no version, so it
	 * suits instances that have not changed since loading.
	 */
	public void attachClean(Allocation instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.allocation.domain.Allocation instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AllocationDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (AllocationDao) ctx.getBean("allocationDao");
	}

	public Class getEntityClass() {
		return com.meldavan.scm.sa.base.allocation.domain.Allocation.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
