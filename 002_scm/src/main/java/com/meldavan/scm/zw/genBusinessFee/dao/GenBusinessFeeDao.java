/*
 * Hibernate data access for GenBusinessFee entities, registered as the Spring bean
 * genBusinessFeeDao. Every method goes through getCurrentSession, which takes the session bound to
 * the current context from the injected SessionFactory. Calls therefore belong inside a
 * surrounding transaction, such as the one on GenBusinessFeeService. Each operation logs at debug
 * level. On a RuntimeException it logs at error level and rethrows the same exception, so callers
 * see Hibernate's failures unchanged.
 */
package com.meldavan.scm.zw.genBusinessFee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee;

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

@Component("genBusinessFeeDao")
public class GenBusinessFeeDao extends AbstractEOTDao
{
	private static final Logger log = LoggerFactory
			.getLogger(GenBusinessFeeDao.class);

	/**
	 * Filled by field injection. The setter below lets the factory be supplied by hand outside
	 * Spring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession does not open a session. It depends on one already being bound, so
		// calling these methods with no active context fails inside Hibernate.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient instance persistent. The insert may wait until flush, so constraint errors
	 * can surface after this method returns.
	 */
	public void save(GenBusinessFee transientInstance) {
		log.debug("saving com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance is scheduled for deletion in the current session, and the SQL runs at flush.
	 */
	public void delete(GenBusinessFee persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenBusinessFee findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance with id: "
				+ id);
		try {
			GenBusinessFee instance = (GenBusinessFee) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(GenBusinessFee instance) {
		log.debug("finding com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(Example
							.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is concatenated into the HQL text, so it must be a mapped property name. Only
	 * value is bound, as positional parameter 0. A value whose type does not match the property
	 * fails when the query runs.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, GenBusinessFee value) {
		log.debug("finding com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from " +
					"com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee"
					+ " as model where model." + propertyName + "= ?";
			Query querygenBusinessFee = getCurrentSession()
					.createQuery(queryString);
			querygenBusinessFee.setParameter(0, value);
			return querygenBusinessFee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenBusinessFee opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instances");
		try {
			String queryString = "from com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee";
			Query querygenBusinessFee = getCurrentSession()
					.createQuery(queryString);
			return querygenBusinessFee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that one. The argument itself
	 * stays detached, so later changes must go to the returned object.
	 */
	public GenBusinessFee merge(GenBusinessFee detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance");
		try {
			GenBusinessFee result = (GenBusinessFee) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether the instance looks unsaved. Its current
	 * field values are written at flush.
	 */
	public void attachDirty(GenBusinessFee instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance believed unchanged. LockOptions.NONE means no database lock and no
	 * version check, so edits made before this call are not written.
	 */
	public void attachClean(GenBusinessFee instance) {
		log.debug("attaching clean com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenBusinessFeeDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (GenBusinessFeeDao) ctx.getBean("genBusinessFeeDao");
	}

	/**
	 * Reports GenBusinessFee as the entity type handled by this DAO.
	 */
	public Class getEntityClass() {
		return GenBusinessFee.class;
	}

	public Logger getLog() {
		return log;
	}
}
