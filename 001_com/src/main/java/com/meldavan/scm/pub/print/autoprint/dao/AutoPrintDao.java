/*
 * Hibernate data access for the AutoPrint entity, registered as the bean autoPrintDao. Every
 * operation runs on the session that the injected SessionFactory has bound to the current context,
 * so callers need an active transaction or bound session. Each method logs at debug level, and on
 * a RuntimeException it logs the error and rethrows it unchanged.
 */
package com.meldavan.scm.pub.print.autoprint.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;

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

@Component("autoPrintDao")
public class AutoPrintDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(AutoPrintDao.class);
	
	/**
	 * Field injection fills this; the setter lets code outside the container supply another
	 * factory.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
    	//do nothing
    }


	
	public void save(AutoPrint transientInstance) {
		log.debug("saving com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void delete(AutoPrint persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	public AutoPrint findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance with id: " + id);
		try {
			AutoPrint instance = (AutoPrint) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	public List findByExample(AutoPrint instance) {
		log.debug("finding com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance by example");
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
	 * propertyName is joined into the HQL text, so it must name a mapped property of AutoPrint;
	 * only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, AutoPrint value) {
		log.debug("finding com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.print.autoprint.domain.AutoPrint as model where model."
					+ propertyName + "= ?";
			Query queryautoPrint = getCurrentSession().createQuery(queryString);
			queryautoPrint.setParameter(0, value);
			return queryautoPrint.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AutoPrint opcode) {
		return findByProperty("", opcode);
	}


	
	/**
	 * Loads every AutoPrint row into one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instances");
		try {
			String queryString = "from com.meldavan.scm.pub.print.autoprint.domain.AutoPrint";
			Query queryautoPrint = getCurrentSession().createQuery(queryString);
			return queryautoPrint.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	 * Returns the managed instance that receives the detached object's state; the argument stays
	 * detached, so later changes must go to the returned object.
	 */
	public AutoPrint merge(AutoPrint detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance");
		try {
			AutoPrint result = (AutoPrint) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one, so the
	 * row is written at flush whether or not it changed.
	 */
	public void attachDirty(AutoPrint instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
		    log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	
	/**
	 * Lock mode NONE reattaches a detached instance without a database lock or version check,
	 * treating its state as unchanged.
	 */
	public void attachClean(AutoPrint instance) {
		log.debug("attaching clean com.meldavan.scm.pub.print.autoprint.domain.AutoPrint instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AutoPrintDao getFromApplicationContext(ApplicationContext ctx) {
    	return (AutoPrintDao) ctx.getBean("autoPrintDao");
	}

	/**
	 * Reports AutoPrint as the entity class this DAO serves.
	 */
	public Class getEntityClass() {
		
		return AutoPrint.class;
	}


	@Override
	public Logger getLog() {
		
		return this.log;
	}	
}
