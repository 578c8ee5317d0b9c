/*
 * Hibernate DAO for CustomClassDtl, registered as the bean customClassDtlDao. All methods use the
 * session from getCurrentSession, so they need a current session supplied by the inherited class.
 * Each logs its step at debug level, and on a RuntimeException it logs the error and rethrows the
 * same exception. It offers save, delete, merge and reattach, plus lookups by id, example,
 * property or no filter, returned as raw lists.
 */
package com.meldavan.scm.pub.base.customclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;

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
 * CustomClassDtl entities.
 * 
 * @see com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl
 */

@Component("customClassDtlDao")
public class CustomClassDtlDao extends AbstractEOTDao {
	/**
	 * Static logger shared by all instances and handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(CustomClassDtlDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Only delegates to the inherited session lookup, which the methods below all use.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Adds a new instance to the current session; Hibernate may delay the insert until flush.
	 */
	public void save(CustomClassDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks the instance for deletion in the current session.
	 */
	public void delete(CustomClassDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Loads by primary key using the entity name; the result is null when no row matches the id.
	 */
	public CustomClassDtl findById( Long id) {
		log.debug("getting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance with id: " + id);
		try {
			CustomClassDtl instance = (CustomClassDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	/**
	 * Criteria built from the sample instance; Example leaves out null-valued properties and the
	 * id, so a sample with one field set filters on that field only.
	 */
	public List findByExample(CustomClassDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is concatenated into the HQL and value bound as parameter 0, so the name code
	 * gives "from ... as model where model.code= ?".
	 */
	public List findByProperty(String propertyName, CustomClassDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl as model where model."
					+ propertyName + "= ?";
			Query querycustomClassDtl = getCurrentSession().createQuery(queryString);
			querycustomClassDtl.setParameter(0, value);
			return querycustomClassDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(CustomClassDtl opcode) {
		return findByProperty("", opcode);
	}
	

	/**
	 * Returns all CustomClassDtl rows, unfiltered and unordered.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl";
			Query querycustomClassDtl = getCurrentSession()
					.createQuery(queryString);
			return querycustomClassDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merges the detached state into the session's persistent copy and returns that copy; the
	 * argument itself stays detached.
	 */
	public CustomClassDtl merge(CustomClassDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance");
		try {
			CustomClassDtl result = (CustomClassDtl) getCurrentSession()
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
	public void attachDirty(CustomClassDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates an unchanged instance with the session under LockOptions.NONE, taking no
	 * database lock.
	 */
	public void attachClean(CustomClassDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CustomClassDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (CustomClassDtlDao) ctx.getBean("customClassDtlDao");
	}

	/**
	 * Tells the base class the entity type handled here.
	 */
	public Class getEntityClass() {
		return CustomClassDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
