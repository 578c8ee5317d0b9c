/*
 * Hibernate data access for GoodsDestroyDetail, registered as the bean "goodsDestroyDetailDao",
 * with the same structure as the destroy header DAO. Each operation uses the base class's current
 * session and logs at debug level. A RuntimeException is logged and rethrown unchanged, so the
 * caller's transaction sees the original cause. It offers lookup by id, by example, by a named
 * property or over all rows, plus save, delete, merge and two forms of reattachment.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;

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

@Component("goodsDestroyDetailDao")
public class GoodsDestroyDetailDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(GoodsDestroyDetailDao.class);
	/**
	 * Filled by field injection using the "sessionFactory" qualifier; the setter also lets the
	 * field be set outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		// Delegates to AbstractEOTDao, so this DAO uses whatever session the base class provides.
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}



	public void saveImp(GoodsDestroyDetail transientInstance) {
		log.debug("saving " + GoodsDestroyDetail.class.getName() + " instance");
		try {
			// Registers the transient detail with the session; the actual insert may wait until
			// flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(GoodsDestroyDetail persistentInstance) {
		log.debug("deleting " + GoodsDestroyDetail.class.getName() + " instance");
		try {
			// The instance must belong to, or be attachable to, the current session for the delete
			// to apply.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GoodsDestroyDetail findById(java.lang.Long id) {
		log.debug("getting " + GoodsDestroyDetail.class.getName() +" instance with id: " + id);
		try {
			// Returns null rather than throwing when no detail row has this id.
			GoodsDestroyDetail instance = (GoodsDestroyDetail) getCurrentSession().get(
					GoodsDestroyDetail.class.getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	public List findByExample(GoodsDestroyDetail instance) {
		log.debug("finding " + GoodsDestroyDetail.class.getName() + " instance by example");
		try {
			// Builds a Criteria query from the instance's non-null properties; the identifier is
			// not part of the match, and no match gives an empty list.
			List results = getCurrentSession()
					.createCriteria(GoodsDestroyDetail.class.getName()).add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GoodsDestroyDetail value) {
		log.debug("finding " + GoodsDestroyDetail.class.getName()
				+ " instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is inserted into the HQL text, and only the value is bound, at
			// position 0. For example, "qty" produces "from <class name> as model where model.qty=
			// ?".
			String queryString = "from " + GoodsDestroyDetail.class.getName()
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


	public List findByOpcode(GoodsDestroyDetail opcode) {
		return findByProperty("", opcode);
	}




	public List findAll() {
		log.debug("finding all " + GoodsDestroyDetail.class.getName()
				+ " instances");
		try {
			// Returns all detail rows at once, unpaged and unordered.
			String queryString = "from " + GoodsDestroyDetail.class.getName();
			Query queryCoVolatilityTestDetail = getCurrentSession().createQuery(queryString);
			return queryCoVolatilityTestDetail.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GoodsDestroyDetail merge(GoodsDestroyDetail detachedInstance) {
		log.debug("merging " + GoodsDestroyDetail.class.getName() + " instance");
		try {
			// Copies the detached state onto a managed instance and returns that one; the argument
			// itself stays detached.
			GoodsDestroyDetail result = (GoodsDestroyDetail) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GoodsDestroyDetail instance) {
		log.debug("attaching dirty " + GoodsDestroyDetail.class.getName() + " instance");
		try {
			// Chooses an insert or an update based on how Hibernate judges the instance's
			// identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GoodsDestroyDetail instance) {
		log.debug("attaching clean " + GoodsDestroyDetail.class.getName() + " instance");
		try {
			// Reattaches an unchanged instance with no database lock, so no SQL update is implied.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsDestroyDetailDao getFromApplicationContext(ApplicationContext ctx) {
    	// Fetches the bean registered as "goodsDestroyDetailDao" and casts it to this type.
    	return (GoodsDestroyDetailDao) ctx.getBean("goodsDestroyDetailDao");
	}
	public Class getEntityClass() {
		// Tells the base DAO which entity class this DAO serves.
		return GoodsDestroyDetail.class;
	}

	public Logger getLog() {
		return log;
	}

}
