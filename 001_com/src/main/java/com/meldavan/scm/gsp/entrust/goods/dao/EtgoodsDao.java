/*
 * Hibernate data access for Etgoods rows, registered as the bean etgoodsDao and injected into
 * EtgoodsService. Every operation gets the session bound to the current context and calls one
 * Session method, logging at debug level. On a RuntimeException it logs the error and rethrows the
 * same exception, so callers see Hibernate's failure unchanged. The current-session lookup needs a
 * session already bound to the thread, which the transactional service supplies, so calls made
 * outside a transaction fail.
 */
package com.meldavan.scm.gsp.entrust.goods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;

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
 * Home object for domain model class etgoods.
 */

@Component("etgoodsDao")
public class EtgoodsDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(EtgoodsDao.class);

	/**
	 * Filled into the field by qualifier; the setter below also lets it be replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Returns the context-bound session rather than opening a new one, so all calls in one
	 * transaction share one session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}  
	
	protected void initDao() {
		// do nothing
	}

	public void save(Etgoods transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Etgoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Etgoods findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance with id: " + id);
		try {
			Etgoods instance = (Etgoods) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matching uses Example.create, which ignores the identifier and null-valued properties by
	 * default. An instance with only goodsname set therefore filters on that column alone.
	 */
	public List findByExample(Etgoods instance) {
		log.debug("finding com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Etgoods value) {
		log.debug("finding com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.entrust.goods.domain.etgoods as model where model."
					+ propertyName + "= ?";
			Query queryetgoods = getCurrentSession().createQuery(queryString);
			queryetgoods.setParameter(0, value);
			return queryetgoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Etgoods opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.entrust.goods.domain.etgoods instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.entrust.goods.domain.etgoods";
			Query queryetgoods = getCurrentSession().createQuery(queryString);
			return queryetgoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance with the same identifier and
	 * returns that managed copy. The argument itself stays detached, so callers must go on with
	 * the returned object.
	 */
	public Etgoods merge(Etgoods detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance");
		try {
			Etgoods result = (Etgoods) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance whose seqid is null and schedules an update for one that
	 * already has a seqid; in both cases its whole state is written at flush.
	 */
	public void attachDirty(Etgoods instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, so no database lock is taken and no
	 * version check runs. Changes made before this call are treated as already persisted and are
	 * not written.
	 */
	public void attachClean(Etgoods instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.entrust.goods.domain.etgoods instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EtgoodsDao getFromApplicationContext(ApplicationContext ctx) {
		return (EtgoodsDao) ctx.getBean("etgoodsDao");
	}

	public Class getEntityClass() {
		return Etgoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
