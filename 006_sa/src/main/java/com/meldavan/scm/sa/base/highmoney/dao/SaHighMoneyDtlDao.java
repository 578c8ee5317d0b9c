/*
 * Gives Hibernate access to SaHighMoneyDtl rows, using the session tied to the caller's current
 * context so each operation runs inside that transaction. Every method wraps a single Session call
 * with debug logging. On a RuntimeException it logs and rethrows the exception unchanged. The
 * entity class and logger are handed to the base class through getEntityClass and getLog.
 */
package com.meldavan.scm.sa.base.highmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;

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
 * A data access object (DAO) providing persistence and search support for
 * SaHighMoneyDtl entities.
 * 
 * @see com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl
 */
@Component("saHighMoneyDtlDao")
public class SaHighMoneyDtlDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(SaHighMoneyDtlDao.class);
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Uses the contextual session and never opens one, so each call must run where a session is
     * bound, normally inside a transaction. Otherwise Hibernate throws.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

	protected void initDao() {
		
	}
	/**
	 * The identifier is generated here, but the insert runs only at flush or commit, where
	 * database errors can appear.
	 */
	public void save(SaHighMoneyDtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaHighMoneyDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Gives null for an unknown id. An instance already loaded in this session is returned as is.
	 */
	public SaHighMoneyDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance with id: " + id);
		try {
			SaHighMoneyDtl instance = (SaHighMoneyDtl) getCurrentSession().get(SaHighMoneyDtl.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Only the non-null, non-identifier properties of instance take part in the match, so an empty
	 * example matches every row.
	 */
	public List findByExample(SaHighMoneyDtl instance) {
		log.debug("finding com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(SaHighMoneyDtl.class)
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name becomes part of the query text and must name a mapped property. Only value
	 * is bound, as parameter 0.
	 */
	public List findByProperty(String propertyName, SaHighMoneyDtl value) {
		log.debug("finding com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl as model where model."
					+ propertyName + "= ?";
			Query querysaHighMoneyDtl = getCurrentSession().createQuery(queryString);
			querysaHighMoneyDtl.setParameter(0, value);
			return querysaHighMoneyDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaHighMoneyDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl";
			Query querysaHighMoneyDtl = getCurrentSession().createQuery(queryString);
			return querysaHighMoneyDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy carrying the detached state. Later changes must go to the returned
	 * object, not the argument.
	 */
	public SaHighMoneyDtl merge(SaHighMoneyDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance");
		try {
			SaHighMoneyDtl result = (SaHighMoneyDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts the instance if it is transient. If it is detached, it is reattached and updated at
	 * flush.
	 */
	public void attachDirty(SaHighMoneyDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates a detached instance without a database lock or a version check. Edits made
	 * before this call are not flushed.
	 */
	public void attachClean(SaHighMoneyDtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaHighMoneyDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaHighMoneyDtlDao) ctx.getBean("saHighMoneyDtlDao");
	}
	public Class getEntityClass() {
		return SaHighMoneyDtl.class;
	}
	public Logger getLog() {
		return log;
	}
}
