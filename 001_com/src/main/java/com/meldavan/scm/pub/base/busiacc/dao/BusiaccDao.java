/*
 * Hibernate data access for Busiacc rows. Each method takes the session from getCurrentSession,
 * runs one save, delete, get, criteria or HQL call, and logs at debug level. On a RuntimeException
 * it logs an error and rethrows the same exception, so callers see the original failure. The class
 * keeps no state between calls. getEntityClass and getLog hand PubDao this entity class and
 * logger.
 */
package com.meldavan.scm.pub.base.busiacc.dao;

import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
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
 * Data access object (DAO) for domain model class Busiacc.
 */
@Component("busiaccDao")
public class BusiaccDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(BusiaccDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every method below gets its session through this override, which returns PubDao's session
	 * unchanged.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save makes the transient instance persistent and assigns busiaccid from the bms_busi_def_seq
	 * generator declared on Busiacc; the SQL insert may wait until the session flushes.
	 */
	public void saveImp(Busiacc transientInstance) {
		log.debug("saving Busiacc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the row for removal; the SQL delete runs at flush, so constraint failures may
	 * surface after this method has returned.
	 */
	public void deleteImp(Busiacc persistentInstance) {
		log.debug("deleting Busiacc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id rather than throwing, so callers must check
	 * for null.
	 */
	public Busiacc findById(java.lang.Long id) {
		log.debug("getting Busiacc instance with id: " + id);
		try {
			Busiacc instance = (Busiacc) getCurrentSession().get(
					"com.meldavan.scm.pub.base.busiacc.domain.Busiacc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null simple properties and ignores null ones,
	 * the identifier and associations, so an instance with only busiaccid set matches every row.
	 */
	public List findByExample(Busiacc instance) {
		log.debug("finding Busiacc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.busiacc.domain.Busiacc")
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
	 * For propertyName businame the query becomes from Busiacc as model where model.businame= ?
	 * with value bound to the single positional parameter; a null name or one such as a b throws
	 * IllegalArgumentException, which the catch below logs and rethrows.
	 */
	public List findByProperty(String propertyName, Busiacc value) {
		log.debug("finding Busiacc instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// the property name is put into the HQL text, so only plain property paths are accepted
			if (propertyName == null
					|| !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: "
						+ propertyName);
			}
			String queryString = "from Busiacc as model where model."
					+ propertyName + "= ?";
			Query queryBusiacc = getCurrentSession().createQuery(queryString);
			queryBusiacc.setParameter(0, value);
			return queryBusiacc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Busiacc opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads the whole table into one unpaged list, so memory use grows with the row count.
	 */
	public List findAll() {
		log.debug("finding all Busiacc instances");
		try {
			String queryString = "from Busiacc";
			Query queryBusiacc = getCurrentSession().createQuery(queryString);
			return queryBusiacc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto the session's persistent copy, loading it if needed,
	 * and returns that copy; the argument stays detached, so callers must keep using the returned
	 * object.
	 */
	public Busiacc merge(Busiacc detachedInstance) {
		log.debug("merging Busiacc instance");
		try {
			Busiacc result = (Busiacc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that looks new, such as one with a null busiaccid, and
	 * otherwise reattaches it for update at flush; it throws if another object with the same id is
	 * already in the session.
	 */
	public void attachDirty(Busiacc instance) {
		log.debug("attaching dirty Busiacc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
	 * check or update, so later changes to it are tracked by the session.
	 */
	public void attachClean(Busiacc instance) {
		log.debug("attaching clean Busiacc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static BusiaccDao getFromApplicationContext(ApplicationContext ctx) {
		return (BusiaccDao) ctx.getBean("busiaccDao");
	}

	/**
	 * Overrides that give PubDao the Busiacc entity class and this class's logger.
	 */
	@Override
	public Class getEntityClass() {
		return Busiacc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
