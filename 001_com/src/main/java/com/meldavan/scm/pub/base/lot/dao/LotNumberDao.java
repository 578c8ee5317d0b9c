/*
 * A Hibernate data-access object for LotNumber, registered as the bean lotNumberDao. Each method
 * gets the session through getCurrentSession, which here only delegates to PubDao, and does one
 * session call or query. Every method follows the same pattern: log at debug, and on
 * RuntimeException log at error and rethrow the same exception, so the caller always sees the
 * failure.
 */
package com.meldavan.scm.pub.base.lot.dao;

import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.dao.PubDao;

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

@Component("lotNumberDao")
public class LotNumberDao extends PubDao { 
	private static final Logger log = LoggerFactory.getLogger(LotNumberDao.class);

	/**
	 * Injected by the sessionFactory bean name; the public setter allows wiring it by hand as
	 * well.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}


	/**
	 * Saving assigns the generated lotid from the bms_lot_def_seq sequence to the passed instance.
	 */
	public void saveImp(LotNumber transientInstance) {
		log.debug("saving LotNumber instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(LotNumber persistentInstance) {
		log.debug("deleting LotNumber instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id.
	 */
	public LotNumber findById(Long id) {
		log.debug("getting LotNumber instance with id: " + id);
		try {
			LotNumber instance = (LotNumber) getCurrentSession().get(
					"com.meldavan.scm.pub.base.lot.domain.LotNumber", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the non-null properties of the probe and leaves out the
	 * identifier, so an empty LotNumber returns every row.
	 */
	public List findByExample(LotNumber instance) {
		log.debug("finding LotNumber instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.lot.domain.LotNumber")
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
	 * propertyName is pasted into the HQL text, so it must be a mapped property name; only value
	 * is bound as the positional parameter 0.
	 */
	public List findByProperty(String propertyName, LotNumber value) {
		log.debug("finding LotNumber instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from LotNumber as model where model."
					+ propertyName + "= ?";
			Query queryLotNumber = getCurrentSession().createQuery(queryString);
			queryLotNumber.setParameter(0, value);
			return queryLotNumber.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LotNumber opcode) {
		return findByProperty("", opcode);
	}


	public List findAll() {
		log.debug("finding all LotNumber instances");
		try {
			String queryString = "from LotNumber";
					 Query queryLotNumber = getCurrentSession().createQuery(queryString);
			return queryLotNumber.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge returns the managed copy; the passed instance stays detached, so callers must use the
	 * result.
	 */
	public LotNumber merge(LotNumber detachedInstance) {
		log.debug("merging LotNumber instance");
		try {
			LotNumber result = (LotNumber) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the id is unset and updates otherwise, attaching the instance to
	 * the session.
	 */
	public void attachDirty(LotNumber instance) {
		log.debug("attaching dirty LotNumber instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(LotNumber instance) {
		log.debug("attaching clean LotNumber instance");
		try {
			// LockOptions.NONE reattaches the unchanged instance without taking a database lock or
			// checking its version.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by bean name for code that is not itself injected.
	 */
	public static LotNumberDao getFromApplicationContext(ApplicationContext ctx) {
		return (LotNumberDao) ctx.getBean("lotNumberDao");
	}

	@Override
	public Logger getLog() {
		return log;
	}

	@Override
	public Class getEntityClass() {
		return LotNumber.class;
	}
}
