/*
 * Hibernate data access for MedConserRecord, registered as the medConserRecordImpDao bean and
 * working on the session bound to the current context. No method opens a session or transaction
 * itself. Each takes getCurrentSession(), runs one save, delete, lookup, query, merge or reattach,
 * and logs at debug level. On a RuntimeException it logs the error and rethrows it unchanged, so
 * rollback and error reporting stay with the caller.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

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

@Component("medConserRecordImpDao")
public class MedConserRecordImpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(MedConserRecordImpDao.class);

	/**
	 * Filled by field injection; the setter below allows setting it by hand, for example outside a
	 * Spring context.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate's getCurrentSession needs a session bound to the current context, such as one
		// opened by a Spring-managed transaction; without one, every method here fails.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient record persistent in the current session; the insert itself may be
	 * deferred until the session flushes.
	 */
	public void save(MedConserRecord transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Removes a persistent record; the SQL delete is issued at flush or commit, not necessarily
	 * here.
	 */
	public void delete(MedConserRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public MedConserRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance with id: "
				+ id);
		try {
			MedConserRecord instance = (MedConserRecord) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(MedConserRecord instance) {
		log.debug("finding com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance by example");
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
	 * propertyName is placed into the HQL text as is, so it must name a mapped property of
	 * MedConserRecord. value is bound as positional parameter 0 and compared with equality.
	 */
	public List findByProperty(String propertyName, MedConserRecord value) {
		log.debug("finding com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord as model where model."
					+ propertyName + "= ?";
			Query querymedConserRecordImp = getCurrentSession().createQuery(queryString);
			querymedConserRecordImp.setParameter(0, value);
			return querymedConserRecordImp.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(MedConserRecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every MedConserRecord row in one list with no paging or filtering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord";
			Query querymedConserRecordImp = getCurrentSession().createQuery(queryString);
			return querymedConserRecordImp.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached record's state onto a managed instance and returns that instance;
	 * callers should keep using the returned object, because the argument stays detached.
	 */
	public MedConserRecord merge(MedConserRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try {
			MedConserRecord result = (MedConserRecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the record if Hibernate sees it as transient and otherwise schedules an
	 * update of its current state.
	 */
	public void attachDirty(MedConserRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached record with LockOptions.NONE, which takes no database lock
	 * and issues no version check.
	 */
	public void attachClean(MedConserRecord instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MedConserRecordImpDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (MedConserRecordImpDao) ctx.getBean("medConserRecordImpDao");
	}

	/**
	 * Reports MedConserRecord as the entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return MedConserRecord.class;
	}

	public Logger getLog() {
		return log;
	}
}
