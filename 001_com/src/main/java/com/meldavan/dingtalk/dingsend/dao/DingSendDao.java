/*
 * Hibernate data access for DingSend rows, registered as the Spring bean "dingSendDao". Every
 * operation runs on sessionFactory.getCurrentSession(), so a current session must already be
 * bound, usually by an enclosing transaction, before any method is called. Each method logs at
 * debug level. On a RuntimeException it logs at error level and rethrows the same exception, so
 * callers still see the original failure. getEntityClass and getLog supply the entity type and
 * logger to AbstractEOTDao.
 */
package com.meldavan.dingtalk.dingsend.dao;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.platform.server.dao.AbstractEOTDao;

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

@Component("dingSendDao")
public class DingSendDao extends AbstractEOTDao {
	 private static final Logger log = LoggerFactory
		.getLogger(DingSendDao.class);
	 
	 /**
	  * Spring injects this field directly; the setter below also allows wiring it by hand.
	  */
	 @Autowired
	 private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return  sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(DingSend transientInstance) {
		log.debug("saving com.meldavan.dingtalk.dingsend.domain.DingSend instance");
		try {
			// The id comes from DD_SEND_MESSAGE_seq through the entity mapping, and the insert
			// itself may be delayed until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(DingSend persistentInstance) {
		log.debug("deleting com.meldavan.dingtalk.dingsend.domain.DingSend instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public DingSend findById(Long id) {
		log.debug("getting com.meldavan.dingtalk.dingsend.domain.DingSend instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null
			// instead of catching an exception.
			DingSend instance = (DingSend) getCurrentSession()
					.get(DingSend.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List findByExample(DingSend instance) {
		log.debug("finding com.meldavan.dingtalk.dingsend.domain.DingSend instance by example");
		try {
			// By default a Hibernate Example matches only the instance's non-null properties, by
			// equality, and ignores the identifier, so setting sendid does not narrow the search.
			List results = getCurrentSession().createCriteria(
					DingSend.class).add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, DingSend value) {
		log.debug("finding com.meldavan.dingtalk.dingsend.domain.DingSend instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is concatenated straight into the HQL, so it must be a mapped
			// DingSend property. Only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.dingtalk.dingsend.domain.DingSend as model where model." 
							+ propertyName + "= ?";
			Query querydingSend = this.getCurrentSession()
					.createQuery(queryString);
			querydingSend.setParameter(0, value);
			return querydingSend.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List findByOpcode(DingSend opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List findAll() {
		log.debug("finding all com.meldavan.dingtalk.dingsend.domain.DingSend instances");
		try {
			// There is no filter or paging, so every row in the table is loaded.
			String queryString = "from com.meldavan.dingtalk.dingsend.domain.DingSend";
			Query querydingSend = getCurrentSession().createQuery(
					queryString);
			return querydingSend.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public DingSend merge(DingSend detachedInstance) {
		log.debug("merging com.meldavan.dingtalk.dingsend.domain.DingSend instance");
		try {
			// The merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			DingSend result = (DingSend) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(DingSend instance) {
		log.debug("attaching dirty com.meldavan.dingtalk.dingsend.domain.DingSend instance");
		try {
			// This inserts a transient instance or schedules an update for a detached one.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(DingSend instance) {
		log.debug("attaching clean com.meldavan.dingtalk.dingsend.domain.DingSend instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// on the assumption that it has not changed since it was detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

    public static DingSendDao getFromApplicationContext(ApplicationContext ctx) {
    	// This looks the bean up by name; the cast fails if another type is registered under that
    	// name.
    	return (DingSendDao) ctx.getBean("dingSendDao");
	}

	/**
	 * Tells the base DAO which entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return DingSend.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	}
