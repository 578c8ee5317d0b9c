/*
 * Hibernate persistence for GoodsHis rows, registered as the bean goodsHisDao. Every operation
 * works on the session from getCurrentSession, logs at debug level, and on a RuntimeException logs
 * an error and rethrows the same exception so the caller still sees the failure. getEntityClass
 * and getLog hand the entity type and logger to PubDao.
 */
package com.meldavan.scm.pub.base.goodshis.dao;

import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;
import com.meldavan.scm.pub.dao.PubDao;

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
 * GoodsHis entities.
 * 
 * @see com.meldavan.scm.pub.base.goodshis.domain.GoodsHis
 */
@Component("goodsHisDao")
public class GoodsHisDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsHisDao.class);

	/**
	 * Injected by field from the bean named sessionFactory; the setter below allows it to be
	 * replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates unchanged to PubDao, so every method here uses whatever session the base class
	 * returns.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(GoodsHis transientInstance) {
		log.debug("saving GoodsHis instance");
		try {
			// Makes the transient instance persistent; Hibernate may defer the INSERT until the
			// session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GoodsHis persistentInstance) {
		log.debug("deleting GoodsHis instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GoodsHis findById(java.lang.Long id) {
		log.debug("getting GoodsHis instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// instead of catching an exception.
			GoodsHis instance = (GoodsHis) getCurrentSession().get(
					"com.meldavan.scm.pub.base.goodshis.domain.GoodsHis", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GoodsHis instance) {
		log.debug("finding GoodsHis instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.goodshis.domain.GoodsHis")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GoodsHis value) {
		log.debug("finding GoodsHis instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is written into the HQL text and must name a mapped GoodsHis
			// property, while the value is bound as positional parameter 0. For example,
			// "goodsname" gives "from GoodsHis as model where model.goodsname= ?".
			String queryString = "from GoodsHis as model where model."
					+ propertyName + "= ?";
			Query queryGoodsHis = getCurrentSession().createQuery(
					queryString);
			queryGoodsHis.setParameter(0, value);
			return queryGoodsHis.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsHis opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all GoodsHis instances");
		try {
			// No filter or paging is applied, so every row is loaded into memory at once.
			String queryString = "from GoodsHis";
			Query queryGoodsHis = getCurrentSession().createQuery(
					queryString);
			return queryGoodsHis.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GoodsHis merge(GoodsHis detachedInstance) {
		log.debug("merging GoodsHis instance");
		try {
			// Merge copies the detached state onto a persistent instance and returns that
			// instance; the argument itself stays detached, so later changes must go to the
			// result.
			GoodsHis result = (GoodsHis) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GoodsHis instance) {
		log.debug("attaching dirty GoodsHis instance");
		try {
			// Inserts when the instance is transient and otherwise schedules an update, attaching
			// the instance itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GoodsHis instance) {
		log.debug("attaching clean GoodsHis instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// treating its current state as unmodified.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsHisDao getFromApplicationContext(ApplicationContext ctx) {
		// A ClassCastException follows if the bean named goodsHisDao is of another type.
		return (GoodsHisDao) ctx.getBean("goodsHisDao");
	}

	@Override
	public Class getEntityClass() {
		return GoodsHis.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
