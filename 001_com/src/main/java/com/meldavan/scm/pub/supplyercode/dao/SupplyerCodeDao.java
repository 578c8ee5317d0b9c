/*
 * Hibernate data access for the PUB_SUPPLYER_CODE entity, called through the transactional
 * SupplyerCodeService that receives this bean by the name "supplyerCodeDao". Every method runs on
 * the session bound to the current context, so it must be called inside a transaction or other
 * bound session. Each operation logs at debug level, and on any RuntimeException logs at error
 * level and rethrows the same exception unchanged. The service's transaction is the one that
 * commits or rolls back the work.
 */
package com.meldavan.scm.pub.supplyercode.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCode;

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
 * 本类中的提供对数据库的基本操作, save, delete方法。
 */
@Component("supplyerCodeDao")
public class SupplyerCodeDao extends AbstractEOTDao
{
	private static final Logger log = LoggerFactory.getLogger(SupplyerCodeDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * sessionFactory.getCurrentSession() fails when no session is bound to the current context, so
	 * direct calls from outside the transactional service will throw here.
	 */
	@Override
	protected Session getCurrentSession()
	{
		return sessionFactory.getCurrentSession();
	}

	protected void initDao()
	{
	}

	/**
	 * Persist the given transient instance.
	 * 
	 * @param transientInstance
	 * the instance to persist
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public void save(SupplyerCode transientInstance)
	{
		log.debug("saving com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance");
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

	/**
	 * Delete a persistent instance.
	 * 
	 * @param persistentInstance
	 * the instance to delete
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public void delete(SupplyerCode persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance");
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
	 * Return a persistent instance with given identifier.
	 * 
	 * @param id
	 * the identifier
	 * @return the persistent instance or null
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public SupplyerCode findById(java.lang.Long id)
	{
		log.debug("getting com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance with id: " + id);
		try
		{
			SupplyerCode instance = (SupplyerCode) getCurrentSession().get("com.meldavan.scm.pub.supplyercode.domain.SupplyerCode", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Return all persistent instances with given example.
	 * 
	 * @param instance
	 * the example to find by
	 * @return a List containing 0 or more persistent instances
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public List findByExample(SupplyerCode instance)
	{
		log.debug("finding com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance by example");
		try
		{
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.supplyercode.domain.SupplyerCode").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Return all persistent instances with given property.
	 * 
	 * @param propertyName
	 * the name of the instance property
	 * @param value
	 * the value of the instance property
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public List findByProperty(String propertyName, SupplyerCode value)
	{
		log.debug("finding com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance with property: " + propertyName + ", value: " + value);
		try
		{
			// the property name is put into the query text, so only plain property paths are allowed
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*"))
			{
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.supplyercode.domain.SupplyerCode as model where model." + propertyName + "= ?";
			Query querysupplyerCode = getCurrentSession().createQuery(queryString);
			// Positional parameter 0 fills the single "?" appended after the property name.
			querysupplyerCode.setParameter(0, value);
			return querysupplyerCode.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SupplyerCode opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instances");
		try
		{
			String queryString = "from com.meldavan.scm.pub.supplyercode.domain.SupplyerCode";
			Query querysupplyerCode = getCurrentSession().createQuery(queryString);

			return querysupplyerCode.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge the state of the given detached instance onto the persistent instance with the same identifier.
	 * 
	 * @param detachedInstance
	 * the detached instance to merge
	 * @return the persistent instance
	 * @throws RuntimeException
	 * if the operation fails
	 */
	public SupplyerCode merge(SupplyerCode detachedInstance)
	{
		log.debug("merging com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance");
		try
		{
			SupplyerCode result = (SupplyerCode) getCurrentSession().merge(detachedInstance);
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
	 * saveOrUpdate inserts when the instance has no id yet and schedules an update otherwise,
	 * writing its current state whether or not it changed.
	 */
	public void attachDirty(SupplyerCode instance)
	{
		log.debug("attaching dirty com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance");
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
	 * Locking with LockOptions.NONE reattaches the detached instance to the session without a
	 * version check and without issuing an update.
	 */
	public void attachClean(SupplyerCode instance)
	{
		log.debug("attaching clean com.meldavan.scm.pub.supplyercode.domain.SupplyerCode instance");
		try
		{
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SupplyerCodeDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (SupplyerCodeDao) ctx.getBean("supplyerCodeDao");
	}

	public Class getEntityClass()
	{
		return SupplyerCode.class;
	}

	@Override
	public org.slf4j.Logger getLog()
	{
		return log;
	}
}
