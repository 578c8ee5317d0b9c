/*
 * Reads and writes CostManage rows through Hibernate as the Spring bean "costManageDao". Every
 * method uses the session bound to the current context, so calls must run where such a session
 * exists, usually inside a transaction. Each method logs at debug level on entry. On a
 * RuntimeException it logs an error and rethrows the same exception, so the caller's transaction
 * handling still sees the failure.
 */
package com.meldavan.scm.sa.base.costmanage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;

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

@Component("costManageDao")
public class CostManageDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(CostManageDao.class);

	/**
	 * Injected with the bean named "sessionFactory"; the setter below lets code outside Spring
	 * supply one instead.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Outside a current-session context Hibernate throws here, so every data method depends on the
	 * caller's transaction setup.
	 */
	@Override
	protected Session getCurrentSession(){
		return this.sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		// do nothing
	}
	
	/**
	 * Makes the transient instance persistent; the insert itself may wait until the session
	 * flushes.
	 */
	public void save(CostManage transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(CostManage persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public CostManage findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.costmanage.domain.CostManage instance with id: " + id);
		try {
			CostManage instance = (CostManage) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public List findByExample(CostManage instance) {
		log.debug("finding com.meldavan.scm.sa.base.costmanage.domain.CostManage instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * propertyName is joined into the HQL text, so it must name a mapped CostManage property;
	 * "status" yields "where model.status= ?". The value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, CostManage value) {
		log.debug("finding com.meldavan.scm.sa.base.costmanage.domain.CostManage instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.costmanage.domain.CostManage as model where model."
					+ propertyName + "= ?";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CostManage opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every CostManage row at once, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.costmanage.domain.CostManage instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.costmanage.domain.CostManage";
			Query query = getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached instance's state onto a persistent one and returns that; the argument
	 * stays detached, so callers must keep using the returned object.
	 */
	public CostManage merge(CostManage detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			CostManage result = (CostManage) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one.
	 */
	public void attachDirty(CostManage instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Reattaches the instance with LockOptions.NONE, so there is no version check and no database
	 * lock; changes made before reattaching are not treated as dirty.
	 */
	public void attachClean(CostManage instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Gives code outside Spring injection a way to reach the bean; getBean throws if
	 * "costManageDao" is not defined in ctx.
	 */
	public static CostManageDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CostManageDao) ctx.getBean("costManageDao");
	}

	public Class getEntityClass() {
		return CostManage.class;
	}

	public Logger getLog() {
		return log;
	}

}
