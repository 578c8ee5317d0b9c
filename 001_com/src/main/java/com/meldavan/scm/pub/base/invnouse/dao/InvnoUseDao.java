/*
 * Hibernate data access for InvnoUse records, registered as the Spring bean "invnoUseDao". Every
 * operation takes its session from sessionFactory.getCurrentSession(), so a session must already
 * be bound to the calling context, typically by a surrounding transaction. Each method logs at
 * debug level, and on a RuntimeException it logs the error and rethrows the same exception, so the
 * caller's transaction sees the failure. getEntityClass and getLog answer hooks of AbstractEOTDao
 * with the entity type and this class's logger.
 */
package com.meldavan.scm.pub.base.invnouse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;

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

@Component(value = "invnoUseDao")
public class InvnoUseDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(InvnoUseDao.class);
	/**
	 * Set by Spring autowiring; the setter below lets the factory be wired by hand instead.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory=sessionFactory;
	}
	@Override
	protected Session getCurrentSession()
	{
		return sessionFactory.getCurrentSession();
	}
	/**
	 * No setup is needed beyond the injected session factory.
	 */
	protected void initDao() {
		//do nothing
	}
	/**
	 * Makes a new instance persistent; its useinvid comes from the entity's sequence generator.
	 */
	public void save(InvnoUse transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void delete(InvnoUse persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public InvnoUse findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance with id: "
				+ id);
		try {
			InvnoUse instance = (InvnoUse) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	public List findByExample(InvnoUse instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"").add(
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
	 * Builds HQL by pasting propertyName straight into the where clause, so it must be a mapped
	 * property path of InvnoUse; the value is bound as positional parameter 0. An empty list means
	 * no match.
	 */
	public List findByProperty(String propertyName, InvnoUse value) {
		log.debug("finding com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnouse.domain.InvnoUse as model where model."
					+ propertyName + "= ?";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InvnoUse opcode) {
		return findByProperty("",
				opcode);
	}


	/**
	 * Loads every row of the table in one query, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnouse.domain.InvnoUse";
			Query query = getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the session's managed copy and returns that copy;
	 * later changes must go to the returned object, not the argument.
	 */
	public InvnoUse merge(InvnoUse detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance");
		try {
			InvnoUse result = (InvnoUse) getCurrentSession().merge(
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
	public void attachDirty(InvnoUse instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, so there is no database lock and no version
	 * check, and its state is treated as unchanged.
	 */
	public void attachClean(InvnoUse instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnouse.domain.InvnoUse instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by bean name; Spring throws if no bean of that name exists.
	 */
	public static InvnoUseDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (InvnoUseDao) ctx.getBean("invnoUseDao");
	}

	public Class getEntityClass(){
		return InvnoUse.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}


}
