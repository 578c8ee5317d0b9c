/*
 * Persists and queries OaWages rows through Hibernate for the rest of the wages module. Every
 * method works on the session bound to the current context, so it joins whatever session and
 * transaction the caller has open. Each method logs a debug line before the operation. On a
 * RuntimeException it logs an error and rethrows the same exception, so callers still see the
 * failure. The bean is registered as "oaWagesDao", the same name getFromApplicationContext looks
 * up.
 */
package com.meldavan.scm.pub.oa.wages.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;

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
 * 员工工资
 */
@Component("oaWagesDao")
public class OaWagesDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(OaWagesDao.class);

	/**
	 * Filled by field injection; the setter also allows the factory to be wired by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session rather than opening a new one, so
		// the caller's session setup decides when changes are flushed.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Session.save makes a transient instance persistent, and the sequence assigns wageid at that
	 * point.
	 */
	public void save(OaWages transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.wages.domain.OaWages instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaWages persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.wages.domain.OaWages instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 根据主键返回记录
	 * 
	 * @param id
	 *            ID
	 * @return OaWages
	 */
	public OaWages findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.wages.domain.OaWages instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must handle a null
			// result.
			OaWages instance = (OaWages) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.wages.domain.OaWages", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 根据示例返回记录
	 * 
	 * @param instance
	 * @return
	 */
	public List findByExample(OaWages instance) {
		log.debug("finding com.meldavan.scm.pub.oa.wages.domain."
				+ "OaWages instance by example");
		try {
			// A Hibernate Example ignores null-valued properties and the identifier, so an
			// instance with only years and month set matches every row for that year and month.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.wages.domain.OaWages")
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
	 * 根据属性返回记录
	 * 
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public List findByProperty(String propertyName, OaWages value) {
		log.debug("finding com.meldavan.scm.pub.oa.wages.domain."
				+ "OaWages instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is spliced into the HQL text as model.<name>, so it must be a mapped
			// property path of OaWages; the value is bound to positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.wages.domain."
					+ "OaWages as model where model."
					+ propertyName + "= ?";
			Query queryoaWages = getCurrentSession().createQuery(
					queryString);
			queryoaWages.setParameter(0, value);
			return queryoaWages.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaWages opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.wages.domain"
				+ ".OaWages instances");
		try {
			// No ordering is applied, so rows come back in whatever order the database returns
			// them.
			String queryString = "from com.meldavan.scm.pub.oa.wages.domain"
					+ ".OaWages";
			Query queryoaWages = getCurrentSession().createQuery(
					queryString);
			return queryoaWages.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaWages merge(OaWages detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.wages."
				+ "domain.OaWages instance");
		try {
			// merge copies the detached state onto a managed instance and returns it; later
			// changes must be made on the returned object, not on the argument.
			OaWages result = (OaWages) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaWages instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa."
				+ "wages.domain.OaWages instance");
		try {
			// saveOrUpdate inserts an instance that has no id yet and updates one that already has
			// an id.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaWages instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.wages."
				+ "domain.OaWages instance");
		try {
			// Locking with LockOptions.NONE reattaches a detached instance to the session without
			// a database lock or version check.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/*
	 * 返回bean
	 */
	public static OaWagesDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The name must match the @Component value on this class.
		return (OaWagesDao) ctx.getBean("oaWagesDao");
	}

	public Class getEntityClass() {
		return OaWages.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
