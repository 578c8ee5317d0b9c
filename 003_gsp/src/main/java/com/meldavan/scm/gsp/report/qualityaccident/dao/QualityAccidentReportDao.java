/*
 * Provides Hibernate persistence for QualityAccidentReport entities as the Spring bean
 * "qualityAccidentReportDao". Every operation runs on the session bound to the current context
 * through the injected sessionFactory, so callers must already have that context open, usually
 * through a transaction. Each method logs at debug level, then logs and rethrows any
 * RuntimeException unchanged. Failures therefore still reach the service and the action's
 * per-entity catch blocks.
 */
package com.meldavan.scm.gsp.report.qualityaccident.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;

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

@Component("qualityAccidentReportDao")
public class QualityAccidentReportDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(QualityAccidentReportDao.class);

	/**
	 * Field injection by bean name; the setter below allows the same factory to be wired by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

    @Override
	protected Session getCurrentSession(){
    	return sessionFactory.getCurrentSession();
    }
    
    protected void initDao() {
        // do nothing
    }

	public void save(QualityAccidentReport transientInstance){
		log.debug("saving com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance");
		try {
			// Makes the instance persistent and assigns its identifier; the insert itself may wait
			// until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(QualityAccidentReport persistentInstance){
		log.debug("deleting com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public QualityAccidentReport findById(Long id) {
		log.debug("getting com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance with id: " + id);
		try {
			// Hibernate's get returns null instead of throwing when no row has this id.
			QualityAccidentReport instance = (QualityAccidentReport) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(QualityAccidentReport instance) {
		log.debug("finding com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance by example");
		try {
			// Example.create builds a match from the instance's non-null properties, leaving out
			// null-valued ones by default.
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

	public List findByProperty(String propertyName, QualityAccidentReport value) {
		log.debug("finding com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName becomes part of the HQL text and must therefore be a mapped property
			// name; only value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport as model where model."
					+ propertyName + "= ?";

			Query queryqualityAccidentReport = getCurrentSession().createQuery(queryString);
			queryqualityAccidentReport.setParameter(0, value);
			return queryqualityAccidentReport.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(QualityAccidentReport opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport";
			Query queryqualityAccidentReport = getCurrentSession().createQuery(queryString);
			return queryqualityAccidentReport.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public QualityAccidentReport merge(QualityAccidentReport detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance");
		try {
			// Merge copies the state onto a persistent instance and returns that one; the argument
			// stays detached, so callers must use the return value.
			QualityAccidentReport result = (QualityAccidentReport) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(QualityAccidentReport instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance");
		try {
			// Inserts or schedules an update depending on whether Hibernate treats the instance as
			// unsaved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(QualityAccidentReport instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport instance");
		try {
			// Reattaches the instance with LockOptions.NONE, which takes no database lock and does
			// no version check, so the instance is assumed unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static QualityAccidentReportDao getFromApplicationContext(ApplicationContext ctx) {
		return (QualityAccidentReportDao) ctx.getBean("qualityAccidentReportDao");
	}

	/**
	 * Reports the entity type this DAO handles to the AbstractEOTDao base class.
	 */
	public Class getEntityClass() {

		return QualityAccidentReport.class;
	}

	public Logger getLog() {
		return log;
	}
}
