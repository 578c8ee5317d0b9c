/*
 * Provides Hibernate persistence for InvNew through the session bound to the current context,
 * obtained from the injected SessionFactory. Every operation logs at debug level and then
 * delegates to one Session call. On a RuntimeException it logs the error and rethrows it
 * unchanged, so the caller and any surrounding transaction still see the failure. All methods
 * therefore rely on a current session being available when they are called.
 */
package com.meldavan.scm.pub.base.invnonew.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;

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
 * A data access object (DAO) providing persistence and search support for
 * <code>InvNew</code> entities.
 * 
 * @see com.meldavan.scm.pub.base.invnonew.domain.InvNew
 */
@Component(value = "invNewDao")
public class InvNewDao extends AbstractEOTDao {

	/**
	 * log
	 */
	@Override
	public Logger getLog() {
		return log;
	}

	private static final Logger log = LoggerFactory.getLogger(InvNewDao.class);

	/**
	 * The SessionFactory is injected into the field, and the setter allows it to be wired by hand
	 * as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(InvNew transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnonew.domain.InvNew instance");
		try {
			// Saving a transient instance makes Hibernate assign its invid from the
			// BMS_INVNO_DOC_seq sequence.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete a persistent instance
	 * 
	 * @param persistentInstance
	 *            the instance will be deleted
	 * @see Session#delete(Object)
	 */
	public void delete(InvNew persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnonew.domain.InvNew instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * get a InvNew instance with specified identity
	 * 
	 * @param id
	 *            identity
	 * @return InvNew
	 * @see Session#get(Class, java.io.Serializable)
	 */
	public InvNew findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnonew.domain.InvNew instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null.
			InvNew instance = (InvNew) getCurrentSession().get(InvNew.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find a collection of InvNew instances by an instance
	 * 
	 * @param instance
	 *            the example instance
	 * @return List
	 * @see Session#createCriteria(Class)
	 */
	public List findByExample(InvNew instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnonew.domain.InvNew instance by example");
		try {
			// Hibernate's Example ignores null-valued properties and the identifier. Only the
			// non-null fields of the instance become equality conditions.
			List results = getCurrentSession().createCriteria(InvNew.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find a collection of InvNew instances by specified parameters
	 * 
	 * @param propertyName
	 *            property name
	 * @param value
	 *            property value
	 * @return List
	 * @see Session#createQuery(String)
	 */
	public List findByProperty(String propertyName, InvNew value) {
		log.debug("finding com.meldavan.scm.pub.base.invnonew.domain.InvNew instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is inserted into the HQL as a path on model, and value is bound as the
			// single positional parameter. Example: "memo" gives "from ...InvNew as model where
			// model.memo= ?".
			String queryString = "from com.meldavan.scm.pub.base.invnonew.domain.InvNew as model where model."
					+ propertyName + "= ?";
			Query queryinvNew = getCurrentSession().createQuery(queryString);
			queryinvNew.setParameter(0, value);
			return queryinvNew.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * find a collection of InvNew instances by opcode
	 * 
	 * @param opcode
	 * @return List
	 */
	public List findByOpcode(InvNew opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all instances
	 * 
	 * @return List
	 * @see Session#createQuery(String)
	 */
	public List findAll() {
		// Loads every BMS_INVNO_DOC row with no filter or limit.
		log.debug("finding all com.meldavan.scm.pub.base.invnonew.domain.InvNew instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnonew.domain.InvNew";
			Query queryinvNew = getCurrentSession().createQuery(queryString);
			return queryinvNew.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * update a persistent instance
	 * 
	 * @param detachedInstance
	 *            the instance will be updated
	 * @see Session#merge(Object)
	 * @return InvNew
	 */
	public InvNew merge(InvNew detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnonew.domain.InvNew instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep working with the
			// returned object.
			InvNew result = (InvNew) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * attachs a dirty instance
	 * 
	 * @param instance
	 *            the instance will be attached
	 * @see Session#saveOrUpdate(Object)
	 */
	public void attachDirty(InvNew instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnonew.domain.InvNew instance");
		try {
			// saveOrUpdate inserts or updates, depending on whether Hibernate treats the
			// instance's id as unsaved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * attachs a clean instance
	 * 
	 * @param instance
	 *            the instance will be attached
	 * @see Session#buildLockRequest(LockOptions)
	 */
	public void attachClean(InvNew instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnonew.domain.InvNew instance");
		try {
			// A lock with LockOptions.NONE reattaches a detached instance to the session without a
			// version check and without a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * get a InvNewDao instance from current application context
	 * 
	 * @param ctx
	 *            ApplicationContext
	 * @return InvNewDao Instance
	 */
	public static InvNewDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the @Component value "invNewDao", or the lookup fails.
		return (InvNewDao) ctx.getBean("invNewDao");
	}
	
	/**
	 * 获得当前dao的实体类
	 */
	public Class getEntityClass(){
		// Reports InvNew as the entity class this DAO serves.
		return InvNew.class;
	}
}
