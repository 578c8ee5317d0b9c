/*
 * Hibernate data access for BusiScope rows, registered as the bean busiScopeDao. Every method
 * takes the session from getCurrentSession and performs one save, delete, lookup, query, merge or
 * reattach. Each logs at debug level. On a RuntimeException it logs the error and rethrows it
 * unchanged, so the caller still sees the failure. No method here begins or commits a transaction;
 * that is left to whoever supplies the current session.
 */
package com.meldavan.scm.pub.base.busiscope.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;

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
* BusiScope entity.
*/
@Component(value="busiScopeDao")
public class BusiScopeDao extends AbstractEOTDao {
	/**
	 * Static and shared by all instances; getLog hands this same logger to the base class.
	 */
	private static final Logger	log = LoggerFactory.getLogger(BusiScopeDao.class);
	   //注入hibernate的sessionFactory，用于获得session isntance  
	   @Autowired
	   @Qualifier("sessionFactory")
	   private SessionFactory sessionFactory;
	   public void setSessionFactory(SessionFactory sessionFactory) {
	     this.sessionFactory = sessionFactory;
	   }
	   /**
	    * Every DAO method below obtains its session through this override, so changing how the
	    * session is found here changes all of them.
	    */
	   @Override
	   protected Session getCurrentSession() {
	     Session session = super.getCurrentSession();
	     return session;
	   }
	protected void initDao(){
		//do nothing
	}
	
	/**
	 * Makes the transient instance persistent. The classid is assigned from the
	 * PUB_GOODS_CLASS_seq sequence mapped on the entity, while the insert itself may wait until
	 * the session flushes.
	 */
	public void saveImp(BusiScope transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of the instance's row; the SQL delete runs when the session flushes, not
	 * necessarily inside this call.
	 */
	public void deleteImp(BusiScope persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must check
	 * for null.
	 */
	public BusiScope findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance with id: " + id);
		try {
			BusiScope instance = (BusiScope) this.getCurrentSession()
			.get("",id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Query by example: Example.create turns the instance's non-null properties into equality
	 * conditions, leaving out null properties and the identifier by default.
	 */
	public List findByExample(BusiScope instance) {
		log.debug("finding com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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

	/**
	 * The property name is pasted into the HQL path, so it has to name a mapped BusiScope
	 * property. The value is bound separately as the single positional parameter.
	 */
	public List findByProperty(String propertyName, BusiScope value) {
		log.debug("finding com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.busiscope.domain.BusiScope as model where model."
				+ propertyName + "= ?";
			Query querybusiScope = getCurrentSession()
			.createQuery(queryString);
			// Index 0 is the only ? in the query. The whole BusiScope object is bound, so the
			// named property must be one Hibernate can compare with a BusiScope.
			querybusiScope.setParameter(0, value);
			return querybusiScope.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(BusiScope opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Find all BusiScope entities.
	 * 
	 * @return List<BusiScope> all BusiScope entities
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.busiscope.domain.BusiScope instances");
		try {
			// No where clause or paging: every row of the mapped table is loaded into one list.
			String queryString = "from com.meldavan.scm.pub.base.busiscope.domain.BusiScope";
		    Query querybusiScope = getCurrentSession().createQuery(queryString);
			return querybusiScope.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy holding the merged state; the argument itself stays detached, so
	 * callers should keep using the returned object.
	 */
	public BusiScope merge(BusiScope detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance");
		try {
			BusiScope result = (BusiScope) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id yet and otherwise schedules an update of
	 * all its fields on flush.
	 */
	public void attachDirty(BusiScope instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Lock mode NONE reattaches an unmodified detached instance to the session without a version
	 * check or database lock. Changes made before this call are not written.
	 */
	public void attachClean(BusiScope instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.busiscope.domain.BusiScope instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static BusiScopeDao getFromApplicationContext(ApplicationContext ctx) {
    	return (BusiScopeDao) ctx.getBean("busiScopeDao");
	}

	/**
	 * Tells the inherited DAO code which mapped entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return BusiScope.class;
	}

	@Override
	public Logger getLog() {
		return this.log;
	}
}
