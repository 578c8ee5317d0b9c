/*
 * Provides Hibernate persistence for CreditDays records as the Spring bean named creditDaysDao.
 * Every operation runs in the session from getCurrentSession, so a session must already be bound
 * to the current context, typically by an open transaction. Each method logs a debug message and
 * makes one call on that session. On a RuntimeException it logs the error and rethrows the same
 * exception, so the caller still sees the original failure.
 */
package com.meldavan.scm.pub.base.creditdays.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.creditdays.domain.CreditDays;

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

@SuppressWarnings({ "rawtypes" })
@Component("creditDaysDao")
public class CreditDaysDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(CreditDaysDao.class);
	// Filled by Spring with the bean named sessionFactory; the setter allows wiring it by hand,
	// and one or the other must happen before any data method runs.
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	// Uses the context-bound session rather than opening one, so that context closes it, not this
	// class; with no bound session Hibernate throws.
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {}
	
	public void save(CreditDays transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance");
		try {
			// save assigns the identifier and makes the instance persistent, but the insert may
			// wait until flush, so constraint errors can surface after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
    public void delete(CreditDays persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	public CreditDays findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance with id: " + id);
		try {
			CreditDays instance = (CreditDays) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CreditDays instance) {
		log.debug("finding com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance by example");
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
	
	public List findByProperty(String propertyName, CreditDays value) {
		log.debug("finding com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.creditdays.domain.CreditDays as model where model."
					+ propertyName + "= ?";
			Query querycreditDays = getCurrentSession().createQuery(queryString);
			// Binds the value positionally as parameter 0, filling the single ? placeholder
			// appended after the property name.
			querycreditDays.setParameter(0, value);
			return querycreditDays.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CreditDays opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.creditdays.domain.CreditDays instances");
		try {
			// Unfiltered query over all CreditDays rows; the whole result is loaded into memory
			// with no paging.
			String queryString = "from com.meldavan.scm.pub.base.creditdays.domain.CreditDays";
			Query querycreditDays = getCurrentSession().createQuery(queryString);
			return querycreditDays.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CreditDays merge(CreditDays detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep using the returned
			// object.
			CreditDays result = (CreditDays) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CreditDays instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one,
			// reattaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CreditDays instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.creditdays.domain.CreditDays instance");
		try {
			// Locking with LockOptions.NONE reattaches the instance without a version check or
			// database lock and treats its state as unchanged, so no update is issued for it.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// For callers outside injection; the name must match the @Component name, and the cast fails
	// if another type is registered under it.
	public static CreditDaysDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CreditDaysDao) ctx.getBean("creditDaysDao");
	}

	public Class getEntityClass() {
		return CreditDays.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
