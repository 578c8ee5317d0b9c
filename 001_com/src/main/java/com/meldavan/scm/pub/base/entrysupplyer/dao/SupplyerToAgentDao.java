/*
 * Hibernate data access for SupplyerToAgent records, with one session operation per method: save,
 * delete, get by id, query by example, property or all rows, merge, and reattach. The session
 * always comes from getCurrentSession, which hands the call straight to PubDao. Each method logs
 * at debug level, and on a RuntimeException logs an error and rethrows the same exception, so no
 * failure is hidden from the caller. getEntityClass and getLog override PubDao to tell it which
 * entity and logger belong to this DAO.
 */
package com.meldavan.scm.pub.base.entrysupplyer.dao;

import com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent;
import com.meldavan.scm.pub.dao.PubDao;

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
 * SupplyerToAgent entities.
 * 
 * @see com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent
 */
@Component("supplyerToAgentDao")
public class SupplyerToAgentDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerToAgentDao.class);

	/**
	 * Filled by Spring under the "sessionFactory" name, yet every method here obtains its session
	 * through super.getCurrentSession() instead of this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	
	protected void initDao() {
	}

	// save the transient instance
	public void saveImp(SupplyerToAgent transientInstance) {
		log.debug("saving SupplyerToAgent instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	// delete a persistent instance
	public void deleteImp(SupplyerToAgent persistentInstance) {
		log.debug("deleting SupplyerToAgent instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	// unique key find a persistent instance
	public SupplyerToAgent findById(java.lang.Long id) {
		log.debug("getting SupplyerToAgent instance with id: " + id);
		try {
			// Loads by entity name and primary key. When no row has that id the result is null
			// rather than an exception, so callers must handle null.
			SupplyerToAgent instance = (SupplyerToAgent) getCurrentSession().get("com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	// example find instance array
	public List findByExample(SupplyerToAgent instance) {
		log.debug("finding SupplyerToAgent instance by example");
		try {
			// The query-by-example criterion compares only properties that are non-null on the
			// given instance and ignores the identifier. A blank instance therefore matches every
			// row.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	// property name find instance array
	public List findByProperty(String propertyName, SupplyerToAgent value) {
		log.debug("finding SupplyerToAgent instance with property: " + propertyName + ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0; the property name becomes part
			// of the HQL itself. For a property p the query is: from SupplyerToAgent as model
			// where model.p= ?
			String queryString = "from SupplyerToAgent as model where model." + propertyName + "= ?";
			Query querySupplyerToAgent = getCurrentSession().createQuery(queryString);
			querySupplyerToAgent.setParameter(0, value);
			return querySupplyerToAgent.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	// Property opcode find instance array
	public List findByOpcode(SupplyerToAgent opcode) {
		return findByProperty("", opcode);
	}

	// find all instance array
	public List findAll() {
		log.debug("finding all SupplyerToAgent instances");
		try {
			String queryString = "from SupplyerToAgent";
			Query querySupplyerToAgent = getCurrentSession().createQuery(queryString);
			return querySupplyerToAgent.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	// merge,update a transient/detached instance
	public SupplyerToAgent merge(SupplyerToAgent detachedInstance) {
		log.debug("merging SupplyerToAgent instance");
		try {
			// The returned object is the session-managed copy carrying the merged state; the
			// argument is not attached, so further edits belong on the result.
			SupplyerToAgent result = (SupplyerToAgent) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	// saveOrUpdate a transient/detached instance
	public void attachDirty(SupplyerToAgent instance) {
		log.debug("attaching dirty SupplyerToAgent instance");
		try {
			// Chooses insert for a transient instance and update for a detached one, and makes the
			// passed object itself persistent in the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SupplyerToAgent instance) {
		log.debug("attaching clean SupplyerToAgent instance");
		try {
			// A NONE lock reattaches the detached object without locking its row or checking its
			// version, and edits made before this call are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// get the SupplyerToAgentDao from application context
	public static SupplyerToAgentDao getFromApplicationContext(ApplicationContext ctx) {
		// Works only while the bean name equals the @Component value "supplyerToAgentDao" declared
		// on this class.
		return (SupplyerToAgentDao) ctx.getBean("supplyerToAgentDao");
	}

	@Override
	public Class getEntityClass() {
		return SupplyerToAgent.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
