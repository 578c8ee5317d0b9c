/*
 * Hibernate data access for StGuideSetDtl entities, exposed to Spring as the bean
 * stGuideSetDtlDao. Every method follows the same pattern: fetch the session bound to the current
 * context, make one Hibernate call and log at debug level. On a RuntimeException it logs at error
 * level and rethrows the exception unchanged. Transactions and session lifetime are left to
 * callers, since nothing here opens, commits or closes them.
 */
package com.meldavan.scm.pub.base.batch.guide.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl;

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

@Component("stGuideSetDtlDao")
public class StGuideSetDtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(StGuideSetDtlDao.class);
	/**
	 * Spring injects this field directly; setSessionFactory allows assigning it by hand when the
	 * bean is created without autowiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		// Returning the context-bound session instead of a fresh one keeps all calls in one unit
		// of work on the same first-level cache.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(StGuideSetDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance");
        try {
            // The id comes from the entity's own mapping at save time; the SQL insert can be held
            // back until flush.
            getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(StGuideSetDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance");
		try {
			// Only schedules removal; the delete statement is issued when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public StGuideSetDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance with id: " + id);
		try {
			// Returns null rather than throwing when the id matches no row.
			StGuideSetDtl instance = (StGuideSetDtl) getCurrentSession().get("com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl", id);
			return instance;
		}
		catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(StGuideSetDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance by example");
		try {
			// Query by example ignores null properties, the identifier and associations, so a
			// probe with every property null matches every row.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, StGuideSetDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance with property: " + propertyName	+ ", value: " + value);
		try {
			// For propertyName seqid this yields from ...StGuideSetDtl as model where model.seqid=
			// ?, with the value bound at position 0.
			String queryString = "from com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl as model where model." + propertyName + "= ?";
			Query querystGuideSetDtl = getCurrentSession().createQuery(queryString);
			querystGuideSetDtl.setParameter(0, value);
						return querystGuideSetDtl.list();
		}
		catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(StGuideSetDtl opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl";
			Query querystGuideSetDtl = getCurrentSession().createQuery(queryString);
			return querystGuideSetDtl.list();
		}
		catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public StGuideSetDtl merge(StGuideSetDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance");
		try {
			// The returned instance is the managed copy; later changes to the argument are not
			// tracked.
			StGuideSetDtl result = (StGuideSetDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(StGuideSetDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance");
		try {
			// Inserts an unsaved instance, or reattaches a detached one so it is updated at the
			// next flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(StGuideSetDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl instance");
		try {
        	// LockOptions.NONE reattaches without locking or a version check and assumes no prior
        	// changes, so edits made while detached are not flushed.
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static StGuideSetDtlDao getFromApplicationContext(ApplicationContext ctx) {
    	// Looks the DAO up by the bean name given in @Component; a bean of another type under that
    	// name makes the cast fail.
    	return (StGuideSetDtlDao) ctx.getBean("stGuideSetDtlDao");
	}

	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return StGuideSetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
