/*
 * Reads and writes WorkableDtl detail rows using the same pattern as the header DAO, as the Spring
 * bean workableDtlDao. The Hibernate session is never held; each call fetches the current session
 * from the injected factory, so a transaction or other session context must be open when any
 * method runs. Every method wraps its Hibernate call so that a RuntimeException is logged at error
 * level and then rethrown as is. getCurrentSession, getEntityClass and getLog are the hooks
 * through which AbstractEOTDao works with this class.
 */
package com.meldavan.scm.pub.workable.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;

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
 * WorkableDtl entities.
 * */
@Component("workableDtlDao")
public class WorkableDtlDao extends AbstractEOTDao {
	/**
	 * Static logger; getLog returns it so base-class logging uses this class's category.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(WorkableDtlDao.class);

	/**
	 * Injected by Spring; setSessionFactory writes the same field for manual wiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Looked up on every call rather than cached, so the session always follows the caller's
	 * current transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Persists a new detail line; workdtlid is taken from pub_workable_dtl_seq, and the INSERT may
	 * be delayed until flush.
	 */
	public void save(WorkableDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.workable.domain.WorkableDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes; the instance needs a workdtlid of a stored row.
	 */
	public void delete(WorkableDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.workable.domain.WorkableDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public WorkableDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.workable.domain.WorkableDtl instance with id: "
				+ id);
		try {
			WorkableDtl instance = (WorkableDtl) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Only non-null properties of the sample, excluding workdtlid, become conditions, so a sample
	 * with only workid set returns every line carrying that workid.
	 */
	public List findByExample(WorkableDtl instance) {
		log.debug("finding com.meldavan.scm.pub.workable.domain.WorkableDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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

	/**
	 * propertyName is spliced into the query string and must be a mapped WorkableDtl property; the
	 * value is bound to parameter 0, so workid yields "... where model.workid= ?".
	 */
	public List findByProperty(String propertyName, final WorkableDtl value) {
		log.debug("finding com.meldavan.scm.pub.workable.domain.WorkableDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.workable.domain.WorkableDtl as model where model."
					+ propertyName + "= ?";
			Query queryworkableDtl = getCurrentSession().createQuery(
					queryString);
			queryworkableDtl.setParameter(0, value);
			return queryworkableDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(WorkableDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns every detail line in the table without filtering or limits.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.workable.domain.WorkableDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.workable.domain.WorkableDtl";
			Query queryworkableDtl = getCurrentSession()
					.createQuery(queryString);
			return queryworkableDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned instance is the managed copy; changes made afterwards to the argument are not
	 * tracked.
	 */
	public WorkableDtl merge(WorkableDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.workable.domain.WorkableDtl instance");
		try {
			WorkableDtl result = (WorkableDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts when workdtlid marks the instance as unsaved, otherwise schedules an update of the
	 * existing row.
	 */
	public void attachDirty(WorkableDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.workable.domain.WorkableDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE only reassociates the instance with the session; nothing is locked and no
	 * SQL is needed for an unchanged object.
	 */
	public void attachClean(WorkableDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.workable.domain.WorkableDtl instance");
		try {
			getCurrentSession()
					.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static WorkableDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (WorkableDtlDao) ctx.getBean("workableDtlDao");
	}

	public Class getEntityClass() {
		return WorkableDtl.class;
	}

	@Override
	public org.slf4j.Logger getLog() {
		return log;
	}
}
