/*
 * Gives Spring-managed Hibernate access to TrainDtl rows: it saves, deletes, merges and reattaches
 * entities, and runs simple HQL and Criteria lookups. Every method takes its session from
 * getCurrentSession, so all calls made in one request share that session and its transaction. Each
 * method logs at debug level and, on a RuntimeException, logs the error and rethrows the same
 * exception, leaving rollback to the caller.
 */
package com.meldavan.scm.pub.oa.train.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;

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

/***************************************************************************************
 * TrainDtlDao, A data access object (DAO) providing persistence and search support for TrainDtl entities.
 ***************************************************************************************/

@Component("trainDtlDao")
public class TrainDtlDao extends AbstractEOTDao {

	/**
	 * Shared by every method and also handed out through getLog, so the base class writes to this
	 * same logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(TrainDtlDao.class);

	/**
	 * Injected by Spring through field injection; the public setter lets a caller wire another
	 * factory, and getCurrentSession fails until one is set.
	 */
	@Autowired
	private SessionFactory sessionFactory; 

	/**
	 * 设置sessionFactory
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context, so it needs an active session context
		// such as a running transaction, or Hibernate throws.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * 保存
	 * 
	 * @param transientInstance
	 */

	public void save(TrainDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.train.domain.TrainDtl instance");
		try {
			// Hibernate assigns the identifier from the OA_TRAINDTL_SEQ generator declared on
			// TrainDtl; the insert itself may wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除
	 * 
	 * @param persistentInstance
	 */
	public void delete(TrainDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.train.domain.TrainDtl instance");
		try {
			// Removal is only scheduled here; the row is deleted when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 通过id查询数据
	 * 
	 * @param id
	 * @return
	 */
	public TrainDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.train.domain.TrainDtl instance with id: " + id);
		try {
			TrainDtl instance = (TrainDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 根据参照查询数据
	 * 
	 * @param instance
	 * @return
	 */
	public List findByExample(TrainDtl instance) {
		log.debug("finding com.meldavan.scm.pub.oa.train.domain.TrainDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * 根据属性名查询
	 * 
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public List findByProperty(String propertyName, TrainDtl value) {
		log.debug("finding com.meldavan.scm.pub.oa.train.domain.TrainDtl instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.train.domain.TrainDtl as model where model." + propertyName + "= ?";
			Query querytrainDtl = getCurrentSession().createQuery(queryString);
			// The value is bound as positional parameter 0 and never becomes part of the query
			// text; propertyName must name a mapped TrainDtl property, or the query fails and the
			// exception is rethrown.
			querytrainDtl.setParameter(0, value);
			return querytrainDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(TrainDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.train.domain.TrainDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.train.domain.TrainDtl";
			Query querytrainDtl = getCurrentSession().createQuery(queryString);
			// Loads every row at once with no paging or ordering, so the cost grows with the size
			// of the table.
			return querytrainDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 合并数据
	 * 
	 * @param detachedInstance
	 * @return
	 */
	public TrainDtl merge(TrainDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.train.domain.TrainDtl instance");
		try {
			// Merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep using the returned
			// object.
			TrainDtl result = (TrainDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(TrainDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.train.domain.TrainDtl instance");
		try {
			// saveOrUpdate inserts when the identifier is unsaved, for example a null emptraid,
			// and otherwise schedules an update of the existing row.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(TrainDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.train.domain.TrainDtl instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without a version check and
			// without a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static TrainDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (TrainDtlDao) ctx.getBean("trainDtlDao");
	}

	/**
	 * Reports TrainDtl as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		return TrainDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
