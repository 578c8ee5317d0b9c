/*
 * Provides Hibernate persistence for SuModifyPrice through the current session of an injected
 * SessionFactory. Every operation logs at debug level, delegates to the session, and on a
 * RuntimeException logs the error and rethrows it unchanged. Because getCurrentSession is used,
 * callers must run inside a context with a bound session, normally a Spring-managed transaction.
 * getEntityClass and getLog expose the entity type and logger to the AbstractEOTDao base.
 */
package com.meldavan.scm.su.order.suprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;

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

@Component("suModifyPriceDao")
public class SuModifyPriceDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SuModifyPriceDao.class);
	
	
	/**
	 * The field is injected by name. The setter allows manual wiring, for example in tests.
	 */
	@Autowired()
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * All operations obtain their session here. SessionFactory.getCurrentSession throws when no
	 * session is bound to the current context, so this DAO cannot open a session of its own.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	/**
	 * Makes the transient instance persistent. Its seqid is assigned from the entity's sequence
	 * generator.
	 */
	public void save(SuModifyPrice transientInstance) {
		log.debug("saving com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(SuModifyPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null.
	 */
	public SuModifyPrice findById(Long id) {
		log.debug("getting com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance with id: "
				+ id);
		try {
			SuModifyPrice instance = (SuModifyPrice) getCurrentSession().get(
					"com.meldavan.scm.su.order.suprice.domain.SuModifyPrice", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * By default Example.create ignores null-valued properties and the identifier. A probe with
	 * only goodsid set therefore matches every row with that goodsid.
	 */
	public List findByExample(SuModifyPrice instance) {
		log.debug("finding com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.su.order.suprice.domain.SuModifyPrice")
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
	 * propertyName is concatenated into the HQL text, so it must be a mapped property name. Only
	 * value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, SuModifyPrice value) {
		log
				.debug("finding com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.order.suprice.domain.SuModifyPrice as model where model."
					+ propertyName + "= ?";
			Query querysuModifyPrice = getCurrentSession().createQuery(queryString);
			querysuModifyPrice.setParameter(0, value);
			return querysuModifyPrice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuModifyPrice opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in the table with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instances");
		try {
			String queryString = "from com.meldavan.scm.su.order.suprice.domain.SuModifyPrice";
			Query querysuModifyPrice = getCurrentSession().createQuery(queryString);
			return querysuModifyPrice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument itself stays detached, so callers should keep using the return value.
	 */
	public SuModifyPrice merge(SuModifyPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance");
		try {
			SuModifyPrice result = (SuModifyPrice) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier yet and schedules an update
	 * otherwise.
	 */
	public void attachDirty(SuModifyPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check and
	 * without issuing an update.
	 */
	public void attachClean(SuModifyPrice instance) {
		log.debug("attaching clean com.meldavan.scm.su.order.suprice.domain.SuModifyPrice instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuModifyPriceDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuModifyPriceDao) ctx.getBean("suModifyPriceDao");
	}
	
	public Class getEntityClass(){
		return SuModifyPrice.class;
	}

	public Logger getLog() {
		return log;
	}
}
