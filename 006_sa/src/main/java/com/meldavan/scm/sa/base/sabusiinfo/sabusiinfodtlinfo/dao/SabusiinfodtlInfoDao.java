/*
 * Hibernate data access for SabusiinfodtlInfo entities, registered as the Spring bean
 * sabusiinfodtlInfoDao. Every operation uses the session bound to the current context, so it must
 * run where such a session exists. Each method logs at debug level, and on a RuntimeException logs
 * the error and rethrows it unchanged. getEntityClass and getLog hand the entity type and logger
 * to AbstractEOTDao.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo;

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
 * Data access object (DAO) for domain model class SabusiinfodtlInfo.
 * @see SabusiinfodtlInfo
 */
@Component(value="sabusiinfodtlInfoDao")
public class SabusiinfodtlInfoDao extends AbstractEOTDao {

	private static final org.slf4j.Logger log = LoggerFactory
			.getLogger(SabusiinfodtlInfoDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		// Hibernate's getCurrentSession throws when no session is bound to the current context, so
		// every method here fails outside one.
		return this.sessionFactory.getCurrentSession();
	}
	

	protected void initDao() {
		// do nothing
	}

	public void save(SabusiinfodtlInfo transientInstance) {
		log
				.debug("saving com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance");
		try {
			// save assigns the identifier and makes the instance persistent; the insert itself may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SabusiinfodtlInfo persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SabusiinfodtlInfo findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// rather than expect an exception.
			SabusiinfodtlInfo instance = (SabusiinfodtlInfo) getCurrentSession().get(
					"com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	public List findByExample(SabusiinfodtlInfo instance) {
		log.debug("finding com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance by example");
		try {
			// Example.create matches on the example's non-null properties and ignores nulls and
			// the identifier, so an instance with one field set returns every row with that value.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
                

	public List findByProperty(String propertyName, SabusiinfodtlInfo value) {
		log
				.debug("finding com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text while the value is bound as positional
			// parameter 0; with propertyName "status" the query ends "where model.status= ?".
			String queryString = "from com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo as model where model."
					+ propertyName + "= ?";
			Query querysabusiinfodtlInfo = getCurrentSession().createQuery(
					queryString);
			querysabusiinfodtlInfo.setParameter(0, value);
			return querysabusiinfodtlInfo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(SabusiinfodtlInfo opcode) {
		return findByProperty("",
				opcode);
	}
	
	

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instances");
		try {
			// Loads every row into one list, with no paging.
			String queryString = "from com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo";
			Query querysabusiinfodtlInfo = getCurrentSession().createQuery(
					queryString);
			return querysabusiinfodtlInfo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SabusiinfodtlInfo merge(SabusiinfodtlInfo detachedInstance) {
		log
				.debug("merging com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument stays detached, so callers should keep using the result.
			SabusiinfodtlInfo result = (SabusiinfodtlInfo) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SabusiinfodtlInfo instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance");
		try {
			// saveOrUpdate inserts an instance that looks unsaved, such as one with a null id, and
			// otherwise schedules an update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SabusiinfodtlInfo instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo instance");
		try {
			// Locking with LockOptions.NONE reattaches the unchanged instance without a version
			// check or database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SabusiinfodtlInfoDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by its component name; the cast fails if that name is bound to another
		// type.
		return (SabusiinfodtlInfoDao) ctx.getBean("sabusiinfodtlInfoDao");
	}

	public Class getEntityClass() {
		return SabusiinfodtlInfo.class;
	}

	public Logger getLog() {
		return log;
	}
}
