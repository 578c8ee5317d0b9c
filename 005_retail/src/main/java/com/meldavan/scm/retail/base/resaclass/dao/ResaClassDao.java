/*
 * Hibernate persistence for ResaClass rows, registered as the resaClassDao bean that
 * ResaClassService receives. Every method works on the session bound to the current context rather
 * than opening its own, so it joins whatever transaction the caller already has running. Each
 * operation logs at debug level and delegates to one Session call. On a RuntimeException it logs
 * the error and rethrows the same exception, so the caller and its transaction still see the
 * failure.
 */
package com.meldavan.scm.retail.base.resaclass.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.resaclass.domain.ResaClass;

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
 * ResaClass entities.
 * 
 * @see com.meldavan.scm.retail.base.resaclass.domain.ResaClass
 */
@Component("resaClassDao")
public class ResaClassDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(ResaClassDao.class);
	
	/**
	 * Filled by field injection from the bean named sessionFactory; the setter below lets it be
	 * replaced outside the container.
	 */
	@Autowired
	@Qualifier("sessionFactory")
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

	public void save(ResaClass transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance");
		try {
			// Makes the transient instance persistent; its rsaclass id comes from the
			// RESA_CLASS_seq generator declared on the entity.
			this.getCurrentSession().save(transientInstance);
			

			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ResaClass persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ResaClass findById(java.lang.Long id) {
		log
				.debug("getting com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance with id: "
						+ id);
		try {
			ResaClass instance = (ResaClass) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ResaClass instance) {
		log
				.debug("finding com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, ResaClass value) {
		log
				.debug("finding com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// Builds HQL by appending the property name, for example "classname" gives "... as
			// model where model.classname= ?", and binds the value to the first positional
			// parameter.
			String queryString = "from com.meldavan.scm.retail.base.resaclass.domain.ResaClass as model where model."
					+ propertyName + "= ?";
			Query queryresaClass = this.getCurrentSession()
					.createQuery(queryString);
			queryresaClass.setParameter(0, value);
			return queryresaClass.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ResaClass opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.retail.base.resaclass.domain.ResaClass instances");
		try {
			// Returns every row in the table, with no ordering and no paging.
			String queryString = "from com.meldavan.scm.retail.base.resaclass.domain.ResaClass";
			Query queryresaClass = this.getCurrentSession()
					.createQuery(queryString);
			return queryresaClass.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance with the same id and returns
	 * that managed copy. The argument itself stays detached, so callers must keep using the
	 * result.
	 */
	public ResaClass merge(ResaClass detachedInstance) {
		log
				.debug("merging com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance");
		try {
			ResaClass result = (ResaClass) this.getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ResaClass instance) {
		log
				.debug("attaching dirty com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance");
		try {
			// Inserts when the instance has no id yet and updates otherwise, so a detached object
			// edited outside the session is written back.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ResaClass instance) {
		log
				.debug("attaching clean com.meldavan.scm.retail.base.resaclass.domain.ResaClass instance");
		try {
			// Reattaches a detached instance that is known to be unchanged, without issuing an
			// update and without taking a database lock.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ResaClassDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up by its bean name; throws ClassCastException if that name is bound to
		// another type.
		return (ResaClassDao) ctx.getBean("resaClassDao");
	}

	public Class getEntityClass() {
		return ResaClass.class;
	}

	public Logger getLog() {
		return log;
	}
}
