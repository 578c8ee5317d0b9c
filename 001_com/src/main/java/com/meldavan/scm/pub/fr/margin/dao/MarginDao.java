/*
 * Hibernate data access for Margin rows, registered as the Spring bean marginDao. Every operation
 * uses the SessionFactory's current session, so callers need an active session context, such as a
 * surrounding transaction, before calling any method. Each method logs at debug level. When it
 * catches a RuntimeException, it logs the exception at error level and rethrows it unchanged, so
 * failures still reach the caller. getEntityClass supplies Margin.class, and the query methods use
 * its canonical name as the HQL entity name.
 */
package com.meldavan.scm.pub.fr.margin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.margin.domain.Margin;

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
 * Margin entities.Dao
 * 保证金确认单
 */
@Component(value="marginDao")
public class MarginDao extends AbstractEOTDao {
	/**
	 * 日志类
	 */
	private static final Logger log = LoggerFactory.getLogger(MarginDao.class);
	
	
	/**
	 * Filled by field injection. The setter below writes the same field, so it can replace the
	 * factory by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	
	
	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context instead of opening a new one, so work done
	 * here joins the caller's unit of work.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	
	protected void initDao() {
		//do nothing
	}

	
	/**
	 * save
	 */
	public void save(Margin transientInstance) {
		log.debug("saving " + getEntityClass().getCanonicalName() + " instance");
		try {
			// save assigns the identifier from the PUB_MARGIN_seq generator declared on the
			// entity. The insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	
	/**
	 * delete
	 */
	public void delete(Margin persistentInstance) {
		log.debug("deleting " + getEntityClass().getCanonicalName() + " instance");
		try {
			// Only schedules the instance for deletion in this session. The row is removed at
			// flush or commit.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	
	/**
	 * findById
	 */
	public Margin findById( Long id) {
		log.debug("getting " + getEntityClass().getCanonicalName() + " instance with id: " + id);
		try {
			Margin instance = (Margin) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	

	/**
	 * findByExample
	 */
	public List findByExample(Margin instance) {
		log.debug("finding " + getEntityClass().getCanonicalName() + " instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	
	/**
	 * findByProperty
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Margin value) {
		log.debug("finding " + getEntityClass().getCanonicalName()
				+ " instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is inserted into the HQL text exactly as given, while the value is
			// bound as positional parameter 0. For example, "comid" yields "from
			// com.meldavan.scm.pub.fr.margin.domain.Margin as model where model.comid= ?".
			String queryString = "from " + getEntityClass().getCanonicalName() + " as model where model." 
									+ propertyName + "= ?";
			Query querymargin = getCurrentSession().createQuery(queryString);
			querymargin.setParameter(0, value);
			return querymargin.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	/**
	 * findByOpcode
	 */
	public List findByOpcode(Margin opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * findAll
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all " + getEntityClass().getCanonicalName() + " instances");
		try {
			// Loads every Margin row with no filter or paging, so the result grows with the table.
			String queryString = "from " + getEntityClass().getCanonicalName();
			 Query querymargin = getCurrentSession().createQuery(queryString);
			return querymargin.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	

	/**
	 * merge
	 */
	public Margin merge(Margin detachedInstance) {
		log.debug("merging " + getEntityClass().getCanonicalName() + " instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			Margin result = (Margin) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	
	/**
	 * attachDirty
	 */
	public void attachDirty(Margin instance) {
		log.debug("attaching dirty " + getEntityClass().getCanonicalName() + " instance");
		try {
			// saveOrUpdate inserts a new instance, or otherwise reattaches it as modified, so its
			// state is written at the next flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * attachClean
	 */
	public void attachClean(Margin instance) {
		log.debug("attaching clean " + getEntityClass().getCanonicalName() + " instance");
		try {
			// Reattaches an unmodified instance with LockOptions.NONE, so no database lock is
			// taken and no version check runs. Changes made to the instance after this are tracked
			// by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}


	/**
	 * Lookup by bean name for code that does not use injection. It fails if no bean named
	 * marginDao is registered.
	 */
	public static MarginDao getFromApplicationContext(ApplicationContext ctx) {
		return (MarginDao) ctx.getBean("marginDao");
	}
	
	/**
	 * Supplies the entity name used in the log lines and HQL strings above.
	 */
	public Class getEntityClass(){
		return Margin.class;
	}
	

	/**
	 * Gives the base class this class's slf4j logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
