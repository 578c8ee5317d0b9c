/*
 * Hibernate data access for the AutoPrintDtl entity, registered as the bean autoPrintDtlDao. All
 * work goes through the contextual session of the injected SessionFactory, so each call must
 * happen inside a transaction or another bound session. Every method logs at debug level; a
 * RuntimeException is logged as an error and then rethrown as is, leaving rollback to the caller.
 */
package com.meldavan.scm.pub.print.autoprint.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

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

@Component("autoPrintDtlDao")
public class AutoPrintDtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(AutoPrintDtlDao.class);
	
	/**
	 * Filled by field injection; the public setter allows a different factory to be set, for
	 * example outside the container.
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


	
	public void save(AutoPrintDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void delete(AutoPrintDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	public AutoPrintDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance with id: " + id);
		try {
			AutoPrintDtl instance = (AutoPrintDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	public List findByExample(AutoPrintDtl instance) {
		log.debug("finding com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance by example");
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
	 * The property name becomes part of the query text and must be a mapped AutoPrintDtl property;
	 * the value is passed separately as positional parameter 0.
	 */
	public List findByProperty(String propertyName, AutoPrintDtl value) {
		log.debug("finding com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl as model where model."
					+ propertyName + "= ?";
			Query queryautoPrintDtl= getCurrentSession().createQuery(queryString);
			queryautoPrintDtl.setParameter(0, value);
			return queryautoPrintDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AutoPrintDtl opcode) {
		return findByProperty("", opcode);
	}


	
	/**
	 * Returns all AutoPrintDtl rows at once, without limits or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl";
			Query queryautoPrintDtl= getCurrentSession().createQuery(queryString);
			return queryautoPrintDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	 * The state is copied onto a session-managed instance, which is returned; keep using that
	 * result, because the object passed in is not attached.
	 */
	public AutoPrintDtl merge(AutoPrintDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance");
		try {
			AutoPrintDtl result = (AutoPrintDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * A transient object is inserted and a detached one is scheduled for update, so an update is
	 * issued at flush even without changes.
	 */
	public void attachDirty(AutoPrintDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
		    log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	
	/**
	 * Reassociates a detached object with the session using lock mode NONE, so no row lock or
	 * version check happens and its state is taken as clean.
	 */
	public void attachClean(AutoPrintDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AutoPrintDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	return (AutoPrintDtlDao) ctx.getBean("autoPrintDtlDao");
	}

	/**
	 * Names AutoPrintDtl as the entity class handled here.
	 */
	public Class getEntityClass() {
		
		return AutoPrintDtl.class;
	}


	@Override
	public Logger getLog() {
		
		return this.log;
	}	
}
