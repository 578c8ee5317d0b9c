/*
 * Persists and queries Cert entities through the Hibernate session supplied by the AbstractEOTDao
 * superclass, and is registered as the Spring bean certDao. Every data method has the same shape:
 * log at debug, make one session call, and on a RuntimeException log at error and rethrow that
 * same exception, so callers see the original Hibernate failure. The methods keep no state of
 * their own and share only the current session, so when writes reach the database depends on the
 * caller's flush and transaction.
 */
package com.meldavan.scm.zw.cert.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.cert.domain.Cert;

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
 * A data access object (DAO) providing persistence and search support for Cert
 * entities.
 * 
 * @see com.meldavan.scm.zw.cert.domain.Cert
 */
@Component("certDao")
public class CertDao extends AbstractEOTDao {
	/**
	 * Static, so every instance logs through one logger; getLog hands it out.
	 */
	private static final Logger log = LoggerFactory.getLogger(CertDao.class);

	/**
	 * Injected by Spring from the bean named sessionFactory; the setter below lets code outside
	 * the container replace it.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to the superclass, so every method in this DAO works against whatever session
	 * AbstractEOTDao supplies and shares its persistence context.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * Hibernate save assigns the identifier and makes the instance persistent, but the INSERT may
	 * wait until the session flushes, so constraint errors can surface after this method returns.
	 */
	public void saveImp(Cert transientInstance) {
		log.debug("saving com.meldavan.scm.zw.cert.domain.Cert instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be persistent or carry an identifier; the DELETE is only scheduled here
	 * and runs when the session flushes.
	 */
	public void deleteImp(Cert persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.cert.domain.Cert instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row matches, so callers must check the
	 * result for null.
	 */
	public Cert findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.cert.domain.Cert instance with id: " + id);
		try {
			Cert instance = null;
			instance = (Cert) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null simple properties of the probe by default and
	 * ignores its identifier, so an empty probe matches every row.
	 */
	public List findByExample(Cert instance) {
		log.debug("finding com.meldavan.scm.zw.cert.domain.Cert instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is spliced into the HQL text and the value is bound to positional
	 * parameter 0; for example usestatus yields "from ... as model where model.usestatus= ?".
	 */
	public List findByProperty(String propertyName, com.meldavan.scm.zw.cert.domain.Cert value) {
		log.debug("finding com.meldavan.scm.zw.cert.domain.Cert instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.cert.domain.Cert as model where model."
					+ propertyName + "= ?";
			Query querycert = getCurrentSession().createQuery(queryString);
			querycert.setParameter(0, value);
			return querycert.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Delegates to findByProperty, so it shares that method's logging and rethrow behaviour.
	 */
	public List findByOpcode(Cert opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every Cert row into one list with no paging, so memory use grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.cert.domain.Cert instances");
		try {
			String queryString = "from com.meldavan.scm.zw.cert.domain.Cert";
			Query querycert = getCurrentSession().createQuery(queryString);
			return querycert.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned instance is the managed copy; the argument stays detached, so later changes
	 * must be made on the result.
	 */
	public Cert merge(Cert detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.cert.domain.Cert instance");
		try {
			Cert result = (Cert) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one, and its state is
	 * written at the next flush.
	 */
	public void attachDirty(Cert instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.cert.domain.Cert instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a database lock or version
	 * check and treats it as unchanged, so edits made while it was detached are not written.
	 */
	public void attachClean(Cert instance) {
		log.debug("attaching clean com.meldavan.scm.zw.cert.domain.Cert instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CertDao getFromApplicationContext(ApplicationContext ctx) {
		return (CertDao) ctx.getBean("certDao");
	}

	/**
	 * Tells callers which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.zw.cert.domain.Cert.class;
	}

	public Logger getLog() {
		return log;
	}
}
