/*
 * Hibernate data access for SupplyEntrust, registered as the bean "supplyEntrustDao". Every
 * operation runs on the session bound to the current context through getCurrentSession, so callers
 * must run where one is bound, such as inside a transaction. Each method logs at debug level. On a
 * RuntimeException it logs an error and rethrows the original exception, so callers and the
 * transaction still see the failure. The session factory is field-injected; the setter allows
 * wiring it by hand.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust;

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

@Component("supplyEntrustDao")
public class SupplyEntrustDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyEntrustDao.class);

	@Autowired
    private SessionFactory sessionFactory;
	
	
	
	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}



	@Override
	protected Session getCurrentSession() {
		// SessionFactory.getCurrentSession returns the session bound to the current context rather
		// than opening a new one.
		return this.sessionFactory.getCurrentSession();
	}




	protected void initDao() {
		//do nothing
	}

	public void save(SupplyEntrust transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance");
		try {
			// save assigns the identifier and schedules the insert; the row is written when the
			// session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SupplyEntrust persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SupplyEntrust findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance with id: "
						+ id);
		try {
			// Session.get returns null when no row has this id, rather than throwing.
			SupplyEntrust instance = (SupplyEntrust) getCurrentSession()
					.get(
							"com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

    public List findByExample(SupplyEntrust instance) {
		log
				.debug("finding com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance by example");
		try {
			// By default Example ignores null-valued properties and the identifier, so an instance
			// with only one field set matches every row with that value.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SupplyEntrust value) {
		log
				.debug("finding com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// propertyName must be a mapped property; for "id" this builds "from ... as model
			// where model.id= ?", with the value bound to positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust as model where model."
					+ propertyName + "= ?";
			Query querysupplyEntrust = getCurrentSession().createQuery(queryString);
			querysupplyEntrust.setParameter(0, value);
			return querysupplyEntrust.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SupplyEntrust opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust";
			Query querysupplyEntrust = getCurrentSession().createQuery(queryString);
			return querysupplyEntrust.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SupplyEntrust merge(SupplyEntrust detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance");
		try {
			// merge copies the state onto a persistent instance and returns that instance; the
			// argument stays detached, so callers should keep the returned object.
			SupplyEntrust result = (SupplyEntrust) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SupplyEntrust instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance");
		try {
			// saveOrUpdate inserts a transient instance, or reattaches a detached one and
			// schedules its update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SupplyEntrust instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust instance");
		try {
			// LockOptions.NONE reattaches the instance with no database lock and no version check;
			// it is meant for objects that have not been modified.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SupplyEntrustDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up by its component name.
		return (SupplyEntrustDao) ctx.getBean("supplyEntrustDao");
	}
	
	public Class getEntityClass() {
		// Reports the entity type handled by this DAO to the base class.
		return SupplyEntrust.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
