/*
 * Hibernate data access for SupplyerHis entities, registered under the bean name "supplyerHisDao".
 * Every operation works on the session returned by getCurrentSession, which delegates to PubDao.
 * Each method logs at debug level, performs a single session call, and on a RuntimeException logs
 * the error and rethrows the same exception, so callers and surrounding transactions see the
 * original failure.
 */
package com.meldavan.scm.pub.base.supplyerhis.dao;

import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;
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

@Component("supplyerHisDao")
public class SupplyerHisDao extends PubDao {

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// The override adds no behaviour, so the session always comes from PubDao.
		return super.getCurrentSession();
	}
	
	protected void initDao() {
	}

	private static final Logger log = LoggerFactory
			.getLogger(SupplyerHisDao.class);

	public void save(SupplyerHis transientInstance) {
		log.debug("saving SupplyerHis instance");
		try {
			// save makes the transient instance persistent in the current session; the insert may
			// be delayed until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SupplyerHis persistentInstance) {
		log.debug("deleting SupplyerHis instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle a null result.
	 */
	public SupplyerHis findById(Long id) {
		log.debug("getting SupplyerHis instance with id: " + id);
		try {
			SupplyerHis instance = (SupplyerHis) getCurrentSession().get(
					"com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(SupplyerHis instance) {
		log.debug("finding SupplyerHis instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores the
			// identifier, so an instance with all fields null returns every row.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List findByProperty(String propertyName, SupplyerHis value) {
		log.debug("finding SupplyerHis instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is concatenated directly into the HQL, so it must be a mapped property
			// path. With "opcode" the query reads "from SupplyerHis as model where model.opcode=
			// ?", and value is bound to positional parameter 0.
			String queryString = "from SupplyerHis as model where model."
					+ propertyName + "= ?";
			Query querySupplyerHis = getCurrentSession().createQuery(queryString);
			querySupplyerHis.setParameter(0, value);
			return querySupplyerHis.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(SupplyerHis opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List findAll() {
		log.debug("finding all SupplyerHis instances");
		try {
			String queryString = "from SupplyerHis";
			Query querySupplyerHis = getCurrentSession().createQuery(queryString);
			return querySupplyerHis.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SupplyerHis merge(SupplyerHis detachedInstance) {
		log.debug("merging SupplyerHis instance");
		try {
			// merge copies state onto a managed instance and returns it; the argument stays
			// detached, so callers should use the returned object.
			SupplyerHis result = (SupplyerHis) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SupplyerHis instance) {
		log.debug("attaching dirty SupplyerHis instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate sees the instance as
			// new.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SupplyerHis instance) {
		log.debug("attaching clean SupplyerHis instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified detached instance without a
			// version check or database lock, so changes made to it beforehand are not detected.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SupplyerHisDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name looked up here must match the name given in @Component above.
		return (SupplyerHisDao) ctx.getBean("supplyerHisDao");
	}

	@Override
	public Class getEntityClass() {
		// The inherited PubDao operations use this class to know which entity they handle.
		return SupplyerHis.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
