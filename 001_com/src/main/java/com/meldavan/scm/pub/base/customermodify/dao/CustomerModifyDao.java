/*
 * Hibernate DAO for CustomerModify, registered as customerModifyDao. Every operation uses the
 * session from PubDao.getCurrentSession(). It logs at debug level on entry and success. On a
 * RuntimeException it logs an error and rethrows, so callers and transactions still see the
 * failure. It covers save, delete, lookups by id, example, property or all rows, merge, and
 * reattachment.
 */
package com.meldavan.scm.pub.base.customermodify.dao;

import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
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
 * Data access object (DAO) for domain model
 * @see com.meldavan.scm.pub.base.customermodify.domain.CustomerModify
 */
@Component("customerModifyDao")
public class CustomerModifyDao extends PubDao {

	private static final Logger log = LoggerFactory
			.getLogger(CustomerModifyDao.class);
	/**
	 * Injected by field; setSessionFactory can replace it, but sessions are taken from the base
	 * class getCurrentSession().
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}
    
    public void saveImp(CustomerModify transientInstance) {
        log.debug("saving CustomerModify instance");
        try {
            // Makes the new instance persistent in the current session; the insert may be deferred
            // until flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void deleteImp(CustomerModify persistentInstance) {
		log.debug("deleting CustomerModify instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle null.
	 */
	public CustomerModify findById(java.lang.Long id) {
		log.debug("getting CustomerModify instance with id: " + id);
		try {
			CustomerModify instance = (CustomerModify) getCurrentSession()
					.get("com.meldavan.scm.pub.base.customermodify.domain.CustomerModify",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CustomerModify instance) {
		log.debug("finding CustomerModify instance by example");
		try {
			// Example.create matches on the instance's non-null properties only; identifier and
			// association properties are not compared.
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.customermodify.domain.CustomerModify")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, CustomerModify value) {
		log.debug("finding CustomerModify instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is placed directly into the HQL text. The value is bound as positional
			// parameter 0.
			String queryString = "from CustomerModify as model where model."
					+ propertyName + "= ?";
			Query queryCustomerModify = getCurrentSession().createQuery(
					queryString);
			queryCustomerModify.setParameter(0, value);
			return queryCustomerModify.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CustomerModify opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all CustomerModify instances");
		try {
			String queryString = "from CustomerModify";
			Query queryCustomerModify = getCurrentSession()
					.createQuery(queryString);
			return queryCustomerModify.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

    /**
     * Copies the detached state onto a managed instance and returns that copy. The argument itself
     * stays detached.
     */
    public CustomerModify merge(CustomerModify detachedInstance) {
        log.debug("merging CustomerModify instance");
        try {
            CustomerModify result = (CustomerModify) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    
	public void attachDirty(CustomerModify instance) {
		log.debug("attaching dirty CustomerModify instance");
		try {
			// saveOrUpdate inserts or updates depending on whether the instance appears transient
			// or detached.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CustomerModify instance) {
		log.debug("attaching clean CustomerModify instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without a version check or
			// database lock. Its changes made while detached are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Fetches the bean by its registered name; it fails if no customerModifyDao bean exists.
	 */
	public static CustomerModifyDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CustomerModifyDao) ctx.getBean("customerModifyDao");
	}

	/**
	 * Lets the PubDao base class know which entity this DAO handles.
	 */
	public Class getEntityClass() {
		return CustomerModify.class;
	}

	/**
	 * Exposes this DAO's logger to base class code.
	 */
	public Logger getLog() {
		return log;
	}
}
