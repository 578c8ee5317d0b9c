/*
 * Hibernate data access for the GenIndustryFee entity, registered as the bean "genIndustryFeeDao".
 * Every operation runs on the SessionFactory's current session, so callers must already have a
 * session bound to the current context, normally through a surrounding transaction. Each method
 * logs at debug level and, on a RuntimeException, logs the error and rethrows it unchanged.
 * getEntityClass and getLog supply the entity type and the logger to the AbstractEOTDao base
 * class.
 */
package com.meldavan.scm.zw.genIndustryFee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee;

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

@Component("genIndustryFeeDao")

public class GenIndustryFeeDao extends AbstractEOTDao  {

	private static final Logger log = LoggerFactory.getLogger(GenIndustryFeeDao.class);
	/**
	 * Filled by field autowiring; the public setter lets code outside Spring supply a factory by
	 * hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory (SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	protected Session getCurrentSession(){
		// Hibernate throws HibernateException if no current session is bound, for example when
		// called outside a transaction.
		return sessionFactory.getCurrentSession();
	}
	
	/**
	 * Hook required by the base class; nothing extra needs setting up.
	 */
	protected void initDao() {
		//do nothing
	}

	public void save(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee transientInstance) {
		log.debug("saving com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance");
		try {
			// save assigns the identifier right away, but the INSERT may be delayed until the
			// session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

    public com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee findById(Long id) {
        log.debug("getting com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, so callers must check for null.
            com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance = (com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee) getCurrentSession()
                    .get("com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

	public List findByExample(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance) {
		log.debug("finding com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance by example");
		try {
			// Example.create ignores null-valued properties and the identifier, so only the
			// non-null fields of the probe limit the match.
			List results = getCurrentSession()
			.createCriteria("com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee")
					.add(Example.create(instance))
			.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee value) {
		log.debug("finding com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is joined into the HQL text and only value is bound. For example, "x"
			// gives "from ...GenIndustryFee as model where model.x= ?", so the name must be a
			// mapped property path.
			String queryString = "from com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee as model where model."
					+ propertyName + "= ?";
			Query querygenIndustryFee = getCurrentSession().createQuery(
					queryString);
			querygenIndustryFee.setParameter(0, value);
			return querygenIndustryFee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(GenIndustryFee opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instances");
		try {
			String queryString = "from com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee";
			Query querygenIndustryFee = getCurrentSession().createQuery(queryString);
			// Returns every row with no paging or limit.
			return querygenIndustryFee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee merge(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance");
		try {
			// The given object stays detached; its state is copied onto a managed instance, and
			// callers must use the returned one.
			com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee result = (com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance");
		try {
			// Inserts the instance if it is transient and schedules an update if it is detached.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance) {
		log.debug("attaching clean com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee instance");
		try {
			// LockOptions.NONE reattaches an unmodified detached instance without an update, a
			// version check or a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenIndustryFeeDao getFromApplicationContext(ApplicationContext ctx) {
    	// Lookup for code outside injection; the name must match the @Component value on this
    	// class.
    	return (GenIndustryFeeDao) ctx.getBean("genIndustryFeeDao");
	}
	

	@Override
	public Class getEntityClass() {
		return com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}


}
