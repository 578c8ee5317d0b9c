/*
 * Spring-registered DAO, under the name receiveDtlDao, that works on PubDao's current Hibernate
 * session. Every query and write here, including the id lookup, criteria and HQL, targets
 * ReceiveDoc, so callers get ReceiveDoc objects and lists back. Only getEntityClass reports
 * ReceiveDtl. Each method logs its failure and rethrows the same exception.
 */
package com.meldavan.scm.tr.order.receive.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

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

@Component("receiveDtlDao")
public class ReceiveDtlDao extends PubDao
{
	private static final Logger log = LoggerFactory
	.getLogger(ReceiveDtlDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession()
	{ 
		return super.getCurrentSession();
	}

	protected void initDao()
	{
		// do nothing
	}

	

	

	/**
	 * Persists through Session.save, so the id comes from ReceiveDoc's sequence generator and not
	 * from any ReceiveDtl mapping.
	 */
	public void saveImp(ReceiveDoc transientInstance)
	{
		log.debug("saving ReceiveDoc instance");
		try
		{
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}	
	}

	public void deleteImp(ReceiveDoc persistentInstance)
	{
		log.debug("deleting ReceiveDoc instance");
		try
		{
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re)
		{
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Looks up by the ReceiveDoc entity name, so the id must be a reid. An unknown id gives null.
	 */
	public ReceiveDoc findById(Long id)
	{
		log.debug("getting ReceiveDoc instance with id: " + id);
		try
		{
			ReceiveDoc instance = (ReceiveDoc) getCurrentSession().get(
					"com.meldavan.scm.tr.order.receive.domain.ReceiveDoc", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example skips null-valued fields on the probe, so an empty probe returns every ReceiveDoc.
	 */
	public List findByExample(ReceiveDoc instance)
	{
		log.debug("finding ReceiveDoc instance by example");
		try
		{
			List results = this.getCurrentSession().createCriteria(
					"com.meldavan.scm.tr.order.receive.domain.ReceiveDoc").add(
					Example.create(instance)).list();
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
	 * The property name goes into the HQL text and the value binds to positional parameter 0. The
	 * name must be a ReceiveDoc property.
	 */
	public List findByProperty(String propertyName, ReceiveDoc value)
	{
		log.debug("finding ReceiveDoc instance with property: " + propertyName
				+ ", value: " + value);
		try
		{
			String queryString = "from ReceiveDoc as model where model."
					+ propertyName + "= ?";
			Query queryReceiveDoc = this.getCurrentSession().createQuery(
					queryString);
			queryReceiveDoc.setParameter(0, value);
			return queryReceiveDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(ReceiveDoc opcode)
	{
		return findByProperty("", opcode);
	}

	
	
	/**
	 * Loads every ReceiveDoc row into one list, with no paging.
	 */
	public List findAll()
	{
		log.debug("finding all ReceiveDoc instances");
		try
		{
			String queryString = "from ReceiveDoc";
			Query queryReceiveDoc = this.getCurrentSession().createQuery(
					queryString);
			return queryReceiveDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	
	/**
	 * Use the returned managed copy; the passed instance stays detached.
	 */
	public ReceiveDoc merge(ReceiveDoc detachedInstance)
	{
		log.debug("merging ReceiveDoc instance");
		try
		{
			ReceiveDoc result = (ReceiveDoc) this.getCurrentSession().merge(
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
	 * Inserts or updates, depending on whether the instance already has an identifier.
	 */
	public void attachDirty(ReceiveDoc instance)
	{
		log.debug("attaching dirty ReceiveDoc instance");
		try
		{
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates the instance with the session without any lock or version check.
	 */
	public void attachClean(ReceiveDoc instance)
	{
		log.debug("attaching clean ReceiveDoc instance");
		try
		{ 
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Get the dao instance from the spring application context.
	 * 
	 * @param ctx the spring application Context
	 * @return request dao
	 */
	public static ReceiveDtlDao getFromApplicationContext(ApplicationContext ctx)
	{
		// Looks the bean up by the name receiveDtlDao. The cast fails if that bean is of another
		// type.
		return (ReceiveDtlDao) ctx.getBean("receiveDtlDao");
	}
	
	
	/**
	 * The only member here tied to ReceiveDtl; all the others work with ReceiveDoc.
	 */
	public Class getEntityClass()
	{
		return ReceiveDtl.class;
	}

	
	public Logger getLog()
	{
		return log;
	}
	
}
