/*
 * Hibernate data access for CustomerOption rows, registered as the Spring bean
 * "customerOptionDao". Every operation uses the session from sessionFactory.getCurrentSession(),
 * so callers must run where a current session is already bound. Nothing here opens, flushes or
 * closes sessions. Each method logs at debug, and on a RuntimeException it logs at error and
 * rethrows the same exception unchanged. That leaves rollback and error handling to the caller.
 */
package com.meldavan.scm.gsp.report.customeroption.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;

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

@Component("customerOptionDao")
public class CustomerOptionDao extends  AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerOptionDao.class);

	/**
	 * Field injection picks the bean named "sessionFactory". The setter below lets that instance
	 * be replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Supplies the session used by every method in this class. If no current session is bound,
	 * Hibernate throws here, and the calling method logs and rethrows.
	 */
	@Override
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
   	}

	/**
	 * Makes the instance persistent. The id comes from the entity's sequence generator, and the
	 * insert is written when the session flushes.
	 */
	public void save(CustomerOption transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance needs an identifier. The row is removed when the session flushes, not at this
	 * call.
	 */
	public void delete(CustomerOption persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CustomerOption findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance with id: " + id);
		try {
			com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance = (com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption)
               getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("all")
	public List findByExample(com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance) {
		log.debug("finding com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance by example");
		try {
			List results = getCurrentSession()
				.createCriteria("")
				.add(Example.create(instance))
			.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("all")
	public List findByProperty(String propertyName, com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption value) {
		log.debug("finding com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is placed directly into the HQL text, so it must be a property path
			// that exists on CustomerOption. value is bound as positional parameter 0 and compared
			// with that property.
			String queryString = "from com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption as model where model." + propertyName + "= ?";
			Query querycustomerOption = getCurrentSession().createQuery(queryString);
			querycustomerOption.setParameter(0, value);
			return querycustomerOption.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("all")
	public List findByOpcode(com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("all")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instances");
		try {
			// Loads every row of the table in one list with no paging or ordering, so the result
			// size grows with the table.
			String queryString = "from com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption";
			Query querycustomerOption = getCurrentSession().createQuery(queryString);
			return querycustomerOption.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached state onto a session-managed instance and returns that instance. The
	 * argument itself stays detached, so callers should keep working with the returned object.
	 */
	public CustomerOption merge(CustomerOption detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance");
		try {
			CustomerOption result = (CustomerOption) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier and otherwise schedules an update.
	 * In both cases the instance becomes attached to the session.
	 */
	public void attachDirty(CustomerOption instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified instance without a version check and
	 * without forcing an update. Changes made to it afterwards are flushed like any managed
	 * entity.
	 */
	public void attachClean(CustomerOption instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
    		log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	@SuppressWarnings("all")
    public static CustomerOptionDao getFromApplicationContext(ApplicationContext ctx) {
    	return (CustomerOptionDao) ctx.getBean("customerOptionDao");
    }

	/**
	 * Reports CustomerOption as the entity type handled by this DAO.
	 */
	public Class getEntityClass() {
		return CustomerOption.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
