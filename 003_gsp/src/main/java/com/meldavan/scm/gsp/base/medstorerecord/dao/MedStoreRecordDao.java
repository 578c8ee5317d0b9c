/*
 * Provides Hibernate data access for MedConserRecord entities under the bean name
 * medStoreRecordDao, which both the service's qualifier and getFromApplicationContext use. Every
 * operation works on the session bound to the current context through getCurrentSession, so
 * callers must run where such a session exists, such as inside a transactional service call. Each
 * method logs at debug level. On a RuntimeException it logs the exception at error level and
 * rethrows that same exception, so callers see Hibernate's own exceptions rather than wrapped
 * ones.
 */
package com.meldavan.scm.gsp.base.medstorerecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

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
 * A data access object (DAO) providing persistence and search support for MedStoreRecord entities.
 * 
 * @see com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord
 */

@Component("medStoreRecordDao")
public class MedStoreRecordDao extends AbstractEOTDao
{
	private static final Logger log = LoggerFactory.getLogger(MedStoreRecordDao.class);
	/**
	 * Filled by field injection with the bean named sessionFactory; the setter also allows
	 * replacing it by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}
	protected Session getCurrentSession() 
	{
		return sessionFactory.getCurrentSession();
	}

	protected void initDao()
	{
		// do nothing
	}

	public void save(MedConserRecord transientInstance)
	{
		log.debug("saving com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try
		{
			// save makes the instance persistent and assigns its identifier; the insert itself may
			// run only at flush or commit time.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(MedConserRecord persistentInstance)
	{
		log.debug("deleting com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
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

	public MedConserRecord findById(Long id)
	{
		log.debug("getting com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance with id: " + id);
		try
		{
			MedConserRecord instance = (MedConserRecord) getCurrentSession().get("", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(MedConserRecord instance)
	{
		log.debug("finding com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance by example");
		try
		{
			List results = getCurrentSession().createCriteria(
					"").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, MedConserRecord value)
	{
		log.debug("finding com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance with property: " + propertyName
				+ ", value: " + value);
		try
		{
			// propertyName is placed into the HQL text as is, so it must name a mapped property of
			// MedConserRecord; the value is bound separately as positional parameter 0.
			String queryString = "from com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord as model where model."
					+ propertyName + "= ?";
			Query querymedStoreRecord = getCurrentSession().createQuery(queryString);
			querymedStoreRecord.setParameter(0, value);
			return querymedStoreRecord.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(MedConserRecord opcode)
	{
		return findByProperty("", opcode);
	}

	public List findAll()
	{
		log.debug("finding all com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instances");
		try
		{
			// Loads every MedConserRecord row, with no filter and no paging.
			String queryString = "from com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord";
			Query querymedStoreRecord = getCurrentSession().createQuery(queryString);
			return querymedStoreRecord.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a managed instance and returns that instance; callers
	 * must keep using the returned object, because the argument stays detached.
	 */
	public MedConserRecord merge(MedConserRecord detachedInstance)
	{
		log.debug("merging com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try
		{
			MedConserRecord result = (MedConserRecord) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(MedConserRecord instance)
	{
		log.debug("attaching dirty com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try
		{
			// saveOrUpdate inserts an instance Hibernate sees as unsaved and updates one that
			// already has an identifier, attaching the given object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(MedConserRecord instance)
	{
		log
				.debug("attaching clean com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord instance");
		try
		{
			// Locking with LockOptions.NONE reattaches an unmodified detached instance without a
			// version check or a database lock.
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
	 * Static lookup for code that is not wired by Spring; the cast fails if the bean under this
	 * name has another type.
	 */
	public static MedStoreRecordDao getFromApplicationContext(ApplicationContext ctx)
	{
		return (MedStoreRecordDao) ctx.getBean("medStoreRecordDao");
	}
	/**
	 * Reports MedConserRecord as the entity type this DAO handles.
	 */
	public Class getEntityClass()
	{
		return MedConserRecord.class;
	}
	public Logger getLog()
	{
		return log;
	}
}
