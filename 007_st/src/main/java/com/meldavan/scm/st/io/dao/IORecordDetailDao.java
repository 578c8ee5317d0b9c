/*
 * Hibernate data access for IORecordDetail entities, registered in Spring as iORecordDetailDao.
 * Each operation gets its session from getCurrentSession and logs at debug level before and after
 * the work. A RuntimeException is logged at error level and then rethrown unchanged, so callers
 * and any surrounding transaction still receive it. The operations cover saving, deleting and
 * looking up detail rows, and three ways of bringing a detached detail back into the session.
 */
package com.meldavan.scm.st.io.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecordDetail;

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
 * IORecordDetail entities.
 * 
 * @see com.meldavan.scm.st.io.domain.IORecordDetail
 */
@Component("iORecordDetailDao")
public class IORecordDetailDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(IORecordDetailDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Only delegates to AbstractEOTDao, so every method below uses the same session the base class
	 * hands out for the current context.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save assigns an identifier and makes the transient detail persistent; the insert is
	 * written at flush time, which may come after this method returns.
	 */
	public void saveImp(IORecordDetail transientInstance) {
		log.debug("saving com.meldavan.scm.st.io.domain.IORecordDetail instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The delete is carried out when the session flushes; the detail must have an identifier the
	 * session can resolve.
	 */
	public void deleteImp(IORecordDetail persistentInstance) {
		log.debug("deleting com.meldavan.scm.st.io.domain.IORecordDetail instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get with the entity name string returns null when no detail row has that id, rather
	 * than throwing, so callers must handle a null result.
	 */
	public IORecordDetail findById(Long id) {
		log.debug("getting com.meldavan.scm.st.io.domain.IORecordDetail instance with id: "
				+ id);
		try {
			IORecordDetail instance = (IORecordDetail) getCurrentSession().get(
					"com.meldavan.scm.st.io.domain.IORecordDetail", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example turns the sample's non-null simple properties into equality conditions
	 * and skips the identifier; a sample with two fields set returns only the rows that match both
	 * values.
	 */
	@SuppressWarnings("rawtypes")
	public List findByExample(IORecordDetail instance) {
		log.debug("finding com.meldavan.scm.st.io.domain.IORecordDetail instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.st.io.domain.IORecordDetail")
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
	 * The property name becomes part of the HQL string while the value is bound as positional
	 * parameter 0; with a property name p the query is "from ...IORecordDetail as model where
	 * model.p= ?". The name has to be a mapped IORecordDetail property, and because the value is
	 * typed IORecordDetail it is compared against that property.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, IORecordDetail value) {
		log.debug("finding com.meldavan.scm.st.io.domain.IORecordDetail instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.st.io.domain.IORecordDetail as model where model."
					+ propertyName + "= ?";
			Query queryiORecordDetail = getCurrentSession().createQuery(
					queryString);
			queryiORecordDetail.setParameter(0, value);
			return queryiORecordDetail.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(IORecordDetail opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Every detail row is loaded into one list with no paging or ordering, so its size and order
	 * follow the table and the database.
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.st.io.domain.IORecordDetail instances");
		try {
			String queryString = "from com.meldavan.scm.st.io.domain.IORecordDetail";
			Query queryiORecordDetail = getCurrentSession().createQuery(
					queryString);
			return queryiORecordDetail.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Session.merge copies the detached detail's state onto the managed instance with the same
	 * identifier, loading it if needed, and returns that managed copy. The argument stays
	 * detached, so callers should switch to the returned object.
	 */
	public IORecordDetail merge(IORecordDetail detachedInstance) {
		log.debug("merging com.meldavan.scm.st.io.domain.IORecordDetail instance");
		try {
			IORecordDetail result = (IORecordDetail) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the detail if it is transient or schedules an update if it already has
	 * an identifier, leaving it attached to the current session.
	 */
	public void attachDirty(IORecordDetail instance) {
		log.debug("attaching dirty com.meldavan.scm.st.io.domain.IORecordDetail instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE only reassociates the detached detail with the session, with
	 * no database lock and no version check; it suits details that have not been changed since
	 * they were detached.
	 */
	public void attachClean(IORecordDetail instance) {
		log.debug("attaching clean com.meldavan.scm.st.io.domain.IORecordDetail instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static IORecordDetailDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (IORecordDetailDao) ctx.getBean("iORecordDetailDao");
	}

	/**
	 * Tells callers the entity type this DAO handles, IORecordDetail.
	 */
	public Class getEntityClass() {
		return IORecordDetail.class;
	}

	/**
	 * Hands out the static logger that all instances share.
	 */
	public Logger getLog() {
		return this.log;
	}
}
