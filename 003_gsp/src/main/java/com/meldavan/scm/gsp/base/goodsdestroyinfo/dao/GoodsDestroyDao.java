/*
 * Hibernate data access for GoodsDestroy, registered as the bean "goodsDestroyDao". Every method
 * works on the session from the base getCurrentSession and logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers and their
 * transactions see the original failure. Reads go by id, by example, by a named property or over
 * all rows. Writes save, delete, merge, or reattach an instance with or without its changes.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;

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

@Component("goodsDestroyDao")
public class GoodsDestroyDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(GoodsDestroyDao.class);
	/**
	 * Filled by field injection using the "sessionFactory" qualifier; the setter also allows the
	 * field to be assigned by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		// Delegates directly to the base class, so every query here uses the session that
		// AbstractEOTDao provides.
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}



	public void saveImp(GoodsDestroy transientInstance) {
		log.debug("saving " + GoodsDestroy.class.getName() + " instance");
		try {
			// save makes the transient instance persistent in the current session; the insert may
			// only run at flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(GoodsDestroy persistentInstance) {
		log.debug("deleting " + GoodsDestroy.class.getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GoodsDestroy findById(java.lang.Long id) {
		log.debug("getting " + GoodsDestroy.class.getName() +" instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// rather than catch an exception.
			GoodsDestroy instance = (GoodsDestroy) getCurrentSession().get(
					GoodsDestroy.class.getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	public List findByExample(GoodsDestroy instance) {
		log.debug("finding " + GoodsDestroy.class.getName() + " instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier. If nothing matches, the result is an empty list.
			List results = getCurrentSession()
					.createCriteria(GoodsDestroy.class.getName()).add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GoodsDestroy value) {
		log.debug("finding " + GoodsDestroy.class.getName()
				+ " instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is placed directly into the HQL, while the value is bound as
			// positional parameter 0. For example, "code" gives "from <class name> as model where
			// model.code= ?".
			String queryString = "from " + GoodsDestroy.class.getName()
					+ " as model where model." + propertyName
					+ "= ?";
			Query queryCoVolatilityTestDetail = getCurrentSession().createQuery(queryString);
			queryCoVolatilityTestDetail.setParameter(0, value);
			return queryCoVolatilityTestDetail.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(GoodsDestroy opcode) {
		return findByProperty("", opcode);
	}




	public List findAll() {
		log.debug("finding all " + GoodsDestroy.class.getName()
				+ " instances");
		try {
			// Loads every row, with no paging or ordering.
			String queryString = "from " + GoodsDestroy.class.getName();
			Query queryCoVolatilityTestDetail = getCurrentSession().createQuery(queryString);
			return queryCoVolatilityTestDetail.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GoodsDestroy merge(GoodsDestroy detachedInstance) {
		log.debug("merging " + GoodsDestroy.class.getName() + " instance");
		try {
			// Returns the managed copy; the argument stays detached, so callers should use the
			// result.
			GoodsDestroy result = (GoodsDestroy) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GoodsDestroy instance) {
		log.debug("attaching dirty " + GoodsDestroy.class.getName() + " instance");
		try {
			// Inserts or updates, depending on whether Hibernate treats the instance as new.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GoodsDestroy instance) {
		log.debug("attaching clean " + GoodsDestroy.class.getName() + " instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without taking a database
			// lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsDestroyDao getFromApplicationContext(ApplicationContext ctx) {
    	// Looks up the bean by its @Component name; the cast fails if a bean of another type holds
    	// that name.
    	return (GoodsDestroyDao) ctx.getBean("goodsDestroyDao");
	}
	public Class getEntityClass() {
		// Tells the base DAO which entity class this DAO serves.
		return GoodsDestroy.class;
	}

	public Logger getLog() {
		return log;
	}

}
