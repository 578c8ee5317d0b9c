/*
 * Hibernate data access for GoodsUnitName rows, registered as the Spring bean goodsUnitNameDao.
 * Every operation runs on the Session from getCurrentSession and follows one pattern. It logs at
 * debug, calls a single Session method, and on a RuntimeException logs the error and rethrows the
 * same exception unchanged. The DAO never begins or commits a transaction, so callers must run
 * these methods where the inherited current session is open. Reads go through Session.get,
 * Criteria by example, or HQL. Writes go through save, delete, merge, saveOrUpdate or a no-op
 * lock.
 */
package com.meldavan.scm.pub.base.goodsunitname.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;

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
	 * GoodsUnitName entities.
	 */
@Component("goodsUnitNameDao")
public class GoodsUnitNameDao extends AbstractEOTDao 
{
	private static final Logger log = LoggerFactory.getLogger(GoodsUnitNameDao.class);

	/**
	 * Injected by bean name. The public setter below allows the same factory to be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session chosen by AbstractEOTDao unchanged.
	 */
	@Override
	protected Session getCurrentSession() 
	{
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Save assigns the sequence-generated id and makes the instance persistent. Failures are
	 * logged and rethrown, never swallowed.
	 */
	public void saveImp(GoodsUnitName transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}


	public void deleteImp(GoodsUnitName persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance");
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
	public GoodsUnitName findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance with id: " + id);
		try {
			GoodsUnitName instance = (GoodsUnitName) getCurrentSession().get(
					"com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}



	/**
	 * Example.create matches only non-null, non-identifier properties of the probe. For example, a
	 * probe with just goodsunitopcode set to "KG" returns every row with that code, whatever its
	 * id.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(GoodsUnitName instance) {
		log.debug("finding com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text, while the value is bound as positional
	 * parameter 0. The HQL for "memo" becomes "... where model.memo= ?".
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, GoodsUnitName value) {
		log.debug("finding com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName as model where model."
					+ propertyName + "= ?";
			Query querygoodsUnitName = getCurrentSession().createQuery(queryString);
			querygoodsUnitName.setParameter(0, value);
			return querygoodsUnitName.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsUnitName opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName";
			Query querygoodsUnitName = getCurrentSession().createQuery(queryString);
			return querygoodsUnitName.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the state onto a managed instance and returns that copy. The argument itself stays
	 * detached, so later changes must be made on the returned object.
	 */
	public GoodsUnitName merge(GoodsUnitName detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance");
		try {
			GoodsUnitName result = (GoodsUnitName) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;			
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one.
	 */
	public void attachDirty(GoodsUnitName instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged instance with LockOptions.NONE, which takes no database lock and
	 * does no version check.
	 */
	public void attachClean(GoodsUnitName instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsUnitNameDao getFromApplicationContext(ApplicationContext ctx) {
		return (GoodsUnitNameDao) ctx.getBean("goodsUnitNameDao");
	}

	public Class getEntityClass() 
	{
		return GoodsUnitName.class;
	}

	@Override
	public Logger getLog() 
	{
		return log;
	}
}
