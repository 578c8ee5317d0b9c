/*
 * Hibernate data access for SuSettleAge records, registered as the bean suSettleAgeDao. Every
 * operation works on the SessionFactory's current session, so calls must run where a session is
 * bound, typically inside a transaction. Each method logs at debug; on a RuntimeException it logs
 * at error and rethrows the same exception unchanged, leaving rollback to the caller.
 * getEntityClass and getLog hand the entity type and logger to the platform base.
 */
package com.meldavan.scm.su.base.settleage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.settleage.domain.SuSettleAge;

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
 * Data access object (DAO) for domain model
 */
@Component("suSettleAgeDao")
public class SuSettleAgeDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(SuSettleAgeDao.class);

	/**
	 * Injected on the field; the setter below lets it be set by hand as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected Session getCurrentSession(){
		// getCurrentSession throws if no session is bound to the current context rather than
		// opening one.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(SuSettleAge transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance");
		try {
			// Assigns the identifier and makes the instance persistent; the insert may be deferred
			// until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(SuSettleAge persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public SuSettleAge findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance with id: " + id);
		try {
			// get returns null when no row has this id, and this method passes that null on.
			SuSettleAge instance = (SuSettleAge)  getCurrentSession()
					.get("com.meldavan.scm.su.base.settleage.domain.SuSettleAge",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	public List findByExample(SuSettleAge instance) {
		log.debug("finding com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance by example");
		try {
			// Example.create matches on the instance's non-null properties only and ignores its
			// identifier, so an instance with every property null matches every row.
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.su.base.settleage.domain.SuSettleAge")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, SuSettleAge value) {
		log.debug("finding com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is spliced into the HQL text while value is bound as positional
			// parameter 0; for propertyName "code" the query ends in where model.code= ?.
			String queryString = "from com.meldavan.scm.su.base.settleage.domain.SuSettleAge as model where model."
					+ propertyName + "= ?";
			Query querysuSettleAge = getCurrentSession().createQuery(queryString);
			querysuSettleAge.setParameter(0, value);
			return querysuSettleAge.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(
			SuSettleAge opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.settleage.domain.SuSettleAge instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.settleage.domain.SuSettleAge";
			Query querysuSettleAge = getCurrentSession().createQuery(queryString);
			return querysuSettleAge.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
   
    public SuSettleAge merge(SuSettleAge detachedInstance) {
        log.debug("merging com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance");
        try {
           // Copies the detached state onto the managed instance and returns that managed copy;
           // the argument itself stays detached.
           SuSettleAge result = (SuSettleAge) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SuSettleAge instance) {
        log.debug("attaching dirty com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance");
        try {
            // Inserts when the instance is transient and schedules an update otherwise.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(SuSettleAge instance) {
        log.debug("attaching clean com.meldavan.scm.su.base.settleage.domain.SuSettleAge instance");
        try {
            // Reattaches an unmodified instance without a version check or an update, so later
            // changes in this session are tracked.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
	 * 从springApplicationContext中获得实例
	 */
	public static SuSettleAgeDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up by the same bean name the @Component annotation assigns.
		return (SuSettleAgeDao) ctx
				.getBean("suSettleAgeDao");
	}

	
	public Class getEntityClass() {
		return SuSettleAge.class;
	}

	
	public Logger getLog() {
		return log;
	}

		
}
