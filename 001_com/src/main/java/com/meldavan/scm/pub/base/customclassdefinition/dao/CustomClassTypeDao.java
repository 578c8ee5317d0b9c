/*
 * Hibernate data access for CustomClassType rows, published as the Spring bean
 * "customClassTypeDao". Each operation asks the AbstractEOTDao base for the current session and
 * makes one session call on it. None of them begins or commits a transaction, so the caller owns
 * transaction handling. Every method logs at debug before it works and, on a RuntimeException,
 * logs at error and rethrows the same exception, so callers see the original failure.
 * getEntityClass and getLog give the base class the entity type and this class's logger.
 */
package com.meldavan.scm.pub.base.customclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;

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

@Component("customClassTypeDao")
public class CustomClassTypeDao extends AbstractEOTDao {

	/**
	 * Static and shared by all instances; getLog returns it to the base class.
	 */
	private static final Logger log = LoggerFactory.getLogger(CustomClassTypeDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Only defers to the base implementation; every data method below gets its session through
	 * this call.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save assigns the id from the sequence mapped on CustomClassType; the row is written
	 * when the session flushes, which need not happen during this call.
	 */
	public void save(CustomClassType transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	/**
	 * The row is removed at flush time, so a database failure may surface later than this call and
	 * not in this catch block.
	 */
	public void delete(CustomClassType persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CustomClassType findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance with id: " + id);
		try {
			CustomClassType instance = (CustomClassType) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(CustomClassType instance) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance by example");
		try {
			List<CustomClassType> results = getCurrentSession()
					.createCriteria("")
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
	public List findByProperty(String propertyName, CustomClassType value) {
		log.debug("finding com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is spliced into the HQL text as written, while value is bound as
			// positional parameter 0. For example, "classtype" gives "...as model where
			// model.classtype= ?". A name that is not a mapped property fails when the query is
			// parsed, and that error is logged and rethrown.
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType as model where model." + propertyName
					+ "= ?";
			Query querycustomClassType = getCurrentSession().createQuery(queryString);
			querycustomClassType.setParameter(0, value);
			return querycustomClassType.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CustomClassType opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instances");
		try {
			// There is no where clause and no ordering, so the whole table is loaded in whatever
			// order the database returns it.
			String queryString = "from com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType";
			Query querycustomClassType = getCurrentSession().createQuery(queryString);
			return querycustomClassType.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CustomClassType merge(CustomClassType detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument stays detached, so callers should keep using the returned object.
			CustomClassType result = (CustomClassType) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CustomClassType instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance");
		try {
			// saveOrUpdate inserts an instance it treats as new and otherwise schedules an update
			// of its current state.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CustomClassType instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType instance");
		try {
			// LockOptions.NONE reattaches the detached instance with no version check and no
			// database lock, so changes made to it before this call are not treated as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CustomClassTypeDao getFromApplicationContext(ApplicationContext ctx) {
		return (CustomClassTypeDao) ctx.getBean("customClassTypeDao");
	}

	public Class getEntityClass() {
		return CustomClassType.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
	

}
