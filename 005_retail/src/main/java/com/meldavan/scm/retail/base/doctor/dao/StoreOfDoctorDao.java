/*
 * Hibernate data access for StoreOfDoctor rows, registered as the bean storeOfDoctorDao. Every
 * method works on the session from the inherited getCurrentSession, so it must run where the base
 * class can supply a current session, normally inside a service transaction. Each operation logs
 * at debug level, and on a RuntimeException logs an error and rethrows the same exception, so the
 * caller's transaction still sees the failure.
 */
package com.meldavan.scm.retail.base.doctor.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor;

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

@Component("storeOfDoctorDao")
public class StoreOfDoctorDao extends AbstractEOTDao{

	private static final Logger            log = LoggerFactory.getLogger(StoreOfDoctorDao.class);
	/**
	 * Spring fills this by field injection with the bean named sessionFactory; the setter also
	 * allows it to be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Simply defers to AbstractEOTDao, so every query below uses whatever session the base class
	 * hands out.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

	/**
	* save StoreOfDoctor
	* @param transientInstance
	*/
	public void saveImp(StoreOfDoctor transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	* delete StoreOfDoctor
	* @param persistentInstance
	*/
	public void deleteImp(StoreOfDoctor persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	* findById
	* @param id
	* @return com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor
	*/
	public StoreOfDoctor findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance with id: " + id);
		try {
			StoreOfDoctor instance = (StoreOfDoctor) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(StoreOfDoctor instance) {
		log.debug("finding com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, StoreOfDoctor value) {
		log.debug("finding com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor as model where model."
					+ propertyName + "= ?";
			Query querystoreOfPharmacist = getCurrentSession().createQuery(queryString);
			querystoreOfPharmacist.setParameter(0, value);
			return querystoreOfPharmacist.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(StoreOfDoctor opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor";
			Query querystoreOfPharmacist = getCurrentSession().createQuery(queryString);
			return querystoreOfPharmacist.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	* merge StoreOfDoctor
	* @param detachedInstance
	* @return com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor
	*/
	public StoreOfDoctor merge(StoreOfDoctor detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance");
		try {
			StoreOfDoctor result = (StoreOfDoctor) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance is transient and updates when it already has an
	 * identifier.
	 */
	public void attachDirty(StoreOfDoctor instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified instance to the session without a
	 * version check or a database lock.
	 */
	public void attachClean(StoreOfDoctor instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static StoreOfDoctorDao getFromApplicationContext(ApplicationContext ctx) {
		return (StoreOfDoctorDao) ctx.getBean("storeOfDoctorDao");
	}
	
	@SuppressWarnings("unchecked")
	public Class getEntityClass() {
		return StoreOfDoctor.class;
	}

	public Logger getLog() {
			return log;
		}

}
