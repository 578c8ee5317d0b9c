/*
 * Hibernate DAO for UnqualiGoodsRecord entities, registered as the bean unqualiGoodsRecordDao.
 * Every operation runs on the session bound to the current context, so callers must run inside a
 * transaction or another session binding. Each method logs at debug level, logs any
 * RuntimeException at error level and rethrows it unchanged. Because of that, the caller's
 * transaction still sees the failure and can roll back. getEntityClass and getLog expose the
 * entity type and this class's logger.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;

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
  不合格商品处理记录DAO
 */
@Component("unqualiGoodsRecordDao")
public class UnqualiGoodsRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UnqualiGoodsRecordDao.class);

	/**
	 * Injected by field; the public setter lets the factory be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current transaction. When no session is bound, Hibernate
	 * raises an exception instead of opening one.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * No extra setup is done after injection.
	 */
	protected void initDao() {
	}

	/**
	 * Makes a transient instance persistent; the INSERT may be deferred until the session flushes.
	 */
	public void save(UnqualiGoodsRecord transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Removes a persistent instance; the DELETE is issued when the session flushes.
	 */
	public void delete(UnqualiGoodsRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public UnqualiGoodsRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance with id: " + id);
		try {
			UnqualiGoodsRecord instance = (UnqualiGoodsRecord) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create compares the instance's non-null properties by equality and, by default,
	 * ignores null-valued properties and the identifier.
	 */
	public List findByExample(UnqualiGoodsRecord instance) {
		log.debug("finding com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, UnqualiGoodsRecord value) {
		
		log.debug("finding com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance with property: "
						+ propertyName + ", value: " + value);
		try {
			
			// propertyName is joined into the HQL text, so it must be a mapped property of
			// UnqualiGoodsRecord. Only value is bound, as positional parameter 0. For example,
			// "confirmman" yields "... as model where model.confirmman= ?".
			String queryString = "from com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord as model where model."
					+ propertyName + "= ?";
			Query queryunqualiGoodsRecord = getCurrentSession().createQuery(queryString);
			queryunqualiGoodsRecord.setParameter(0, value);
			return queryunqualiGoodsRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(UnqualiGoodsRecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row, with no filter and no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord";
			Query queryunqualiGoodsRecord = getCurrentSession().createQuery(queryString);
			return queryunqualiGoodsRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the session's persistent copy and returns that
	 * copy; the argument itself stays detached.
	 */
	public UnqualiGoodsRecord merge(UnqualiGoodsRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance");
		try {
			UnqualiGoodsRecord result = (UnqualiGoodsRecord) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if it is transient, or reattaches it and schedules an
	 * update if it is detached.
	 */
	public void attachDirty(UnqualiGoodsRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE, which takes no database
	 * lock and runs no version check.
	 */
	public void attachClean(UnqualiGoodsRecord instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	

	/**
	 * Static lookup by bean name for code that has no injection; getBean throws if no such bean
	 * exists.
	 */
	public static UnqualiGoodsRecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (UnqualiGoodsRecordDao) ctx.getBean("unqualiGoodsRecordDao");
	}

	public Class getEntityClass() {
		return UnqualiGoodsRecord.class;
	}

	public Logger getLog() {
		return log;
	}
}
