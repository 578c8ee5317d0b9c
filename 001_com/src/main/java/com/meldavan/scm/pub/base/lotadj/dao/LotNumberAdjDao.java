/*
 * Stores, loads and queries LotNumberAdj rows through the Hibernate session bound to the current
 * context. Every public operation gets that session from the injected SessionFactory via
 * getCurrentSession, so callers must run where one is bound, such as inside an active transaction.
 * Each call logs at debug level. Any RuntimeException is logged at error level and rethrown
 * unchanged, so the caller's transaction handling still sees it. The bean is registered as
 * lotNumberAdjDao, the same name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.base.lotadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;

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
 * A data access object (DAO) providing persistence and search support for LotNumberAdj entities.
 * 
 * @see com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj
 */
@Component("lotNumberAdjDao")
public class LotNumberAdjDao extends AbstractEOTDao
{
	/**
	 * Shared by every method and handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(LotNumberAdjDao.class);

	/**
	 * Injected by Spring; the public setter also allows wiring by hand, and every operation needs
	 * it to be set before first use.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

    /**
     * Hibernate throws if no session is bound to the current context, so every DAO method inherits
     * that precondition.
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

	public void save(LotNumberAdj transientInstance)
	{
		log.debug("saving com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance");
		try
		{
			// The sequence generator on modifyid assigns the id here, and the instance becomes
			// managed, so later changes in the same session are flushed too.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LotNumberAdj persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance");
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

	public LotNumberAdj findById(Long id)
	{
		log.debug("getting com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance with id: " + id);
		try
		{
			// Looks the row up by entity name rather than by class, and returns null instead of
			// throwing when no row has this id.
			LotNumberAdj instance = (LotNumberAdj) getCurrentSession().get(
					"com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(LotNumberAdj instance)
	{
		log.debug("finding com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance by example");
		try
		{
			// Example.create ignores null-valued properties and the identifier, so an instance
			// with only lotno set matches every row with that lotno.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, LotNumberAdj value)
	{
		log.debug("finding com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance with property: " + propertyName
				+ ", value: " + value);
		try
		{
			// propertyName is pasted into the query text and must name a mapped property of
			// LotNumberAdj: "lotno" gives "... where model.lotno= ?". Only the value is bound, as
			// positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj as model where model."
					+ propertyName + "= ?";
			Query querylotNumberAdj = getCurrentSession().createQuery(queryString);
			querylotNumberAdj.setParameter(0, value);
			return querylotNumberAdj.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LotNumberAdj opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instances");
		try
		{
			// Returns every row, with no ordering and no paging.
			String queryString = "from com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj";
			Query querylotNumberAdj = getCurrentSession().createQuery(queryString);
			return querylotNumberAdj.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	public LotNumberAdj merge(LotNumberAdj detachedInstance)
	{
		log.debug("merging com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance");
		try
		{
			// Copies the detached state onto the managed instance and returns that instance; the
			// argument itself stays detached, so later edits must go to the result.
			LotNumberAdj result = (LotNumberAdj) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(LotNumberAdj instance)
	{
		log.debug("attaching dirty com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance");
		try
		{
			// Inserts when the instance has no id yet; otherwise it schedules an update of all its
			// fields.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(LotNumberAdj instance)
	{
		log.debug("attaching clean com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj instance");
		try
		{
			// LockOptions.NONE reattaches the detached instance with no database lock or version
			// check, so the instance is treated as unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LotNumberAdjDao getFromApplicationContext(ApplicationContext ctx)
	{
		// The name must match the @Component value; renaming one without the other makes this
		// lookup fail.
		return (LotNumberAdjDao) ctx.getBean("lotNumberAdjDao");
	}

	public Class getEntityClass()
	{
		return LotNumberAdj.class;
	}

	/**
	 * Lets the base class log under this DAO's logger.
	 */
	@Override
	public Logger getLog()
	{
		return log;
	}
}
