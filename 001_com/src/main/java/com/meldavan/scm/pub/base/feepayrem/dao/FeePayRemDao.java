/*
 * Hibernate data access for FeePayRem rows. Every method works on the session bound to the current
 * context by the injected SessionFactory and logs at debug level. On a RuntimeException it logs
 * the error and rethrows it unchanged, so callers and any surrounding transaction see the original
 * failure. Writes go through save, merge, attachDirty or attachClean, and reads go through the
 * find methods.
 */
package com.meldavan.scm.pub.base.feepayrem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;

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

@Component("feePayRemDao")
public class FeePayRemDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(FeePayRemDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		// Uses the session bound to the current context rather than opening one per call, so all
		// methods in one unit of work share it.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(FeePayRem transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance");
		try {
			// For a new entity, Hibernate assigns feeremid from the BMS_FEE_REM_seq generator
			// mapped on the entity; the insert itself may wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FeePayRem persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FeePayRem findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has the given id rather than throwing.
			FeePayRem instance = (FeePayRem) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(FeePayRem instance) {
		log
				.debug("finding com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance by example");
		try {
			// Example.create matches on the instance's non-null properties and leaves out its
			// identifier, so an all-null probe matches every row.
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, FeePayRem value) {
		log
				.debug("finding com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text, while the value is bound as
			// positional parameter 0; only equality is tested.
			String queryString = "from com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem as model where model."
					+ propertyName + "= ?";
			Query queryfeePayRem = getCurrentSession().createQuery(queryString);
			queryfeePayRem.setParameter(0, value);
			return queryfeePayRem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(FeePayRem opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem";
			Query queryfeePayRem = getCurrentSession().createQuery(queryString);
			// Loads every row, with no paging or ordering.
			return queryfeePayRem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public FeePayRem merge(FeePayRem detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance");
		try {
			// Returns the managed copy while the argument stays detached, so callers must use the
			// return value for further changes.
			FeePayRem result = (FeePayRem) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(FeePayRem instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance");
		try {
			// Inserts when the instance is transient and updates when it already has an
			// identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(FeePayRem instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance to the session without a database
			// lock or version check.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class getEntityClass() {
		return FeePayRem.class;
	}

	public Logger getLog() {
		return log;
	}

	public static FeePayRemDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up the bean by the name given in @Component, so the lookup and the annotation must
		// use the same name.
		return (FeePayRemDao) ctx.getBean("feePayRemDao");
	}

}
