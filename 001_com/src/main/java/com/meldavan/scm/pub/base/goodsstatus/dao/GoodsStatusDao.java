/*
 * Hibernate data access for GoodsStatus rows, registered as the bean goodsStatusDao. Every
 * operation runs on the session returned by the inherited getCurrentSession, so callers need an
 * open session, which the transactional service layer is there to provide. Each method logs at
 * debug level, and on a RuntimeException it logs an error and rethrows the same exception
 * unchanged, leaving rollback to the caller's transaction. The finder methods build either a
 * Criteria from an example object or an HQL string against the GoodsStatus entity.
 */
package com.meldavan.scm.pub.base.goodsstatus.dao;

import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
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

@Component(value = "goodsStatusDao")
public class GoodsStatusDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(GoodsStatusDao.class);

	/**
	 * Field injection fills this reference and the setter allows manual wiring, but the sessions
	 * used below come from PubDao's getCurrentSession, which cannot read this private field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes the transient instance persistent; its id is drawn from the bms_goods_status_seq
	 * generator mapped on the entity.
	 */
	public void saveImp(GoodsStatus transientInstance) {
		log.debug("saving GoodsStatus instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(GoodsStatus persistentInstance) {
		log.debug("deleting GoodsStatus instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null rather than throwing when no row has the id. The entity name string must match
	 * the class's fully qualified name.
	 */
	public GoodsStatus findById(java.lang.Long id) {
		log.debug("getting GoodsStatus instance with id: " + id);
		try {
			GoodsStatus instance = (GoodsStatus) getCurrentSession().get(
					"com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches non-null properties by equality and skips nulls and the identifier,
	 * so an instance with only useflag set to 1 returns every row whose USEFLAG is 1.
	 */
	public List findByExample(GoodsStatus instance) {
		log.debug("finding GoodsStatus instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus")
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
	 * The property name is spliced into the HQL text while the value is bound as the single
	 * positional parameter, so propertyName must be a mapped property; for example, goodsstatus
	 * gives from GoodsStatus as model where model.goodsstatus= ?.
	 */
	public List findByProperty(String propertyName, GoodsStatus value) {
		log.debug("finding GoodsStatus instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from GoodsStatus as model where model."
					+ propertyName + "= ?";
			Query queryGoodsStatus = getCurrentSession().createQuery(
					queryString);
			queryGoodsStatus.setParameter(0, value);
			return queryGoodsStatus.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsStatus opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * No ordering is applied, so rows come back in whatever order the database returns them.
	 */
	public List findAll() {
		log.debug("finding all GoodsStatus instances");
		try {
			String queryString = "from GoodsStatus";
			Query queryGoodsStatus = getCurrentSession()
					.createQuery(queryString);
			return queryGoodsStatus.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a persistent instance and returns that instance; the argument
	 * stays detached, so callers should continue with the returned object.
	 */
	public GoodsStatus merge(GoodsStatus detachedInstance) {
		log.debug("merging GoodsStatus instance");
		try {
			GoodsStatus result = (GoodsStatus) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, for example when goodsstatusid is
	 * null, and otherwise reattaches it and schedules an update.
	 */
	public void attachDirty(GoodsStatus instance) {
		log.debug("attaching dirty GoodsStatus instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock with LockOptions.NONE reattaches a detached instance without a version check or
	 * database write, so the instance should be unmodified when passed in.
	 */
	public void attachClean(GoodsStatus instance) {
		log.debug("attaching clean GoodsStatus instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup for code that is not injected; throws if the context has no bean named
	 * goodsStatusDao.
	 */
	public static GoodsStatusDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (GoodsStatusDao) ctx.getBean("goodsStatusDao");
	}

	public Class getEntityClass() {
		return GoodsStatus.class;
	}

	public Logger getLog() {
		return log;
	}
}
