/*
 * Hibernate data access for RecKjdtl rows, registered as the Spring bean recKjdtlDao. Every
 * operation takes its session from getCurrentSession, which asks the injected SessionFactory, so
 * calls work only while a session is bound to the current context. Each method logs at debug
 * level, makes one session call or HQL query, and on a RuntimeException logs the error and
 * rethrows the same exception, so callers and transaction handling still see the failure.
 */
package com.meldavan.scm.sa.reckjdtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;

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
 * Data access object providing persistence and search support for
 * RecKjdtl entities.
 * 
 * @see com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl
 */
@Component(value="recKjdtlDao")
public class RecKjdtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RecKjdtlDao.class);
	/**
	 * Filled by field injection; the public setter also allows wiring it by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    /**
     * Supplies the session for every method in this class; SessionFactory.getCurrentSession fails
     * rather than opening a session when none is bound.
     */
    @Override
    protected Session getCurrentSession(){
    	return this.sessionFactory.getCurrentSession();
    }

	protected void initDao() {
		// do nothing
	}

	/**
	 * The identifier comes from the BMS_SA_REC_KJDTL_seq generator on save; the row itself is
	 * written at flush, not necessarily during this call.
	 */
	public void save(RecKjdtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(RecKjdtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public RecKjdtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance with id: " + id);
		try {
			RecKjdtl instance = (RecKjdtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(RecKjdtl instance) {
		log.debug("finding com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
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
	 * propertyName is concatenated into the HQL text, so it must name a mapped RecKjdtl property;
	 * value is bound as positional parameter 0, and no match gives an empty list.
	 */
	public List findByProperty(String propertyName, RecKjdtl value) {
		log.debug("finding com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl as model where model." + propertyName + "= ?";
			Query queryrecKjdtl = getCurrentSession().createQuery(queryString);
			queryrecKjdtl.setParameter(0, value);
			return queryrecKjdtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RecKjdtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row in one query with no paging; an empty table yields an empty list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instances");
		try {
			String queryString = "from com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl";
			Query queryrecKjdtl = getCurrentSession().createQuery(queryString);
			return queryrecKjdtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy; the argument stays detached, so later changes must be made on the
	 * returned instance.
	 */
	public RecKjdtl merge(RecKjdtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance");
		try {
			RecKjdtl result = (RecKjdtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance without an identifier and schedules an update for one that
	 * has an identifier.
	 */
	public void attachDirty(RecKjdtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, taking no database lock and doing no
	 * version check.
	 */
	public void attachClean(RecKjdtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RecKjdtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (RecKjdtlDao) ctx.getBean("recKjdtlDao");
	}



	public Class getEntityClass() {
		return RecKjdtl.class;
	}



	@Override
	public Logger getLog() {
		return log;
	}
}
