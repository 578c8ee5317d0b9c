/*
 * Reads and writes YmSuhighprice rows through Hibernate, always on the current session of the
 * injected SessionFactory, so every call needs a context that has bound such a session. Each
 * method logs at debug level and delegates a single operation to the session. On a
 * RuntimeException it logs the error and rethrows it unchanged, leaving transaction handling to
 * the caller. Queries name the entity by its fully qualified class name.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;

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
 * YmSuhighprice entities.
 * 
 * @see com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice
 */
@Component("ymSuhighpriceDao")
public class YmSuhighpriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(YmSuhighpriceDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * The field is also autowired directly. This setter lets the factory be supplied by hand, and
	 * getCurrentSession uses whichever value was set last.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// No session is opened here; if none is bound to the current context, Hibernate throws on
		// this call.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(YmSuhighprice transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(YmSuhighprice persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public YmSuhighprice findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance with id: "
						+ id);
		try {
			// Session.get returns null when no row has this id, so callers get null rather than an
			// exception for a missing record.
			YmSuhighprice instance = (YmSuhighprice) getCurrentSession().get(
					"com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(YmSuhighprice instance) {
		log
				.debug("finding com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance by example");
		try {
			// Example matching ignores null-valued properties and the identifier. For example, an
			// instance with only goodsid set finds every row with that goodsid.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, YmSuhighprice value) {
		log
				.debug("finding com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// the property name is spliced into the HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice as model where model."
					+ propertyName + "= ?";
			Query queryymSuhighprice = getCurrentSession().createQuery(queryString);
			// The value is bound as the single positional parameter and is never concatenated into
			// the HQL.
			queryymSuhighprice.setParameter(0, value);
			return queryymSuhighprice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(YmSuhighprice opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instances");
		try {
			String queryString = "from com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice";
			Query queryymSuhighprice = getCurrentSession().createQuery(queryString);
			return queryymSuhighprice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public YmSuhighprice merge(YmSuhighprice detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance");
		try {
			// Hibernate copies the state onto a persistent instance and returns that copy; the
			// argument itself stays detached.
			YmSuhighprice result = (YmSuhighprice) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(YmSuhighprice instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance");
		try {
			// Inserts when the instance is transient and schedules an update otherwise, so the row
			// is written at the next flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(YmSuhighprice instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or any SQL. Its
			// current state is treated as unmodified, so changes made before this call are not
			// written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static YmSuhighpriceDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the @Component name on this class, so renaming one requires
		// renaming the other.
		return (YmSuhighpriceDao) ctx.getBean("ymSuhighpriceDao");
	}

	/**
	 * Overrides the base-class hook with the mapped entity type.
	 */
	public Class getEntityClass() {
		return YmSuhighprice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
