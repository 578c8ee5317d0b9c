/*
 * Hibernate data access for FeeRecDtl detail rows, registered as the Spring bean "feeRecDtlDao".
 * Each method takes the context-bound session from getCurrentSession and runs one Hibernate call
 * on it. On a RuntimeException it logs the failure and rethrows the same exception, so callers
 * still see the original error. The only shared state is the injected SessionFactory; flushing and
 * commit are left to whatever transaction surrounds the caller.
 */
package com.meldavan.scm.sa.order.saFeeRece.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;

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
* 收款明细（非销售）
*/
@Component(value = "feeRecDtlDao")
public class FeeRecDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(FeeRecDtlDao.class);

	/**
	 * Filled by field injection. The public setter lets code outside the container supply a
	 * factory instead. It must be set before any data method runs, or getCurrentSession throws a
	 * NullPointerException.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context, so calls made in one context share a
		// session and its first-level cache.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(FeeRecDtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance");
		try {
			// The id comes from the BMS_SA_FEE_REC_DTL_seq sequence declared on the entity; the
			// INSERT itself may wait until the session flushes.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FeeRecDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FeeRecDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance with id: "
				+ id);
		try {
			FeeRecDtl instance = (FeeRecDtl) this.getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(FeeRecDtl instance) {
		log.debug("finding com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, FeeRecDtl value) {
		log.debug("finding com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is pasted into the HQL after "model.", so it must be a mapped property
			// path of FeeRecDtl. The value is bound as positional parameter 0; for "receiveid" the
			// text ends "where model.receiveid= ?".
			String queryString = "from com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl as model where model."
					+ propertyName + "= ?";
			Query queryfeeRecDtl = this.getCurrentSession().createQuery(queryString);
			queryfeeRecDtl.setParameter(0, value);
			return queryfeeRecDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeeRecDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instances");
		try {
			// Loads every row, with no paging or ordering.
			String queryString = "from com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl";
			Query queryfeeRecDtl = this.getCurrentSession().createQuery(queryString);
			return queryfeeRecDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public FeeRecDtl merge(FeeRecDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance");
		try {
			// The result is the managed copy holding the merged state; the argument stays
			// detached, so further edits must go to the returned object.
			FeeRecDtl result = (FeeRecDtl) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(FeeRecDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance");
		try {
			// Inserts when the instance is unsaved and updates it otherwise, leaving it attached
			// so later changes are flushed.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	@SuppressWarnings("deprecation")
	public void attachClean(FeeRecDtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl instance");
		try {
			// LockOptions.NONE reattaches the instance without a database lock or version check.
			// The instance must hold unmodified state, because changes made before this call are
			// not written.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeeRecDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name matches the @Component value; a different bean registered under that name
		// causes a ClassCastException.
		return (FeeRecDtlDao) ctx.getBean("feeRecDtlDao");
	}

	public Class getEntityClass() {
		return FeeRecDtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
