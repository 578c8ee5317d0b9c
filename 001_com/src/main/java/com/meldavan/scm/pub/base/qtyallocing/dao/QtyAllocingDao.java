/*
 * Hibernate-backed data access for QtyAllocing rows, registered as the bean qtyAllocingDao and
 * injected into QtyAllocingService. Every method takes its session from getCurrentSession, which
 * defers to PubDao, so all work joins whatever session that base class supplies. Each operation
 * logs at debug level. On a RuntimeException it logs at error level and rethrows the same
 * exception, so failures still reach the caller. getEntityClass and getLog give the base class the
 * entity type and this logger.
 */
package com.meldavan.scm.pub.base.qtyallocing.dao;

import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;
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
 * QtyAllocing entities.
 */
@Component("qtyAllocingDao")
public class QtyAllocingDao extends PubDao {

	private static final Logger log = LoggerFactory
			.getLogger(QtyAllocingDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory=sessionFactory;
	}

	/**
	 * Every method below reads its session through this override, which delegates unchanged to
	 * PubDao.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate assigns seqid from the bms_st_qty_allocing_seq sequence declared on the entity.
	 * The insert itself may be deferred until the session flushes.
	 */
	public void saveImp(QtyAllocing transientInstance) {
		log.debug("saving QtyAllocing instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(QtyAllocing persistentInstance) {
		log.debug("deleting QtyAllocing instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id instead of throwing, so callers must check
	 * the result. The entity is named by its full class name.
	 */
	public QtyAllocing findById(java.lang.Long id) {
		log.debug("getting QtyAllocing instance with id: " + id);
		try {
			QtyAllocing instance = (QtyAllocing) getCurrentSession().get(
					"com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null properties of the sample and ignores the
	 * identifier. A sample with only seqid set therefore matches every row.
	 */
	public List findByExample(QtyAllocing instance) {
		log.debug("finding QtyAllocing instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is spliced into the HQL text, and only value is bound as positional parameter
	 * 0. For example, 'goodsid' yields 'from QtyAllocing as model where model.goodsid= ?', so the
	 * name must be a mapped property of QtyAllocing.
	 */
	public List findByProperty(String propertyName, QtyAllocing value) {
		log.debug("finding QtyAllocing instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from QtyAllocing as model where model."
					+ propertyName + "= ?";
			Query queryQtyAllocing = getCurrentSession().createQuery(queryString);
			queryQtyAllocing.setParameter(0, value);
			return queryQtyAllocing.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(QtyAllocing opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all QtyAllocing instances");
		try {
			String queryString = "from QtyAllocing";
			Query queryQtyAllocing = getCurrentSession().createQuery(queryString);
			return queryQtyAllocing.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached object's state onto a persistent instance and returns that
	 * instance. The argument stays detached, so callers should keep working with the returned
	 * object.
	 */
	public QtyAllocing merge(QtyAllocing detachedInstance) {
		log.debug("merging QtyAllocing instance");
		try {
			QtyAllocing result = (QtyAllocing) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that Hibernate treats as transient (typically a null seqid)
	 * and otherwise schedules an update, reattaching it either way.
	 */
	public void attachDirty(QtyAllocing instance) {
		log.debug("attaching dirty QtyAllocing instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check or
	 * database lock. Changes made before this call are not scheduled for update.
	 */
	public void attachClean(QtyAllocing instance) {
		log.debug("attaching clean QtyAllocing instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static QtyAllocingDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (QtyAllocingDao) ctx.getBean("qtyAllocingDao");
	}

	@Override
	public Class getEntityClass() {
		return QtyAllocing.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
