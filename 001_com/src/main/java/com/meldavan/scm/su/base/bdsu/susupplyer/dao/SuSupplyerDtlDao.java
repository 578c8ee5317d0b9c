/*
 * Persistence operations for SuSupplyerDtl detail rows, registered with Spring as suSupplyerDtlDao
 * and built on Hibernate's contextual session. Each public method takes the current session from
 * the injected SessionFactory, makes a single Hibernate call and passes its result back as is. All
 * of them follow one wrapping: debug logging around the call, and on a RuntimeException an error
 * log followed by rethrowing the same exception. The class keeps no per-call state between calls;
 * it holds only the logger and the factory.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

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
 * Data access object (DAO) for domain model class SuSupplyerDtl.
 * 
 * @see com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl
 */
@Component("suSupplyerDtlDao")
public class SuSupplyerDtlDao extends AbstractEOTDao {

	/**
	 * Logger named after this class; getLog returns it.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(SuSupplyerDtlDao.class);

	/**
	 * Set by field injection or by setSessionFactory; getCurrentSession throws a
	 * NullPointerException if neither has run.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The session comes from the current context, so nothing in this class flushes, commits or
	 * closes it.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Empty initialisation hook; the DAO needs nothing before first use.
	 */
	protected void initDao() {
		// do nothing
	}

	/**
	 * supplydtlid is generated from BD_SUPPLYER_DTL_seq during save, while supplyid and goodsid
	 * are stored as given and are not checked here against supplier or goods rows.
	 */
	public void save(SuSupplyerDtl transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Removal runs at flush time, so database errors can appear later than this call.
	 */
	public void delete(SuSupplyerDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Yields null rather than an exception when the id matches no detail row.
	 */
	public SuSupplyerDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance with id: "
				+ id);
		try {
			SuSupplyerDtl instance = (SuSupplyerDtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Null properties and the identifier are left out of the example, so each non-null price or id
	 * on the probe becomes an equality condition.
	 */
	public List findByExample(SuSupplyerDtl instance) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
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
	 * propertyName is spliced into the query text before parsing and must be a mapped property
	 * path of SuSupplyerDtl; value is bound at index 0.
	 */
	public List findByProperty(String propertyName, SuSupplyerDtl value) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl as model where model."
					+ propertyName + "= ?";
			Query querysuSupplyerDtl = getCurrentSession().createQuery(queryString);
			querysuSupplyerDtl.setParameter(0, value);
			return querysuSupplyerDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuSupplyerDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Unfiltered query: every detail row for every supplier comes back in one list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl";
			Query querysuSupplyerDtl = getCurrentSession().createQuery(queryString);
			return querysuSupplyerDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Only the returned instance is managed afterwards; this call does not attach detachedInstance
	 * itself.
	 */
	public SuSupplyerDtl merge(SuSupplyerDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance");
		try {
			SuSupplyerDtl result = (SuSupplyerDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Whether an identifier is present decides between insert and update.
	 */
	public void attachDirty(SuSupplyerDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Neither checks a version nor schedules an update, so changes made while detached are not
	 * written by this call.
	 */
	public void attachClean(SuSupplyerDtl instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A ClassCastException follows if a bean of another type holds the name suSupplyerDtlDao.
	 */
	public static SuSupplyerDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SuSupplyerDtlDao) ctx.getBean("suSupplyerDtlDao");
	}

	/**
	 * Tells callers which entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return SuSupplyerDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
