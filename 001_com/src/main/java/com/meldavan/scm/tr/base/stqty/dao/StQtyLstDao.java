/*
 * Hibernate data access for StQtyLst rows, with every operation running on the session returned by
 * the inherited getCurrentSession. Each method logs at debug level, makes one session call, and on
 * a RuntimeException logs an error and rethrows it unchanged, so transaction rollback and error
 * handling stay with the caller. Spring registers the class as stQtyLstDao, the same name the
 * static lookup uses. getEntityClass and getLog hand the entity type and the logger to
 * AbstractEOTDao.
 */
package com.meldavan.scm.tr.base.stqty.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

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
 *	A data access object (DAO) providing persistence and search support for
 *         StQtyLst entities.
 * 
 * @see com.meldavan.scm.tr.base.stqty.domain.StQtyLst
 */
@Component("stQtyLstDao")
public class StQtyLstDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(StQtyLstDao.class);

	/**
	 * Field-injected with the bean named sessionFactory; the methods below get their session from
	 * the inherited getCurrentSession, not from this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to AbstractEOTDao, so the choice of current session is made there, and every
	 * method in this class goes through it.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * save assigns seqid from the sequence and makes the instance managed; the INSERT can wait
	 * until flush, so constraint errors may surface after this call returns.
	 */
	public void saveImp(StQtyLst transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be persistent or carry an id; the DELETE itself runs when the session
	 * flushes.
	 */
	public void deleteImp(StQtyLst persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null instead of throwing when no row has this id, so callers must check
	 * the result.
	 */
	public StQtyLst findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance with id: "
				+ id);
		try {
			StQtyLst instance = (StQtyLst) getCurrentSession().get(
					"com.meldavan.scm.tr.base.stqty.domain.StQtyLst", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example skips null properties and the identifier, so a fresh StQtyLst still
	 * matches on its six zero-initialised quantity columns unless those are set to null first.
	 */
	public List findByExample(StQtyLst instance) {
		log.debug("finding com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.tr.base.stqty.domain.StQtyLst")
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
	 * Builds HQL of the form "... where model.<propertyName>= ?" and binds value, a whole
	 * StQtyLst, to positional parameter 0, so propertyName must name a property whose type fits
	 * that object.
	 */
	public List findByProperty(String propertyName, StQtyLst value) {
		log.debug("finding com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.stqty.domain.StQtyLst as model where model."
					+ propertyName + "= ?";
			Query querystQtyLst = getCurrentSession().createQuery(queryString);
			querystQtyLst.setParameter(0, value);
			return querystQtyLst.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(StQtyLst opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row into one list with no paging, so memory use grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.stqty.domain.StQtyLst instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.stqty.domain.StQtyLst";
			Query querystQtyLst = getCurrentSession().createQuery(queryString);
			return querystQtyLst.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance; the argument
	 * stays detached, so later changes must be made on the result.
	 */
	public StQtyLst merge(StQtyLst detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance");
		try {
			StQtyLst result = (StQtyLst) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when seqid is null and otherwise schedules an update of the whole row,
	 * and it makes this very instance managed.
	 */
	public void attachDirty(StQtyLst instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a database lock or version check; changes
	 * made before this call are not tracked, so the instance should be unmodified.
	 */
	public void attachClean(StQtyLst instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.stqty.domain.StQtyLst instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static StQtyLstDao getFromApplicationContext(ApplicationContext ctx) {
		return (StQtyLstDao) ctx.getBean("stQtyLstDao");
	}

	public Class getEntityClass() {
		return StQtyLst.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
