/*
 * Hibernate data access for RfOperator rows, all run on the session from the base class's
 * getCurrentSession. Each public operation logs at debug level, makes one Session call, and logs
 * and rethrows any RuntimeException unchanged, so callers and the surrounding transaction still
 * see the failure. getEntityClass and getLog give the base class the entity type and this logger.
 * getFromApplicationContext fetches the Spring bean by name for code that has no injection.
 */
package com.meldavan.scm.wms.base.rf.operator.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;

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
 * 操作员表
 */
@Component
public class RfOperatorDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(RfOperatorDao.class);

	/**
	 * Injected by the bean name sessionFactory; the public setter lets it be replaced when wiring
	 * by hand.
	 */
	@Autowired
	@Qualifier(value="sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates unchanged to the base class; every operation below uses the session it returns.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	
	/********* protected start ********/
	protected void initDao() {
		// do nothing
	}

	/********* protected end ********/


	public void saveImp(RfOperator transientInstance) {
		log.debug("saving RfOperator instance");
		try {
			// save makes the instance persistent and assigns operatorid from the sequence
			// generator mapped on the entity.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void deleteImp(RfOperator persistentInstance) {
		log.debug("deleting RfOperator instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public RfOperator findById(java.lang.Long id) {
		log.debug("getting RfOperator instance with id: " + id);
		try {
			// Session.get returns null rather than throwing when no row has this id, so callers
			// must check for null.
			RfOperator instance = (RfOperator) getCurrentSession().get(
					"com.meldavan.scm.wms.base.rf.operator.domain.RfOperator", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(RfOperator instance) {
		log.debug("finding RfOperator instance by example");
		try {
			// Example.create matches only the instance's non-null simple properties and ignores
			// the identifier, so operatorid plays no part in the match.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.wms.base.rf.operator.domain.RfOperator")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, RfOperator value) {
		log.debug("finding RfOperator instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is put into the HQL text and must be a mapped property of RfOperator,
			// while value is bound as positional parameter 0; for example "rf_no" gives "from
			// RfOperator as model where model.rf_no= ?".
			String queryString = "from RfOperator as model where model."
					+ propertyName + "= ?";
			Query queryRfOperator = getCurrentSession().createQuery(queryString);
			queryRfOperator.setParameter(0, value);
			return queryRfOperator.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RfOperator opcode) {
		return findByProperty("", opcode);
	}


	public List findAll() {
		log.debug("finding all RfOperator instances");
		try {
			String queryString = ("from RfOperator");
			Query queryRfOperator = getCurrentSession().createQuery(queryString);
			return queryRfOperator.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance; the
	 * argument stays detached, so callers must keep using the returned object.
	 */
	public RfOperator merge(RfOperator detachedInstance) {
		log.debug("merging RfOperator instance");
		try {
			RfOperator result = (RfOperator) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(RfOperator instance) {
		log.debug("attaching dirty RfOperator instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for a detached
			// one.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(RfOperator instance) {
		log.debug("attaching clean RfOperator instance");
		try {
			// Reattaches the detached instance to the session with LockOptions.NONE, so no
			// database lock is taken.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RfOperatorDao getFromApplicationContext(ApplicationContext ctx) {
		return (RfOperatorDao) ctx.getBean("rfOperatorDao");
	}

	/********* config start ********/
	
	
	
	public Class getEntityClass() {
		return RfOperator.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
	
	/********* config end ********/
}
