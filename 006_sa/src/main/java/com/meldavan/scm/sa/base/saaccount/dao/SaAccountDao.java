/*
 * Hibernate data access for SaAccount entities. Every operation uses the session that the injected
 * SessionFactory binds to the current context and logs at debug level. On a RuntimeException it
 * logs the error and rethrows it unchanged, leaving rollback to the caller. Callers therefore need
 * an active session context, such as a transaction, before calling any method.
 */
package com.meldavan.scm.sa.base.saaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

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

@Component(value="saAccountDao")
public class SaAccountDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SaAccountDao.class);
	
	/**
	 * Filled by field injection; the setter below lets the factory be replaced.
	 */
	@Autowired private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){     
		this.sessionFactory = sessionFactory;  
	}
	
	@Override
	protected Session getCurrentSession() {
		// Hibernate throws if no session is bound to the current context.
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
		
	}	

	public void save(SaAccount transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			 
			// Makes the instance persistent; the insert may be deferred until flush or commit, so
			// database errors can surface later.
			getCurrentSession().save(transientInstance);
			
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaAccount persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaAccount findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance with id: " + id);
		try {
			// Returns null, not an exception, when no row has this id.
			SaAccount instance = (SaAccount) getCurrentSession().get("com.meldavan.scm.sa.base.saaccount.domain.SaAccount", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaAccount instance) {
		log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance by example");
		try {
			// Example matches only on the instance's non-null properties and ignores its
			// identifier, so an instance with one property set filters on that property alone.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.sa.base.saaccount.domain.SaAccount")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, SaAccount value) {
      log.debug("finding com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance with property: " + propertyName + ", value: " + value);
      try {
         // The property name is pasted into the query text, so it must be a real SaAccount
         // property path; only the value is bound, as positional parameter 0.
         String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount as model where model." + propertyName + "= ?";
         Query querysaAccount = getCurrentSession().createQuery(queryString);
         querysaAccount.setParameter(0, value);
         return querysaAccount.list();
     } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
     }
	}

	public List findByOpcode(SaAccount opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.saaccount.domain.SaAccount instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.saaccount.domain.SaAccount";
			Query querysaAccount = getCurrentSession().createQuery(queryString);
			return querysaAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public SaAccount merge(SaAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// Copies the detached state onto a managed instance and returns that one; the argument
			// stays detached, so callers should continue with the result.
			SaAccount result = (SaAccount) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// Inserts or updates, depending on whether the identifier marks the instance as
			// unsaved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaAccount instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.saaccount.domain.SaAccount instance");
		try {
			// Reattaches an unchanged instance without a version check, so the session tracks its
			// later changes.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaAccountDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the value in the Component annotation above.
		return (SaAccountDao) ctx.getBean("saAccountDao");
	}

	public Class getEntityClass() {
		return SaAccount.class;
	}

	public Logger getLog() {
		return log;
	}

}
