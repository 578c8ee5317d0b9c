/*
 * Reads and writes Assests rows through the current Hibernate session of the Spring-injected
 * SessionFactory. Every call therefore needs a session bound to the current context, usually
 * through a surrounding transaction. Each method logs at debug level; on a RuntimeException it
 * logs at error level and rethrows the same exception, so callers see the original failure. Reads
 * cover lookup by id, by example, by one property and of all rows. Writes cover save, delete,
 * merge, saveOrUpdate and a lock-free reattach. The bean is registered as "assestsDao", the same
 * name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.oa.assets.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.assets.domain.Assests;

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

@Component ("assestsDao")
public class AssestsDao  extends AbstractEOTDao{


	 private  static final Logger log = LoggerFactory.getLogger(AssestsDao.class);
	 
// Field injection by Spring. The setter below also allows the factory to be wired by hand.
@Autowired
  private SessionFactory sessionFactory;
	public void setSessionFactory (SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
 // Opens no session itself. It depends on one being bound to the current context, and fails when
 // none is.
 @Override
 protected Session getCurrentSession()   {
   return sessionFactory.getCurrentSession();
  }
 protected void initDao() {
  //do nothing
 }
 
	public void save(Assests transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.assets.domain.Assests instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Assests persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.assets.domain.Assests instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}	
		
	}

	// Looks the entity up by its entity name. Session.get returns null when no row has this id,
	// instead of throwing.
	public Assests findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.assets.domain.Assests instance with id: "
				+ id);
		try {
			Assests instance = (Assests)
					this.getCurrentSession().get("com.meldavan.scm.pub.oa.assets.domain.Assests", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
		
	}

 // Example.create matches only the non-null properties of the instance and ignores its id. An
 // instance with only assetsno set returns every row with that number.
 @SuppressWarnings("unchecked")
	public List findByExample(Assests instance) {
		log.debug("finding com.meldavan.scm.pub.oa.assets.domain.Assests instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.assets.domain.Assests")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
 }
 @SuppressWarnings("unchecked")	 
 public List findByProperty(String propertyName, Assests value) {
	 log.debug("finding com.meldavan.scm.pub.oa.assets.domain.Assests instance with property: "
			+ propertyName + ", value: " + value);
	 try {
		 String queryString = "from com.meldavan.scm.pub.oa.assets.domain.Assests as model where model."
			 						+ propertyName + "= ?";
		Query queryassests = this.getCurrentSession().createQuery(queryString);
		queryassests.setParameter(0, value);
		return queryassests.list();
	} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}	
 }

	public List findByOpcode(Assests opcode) {
		return findByProperty("", opcode);
	}

 @SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.assets.domain.Assests instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.assets.domain.Assests";
			Query queryassests = this.getCurrentSession().createQuery(queryString);
			return queryassests.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	// Returns the session-managed copy. The argument stays detached, so callers must continue with
	// the returned object.
	public Assests merge(Assests detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.assets.domain.Assests instance");
		try {
			Assests result = (Assests)
					this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
		
	}

	// saveOrUpdate inserts the instance if it is transient, and otherwise schedules an update at
	// flush.
	public void attachDirty(Assests instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.assets.domain.Assests instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}	
		
	}
	
	// LockOptions.NONE reattaches the instance without a version check or a database lock. Changes
	// made before the call are not scheduled for update.
	public void attachClean(Assests instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.assets.domain.Assests instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
				.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
		
	}


  // The bean name must match the @Component name on this class.
  public static AssestsDao getFromApplicationContext(ApplicationContext ctx) {
    return (AssestsDao) ctx.getBean("assestsDao");
  }
	// Tells the base DAO which entity class this DAO serves.
	public Class getEntityClass() {
    return Assests.class;
  }

	@Override
	public Logger getLog() {
		return log;
	}
	
}
