/*
 * Performs Hibernate persistence for InvReqDtl, with the same pattern as the other DAO. Each
 * method gets the context-bound session from the injected SessionFactory and logs the attempt at
 * debug level. It logs any RuntimeException at error level and rethrows it unchanged, so callers
 * and transactions see the original failure. The class holds no state besides the factory.
 */
package com.meldavan.scm.su.base.invreq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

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
 * InvReqDtl的Dao类，采用Hibernate实现
 */
@Component("invReqDtlDao")
public class InvReqDtlDao extends AbstractEOTDao {
	/*
	 * slf4j日志
	 */
	private static final Logger log = LoggerFactory.getLogger(InvReqDtlDao.class);
	/**
	 * Field injection supplies the factory; setSessionFactory also allows setting it directly.
	 */
	@Autowired
	private SessionFactory sessionFactory;

    /**
     * @param sessionFactory 设置sessionFactory
     */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context, so every method below needs that context,
	 * typically a running transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
    }
	
	/**
	 * The new row is inserted when the session flushes, not necessarily at this call.
	 */
	public void save(InvReqDtl transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	/**
	 * Takes a persistent instance; the delete is carried out on flush.
	 */
	public void delete(InvReqDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null, not an exception, when no row carries the given id.
	 */
	public InvReqDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance with id: "+ id);
		try {
			InvReqDtl instance = (InvReqDtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * The query matches on every non-null property of the example, while its identifier is ignored
	 * by Hibernate's default rules.
	 */
	@SuppressWarnings("rawtypes")
	public List findByExample(InvReqDtl instance) {
		log
				.debug("finding com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance by example");
		try {
			List results = getCurrentSession()
			.createCriteria("")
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
	 * Only value is a bound parameter, at position 0; propertyName becomes part of the query text
	 * and must name a mapped InvReqDtl property.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, InvReqDtl value) {
		log.debug("finding com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance with property: "+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.invreq.domain.InvReqDtl as model where model." + propertyName + "= ?";
			Query queryinvReqDtl = getCurrentSession().createQuery(queryString);
			queryinvReqDtl.setParameter(0, value);
			return queryinvReqDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
			
	/**
	 * Delegates to findByProperty with the given entity as the bound value.
	 */
	public List findByOpcode(InvReqDtl opcode) {
		return findByProperty("", opcode);
	}
	
	
	/**
	 * Returns all InvReqDtl rows in one unpaged list.
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.invreq.domain.InvReqDtl instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.invreq.domain.InvReqDtl";
			Query queryinvReqDtl = getCurrentSession().createQuery(queryString);
			return queryinvReqDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy holding the merged state; the passed object remains detached.
	 */
	public InvReqDtl merge(InvReqDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance");
		try {
			InvReqDtl result = (InvReqDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts or updates as needed and leaves the instance itself attached to the session.
	 */
	public void attachDirty(InvReqDtl instance) {
		log
				.debug("attaching dirty com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance as clean under LockOptions.NONE, with no row lock and no version
	 * check.
	 */
	public void attachClean(InvReqDtl instance) {
		log
				.debug("attaching clean com.meldavan.scm.su.base.invreq.domain.InvReqDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static InvReqDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (InvReqDtlDao) ctx.getBean("invReqDtlDao");
	}
	
			
	/**
	 * Reports InvReqDtl as the entity type for the base class.
	 */
	public Class getEntityClass(){
		return InvReqDtl.class;
	}
	
    /**
     * Supplies this class's static logger to the base class.
     */
    @Override
    public Logger getLog() {
        return log;
    }
}
