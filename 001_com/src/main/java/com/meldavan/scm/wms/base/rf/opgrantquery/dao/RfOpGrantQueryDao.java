/*
 * A Hibernate DAO for RfOpGrantQuery rows. Each method takes the current session from PubDao, runs
 * one operation, and logs at debug level. On a RuntimeException it logs the error and rethrows the
 * same exception, so the caller's transaction handling still sees the failure. Lookups use the
 * entity by its fully qualified name or by its HQL name, RfOpGrantQuery.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.wms.base.rf.opgrantquery.domain.RfOpGrantQuery;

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
 * A data access object (DAO) providing persistence and search support for
 * RfOpGrantQuery entities.
 *
 * @see com.meldavan.scm.wms.base.rf.opgrantquery.domain.RfOpGrantQuery
 */
@Component("rfOpGrantQueryDao")
public class RfOpGrantQueryDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(RfOpGrantQueryDao.class);
	@Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory ;
	
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory ;
	}
	@Override
	 protected Session getCurrentSession(){
	    	return super.getCurrentSession() ;
	    }
	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save assigns the pkid from the entity's sequence generator and makes the instance
	 * persistent in the current session.
	 */
	public void save(RfOpGrantQuery transientInstance) {
		log.debug("saving RfOpGrantQuery instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(RfOpGrantQuery persistentInstance) {
		log.debug("deleting RfOpGrantQuery instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null.
	 */
	public RfOpGrantQuery findById(java.lang.Long id) {
		log.debug("getting RfOpGrantQuery instance with id: " + id);
		try {
			RfOpGrantQuery instance = (RfOpGrantQuery) getCurrentSession().get("com.meldavan.scm.wms.base.rf.opgrantquery.domain.RfOpGrantQuery", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only non-null properties and ignores the identifier by default, so an
	 * instance with every field null returns all rows.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(RfOpGrantQuery instance) {
		log.debug("finding RfOpGrantQuery instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.wms.base.rf.opgrantquery.domain.RfOpGrantQuery")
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
	 * propertyName is pasted into the HQL text, so it must name a mapped property; only value is
	 * bound, as positional parameter 0. With "groupno", for example, the query reads "from
	 * RfOpGrantQuery as model where model.groupno= ?".
	 */
	public List findByProperty(String propertyName, RfOpGrantQuery value) {
		log.debug("finding RfOpGrantQuery instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from RfOpGrantQuery as model where model."
					+ propertyName + "= ?";
			
			Query queryRfOpGrantQuery = getCurrentSession().createQuery(queryString);
			queryRfOpGrantQuery.setParameter(0, value);
			return queryRfOpGrantQuery.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RfOpGrantQuery opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all RfOpGrantQuery instances");
		try {
			String queryString = "from RfOpGrantQuery";
			Query queryRfOpGrantQuery = getCurrentSession().createQuery(queryString);
			return queryRfOpGrantQuery.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a managed instance and returns that instance; the
	 * argument itself stays detached.
	 */
	public RfOpGrantQuery merge(RfOpGrantQuery detachedInstance) {
		log.debug("merging RfOpGrantQuery instance");
		try {
			RfOpGrantQuery result = (RfOpGrantQuery) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that has no identifier and schedules an update for one that
	 * has.
	 */
	public void attachDirty(RfOpGrantQuery instance) {
		log.debug("attaching dirty RfOpGrantQuery instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a version check or a database
	 * lock, so changes made while it was detached are not written.
	 */
	public void attachClean(RfOpGrantQuery instance) {
		log.debug("attaching clean RfOpGrantQuery instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RfOpGrantQueryDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (RfOpGrantQueryDao) ctx.getBean("rfOpGrantQueryDao");
	}

	/**
	 * Tells the PubDao base class which entity class this DAO serves.
	 */
	@Override
	public Class getEntityClass() {
		return RfOpGrantQuery.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
