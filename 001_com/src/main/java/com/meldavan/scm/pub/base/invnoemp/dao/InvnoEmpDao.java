/*
 * Provides the data-access operations for InvnoEmp records through the Hibernate session bound to
 * the current context: save, delete, lookups by id, example, property or all rows, merge and
 * reattachment. Every operation gets its session from getCurrentSession, so callers must run where
 * the injected SessionFactory has already bound a session, usually inside a transaction. Each
 * method logs at debug level. On a RuntimeException it logs an error and rethrows the same
 * exception unchanged, so failures still reach the caller. The class is registered as the Spring
 * bean invnoEmpDao, the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.base.invnoemp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 发票员工表.
 * 
 */
@Component("invnoEmpDao")
public class InvnoEmpDao extends AbstractEOTDao { 

	private static final Logger log = LoggerFactory.getLogger(InvnoEmpDao.class);

	/**
	 * Every method reads this field on each call, so a factory passed to setSessionFactory takes
	 * effect for all later calls.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The session comes from getCurrentSession rather than openSession, so this class never closes
	 * it; whoever bound the session owns its lifecycle.
	 */
	protected Session getCurrentSession()
	{
		return sessionFactory.getCurrentSession();
	}
	protected void initDao()
	{
		// do nothing
	}

	/**
	 * The identifier is assigned from the BMS_INVNO_EMP_seq generator declared on the entity, and
	 * the INSERT itself may wait until the session flushes.
	 */
	public void save(InvnoEmp transientInstance)
	{
		log.debug("saving com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance");
		try
		{
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InvnoEmp persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance");
		try
		{
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re)
		{
			log.error("delete faile", re);
			throw re;
		}
	}
	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * catch an exception.
	 */
	public InvnoEmp findById(java.lang.Long id)
	{
		log.debug("getting com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance with id: " + id);
		try
		{
			InvnoEmp instance = (InvnoEmp) getCurrentSession().get(
					"com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the example's non-null properties and ignores its identifier. An
	 * example with only invnoempname set therefore returns every row with exactly that name.
	 */
	public List findByExample(InvnoEmp instance)
	{
		log.debug("finding com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance by example");
		try
		{
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp").add(
					org.hibernate.criterion.Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Builds HQL of the form "from ... as model where model.<propertyName>= ?" and binds value as
	 * positional parameter 0. propertyName is placed into the query text as given, so it must name
	 * a mapped property of InvnoEmp or the query fails.
	 */
	public List findByProperty(String propertyName, InvnoEmp value)
	{
		log.debug("finding com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance with property: "
				+ propertyName + ", value: " + value);
		try
		{
			String queryString = "from com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp as model where model."
					+ propertyName + "= ?";
			Query queryinvnoEmp = getCurrentSession().createQuery(queryString);
			queryinvnoEmp.setParameter(0, value);
			return queryinvnoEmp.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(InvnoEmp opcode)
	{
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the table in one list with no paging, so memory use grows with the table.
	 */
	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instances");
		try
		{
			String queryString = "from com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp";
			Query queryinvnoEmp = getCurrentSession().createQuery(queryString);
			return queryinvnoEmp.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached object's state onto a persistent instance and returns that
	 * instance. The argument stays detached, so callers must keep using the returned object.
	 */
	public InvnoEmp merge(InvnoEmp detachedInstance)
	{
		log.debug("merging com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance");
		try
		{
			InvnoEmp result = (InvnoEmp) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an UPDATE for a detached one.
	 */
	public void attachDirty(InvnoEmp instance)
	{
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance");
		try
		{
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a version check, a database
	 * lock or a scheduled UPDATE. Changes made to it before this call are therefore not written.
	 */
	public void attachClean(InvnoEmp instance)
	{
		log.debug("attaching clean com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp instance");
		try
		{
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * The cast throws ClassCastException if the bean registered as invnoEmpDao is of another type.
	 */
	public static InvnoEmpDao getFromApplicationContext(
			ApplicationContext ctx)
	{
		return (InvnoEmpDao) ctx
				.getBean("invnoEmpDao");
	}
	public Class getEntityClass(){
		return InvnoEmp.class;
	}
	public Logger getLog() {
		return log;
	}
}
