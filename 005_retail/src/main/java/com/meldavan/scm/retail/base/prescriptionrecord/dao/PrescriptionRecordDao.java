/*
 * Hibernate data access for PrescriptionRecord, registered as the Spring bean
 * "prescriptionRecordDao". Every operation runs on the contextual session returned by
 * getCurrentSession from the injected SessionFactory. Callers must therefore already be inside a
 * bound session, usually a transaction. Each method logs, makes one Session call or query, and on
 * a RuntimeException logs it and rethrows the same exception. Callers see the original Hibernate
 * error, and no rollback is done here.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord;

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
 * Data access object (DAO) for PrescriptionRecord.
 */
@Component("prescriptionRecordDao")
public class PrescriptionRecordDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(PrescriptionRecordDao.class);

	/**
	 * Filled by field injection; the public setter also allows manual wiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate's contextual session. Where no session is bound to the current context, this
		// throws rather than opening a new one.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(PrescriptionRecord transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance");
		try {
			// Assigns the identifier and schedules the insert; the row is written when the session
			// flushes or commits.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(PrescriptionRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance");
		try {
			// The removal is scheduled and reaches the database at flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public PrescriptionRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null.
			PrescriptionRecord instance = (PrescriptionRecord) getCurrentSession()
					.get("com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(PrescriptionRecord instance) {
		log.debug("finding com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier and associations. An instance with every property null therefore returns
			// all rows.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, PrescriptionRecord value) {
		log
				.debug("finding com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL and must be a mapped property path.
			// The value is bound as the single positional parameter.
			String queryString = "from com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord as model where model."
					+ propertyName + "= ?";
			Query queryprescriptionRecord = getCurrentSession().createQuery(
					queryString);
			queryprescriptionRecord.setParameter(0, value);
			return queryprescriptionRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(PrescriptionRecord opcode) {
		return findByProperty("", opcode);
	}

	public Class getEntityClass() {
		return PrescriptionRecord.class;
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord";
			Query queryprescriptionRecord = getCurrentSession().createQuery(
					queryString);
			// Loads every row with no paging, so the list grows with the table.
			return queryprescriptionRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public PrescriptionRecord merge(PrescriptionRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance");
		try {
			// Merge copies the given state onto a persistent instance and returns that instance.
			// The argument stays detached, so callers must keep using the returned object.
			PrescriptionRecord result = (PrescriptionRecord) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(PrescriptionRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance");
		try {
			// Inserts if the instance is transient, otherwise reattaches it for update. The passed
			// object itself becomes persistent.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(PrescriptionRecord instance) {
		log
				.debug("attaching clean com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord instance");
		try {
			// LockOptions.NONE reattaches a detached instance with no version check and no
			// database lock. Changes made to it before this call are not treated as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static PrescriptionRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component. A bean of another type under that
		// name throws ClassCastException.
		return (PrescriptionRecordDao) ctx.getBean("prescriptionRecordDao");
	}

	public Logger getLog() {
		return log;
	}

}
