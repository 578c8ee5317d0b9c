/*
 * Hibernate data access for SalerToHospital entities, registered as the Spring bean
 * salerToHospitalDao. All methods reach the database through getCurrentSession, which simply
 * returns the AbstractEOTDao session, so they share the session the base class provides. Each
 * operation logs at debug level, performs one session call, and on a RuntimeException logs it at
 * error level and rethrows the same exception unchanged.
 */
package com.meldavan.scm.pub.base.saler.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;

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
 *页面Dao类SalerToHospitalDao。
 */


@Component("salerToHospitalDao")
public class SalerToHospitalDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SalerToHospitalDao.class);

	/**
	 * Injected by Spring from the bean named sessionFactory; setSessionFactory lets it be replaced
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 重载getCurrentSession(),并且显式声明为protected
	 */
	@Override
	protected Session getCurrentSession() {

		return super.getCurrentSession();
	}

	/**
	 * 覆盖父类的初始化语句，不做任何处理
	 */
	protected void initDao() {

	}

	/**
	 * Registers a transient instance with the current session; depending on the identifier
	 * strategy the insert may only happen at flush.
	 */
	public void save(SalerToHospital transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance");
		try {

			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks a persistent instance for deletion; the SQL delete may wait until the session flushes.
	 */
	public void delete(SalerToHospital persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SalerToHospital findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance with id: "
				+ id);
		try {
			SalerToHospital instance = (SalerToHospital) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SalerToHospital instance) {
		log.debug("finding com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * Appends propertyName straight after model. and binds value to positional parameter 0; for
	 * propertyName code the query reads from ...SalerToHospital as model where model.code= ?. The
	 * value parameter is a SalerToHospital, so the property compared must be of that type.
	 */
	public List findByProperty(String propertyName, SalerToHospital value) {
		log.debug("finding com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.saler.domain.SalerToHospital as model where model."
					+ propertyName + "= ?";
			Query querysalerToHospital = getCurrentSession()
					.createQuery(queryString);
				querysalerToHospital.setParameter(0, value);
			return querysalerToHospital.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}



	public List findByOpcode(SalerToHospital opcode) {
	    return findByProperty("", opcode);
	}

	/**
	 * Returns every SalerToHospital row without filtering or paging, so the full table is loaded
	 * at once.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.saler.domain.SalerToHospital instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.saler.domain.SalerToHospital";
			Query querysalerToHospital = getCurrentSession()
					.createQuery(queryString);
			return querysalerToHospital.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merges a detached instance into the session and returns the managed copy; the argument
	 * itself is not attached, so later changes must go to the returned object.
	 */
	public SalerToHospital merge(SalerToHospital detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance");
		try {
			SalerToHospital result = (SalerToHospital) getCurrentSession()
					.merge(detachedInstance);
			log
					.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if it is transient or reattaches it for update if it is
	 * detached.
	 */
	public void attachDirty(SalerToHospital instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance assumed to match the database, using LockOptions.NONE so no
	 * lock or version check is taken.
	 */
	public void attachClean(SalerToHospital instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.saler.domain.SalerToHospital instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
			instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalerToHospitalDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SalerToHospitalDao) ctx.getBean("salerToHospitalDao");
	}
	
	/**
	 * Reports SalerToHospital as the entity class this DAO works with.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.pub.base.saler.domain.SalerToHospital.class;
	}

	@Override
	public Logger getLog() {

		return this.log;
	}
	

}
