/*
 * Provides Hibernate data access for FeeRuleList rows: it saves, deletes, reattaches and queries
 * them through the session bound to the current context. Every operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see the original
 * Hibernate failure. Queries and lookups name the entity by its fully qualified class name as a
 * string.
 */
package com.meldavan.scm.pub.base.feerulelist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;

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
 * FeeRuleList entities.
 * 
 * @see com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList
 */

@Component("feeRuleListDao")
public class FeeRuleListDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(FeeRuleListDao.class);
	
	/**
	 * Injected directly into the field by Spring; the public setter can replace it afterwards.
	 */
	@Autowired
	private SessionFactory sessionFactory;	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Uses getCurrentSession rather than opening a new session, so DAO calls in one context share
	 * a session and must run where Hibernate has one bound.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		// do nothing
	}
	
    public void save(FeeRuleList transientInstance) {
        log.debug("saving " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance");
        try {
        	this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

	public void delete(FeeRuleList persistentInstance) {
		log.debug("deleting " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle a null result.
	 */
	public FeeRuleList findById(Long id) {
		log.debug("getting " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance with id: " + id);
		try {
			FeeRuleList instance = (FeeRuleList) this.getCurrentSession().get(
					"com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Hibernate's Example matches only the instance's non-null simple properties and ignores the
	 * identifier, so recordid never acts as a filter here.
	 */
	public List findByExample(FeeRuleList instance) {
		log.debug("finding " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance by example");
		try {
			List results = this.getCurrentSession().createCriteria("com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
    
	/**
	 * propertyName is concatenated into the HQL while value is bound as positional parameter 0.
	 * For example, "memo" yields "from ...FeeRuleList as model where model.memo= ?", so the name
	 * must be a mapped property or the query fails.
	 */
	public List findByProperty(String propertyName, FeeRuleList value) {
		log.debug("finding " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " as model where model."
					+ propertyName + "= ?";
			Query queryfeeRuleList = this.getCurrentSession().createQuery(queryString);
			queryfeeRuleList.setParameter(0, value);
			return queryfeeRuleList.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeeRuleList opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row, with no ordering and no limit.
	 */
	public List findAll() {
		log.debug("finding all " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instances");
		try {
			String queryString = "from " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList";
			Query queryfeeRuleList = this.getCurrentSession().createQuery(queryString);
			return queryfeeRuleList.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a managed instance and returns that. The argument
	 * itself stays detached, so later changes must be made on the returned object.
	 */
	public FeeRuleList merge(FeeRuleList detachedInstance) {
		log.debug("merging " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance");
		try {
			FeeRuleList result = (FeeRuleList) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one, so its state is
	 * written at the next flush.
	 */
	public void attachDirty(FeeRuleList instance) {
		log.debug("attaching dirty " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, taking no database lock and making no version
	 * check. The instance is assumed unchanged since it was loaded.
	 */
	public void attachClean(FeeRuleList instance) {
		log.debug("attaching clean " + "com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList" + " instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeeRuleListDao getFromApplicationContext(ApplicationContext ctx) {
		return (FeeRuleListDao) ctx.getBean("feeRuleListDao");
	}

	/**
	 * Returns FeeRuleList.class, the same entity the queries above name by string.
	 */
	public Class getEntityClass() {
		return FeeRuleList.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
