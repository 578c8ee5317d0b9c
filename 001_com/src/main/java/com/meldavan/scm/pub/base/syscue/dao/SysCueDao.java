/*
 * Hibernate data access for SysCue rows: saving, deleting, reattaching and querying by id,
 * example, property or all rows. Every method runs on the session bound to the current context,
 * logs at debug level, and on a RuntimeException logs the error and rethrows it unchanged so the
 * caller's transaction handling still sees the failure.
 */
package com.meldavan.scm.pub.base.syscue.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.syscue.domain.SysCue;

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
 * The bean name sysCueDao is the key that getFromApplicationContext looks up.
 */
@Component("sysCueDao")
public class SysCueDao extends AbstractEOTDao
{

	private static final Logger log = LoggerFactory.getLogger(SysCueDao.class);

	/**
	 * Spring injects this field directly; the setter below lets code wire a different factory by
	 * hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hibernate's getCurrentSession throws if no session is bound to the current context, so every
	 * method here must be called inside one, typically a Spring-managed transaction.
	 */
	@Override
	protected Session getCurrentSession()
	{
		return sessionFactory.getCurrentSession();
	}

	protected void initDao()
	{
		// do nothing
	}

	/**
	 * The id is filled from the PUB_BUSWARNS_seq sequence on save; the row is written when the
	 * session flushes.
	 */
	public void save(SysCue transientInstance)
	{
		log.debug("saving com.meldavan.scm.pub.base.syscue.domain.SysCue instance");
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

	public void delete(SysCue persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.pub.base.syscue.domain.SysCue instance");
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

	public SysCue findById(Long id)
	{
		log.debug("getting com.meldavan.scm.pub.base.syscue.domain.SysCue instance with id: "
				+ id);
		try
		{
			// Session.get returns null when no row has this id, so callers must check for null.
			SysCue instance = (SysCue) getCurrentSession().get(
					"com.meldavan.scm.pub.base.syscue.domain.SysCue", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SysCue instance)
	{
		log.debug("finding com.meldavan.scm.pub.base.syscue.domain.SysCue instance by example");
		try
		{
			// Example.create matches only the non-null simple properties of the probe and ignores
			// its identifier and associations, so a probe with only inuse set to 1 returns every
			// row with INUSE = 1.
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.syscue.domain.SysCue").add(
					Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SysCue value)
	{
		log
				.debug("finding com.meldavan.scm.pub.base.syscue.domain.SysCue instance with property: "
						+ propertyName + ", value: " + value);
		try
		{
			// the property name is concatenated into the HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*"))
			{
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.pub.base.syscue.domain.SysCue as model where model."
					+ propertyName + "= ?";
			Query querysysCue = getCurrentSession().createQuery(queryString);
			// The value binds to the single positional placeholder at index 0.
			querysysCue.setParameter(0, value);
			return querysysCue.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SysCue opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.pub.base.syscue.domain.SysCue instances");
		try
		{
			// No filter or paging: every row in the table is loaded at once.
			String queryString = "from com.meldavan.scm.pub.base.syscue.domain.SysCue";
			Query querysysCue = getCurrentSession().createQuery(queryString);
			return querysysCue.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	public SysCue merge(SysCue detachedInstance)
	{
		log.debug("merging com.meldavan.scm.pub.base.syscue.domain.SysCue instance");
		try
		{
			// Merge copies the argument's state onto a managed instance and returns that instance;
			// the argument itself stays detached, so later changes must go to the returned object.
			SysCue result = (SysCue) getCurrentSession().merge(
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

	public void attachDirty(SysCue instance)
	{
		log
				.debug("attaching dirty com.meldavan.scm.pub.base.syscue.domain.SysCue instance");
		try
		{
			// saveOrUpdate inserts when the instance has no id and schedules an update otherwise.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SysCue instance)
	{
		log
				.debug("attaching clean com.meldavan.scm.pub.base.syscue.domain.SysCue instance");
		try
		{
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// so it is treated as unchanged since it was last loaded.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup for code that is not wired by Spring itself.
	 */
	public static SysCueDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (SysCueDao) ctx.getBean("sysCueDao");
	}
	
	/**
	 * Tells the AbstractEOTDao base class which entity this DAO serves.
	 */
	public Class getEntityClass()
	{
		return SysCue.class;
	}

	/**
	 * Hands the base class this class's logger, so its messages carry the SysCueDao logger name.
	 */
	@Override
	public Logger getLog()
	{
		return log;
	}
}
