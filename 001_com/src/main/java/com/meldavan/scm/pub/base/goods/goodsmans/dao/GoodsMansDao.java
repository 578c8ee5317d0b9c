/*
 * Hibernate data access for GoodsMans rows, registered as the bean "goodsMansDao". Every method
 * works on the session bound to the current context through getCurrentSession, so calls must run
 * where such a session exists, usually inside a surrounding transaction. Each operation logs at
 * debug level. On a RuntimeException it logs the error and rethrows the same exception, so callers
 * still see the original failure.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans;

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
 * Data access object for {@link GoodsMans}.
 */
@Component("goodsMansDao")
public class GoodsMansDao extends AbstractEOTDao  {
	private static final Logger log = LoggerFactory.getLogger(GoodsMansDao.class);

	/**
	 * Spring injects this field directly; the setter lets a caller replace it when wiring by hand.
	 */
	@Autowired
	private SessionFactory   sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this. sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(GoodsMans transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GoodsMans persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Uses Session.get, so a missing id returns null rather than throwing; the row is loaded from
	 * the database or taken from the session cache.
	 */
	public GoodsMans findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance with id: " + id);
		try {
			GoodsMans  instance = (GoodsMans)getCurrentSession().get(GoodsMans.class , id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create skips null-valued properties and does not match on the identifier. An
	 * instance with only contactman set therefore returns every row with that contactman.
	 */
	public List findByExample(GoodsMans instance) {
		log.debug("finding com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance by example");
		try {
			List results = getCurrentSession().createCriteria(GoodsMans.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The value is bound as positional parameter 0 and never concatenated into the query text;
	 * only the property name becomes part of the HQL.
	 */
	public List findByProperty(String propertyName, GoodsMans value) {
		log.debug("finding com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// the property name is concatenated into the HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				// IllegalArgumentException is a RuntimeException, so the catch below also logs it
				// as "find by property name failed" before it is rethrown. For example, "goodsid"
				// passes the pattern, while "goodsid or 1=1" fails because of its spaces.
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans as model where model." + propertyName
								 + "= ?";
			Query querygoodsMans = getCurrentSession().createQuery(queryString);
			querygoodsMans.setParameter(0, value);
			return querygoodsMans.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsMans opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the table with no filter or paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans";
			Query querygoodsMans = getCurrentSession().createQuery(queryString);
			return querygoodsMans.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a persistent instance and returns that managed
	 * copy; the argument stays detached, so callers must use the returned object.
	 */
	public GoodsMans merge(GoodsMans detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance");
		try {
			GoodsMans result = (GoodsMans)getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance is transient and otherwise schedules an update when
	 * it is reattached.
	 */
	public void attachDirty(GoodsMans instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a version check or database lock and does
	 * not schedule an update. Its state is taken to match the row as it is.
	 */
	public void attachClean(GoodsMans instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GoodsMansDao getFromApplicationContext(ApplicationContext ctx) {
		return (GoodsMansDao) ctx.getBean("goodsMansDao");
	}

	public Class getEntityClass() {
		return GoodsMans.class;
	}

	public Logger getLog() {
		return log;
	}
}
