/*
 * Provides Hibernate data access for LpSasuhighrecord rows and is registered as the Spring bean
 * lpSasuhighrecordDao. Every method goes through getCurrentSession, which asks the SessionFactory
 * for its current session, so callers must run where such a session is bound, typically inside a
 * transaction. Each operation logs at debug level. On a RuntimeException it logs the error and
 * rethrows the same exception, so callers see the Hibernate failure unchanged.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;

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

@Component("lpSasuhighrecordDao")
public class LpSasuhighrecordDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(LpSasuhighrecordDao.class);
	/**
	 * Field injection fills this field. The setter below also allows it to be wired by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Hibernate assigns the identifier and the instance becomes managed by the current session.
	 */
	public void save(LpSasuhighrecord transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance");
		try {

			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LpSasuhighrecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Uses Session.get, so an id with no row returns null instead of throwing.
	 */
	public LpSasuhighrecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance with id: " + id);
		try {
			LpSasuhighrecord instance = (LpSasuhighrecord) getCurrentSession().get(LpSasuhighrecord.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties. By default it ignores
	 * null-valued properties and the identifier.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List findByExample(LpSasuhighrecord instance) {
		log.debug("finding com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance by example");
		try {
			List results = getCurrentSession().createCriteria(LpSasuhighrecord.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Builds HQL with a single positional parameter bound to value, for example "code" gives "...
	 * where model.code= ?". Because value is typed as LpSasuhighrecord, the named property must
	 * hold that type.
	 */
	public List findByProperty(String propertyName, LpSasuhighrecord value) {
		log.debug("finding com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance with property: " + propertyName + ", value: " + value);
		try {
			// the property name is placed into the HQL text, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				// IllegalArgumentException is a RuntimeException, so the catch below logs it and
				// rethrows it like a query failure.
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord as model where model." + propertyName + "= ?";
			Query querylpSasuhighrecord = getCurrentSession().createQuery(queryString);
			querylpSasuhighrecord.setParameter(0, value);
			return querylpSasuhighrecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LpSasuhighrecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Runs an unfiltered query and loads every row into one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord";
			Query querylpSasuhighrecord = getCurrentSession().createQuery(queryString);
			return querylpSasuhighrecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a session-managed instance and returns that instance. The
	 * argument itself stays detached, so callers must keep using the returned object.
	 */
	public LpSasuhighrecord merge(LpSasuhighrecord detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance");
		try {
			LpSasuhighrecord result = (LpSasuhighrecord) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one so that its state is
	 * written as an update.
	 */
	public void attachDirty(LpSasuhighrecord instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a database
	 * lock or version check, and schedules no update.
	 */
	public void attachClean(LpSasuhighrecord instance) {
		log.debug("attaching clean com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Lookup for code that is not injected. The cast fails if the bean registered under this name
	 * is of another type.
	 */
	public static LpSasuhighrecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (LpSasuhighrecordDao) ctx.getBean("lpSasuhighrecordDao");
	}

	public Class getEntityClass() {
		return LpSasuhighrecord.class;
	}

	/**
	 * Hands this class's slf4j logger to the overridden base-class hook.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
