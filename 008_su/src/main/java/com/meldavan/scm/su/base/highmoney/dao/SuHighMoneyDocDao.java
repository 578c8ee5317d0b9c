/*
 * Persists and queries SuHighMoneyDoc entities through Hibernate. Every method works on the
 * session returned by sessionFactory.getCurrentSession(), so callers must run where a session is
 * already bound, such as inside a Spring-managed transaction. Each operation logs at debug level.
 * Any RuntimeException is logged at error level and rethrown unchanged, so callers see the
 * original Hibernate exception. The bean is registered as suHighMoneyDocDao, the same name
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.su.base.highmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;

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

@Component("suHighMoneyDocDao")
public class SuHighMoneyDocDao extends AbstractEOTDao
{
	private static final Logger log	 = LoggerFactory.getLogger(SuHighMoneyDocDao.class);

	/**
	 * Filled by Spring field injection. The public setter lets code outside the container supply a
	 * factory instead.
	 */
	@Autowired
	private SessionFactory		sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Overrides the inherited hook so that every operation here shares the context-bound session
	 * rather than opening its own.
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

	public void save(SuHighMoneyDoc transientInstance)
	{
		log.debug("saving com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance");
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

	public void delete(SuHighMoneyDoc persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance");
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

	public SuHighMoneyDoc findById( java.lang.Long id)
	{
		log.debug("getting com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance with id: " + id);
		try
		{
			// Session.get returns null when no row has this id, so callers must handle a null
			// result.
			SuHighMoneyDoc instance = (SuHighMoneyDoc) getCurrentSession().get(SuHighMoneyDoc.class, id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuHighMoneyDoc instance)
	{
		log.debug("finding com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance by example");
		try
		{
			// Example.create matches only the non-null properties of the given instance and
			// ignores its identifier, so an instance with every property null returns every row.
			List results = getCurrentSession().createCriteria(SuHighMoneyDoc.class).add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty( String propertyName,  SuHighMoneyDoc value)
	{
		log.debug("finding com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance with property: " + propertyName + ", value: " + value);
		try
		{
			// propertyName is joined into the HQL text as written, so it must be a mapped property
			// path. Only value is bound, as the single positional parameter.
			String queryString = "from com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc as model where model." + propertyName + "= ?";
			Query querysuHighMoneyDoc = getCurrentSession().createQuery(queryString);
			querysuHighMoneyDoc.setParameter(0, value);
			return querysuHighMoneyDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuHighMoneyDoc opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instances");
		try
		{
			// Loads every row, with no paging or ordering.
			String queryString = "from com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc";
			Query querysuHighMoneyDoc = getCurrentSession().createQuery(queryString);
			return querysuHighMoneyDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	public SuHighMoneyDoc merge(SuHighMoneyDoc detachedInstance)
	{
		log.debug("merging com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance");
		try
		{
			// merge copies the given state onto a persistent instance and returns that instance.
			// The argument itself stays detached, so callers should keep using the returned
			// object.
			SuHighMoneyDoc result = (SuHighMoneyDoc) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SuHighMoneyDoc instance)
	{
		log.debug("attaching dirty com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance");
		try
		{
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one,
			// depending on its identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuHighMoneyDoc instance)
	{
		log.debug("attaching clean com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc instance");
		try
		{
			// Locking with LockOptions.NONE reattaches the instance to the session without a
			// version check or a database lock, so it should be unchanged since it was loaded.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuHighMoneyDocDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (SuHighMoneyDocDao) ctx.getBean("suHighMoneyDocDao");
	}

	public Class getEntityClass()
	{
		return SuHighMoneyDoc.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
