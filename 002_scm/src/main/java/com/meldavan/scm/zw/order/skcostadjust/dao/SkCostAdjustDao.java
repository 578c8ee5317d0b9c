/*
 * Hibernate data access for SkCostAdjust records, registered as skCostAdjustDao. Every operation
 * takes its session from getCurrentSession and logs at debug level. On a RuntimeException it logs
 * the error and rethrows the same exception, so the caller's transaction sees the failure
 * unchanged. Reads go by id, by example, by one property or over the whole table. Writes save,
 * delete, merge or saveOrUpdate an instance, or reattach it without locking.
 */
package com.meldavan.scm.zw.order.skcostadjust.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust;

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
 * Home object for domain model class SkCostAdjust.
 */
@Component("skCostAdjustDao")
public class SkCostAdjustDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SkCostAdjustDao.class);
	
	/**
	 * Injected directly into the field under the qualifier sessionFactory; the setter lets it be
	 * replaced outside the container.
	 */
	@Autowired(required = true)
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession(){
    	return super.getCurrentSession();
    }
	
	/**
	 * Left empty, so no extra setup runs when the DAO is initialised.
	 */
	protected void initDao() {
    	
    }
	
	public void saveImp(SkCostAdjust transientInstance) {
		log.debug("saving com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance");
    	try{
    		// save assigns the identifier and makes the instance persistent in the current
    		// session; the insert itself may wait until the session flushes.
    		this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
    	}catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void deleteImp(SkCostAdjust persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance");
		try {
			// The row is removed when the session flushes, not necessarily during this call.
			this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile",re);
			throw re;
		}
	}
	
	public SkCostAdjust findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance with id: " + id);
		try {
			// get returns null when no row has this id instead of throwing, so callers must check
			// the result for null.
			SkCostAdjust instance = (SkCostAdjust) this.getCurrentSession().get("com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	public List findByExample(SkCostAdjust instance) {
		log.debug("finding com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance by example");
		try {
			// Example.create matches on the instance's non-null properties by equality and skips
			// its id and associations, so an instance whose properties are all null matches every
			// row.
			List results = this.getCurrentSession().createCriteria("com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, SkCostAdjust value) {
		log.debug("finding com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text, while the value is bound as the
			// single positional parameter.
			String queryString = "from com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust as model where model."
					+ propertyName + "= ?";
			Query queryskCostAdjust = this.getCurrentSession().createQuery(queryString);
			queryskCostAdjust.setParameter(0, value);
			return queryskCostAdjust.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkCostAdjust opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instances");
		try {
			// There is no where clause, so every SkCostAdjust row is loaded into the returned
			// list.
			String queryString = "from com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust";
			Query queryskCostAdjust = this.getCurrentSession().createQuery(queryString);
			return queryskCostAdjust.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public SkCostAdjust merge(SkCostAdjust detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must use the return value.
			SkCostAdjust result = (SkCostAdjust) this.getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SkCostAdjust instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one,
			// attaching the given object itself to the session.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SkCostAdjust instance) {
		log.debug("attaching clean com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// treating it as unmodified, so it should not have been changed while detached.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SkCostAdjustDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by its bean name; the cast throws ClassCastException if a different
		// type holds that name.
		return (SkCostAdjustDao) ctx.getBean("skCostAdjustDao");
	}

	public Class getEntityClass() {
		// Reports SkCostAdjust as the entity class for callers of the generic DAO contract.
		return SkCostAdjust.class;
	}

	public Logger getLog() {
		return log;
	}
	
}
