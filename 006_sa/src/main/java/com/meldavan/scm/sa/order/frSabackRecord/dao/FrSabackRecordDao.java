/*
 * Hibernate DAO for FrSabackRecord, registered as bean frSabackRecordDao. Every operation runs on
 * the SessionFactory's current session, so it must be called where such a session is bound, for
 * example inside a Spring-managed transaction. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see the original
 * Hibernate failure.
 */
package com.meldavan.scm.sa.order.frSabackRecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;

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

@Component("frSabackRecordDao")
public class FrSabackRecordDao extends AbstractEOTDao  {

	private static final Logger log = LoggerFactory
			.getLogger(FrSabackRecordDao.class);
	
	/**
	 * Injected by type; the public setter lets a caller replace the factory outside injection.
	 */
	@Autowired
    private SessionFactory sessionFactory;
		
    public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
    protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
    }

	protected void initDao() {
		//do nothing
	}

	
	
	public void save(FrSabackRecord transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance");
		try {
			// save makes the transient instance persistent and assigns its identifier; the insert
			// itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}


	public void delete(FrSabackRecord persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance");
		try {
			// delete schedules removal of the instance; the row is removed when the session
			// flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}


	public FrSabackRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance with id: " + id);
		try {
			// Session.get returns null when no row has this id instead of throwing, so callers
			// must check the result.
			FrSabackRecord instance = (FrSabackRecord) getCurrentSession()
					.get("com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	@SuppressWarnings("unchecked")
	public List findByExample(FrSabackRecord instance) {
		log
				.debug("finding com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance by example");
		try {
			// Example.create matches only the instance's non-null properties, skipping the
			// identifier and associations; an instance with one property set finds every row with
			// that value.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}


	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, FrSabackRecord value) {
		log.debug("finding com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text and must be a mapped property of
			// FrSabackRecord, while the value is bound as positional parameter 0; for example,
			// "status" gives "... as model where model.status= ?".
			String queryString = "from com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord as model where model."
					+ propertyName + "= ?";
			Query queryfrSabackRecord = getCurrentSession().createQuery(queryString);
			queryfrSabackRecord.setParameter(0, value);
			return queryfrSabackRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(FrSabackRecord opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instances");
		try {
			// Loads every FrSabackRecord row with no limit or ordering.
			String queryString = "from com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord";
			Query queryfrSabackRecord = getCurrentSession()
					.createQuery(queryString);
			return queryfrSabackRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public FrSabackRecord merge(FrSabackRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance");
		try {
			// merge copies the detached state onto a managed instance and returns that copy; the
			// argument stays detached, so callers must use the returned object.
			FrSabackRecord result = (FrSabackRecord) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(FrSabackRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance");
		try {
			// saveOrUpdate inserts an unsaved instance and updates an existing one, attaching it
			// to the session in both cases.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(FrSabackRecord instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord instance");
		try {
			// Locking with LockOptions.NONE reattaches an unchanged detached instance without a
			// version check or database lock, so it is written only if it is changed afterwards.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
				instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FrSabackRecordDao getFromApplicationContext(ApplicationContext ctx) {
		// The lookup name must match the @Component name on this class, or the bean is not found.
		return (FrSabackRecordDao) ctx.getBean("frSabackRecordDao");
	}

	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return FrSabackRecord.class;
	}

	@SuppressWarnings("unchecked")
	public Logger getLog() {
		return log;
	}
}
