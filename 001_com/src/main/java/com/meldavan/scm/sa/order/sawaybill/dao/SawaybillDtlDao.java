/*
 * Persists and queries SawaybillDtl rows using whatever Hibernate session the injected
 * SessionFactory currently has bound, so the DAO keeps no session state and callers must work
 * inside a context that binds one. Every public operation follows one pattern: log the call at
 * debug level, delegate to the session, and on a RuntimeException log it at error level and
 * rethrow it unchanged. The static context lookup depends on the "sawaybillDtlDao" bean name
 * declared on the class, and the two must change together.
 */
package com.meldavan.scm.sa.order.sawaybill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl;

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
 * A data access object (DAO) providing persistence and search support for SawaybillDtl entities.
 */
@Component("sawaybillDtlDao")
public class SawaybillDtlDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SawaybillDtlDao.class);

	/**
	 * Injected by Spring; the setter lets tests or manual wiring supply it instead. A null factory
	 * makes every data method fail when getCurrentSession runs.
	 */
	@Autowired     
    private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session for the base class as well; opening, flushing and closing
	 * it are left to the caller's context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	 protected void initDao() {
         // do nothing
     }

	public void save(SawaybillDtl transientInstance) {
		
		log.debug("saving com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance");
		try {
			// The generated id is set on the instance here, while the INSERT itself may be
			// deferred to flush, where constraint violations then appear.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SawaybillDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SawaybillDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance with id: " + id);
		try {
			// A missing id yields null, not an exception.
			SawaybillDtl instance = (SawaybillDtl) getCurrentSession().get(
					SawaybillDtl.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SawaybillDtl instance) {
		log.debug("finding com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance by example");
		try {
			// Builds the match from the instance's non-null properties; null fields and the
			// identifier take no part, so an empty probe returns all rows.
			List results = getCurrentSession()
					.createCriteria(SawaybillDtl.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	
	public List findByProperty(String propertyName, SawaybillDtl value) {
		log.debug("finding com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL string and must be a mapped SawaybillDtl
			// property; the value alone is bound as positional parameter 0.
			String queryString = "from "
					+ "com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl"
					+ " as model where model."
					+ propertyName + "= ?";
			Query querysawaybillDtl = getCurrentSession().createQuery(
					queryString);
			querysawaybillDtl.setParameter(0, value);
			return querysawaybillDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SawaybillDtl opcode) {
        //todo 请根据 业务属性填写, 需要定制时是findByXXX
        return findByProperty("",opcode);
    }
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instances");
		try {
			String queryString = "from "
					+ "com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl";
			// Returns all rows without paging or ordering; with no rows the list is empty.
			Query querysawaybillDtl = getCurrentSession().createQuery(queryString);
			return querysawaybillDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SawaybillDtl merge(SawaybillDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance");
		try {
			// The returned object is the managed one carrying the merged state; the argument
			// remains detached.
			SawaybillDtl result = (SawaybillDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SawaybillDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance");
		try {
			// Chooses insert for a transient instance and update for a detached one, so pending
			// edits reach the table at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SawaybillDtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl instance");
		try {
			// Reattaches without locking or checking the version; the object is assumed unchanged,
			// so earlier edits are not flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SawaybillDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	// Works only while this name matches the @Component name on the class.
    	return (SawaybillDtlDao) ctx.getBean("sawaybillDtlDao");
    	}

	public Class getEntityClass() {
		return SawaybillDtl.class;
	}

	/**
	 * Gives the base class access to this class's logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
