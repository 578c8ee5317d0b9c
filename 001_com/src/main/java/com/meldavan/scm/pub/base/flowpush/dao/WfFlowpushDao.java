/*
 * Hibernate data access for WfFlowpush rows, registered as the "wfFlowpushDao" bean that the flow
 * push service injects by that name. Every method runs on the session returned by
 * getCurrentSession, so it joins whatever session and transaction the caller already has bound.
 * Each operation logs at debug level, and any RuntimeException is logged at error level and
 * rethrown unchanged, so callers and transaction rollback still see the original failure. Reads
 * return raw Lists of entities, and writes either insert, update, merge or reattach a given
 * instance.
 */
package com.meldavan.scm.pub.base.flowpush.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush;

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
 * A data access object (DAO) providing persistence and search support for WfFlowpush entities.
 */
@Component("wfFlowpushDao")
public class WfFlowpushDao extends AbstractEOTDao {
	    private static final Logger log = LoggerFactory.getLogger(WfFlowpushDao.class);

		/**
		 * Field injection fills this even though a public setter also exists, and that setter lets
		 * the factory be replaced by hand, for example in a test.
		 */
		@Autowired
	    private SessionFactory sessionFactory;
	    
	    public void setSessionFactory(SessionFactory sessionFactory) {
	        this.sessionFactory = sessionFactory;
	    }
	        
	    @Override
	    protected Session getCurrentSession() {
	        // Hibernate's contextual session fails when no session is bound to the current
	        // context, so these methods must be called inside a managed transaction, such as the
	        // one the transactional service opens.
	        return sessionFactory.getCurrentSession();
	    }

	    protected void initDao() {
	        //do nothing
	    }
		
		/**
		 * The generated id comes from the entity's sequence generator, and the row itself may not
		 * be written until the session flushes.
		 */
		public void save(WfFlowpush transientInstance) {
		    log.debug("saving com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance");
			try {
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}
		
		public void delete(WfFlowpush persistentInstance) {
		    log.debug("deleting com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}
		
		/**
		 * Session.get returns null when no row has this id, so callers must handle a null result
		 * rather than expect an exception.
		 */
		public WfFlowpush findById(Long id) {
		    log.debug("getting com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance with id: " + id);
			try {
			    WfFlowpush instance = (WfFlowpush)getCurrentSession()
						.get("com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush", id);  
				return instance;
			} catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}
		
		/**
		 * Example.create matches on the instance's non-null simple properties and ignores the
		 * identifier, so an instance with only flowname set finds every row with that flowname.
		 */
		public List findByExample(WfFlowpush instance) {
		    log.debug("finding com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance by example");
			try {
				List results = getCurrentSession()
				.createCriteria("com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush")
				.add(Example.create(instance))
				.list();
			    log.debug("find by example successful, result size: " + results.size());
				return results;

			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
				
			} 
		}
		
		/**
		 * The property name is joined straight into the HQL text and must name a mapped property
		 * of WfFlowpush, while the value is bound as positional parameter 0.
		 */
		public List findByProperty(String propertyName, WfFlowpush value
			) {
			log.debug("finding com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance with property: " + propertyName
				+ ", value: " + value);
			try {
				String queryString = "from com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush as model where model." 
					+ propertyName + "= ?";
				Query querywfFlowpush = getCurrentSession().createQuery(queryString);
				querywfFlowpush.setParameter(0, value);
				return querywfFlowpush.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

	
	public List findByOpcode(WfFlowpush opcode
		) {
		return findByProperty("", opcode
			);
	}
	
	/**
	 * Loads every row with no paging, so the result size grows with the table.
	 */
	public List findAll() {
	    log.debug("finding all com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush";
			Query querywfFlowpush = getCurrentSession().createQuery(queryString);
			return querywfFlowpush.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Returns the managed copy, and the argument itself stays detached, so later changes must be
	 * made on the returned object to be persisted.
	 */
	public WfFlowpush merge(WfFlowpush detachedInstance) {
	    log.debug("merging com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance");
		try {
			WfFlowpush result = (WfFlowpush) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient and schedules an update otherwise,
	 * reattaching it to the session either way.
	 */
	public void attachDirty(WfFlowpush instance) {
	    log.debug("attaching dirty com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock with LockOptions.NONE reattaches a detached instance without a version check or a
	 * database lock, and it assumes the instance has no unsaved changes.
	 */
	public void attachClean(WfFlowpush instance) {
	    log.debug("attaching clean com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static WfFlowpushDao getFromApplicationContext(ApplicationContext ctx) {
    	return (WfFlowpushDao) ctx.getBean("wfFlowpushDao");
	}

	/**
	 * Tells the inherited DAO logic which entity type it handles.
	 */
	public Class getEntityClass() {
		return WfFlowpush.class;
	}
	
	@Override
	public Logger getLog() {
	    return this.log;
	}
}
