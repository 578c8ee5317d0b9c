/*
 * Reads and writes SarecCon records through the Hibernate session bound to the current context.
 * Every method gets that session from the injected SessionFactory and logs at debug level. On a
 * RuntimeException it logs the error and rethrows it unchanged, so callers see Hibernate's own
 * exceptions. The DAO keeps no state between calls, and transactions and flushing belong to the
 * caller.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;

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
 * Home object for domain model class SarecCon.
 * @see SarecCon
 */
@Component("sarecConDao")
public class SarecConDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SarecConDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the session bound to the current context instead of opening a
		// new one. Every DAO method must therefore run where such a session exists, usually inside
		// a transaction.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save a SarecCon.
	 */
	public void save(SarecCon transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance");
		try {
			// save makes the instance persistent and assigns its id, but the insert itself may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete a SarecCon.
	 */
	public void delete(SarecCon persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	/**
	 * get a SarecCon by pk.
	 */
	public SarecCon findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance with id: " + id);
		try {
			// get returns null when no row has this id, so callers must check for null instead of
			// expecting an exception.
			SarecCon instance = (SarecCon) getCurrentSession().get(
					"com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find SarecCon by example.
	 */
	public List findByExample(SarecCon instance) {
		log.debug("finding com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance by example");
		try {
			// Query by example matches only on the instance's non-null simple properties, and
			// ignores identifier, version and association properties. An instance whose simple
			// properties are all null matches every row.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find SarecCon by property name.
	 */
	public List findByProperty(String propertyName, SarecCon value) {
      log.debug("finding com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance with property: " + propertyName
            + ", value: " + value);
      try {
         // propertyName is inserted into the query text unchanged, so it must name a property of
         // SarecCon. Only the value is bound, as positional parameter 0, and that value is the
         // SarecCon passed in.
         String queryString = "from com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon as model where model."
        		 + propertyName + "= ?";
         Query querysarecCon = getCurrentSession().createQuery(queryString);
         querysarecCon.setParameter(0, value);
         return querysarecCon.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}	
	
			public List findByOpcode(SarecCon opcode) {
			return findByProperty("", opcode);
		}
	
		

	/**
	 * find all SarecCon.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instances");
		try {
			// Loads every row into memory at once, with no paging.
			String queryString = "from com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon";
			Query querysarecCon = getCurrentSession().createQuery(
					queryString);
			return querysarecCon.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge existing SarecCon.
	 */
	public SarecCon merge(SarecCon detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance");
		try {
			// merge copies the detached instance's state onto a managed instance and returns that
			// managed instance. The argument stays detached, so later changes must be made on the
			// returned object.
			SarecCon result = (SarecCon) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * attach dirty SarecCon.
	 */
	public void attachDirty(SarecCon instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance");
		try {
			// saveOrUpdate inserts a new instance, or reattaches a detached one and schedules an
			// update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * attach clean SarecCon.
	 */	
	public void attachClean(SarecCon instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon instance");
		try {
			// Lock mode NONE reattaches the detached instance without a version check or a
			// database lock. The instance is taken as unmodified, so changes made to it while it
			// was detached are not detected.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * get the SarecConDao from application context.
	 */
	public static SarecConDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the sarecConDao name given in this class's @Component
		// annotation.
		return (SarecConDao) ctx.getBean("sarecConDao");
	}

	public Class getEntityClass() {
		return SarecCon.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
