/*
 * Provides Hibernate storage and lookup for ZyLppay rows: save, delete, get by id, search by
 * example or by one property, list all, merge and reattach. Every method uses the session bound to
 * the current context through sessionFactory.getCurrentSession(), so calls must run inside a
 * session or transaction scope opened around them. Each operation logs at debug level. On a
 * RuntimeException it logs at error level and rethrows the same exception, so rollback is left to
 * the caller. The component name zyLppayDao is the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.lp.zylp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;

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
 * A data access object (DAO) providing persistence and search support for
 * ZyLppay entities.
 * 
 * @see com.meldavan.scm.pub.lp.zylp.domain.ZyLppay
 */
@Component("zyLppayDao")
public class ZyLppayDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(ZyLppayDao.class);

	/**
	 * Injected by Spring; setSessionFactory lets it be assigned by hand when no container wires
	 * it.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory=sessionFactory;
	}
	
	/**
	 * Hibernate's getCurrentSession throws when no session is bound to the current context, so
	 * every method here depends on one being open.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
		// do nothing
	}

	public void save(ZyLppay transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ZyLppay persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id instead of throwing, and returns the
	 * session's existing instance if one is already loaded.
	 */
	public ZyLppay findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance with id: "
				+ id);
		try {
			ZyLppay instance = (ZyLppay) getCurrentSession().get(
					"com.meldavan.scm.pub.lp.zylp.domain.ZyLppay", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * By Hibernate's default, Example.create matches only the instance's non-null properties and
	 * ignores the identifier. For example, an instance with only customid set returns every row
	 * for that customer.
	 */
	public List findByExample(ZyLppay instance) {
		log.debug("finding com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.lp.zylp.domain.ZyLppay")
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
	 * The property name is joined into the HQL text and the value is bound as positional parameter
	 * 0. For example, propertyName "customid" produces "... as model where model.customid= ?".
	 */
	public List findByProperty(String propertyName, ZyLppay value) {
		log.debug("finding com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.lp.zylp.domain.ZyLppay as model where model."
					+ propertyName + "= ?";
			Query queryzyLppay = getCurrentSession()
					.createQuery(queryString);
			queryzyLppay.setParameter(0, value);
			return queryzyLppay.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ZyLppay opcode) {
		return findByProperty(
				"",opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.zylp.domain.ZyLppay";
			Query queryzyLppay = getCurrentSession()
					.createQuery(queryString);
			return queryzyLppay.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto a persistent instance and returns that one.
	 * The argument stays detached, so callers must keep using the returned object.
	 */
	public ZyLppay merge(ZyLppay detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance");
		try {
			ZyLppay result = (ZyLppay) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient by its identifier and otherwise
	 * schedules an update, attaching the given object itself to the session.
	 */
	public void attachDirty(ZyLppay instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged detached instance with no version
	 * check and no SQL. Hibernate throws if another instance with the same id is already in the
	 * session.
	 */
	public void attachClean(ZyLppay instance) {
		log.debug("attaching clean com.meldavan.scm.pub.lp.zylp.domain.ZyLppay instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * ctx.getBean throws if the context holds no bean with this name.
	 */
	public static ZyLppayDao getFromApplicationContext(ApplicationContext ctx) {
		return (ZyLppayDao) ctx.getBean("zyLppayDao");
	}

	public Class getEntityClass() {
		return ZyLppay.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
