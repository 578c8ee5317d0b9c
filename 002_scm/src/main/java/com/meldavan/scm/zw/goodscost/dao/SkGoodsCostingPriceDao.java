/*
 * Hibernate data access for SkGoodsCostingPrice, registered as the bean skGoodsCostingPriceDao.
 * Every operation uses the session from the inherited getCurrentSession and logs at debug level.
 * On a RuntimeException it logs the error and rethrows it unchanged, so callers and any
 * surrounding transaction still see the failure. Reads cover lookup by id, query by example,
 * single-property equality and the full table. Writes cover save, delete, merge, saveOrUpdate and
 * reattaching an unchanged instance without a lock.
 */
package com.meldavan.scm.zw.goodscost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;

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
 * Data access object (DAO) for domain model class SkGoodsCostingPrice.
 * 
 * @see com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice
 */
@Component("skGoodsCostingPriceDao")
public class SkGoodsCostingPriceDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(SkGoodsCostingPriceDao.class);

	/**
	 * Field-injected with the sessionFactory bean. The setter lets it be replaced outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}
	
	
	@Override
	protected Session getCurrentSession()
	{
		// Delegates unchanged to the base class. Every method below works on this session.
		return super.getCurrentSession();
	}

	
	
	protected void initDao()
	{
		
	}

	public void saveImp(SkGoodsCostingPrice transientInstance)
	{
		log.debug("saving com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance");
		try
		{
			// Hibernate save assigns the identifier and makes the instance persistent in the
			// current session. The insert may be deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SkGoodsCostingPrice persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance");
		try
		{
			// Deletion is scheduled in the current session and reaches the database when the
			// session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re)
		{
			log.error("delete faile", re);
			throw re;
		}
	}

	public SkGoodsCostingPrice findById(java.lang.Long id)
	{
		log.debug("getting com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance with id: "
				+ id);
		try
		{
			// Session.get returns null when no row has the id, rather than throwing.
			SkGoodsCostingPrice instance = (SkGoodsCostingPrice) getCurrentSession().get(
					"com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}
	
	public List findByExample(SkGoodsCostingPrice instance)
	{
		log.debug("finding com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance by example");
		try
		{
			// By default, Example.create matches only the instance's non-null properties and
			// ignores the identifier and associations. For example, an instance with a single
			// non-null property matches on that property alone.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice").add(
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

	public List findByProperty(String propertyName, SkGoodsCostingPrice value)
	{
		log.debug("finding com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance with property: "
				+ propertyName + ", value: " + value);
		try
		{
			// The property name is spliced into the HQL text, while the value is bound as
			// positional parameter 0. propertyName must therefore be a mapped property of the
			// entity.
			String queryString = "from com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice as model where model."
					+ propertyName + "= ?";
			Query queryskGoodsCostingPrice = getCurrentSession().createQuery(queryString);
			queryskGoodsCostingPrice.setParameter(0, value);
			return queryskGoodsCostingPrice.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkGoodsCostingPrice opcode)
	{
		return findByProperty("", opcode);
	}

	
	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instances");
		try
		{
			// Loads every row, with no filter and no ordering.
			String queryString = "from com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice";
			Query queryskGoodsCostingPrice = getCurrentSession().createQuery(queryString);
			return queryskGoodsCostingPrice.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	public SkGoodsCostingPrice merge(SkGoodsCostingPrice detachedInstance)
	{
		log.debug("merging com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance");
		try
		{
			// Hibernate merge copies the detached state onto a persistent instance and returns
			// that instance. The argument stays detached, so callers must use the returned object.
			SkGoodsCostingPrice result = (SkGoodsCostingPrice) getCurrentSession().merge(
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

	public void attachDirty(SkGoodsCostingPrice instance)
	{
		log.debug("attaching dirty com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance");
		try
		{
			// saveOrUpdate inserts when the instance looks new and updates otherwise, attaching it
			// to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SkGoodsCostingPrice instance)
	{
		log.debug("attaching clean com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice instance");
		try
		{
			// LockOptions.NONE reattaches an unmodified detached instance with no version check
			// and no database lock, so the session tracks later changes to it.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SkGoodsCostingPriceDao getFromApplicationContext(
			ApplicationContext ctx)
	{
		// Static lookup by bean name, for code that has the context but no injection. The cast
		// fails if that name is bound to another type.
		return (SkGoodsCostingPriceDao) ctx.getBean("skGoodsCostingPriceDao");
	}

	public Class getEntityClass()
	{
		// Tells the base DAO which entity class it handles.
		return SkGoodsCostingPrice.class;
	}

	public Logger getLog()
	{
		return log;
	}

}
