/*
 * Hibernate data access for SalesSettlementDtl rows, run on the current session from
 * AbstractEOTDao. Each method wraps a single session call and logs the step at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see the failure.
 * The locked read of detail rows is not here but in SalesSettlementDao.findsaSetDtlLock. The bean
 * name salesSettlementDtlDao is what getFromApplicationContext fetches.
 */
package com.meldavan.scm.sa.order.saset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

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
 * 类名：</p>SalesSettlementDtlDao</p>
 * 描述：销售结算单明细DAO</p>
 * 
 */
@Component(value = "salesSettlementDtlDao")
public class SalesSettlementDtlDao extends AbstractEOTDao {
	@SuppressWarnings("all")
	private static final org.slf4j.Logger log = LoggerFactory.getLogger(SalesSettlementDtlDao.class);

	@Autowired
	@Qualifier(value = "sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	protected void initDao() {
	}
	
	public void saveImp(SalesSettlementDtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance");
		try {
			// save makes the transient row persistent and assigns its identifier; the insert may
			// be deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void deleteImp(SalesSettlementDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance");
		try {
			// The instance must belong to or be attachable to the current session; the delete is
			// carried out at flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public SalesSettlementDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance with id: " + id);
		try {
			SalesSettlementDtl instance = (com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByExample(SalesSettlementDtl instance) {
		log.debug("finding com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SalesSettlementDtl value) {
		log.debug("finding com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name becomes part of the query text unchanged, and the value is bound
			// to positional parameter 0.
			String queryString = "from com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl as model where model."
					+ propertyName + "= ?";
			Query querysalesSettlementDtl = getCurrentSession().createQuery(queryString);
			querysalesSettlementDtl.setParameter(0, value);
			return querysalesSettlementDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("rawtypes")
	public List findByOpcode(SalesSettlementDtl opcode) {
		return findByProperty("", opcode);
	}
	
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl";
			Query querysalesSettlementDtl = getCurrentSession().createQuery(queryString);
			return querysalesSettlementDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public SalesSettlementDtl merge(SalesSettlementDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance");
		try {
			// The returned object is the managed copy; later changes must be made on it, not on
			// detachedInstance, to be persisted.
			SalesSettlementDtl result = (com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	public void attachDirty(SalesSettlementDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance");
		try {
			// Inserts when Hibernate sees the row as unsaved and updates otherwise, leaving the
			// instance attached to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(SalesSettlementDtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl instance");
		try {
			// Reattaches an unchanged detached row with LockOptions.NONE, so no version check or
			// row lock is taken.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalesSettlementDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by its registered bean name; the cast holds only while that name maps
		// to this class.
		return (SalesSettlementDtlDao) ctx.getBean("salesSettlementDtlDao");
	}
	
	@Override
	public Class getEntityClass() {
		return SalesSettlementDtl.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
