/*
 * Hibernate persistence for RetailGoodsPrice entities, registered as the "retailGoodsPriceDao"
 * bean that RetailGoodsPriceService injects. Every operation goes through getCurrentSession, so it
 * uses whatever session is bound to the current context. Callers are expected to run inside a
 * transaction such as the one the @Transactional service opens. Each method logs a
 * RuntimeException and rethrows it unchanged, so the caller's transaction still sees the failure
 * and can roll back. List queries return raw, untyped lists of entities.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice;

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
 * A data access object (DAO) providing persistence and search support for
 * RetailGoodsPrice entities.
 * 
 * @see com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice
 */

@Component("retailGoodsPriceDao")
public class RetailGoodsPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(RetailGoodsPriceDao.class);
	/**
	 * Injected by field; the setter below lets code or tests replace the factory by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the context-bound session instead of opening a new one, so all DAO calls in one
	 * transaction share a session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The id is assigned to the passed instance, which becomes managed by the session. The INSERT
	 * itself may be deferred until flush or commit.
	 */
	public void save(RetailGoodsPrice transientInstance) {
		log.debug("saving com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance is scheduled for removal and the row goes away at flush or commit. A detached
	 * instance is reattached by the session first.
	 */
	public void delete(RetailGoodsPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must check
	 * for null.
	 */
	public RetailGoodsPrice findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance with id: "
				+ id);
		try {
			RetailGoodsPrice instance = (RetailGoodsPrice) getCurrentSession()
					.get("",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create ignores null-valued properties and the identifier, so only the fields set on
	 * the probe instance narrow the match. An otherwise empty probe matches every row.
	 */
	public List findByExample(RetailGoodsPrice instance) {
		log.debug("finding com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance by example");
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
	 * The property name becomes part of the HQL text, so it must name a mapped property of
	 * RetailGoodsPrice. The value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, RetailGoodsPrice value) {
		log.debug("finding com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice as model where model."
					+ propertyName + "= ?";
			Query queryretailGoodsPrice = getCurrentSession().createQuery(queryString);
			queryretailGoodsPrice.setParameter(0, value);
			return queryretailGoodsPrice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Delegates to findByProperty with a fixed property name and the given object as the bound
	 * value.
	 */
	public List findByOpcode(RetailGoodsPrice opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every RetailGoodsPrice row with no filter or paging, so the result grows with the
	 * table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instances");
		try {
			String queryString = "from com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice";
			Query queryretailGoodsPrice = getCurrentSession().createQuery(queryString);
			return queryretailGoodsPrice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * itself stays detached, so callers should keep using the returned object.
	 */
	public RetailGoodsPrice merge(RetailGoodsPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance");
		try {
			RetailGoodsPrice result = (RetailGoodsPrice) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an UPDATE for a detached one, whether
	 * or not it changed.
	 */
	public void attachDirty(RetailGoodsPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance assumed unchanged, taking no database lock and doing no version
	 * check. Edits made before the reattach are not written at flush.
	 */
	public void attachClean(RetailGoodsPrice instance) {
		log.debug("attaching clean com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RetailGoodsPriceDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (RetailGoodsPriceDao) ctx.getBean("retailGoodsPriceDao");
	}

	/**
	 * Reports RetailGoodsPrice as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return RetailGoodsPrice.class;
	}

	public Logger getLog() {
		
		return log;
	}

}
