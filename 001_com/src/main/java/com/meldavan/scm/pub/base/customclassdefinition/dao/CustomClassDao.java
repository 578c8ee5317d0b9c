/*
 * Hibernate DAO for CustomClass, registered as the bean customClassDao. Every method works on the
 * session from getCurrentSession, so calls must run where the inherited class provides a current
 * session. Each method logs at debug level, and any RuntimeException is logged at error level and
 * rethrown unchanged. Lookups return raw lists, and writes cover save, delete, merge and
 * reattachment.
 */
package com.meldavan.scm.pub.base.customclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;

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
 * CustomClass entities.
 * 
 * @see com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass
 */

@Component("customClassDao")
public class CustomClassDao extends AbstractEOTDao {
	/**
	 * Static logger shared by all instances and also returned by getLog to the base class.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(CustomClassDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to the inherited session lookup, which every data method below goes through.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new instance persistent in the current session; the insert itself may wait until the
	 * session flushes.
	 */
	public void save(CustomClass transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of the given instance in the current session.
	 */
	public void delete(CustomClass persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Looks the row up by primary key through the entity name; Session.get returns null when no
	 * row has that id.
	 */
	public CustomClass findById( Long id) {
		log.debug("getting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance with id: " + id);
		try {
			CustomClass instance = (CustomClass) getCurrentSession().get(
					"com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	/**
	 * Hibernate's Example skips null-valued properties and the identifier, so only the filled
	 * fields of the sample filter the result.
	 */
	public List findByExample(CustomClass instance) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass")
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
	 * Appends propertyName to the HQL text and binds value as positional parameter 0, so the name
	 * code gives "from ... as model where model.code= ?".
	 */
	public List findByProperty(String propertyName, CustomClass value) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass as model where model."
					+ propertyName + "= ?";
			Query querycustomClass = getCurrentSession()
					.createQuery(queryString);
			querycustomClass.setParameter(0, value);
			return querycustomClass.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(CustomClass opcode) {
		return findByProperty("", opcode);
	}
	

	/**
	 * Loads every CustomClass row with no filter or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass";
			Query querycustomClass = getCurrentSession()
					.createQuery(queryString);
			return querycustomClass.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent copy in the session and returns
	 * that copy; callers must keep the returned object, not the argument.
	 */
	public CustomClass merge(CustomClass detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance");
		try {
			CustomClass result = (CustomClass) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and reattaches and updates a detached one.
	 */
	public void attachDirty(CustomClass instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified instance with LockOptions.NONE, so no database lock is taken.
	 */
	public void attachClean(CustomClass instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CustomClassDao getFromApplicationContext(ApplicationContext ctx) {
		return (CustomClassDao) ctx.getBean("customClassDao");
	}

	/**
	 * Tells the base class which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return CustomClass.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
