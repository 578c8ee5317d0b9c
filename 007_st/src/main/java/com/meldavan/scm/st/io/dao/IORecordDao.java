/*
 * Hibernate data access for IORecord entities, registered in Spring as iORecordDao. Every
 * operation gets its session from getCurrentSession, logs at debug level on entry and on success,
 * and on a RuntimeException logs it at error level and rethrows the same exception, so callers
 * still see the original failure. The operations cover saving, deleting and looking up rows, and
 * bringing detached objects back into the session, all within whatever session the base class
 * supplies for the current context.
 */
package com.meldavan.scm.st.io.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecord;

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
 * A data access object (DAO) providing persistence and search support for
 * IORecord entities.
 * 
 * @see com.meldavan.scm.st.io.domain.IORecord
 */
@Component("iORecordDao")
public class IORecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(IORecordDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to AbstractEOTDao, so every method below works in the same session the base class
	 * provides.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save makes the transient instance persistent and assigns its identifier; the insert
	 * may happen only when the session flushes, not during this call.
	 */
	public void saveImp(IORecord transientInstance) {
		log.debug("saving com.meldavan.scm.st.io.domain.IORecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes; the instance must be one the session can
	 * resolve by its identifier.
	 */
	public void deleteImp(IORecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.st.io.domain.IORecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has the id, so callers must check
	 * the result for null.
	 */
	public IORecord findById(Long id) {
		log.debug("getting com.meldavan.scm.st.io.domain.IORecord instance with id: "
				+ id);
		try {
			IORecord instance = (IORecord) getCurrentSession().get(
					"com.meldavan.scm.st.io.domain.IORecord", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example compares only the sample's non-null simple properties and ignores the
	 * identifier, so a sample with one field set returns every row that has that value.
	 */
	@SuppressWarnings("rawtypes")
	public List findByExample(IORecord instance) {
		log.debug("finding com.meldavan.scm.st.io.domain.IORecord instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.st.io.domain.IORecord")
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
	 * The property name is joined into the HQL text while the value is bound as positional
	 * parameter 0; for a property name p the query reads "from ...IORecord as model where model.p=
	 * ?". The name must therefore be a mapped IORecord property, and because the value is typed
	 * IORecord it is compared against that property.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, IORecord value) {
		log.debug("finding com.meldavan.scm.st.io.domain.IORecord instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.st.io.domain.IORecord as model where model."
					+ propertyName + "= ?";
			Query queryiORecord = getCurrentSession().createQuery(queryString);
			queryiORecord.setParameter(0, value);
			return queryiORecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(IORecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * All rows come back in one list with no paging, so the list grows with the table.
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.st.io.domain.IORecord instances");
		try {
			String queryString = "from com.meldavan.scm.st.io.domain.IORecord";
			Query queryiORecord = getCurrentSession().createQuery(queryString);
			return queryiORecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance with the same id, loading it
	 * if needed, and returns that managed copy; the argument itself stays detached, so callers
	 * should go on using the returned object.
	 */
	public IORecord merge(IORecord detachedInstance) {
		log.debug("merging com.meldavan.scm.st.io.domain.IORecord instance");
		try {
			IORecord result = (IORecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for one that already has
	 * an identifier; either way the instance becomes attached to this session.
	 */
	public void attachDirty(IORecord instance) {
		log.debug("attaching dirty com.meldavan.scm.st.io.domain.IORecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, which takes no database lock and does
	 * no version check; the instance is expected to be unchanged since it was detached.
	 */
	public void attachClean(IORecord instance) {
		log.debug("attaching clean com.meldavan.scm.st.io.domain.IORecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static IORecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (IORecordDao) ctx.getBean("iORecordDao");
	}

	/**
	 * Reports IORecord as the entity type this DAO handles; the queries above name the entity by
	 * its full class name string instead.
	 */
	public Class getEntityClass() {
		return IORecord.class;
	}

	/**
	 * Returns the class-wide static logger, which is shared by every instance.
	 */
	public Logger getLog() {
		return this.log;
	}
}
