/*
 * Persists and queries GspStCheck entities through the Hibernate session bound to the current
 * context, which is fetched from the injected sessionFactory on every call and never cached. Each
 * public operation logs at debug level, delegates to one Session call, and on a RuntimeException
 * logs the error and rethrows the same exception, so the caller's transaction handling still sees
 * the failure. Because getCurrentSession is used, every method must run where a current session
 * exists, such as inside a Spring-managed transaction. getFromApplicationContext lets code that is
 * not injected look up this same bean by its component name.
 */
package com.meldavan.scm.gsp.base.gspstcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;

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
 * Hibernate DAO for GspStCheck.
 */
@Component("gspStCheckDao")
public class GspStCheckDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(GspStCheckDao.class);

	/**
	 * Injected by the bean name "sessionFactory"; the public setter can replace it outside Spring,
	 * and whichever assignment happens last is the one used.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every DAO call passes through here, so all operations in one transaction share the single
	 * session that the factory currently has bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Hibernate assigns the identifier here, but the insert is only guaranteed to reach the
	 * database when the session flushes or commits.
	 */
	public void save(GspStCheck transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GspStCheck persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GspStCheck findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance with id: " + id);
		try {
			GspStCheck instance = (GspStCheck) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create builds the match from the instance's non-null properties and leaves out the
	 * identifier, so a fully blank instance imposes no property restrictions.
	 */
	public List findByExample(GspStCheck instance) {
		log.debug("finding com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the query text as a path on model, so it must name a mapped
	 * GspStCheck property; only value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, GspStCheck value) {
		log.debug("finding com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck as model where model." + propertyName + "= ?";
			Query querygspStCheck = getCurrentSession().createQuery(queryString);
			querygspStCheck.setParameter(0, value);
			return querygspStCheck.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GspStCheck opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every GspStCheck row in one list with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck";
			Query querygspStCheck = getCurrentSession().createQuery(queryString);
			return querygspStCheck.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate copies the detached state onto a persistent instance and returns that instance;
	 * the argument stays detached, so callers must keep using the returned object.
	 */
	public GspStCheck merge(GspStCheck detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance");
		try {
			GspStCheck result = (GspStCheck) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one and schedules an
	 * update when the session flushes.
	 */
	public void attachDirty(GspStCheck instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches an unchanged detached instance to the session without a version
	 * check or a database lock.
	 */
	public void attachClean(GspStCheck instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by the component name; the cast throws ClassCastException if a bean of another
	 * type is registered under that name.
	 */
	public static GspStCheckDao getFromApplicationContext(ApplicationContext ctx) {
		return (GspStCheckDao) ctx.getBean("gspStCheckDao");
	}

	/**
	 * Tells the base DAO which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return GspStCheck.class;
	}

	/**
	 * Exposes this class's logger to the base DAO, so the base class's messages are logged under
	 * this class name.
	 */
	public Logger getLog() {
		return log;
	}

}
