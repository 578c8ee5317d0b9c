/*
 * Hibernate data access for GoodsReceipt entities, registered as the Spring bean goodsReceiptDao.
 * Every operation runs on the session factory's current session, so it uses the session bound to
 * the current context instead of opening its own. Each method logs at debug level. On a
 * RuntimeException it logs an error and rethrows the same exception, so the caller's transaction
 * handling still sees the failure.
 */
package com.meldavan.scm.sa.order.goodsreceipt.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt;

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

@Component("goodsReceiptDao")
public class GoodsReceiptDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(GoodsReceiptDao.class);
	
	/**
	 * Injected on the field; the setter below lets the factory be replaced outside Spring.
	 */
	@Autowired @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected  Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
    
	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new instance persistent; the insert may be deferred until the session flushes.
	 */
	public void save(GoodsReceipt transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes.
	 */
	public void delete(GoodsReceipt persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GoodsReceipt findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance with id: " + id);
		try {
			 GoodsReceipt instance = (GoodsReceipt) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GoodsReceipt instance) {
		log.debug("finding com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text, while the value is bound as positional
	 * parameter 0. For example, propertyName qty yields "from ...GoodsReceipt as model where
	 * model.qty= ?".
	 */
	public List findByProperty(String propertyName, GoodsReceipt value) {
		log.debug("finding com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt as model where model."
					+ propertyName + "= ?";
			Query querygoodsReceipt = getCurrentSession().createQuery(
					queryString);
			querygoodsReceipt.setParameter(0, value);
			return querygoodsReceipt.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsReceipt opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every GoodsReceipt row, with no filter or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt";
			Query querygoodsReceipt = getCurrentSession()
					.createQuery(queryString);
			return querygoodsReceipt.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the session-managed copy that holds the argument's state; the argument itself stays
	 * detached, so callers must use the returned object.
	 */
	public GoodsReceipt merge(GoodsReceipt detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance");
		try {
			GoodsReceipt result = (GoodsReceipt) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether the instance's identifier marks it as
	 * new, and it attaches the instance to the session.
	 */
	public void attachDirty(GoodsReceipt instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged instance without a version check or a
	 * database lock.
	 */
	public void attachClean(GoodsReceipt instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsReceiptDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (GoodsReceiptDao) ctx.getBean("goodsReceiptDao");
	}
	
	/**
	 * Reports GoodsReceipt as the entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return GoodsReceipt.class;
	}
	public Logger getLog() {
		return log;
	}

}
