/*
 * Stores and looks up BatchNumber entities through the Hibernate Session that the PubDao base
 * class supplies. Every data method works the same way: log at debug, make one Session call, and
 * on a RuntimeException log at error and rethrow that same exception, so callers see Hibernate's
 * failure unchanged. No method opens or commits a transaction, so the caller must provide one.
 * Spring registers the class under the bean name batchNumberDao, and the static lookup depends on
 * that name.
 */
package com.meldavan.scm.pub.base.batch.dao;

import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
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
 * Data access object for BatchNumber entities.
 * 
 * @see com.meldavan.scm.pub.base.batch.domain.BatchNumber
 */
@Component("batchNumberDao")
public class BatchNumberDao extends PubDao {

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	private static final Logger log = LoggerFactory.getLogger(BatchNumberDao.class);
	/**
	 * Spring fills this with the bean named sessionFactory; setSessionFactory can replace it when
	 * the object is wired by hand.
	 */
	@Autowired@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	  public void saveImp(BatchNumber transientInstance) {
		log.debug("saving BatchNumber instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	 
	public void deleteImp(BatchNumber persistentInstance) {
		log.debug("deleting BatchNumber instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Loads by primary key using the entity name, and returns null rather than throwing when no
	 * row matches.
	 */
	public BatchNumber findById(java.lang.Long id) {
		log.debug("getting BatchNumber instance with id: " + id);
		try {
			BatchNumber instance = (BatchNumber) getCurrentSession().get(
					"com.meldavan.scm.pub.base.batch.domain.BatchNumber", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example ignores null-valued properties and the identifier, so only the non-null
	 * simple fields of instance become equality conditions. An instance whose simple fields are
	 * all null matches every row.
	 */
	public List findByExample(BatchNumber instance) {
		log.debug("finding BatchNumber instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.batch.domain.BatchNumber")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, final BatchNumber value) {
		log.debug("finding BatchNumber instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is joined into the HQL text, so it must name a mapped property path of
			// BatchNumber. Only the value is bound, as positional parameter 0, so that property
			// must hold a BatchNumber.
			String queryString = "from BatchNumber as model where model."
					+ propertyName + "= ?";
			Query queryBatchNumber = getCurrentSession().createQuery(queryString);
			queryBatchNumber.setParameter(0, value);
			return queryBatchNumber.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(BatchNumber opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all BatchNumber instances");
		try {
			// Loads every row, with no paging or ordering.
			String queryString = "from BatchNumber";
			Query queryBatchNumber = getCurrentSession().createQuery(queryString);
			return queryBatchNumber.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public BatchNumber merge(BatchNumber detachedInstance) {
		log.debug("merging BatchNumber instance");
		try {
			// Copies the detached state onto the managed instance and returns that managed one.
			// Keep using the result, because the argument stays detached.
			BatchNumber result = (BatchNumber) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(BatchNumber instance) {
		log.debug("attaching dirty BatchNumber instance");
		try {
			// saveOrUpdate inserts an instance that has no identifier and schedules an update for
			// one that has an identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(BatchNumber instance) {
		log.debug("attaching clean BatchNumber instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a version check or a
			// database lock. Changes made to it before this call are not scheduled for writing.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static BatchNumberDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The name must match the @Component value. A bean of another type under that name throws
		// a ClassCastException.
		return (BatchNumberDao) ctx.getBean("batchNumberDao");
	}

	/**
	 * Supplies the entity class and logger that the PubDao contract requires.
	 */
	@Override
	public Class getEntityClass() {
		return BatchNumber.class;
	}

	@Override
	public Logger getLog() {

		return log;
	}

}
