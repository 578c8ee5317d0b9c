/*
 * Hibernate data access for SaSalerRec records, working on the current session of the injected
 * SessionFactory, so calls need a session bound to the running transaction. Each operation logs at
 * debug level; on a RuntimeException it logs the error and rethrows it unchanged, leaving rollback
 * to the caller's transaction. The bean is registered as saSalerRecDao, the name that
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.sa.order.saSalerRec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;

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

@Component("saSalerRecDao")
public class SaSalerRecDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(SaSalerRecDao.class);
	
	public Logger getLog() {
		return log;
	}

	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * All operations here go through this method, so the DAO keeps no session of its own.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	//do nothing
	}
	
	public void save(SaSalerRec transientInstance) {
		log
			.debug("saving " + SaSalerRec.class.getName() + " instance");
		try {
			getCurrentSession().save(transientInstance);
			
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	
	public void delete(SaSalerRec persistentInstance) {
		log.debug("deleting " + SaSalerRec.class.getName()
				+ " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has that id, since Session.get does not throw for a missing row.
	 */
	public SaSalerRec findById( Long id) {
		log.debug("getting "
				+ SaSalerRec.class.getName() + " instance with id: " + id);
		try {
			SaSalerRec instance = (SaSalerRec) getCurrentSession().get(
					SaSalerRec.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	/**
	 * Matches on the instance's non-null simple properties; Hibernate's Example ignores the
	 * identifier and associations.
	 */
	public List findByExample(SaSalerRec instance) {
		log.debug("finding "
				+ SaSalerRec.class.getName() + " instance by example");
		try {
			List results = getCurrentSession().createCriteria(SaSalerRec.class).add(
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
	 * The property name is joined into the HQL text, and the value is bound as positional
	 * parameter 0; for propertyName code the query reads from the full SaSalerRec class name as
	 * model where model.code= ?.
	 */
	public List findByProperty(String propertyName, SaSalerRec value) {
		log.debug("finding " + SaSalerRec.class.getName()
				+ " instance with property: " 
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from "
					+ SaSalerRec.class.getName() +  " as model where model."
					+ propertyName + "= ?" ;
			Query querysaSalerRec =  getCurrentSession()
					.createQuery(queryString);
						querysaSalerRec.setParameter(0, value);
			return querysaSalerRec.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(SaSalerRec opcode) {
		return findByProperty("", opcode);
	}
	public List findAll() {
		log.debug("finding all " + SaSalerRec.class.getName()
				+ " instances");
		try {
			String queryString = "from " +SaSalerRec.class.getName();
			Query querysaSalerRec =  getCurrentSession()
					.createQuery(queryString);
			return querysaSalerRec.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	 * Copies the detached state onto a session-managed instance and returns that instance; the
	 * argument stays detached, so callers should use the returned object.
	 */
	public SaSalerRec merge(SaSalerRec detachedInstance) {
		log.debug("merging " + SaSalerRec.class.getName() + " instance");
		try {
			SaSalerRec result = (SaSalerRec) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one, binding
	 * it to the session either way.
	 */
	public void attachDirty(SaSalerRec instance) {
		log.debug("attaching dirty " + SaSalerRec.class.getName() + " instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	/**
	 * Reattaches an unmodified instance with LockOptions.NONE, so no database lock or version
	 * check is made; the session then tracks later changes to it.
	 */
	public void attachClean(SaSalerRec instance) {
		log.debug("attaching clean " + SaSalerRec.class.getName() + " instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static SaSalerRecDao getFromApplicationContext(ApplicationContext ctx) {
		return (SaSalerRecDao) ctx.getBean("saSalerRecDao");
	}
	
	@Override
	public Class getEntityClass() {
		return SaSalerRec.class;
	}
}
