/*
 * Hibernate data access for RfEquipCodeApp rows, registered as "rfEquipCodeAppDao". Every
 * operation runs on the session from the inherited getCurrentSession. Each one logs and then
 * rethrows any RuntimeException unchanged, so callers see the original Hibernate error and can
 * roll back.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp;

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

@Component("rfEquipCodeAppDao")
public class RfEquipCodeAppDao extends PubDao
{
	private static final Logger log = LoggerFactory.getLogger(RfEquipCodeAppDao.class);

	@Override
	public Class getEntityClass()
	{
		return RfEquipCodeApp.class;
	}

	@Override
	public Logger getLog()
	{
		return log;
	}

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Delegates to PubDao, so the shown operations use the parent's session source.
	 */
	@Override
	 protected Session getCurrentSession() {  
	        return super.getCurrentSession();
	    } 

	protected void initDao()
	{
	}

	/**
	 * Hibernate's save makes the object persistent and assigns macid from the entity's sequence
	 * generator. The insert itself may wait until flush or commit.
	 */
	public void saveImp(RfEquipCodeApp transientInstance)
	{
		log.debug("saving RfEquipCodeApp instance");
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

	public void deleteImp(RfEquipCodeApp persistentInstance)
	{
		log.debug("deleting RfEquipCodeApp instance");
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
	 * Session.get returns null when no row has this id, rather than throwing.
	 */
	public RfEquipCodeApp findById(Long id)
	{
		log.debug("getting RfEquipCodeApp instance with id: " + id);
		try
		{
			RfEquipCodeApp instance = (RfEquipCodeApp) getCurrentSession().get(
					"com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties and leaves out the identifier
	 * by default. A probe with only macaddr set filters on macaddr alone, and setting only macid
	 * gives no filter.
	 */
	public List findByExample(RfEquipCodeApp instance)
	{
		log.debug("finding RfEquipCodeApp instance by example");
		try
		{
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp")
					.add(Example.create(instance)).list();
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
	 * The property name is joined straight into the HQL text, so it must be a mapped property of
	 * RfEquipCodeApp. Only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, RfEquipCodeApp value)
	{
		log.debug("finding RfEquipCodeApp instance with property: " + propertyName + ", value: " + value);
		try
		{
			String queryString = "from RfEquipCodeApp as model where model." + propertyName + "= ?";
			Query queryRfEquipCodeApp = getCurrentSession().createQuery(queryString);
			queryRfEquipCodeApp.setParameter(0, value);
			return queryRfEquipCodeApp.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RfEquipCodeApp opcode)
	{
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll()
	{
		log.debug("finding all RfEquipCodeApp instances");
		try
		{
			String queryString = "from RfEquipCodeApp";
			Query queryRfEquipCodeApp = getCurrentSession().createQuery(queryString);
			return queryRfEquipCodeApp.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto a managed instance and returns that managed copy.
	 * The argument itself stays detached, so callers should keep using the returned object.
	 */
	public RfEquipCodeApp merge(RfEquipCodeApp detachedInstance)
	{
		log.debug("merging RfEquipCodeApp instance");
		try
		{
			RfEquipCodeApp result = (RfEquipCodeApp) getCurrentSession().merge(detachedInstance);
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
	 * saveOrUpdate inserts when the instance looks unsaved (for example a null macid) and
	 * otherwise schedules an update of the existing row.
	 */
	public void attachDirty(RfEquipCodeApp instance)
	{
		log.debug("attaching dirty RfEquipCodeApp instance");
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
	 * A LockOptions.NONE lock re-associates the object with the session without checking versions
	 * or issuing an update. Changes made before this call are not treated as dirty, so the object
	 * should be unmodified.
	 */
	public void attachClean(RfEquipCodeApp instance)
	{
		log.debug("attaching clean RfEquipCodeApp instance");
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

	public static RfEquipCodeAppDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (RfEquipCodeAppDao) ctx.getBean("rfEquipCodeAppDao");
	}
}
