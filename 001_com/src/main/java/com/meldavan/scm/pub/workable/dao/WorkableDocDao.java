/*
 * Reads and writes WorkableDoc rows through the Hibernate session bound to the current context, as
 * a Spring bean registered under the name workableDocDao. Every operation asks the injected
 * SessionFactory for that session at call time, so callers must run where a current session
 * exists, normally inside a transaction. Each operation logs at debug level, and any
 * RuntimeException from Hibernate is logged at error level and rethrown unchanged, so callers
 * still see the original failure. The base class AbstractEOTDao receives the session, the entity
 * class and the logger through the overridden hooks.
 */
package com.meldavan.scm.pub.workable.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;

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
 * WorkableDoc entities.
 * */
@Component("workableDocDao")
public class WorkableDocDao extends AbstractEOTDao {
	/**
	 * Static and shared by all instances; getLog hands this same logger to the base class.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(WorkableDocDao.class);

	/**
	 * Filled by Spring field injection; the setter below sets the same field when the bean is
	 * wired without it.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Called at the start of every operation, so each call uses whatever session is current at
	 * that moment rather than one kept by the DAO.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Makes a new entity persistent; Hibernate takes workid from the PUB_WORKABLE_DOC_seq sequence
	 * declared on the entity, and the INSERT itself may wait until the session flushes.
	 */
	public void save(WorkableDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.workable.domain.WorkableDoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the row for removal at flush; the instance must carry the id of an existing row.
	 */
	public void delete(WorkableDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.workable.domain.WorkableDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public WorkableDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.workable.domain.WorkableDoc instance with id: "
				+ id);
		try {
			WorkableDoc instance = (WorkableDoc) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Non-null properties of the sample become equality conditions, while Hibernate's Example
	 * skips null properties and the identifier by default, so a sample with only memo set matches
	 * every row with that memo.
	 */
	public List findByExample(WorkableDoc instance) {
		log.debug("finding com.meldavan.scm.pub.workable.domain.WorkableDoc instance by example");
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
	 * The property name is joined into the HQL text as written and must name a mapped property,
	 * while the value is bound as positional parameter 0; propertyName memo gives "... where
	 * model.memo= ?".
	 */
	public List findByProperty(String propertyName, final WorkableDoc value) {
		log.debug("finding com.meldavan.scm.pub.workable.domain.WorkableDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.workable.domain.WorkableDoc as model where model."
					+ propertyName + "= ?";
			Query queryworkableDoc = getCurrentSession()
					.createQuery(queryString);
			queryworkableDoc.setParameter(0, value);
			return queryworkableDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(WorkableDoc opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * No filter or paging: every row of the table is loaded into memory in one list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.workable.domain.WorkableDoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.workable.domain.WorkableDoc";
			Query queryworkableDoc = getCurrentSession()
					.createQuery(queryString);
			return queryworkableDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the managed instance with the same id, loading or
	 * creating it as needed; the argument stays detached, so callers must keep using the returned
	 * object.
	 */
	public WorkableDoc merge(WorkableDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.workable.domain.WorkableDoc instance");
		try {
			WorkableDoc result = (WorkableDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, such as a null workid, and otherwise
	 * reattaches it so its state is written at flush.
	 */
	public void attachDirty(WorkableDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.workable.domain.WorkableDoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE, so no database lock or
	 * version check is issued and no update is scheduled.
	 */
	public void attachClean(WorkableDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.workable.domain.WorkableDoc instance");
		try {
			getCurrentSession()
					.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static WorkableDocDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (WorkableDocDao) ctx.getBean("workableDocDao");
	}

	public Class getEntityClass() {
		return WorkableDoc.class;
	}

	@Override
	public org.slf4j.Logger getLog() {
		return log;
	}
}
