/*
 * Persists and queries SuHighMoneyDtl entities through Hibernate, using the session bound to the
 * current context by sessionFactory.getCurrentSession(). Callers must therefore already hold an
 * open session, typically through a surrounding transaction. Every operation logs its start at
 * debug level. A RuntimeException is logged at error level and rethrown as is, so no failure is
 * swallowed here. The bean name suHighMoneyDtlDao matches the lookup in getFromApplicationContext.
 */
package com.meldavan.scm.su.base.highmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;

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

@Component("suHighMoneyDtlDao")
public class SuHighMoneyDtlDao extends AbstractEOTDao
{
	private static final Logger log	 = LoggerFactory.getLogger(SuHighMoneyDtlDao.class);

	/**
	 * Set by Spring through field injection. The setter allows a factory to be supplied by hand,
	 * for example outside the container.
	 */
	@Autowired
	private SessionFactory		sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * All methods below go through this override, so they join whatever session the current
	 * context has bound.
	 */
	@Override
	protected Session getCurrentSession()
	{
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao()
	{

		// do nothing
	}

	public void save(SuHighMoneyDtl transientInstance)
	{
		log.debug("saving com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance");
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

	public void delete(SuHighMoneyDtl persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance");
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

	public SuHighMoneyDtl findById( java.lang.Long id)
	{
		log.debug("getting com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance with id: " + id);
		try
		{
			// Returns null rather than throwing when no detail row has this id.
			SuHighMoneyDtl instance = (SuHighMoneyDtl) getCurrentSession().get(SuHighMoneyDtl.class, id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuHighMoneyDtl instance)
	{
		log.debug("finding com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance by example");
		try
		{
			// The example matches on the instance's non-null properties only, and its identifier
			// is not compared. A detail with every property null therefore returns all rows.
			List results = getCurrentSession().createCriteria(SuHighMoneyDtl.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty( String propertyName,  SuHighMoneyDtl value)
	{
		log.debug("finding com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance with property: " + propertyName + ", value: " + value);
		try
		{
			// The property name becomes part of the query text unchanged and must name a mapped
			// property. The value is bound as positional parameter 0.
			String queryString = "from com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl as model where model." + propertyName + "= ?";
			Query querysuHighMoneyDtl = getCurrentSession().createQuery(queryString);
			querysuHighMoneyDtl.setParameter(0, value);
			return querysuHighMoneyDtl.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuHighMoneyDtl opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instances");
		try
		{
			// No paging or ordering is applied, so every detail row is loaded.
			String queryString = "from com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl";
			Query querysuHighMoneyDtl = getCurrentSession().createQuery(queryString);
			return querysuHighMoneyDtl.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	public SuHighMoneyDtl merge(SuHighMoneyDtl detachedInstance)
	{
		log.debug("merging com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance");
		try
		{
			// The returned object is the managed one. The detached argument is not attached by
			// this call.
			SuHighMoneyDtl result = (SuHighMoneyDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SuHighMoneyDtl instance)
	{
		log.debug("attaching dirty com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance");
		try
		{
			// Inserts when the instance is transient and updates when it is detached, judged by
			// its identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuHighMoneyDtl instance)
	{
		log.debug("attaching clean com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl instance");
		try
		{
			// Reattaches the instance with no lock and no version check, so changes made while it
			// was detached are not detected here.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuHighMoneyDtlDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (SuHighMoneyDtlDao) ctx.getBean("suHighMoneyDtlDao");
	}

	public Class getEntityClass()
	{
		return SuHighMoneyDtl.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
