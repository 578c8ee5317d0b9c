/*
 * Hibernate data access for InvnoUseDtlList rows. Every method works on the session bound to the
 * current context, taken from the injected SessionFactory, so callers must run where such a
 * session is already bound. Each operation logs at debug level. On a RuntimeException it logs the
 * error and rethrows the same exception, so failures still reach the caller's transaction
 * handling. HQL and Criteria name the entity by its fully qualified class name.
 */
package com.meldavan.scm.pub.base.invnousedtllist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;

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

@Component("invnoUseDtlListDao")
public class InvnoUseDtlListDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(InvnoUseDtlListDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new instance persistent. Its dtllistid is taken from the sequence mapped on the
	 * entity, and the insert may wait until the session flushes.
	 */
	public void save(InvnoUseDtlList transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InvnoUseDtlList persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id rather than throwing, so callers must check
	 * the result.
	 */
	public InvnoUseDtlList findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance with id: "
				+ id);
		try {
			InvnoUseDtlList instance = (InvnoUseDtlList) getCurrentSession().get("com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList",id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the example's non-null simple properties and ignores the id by
	 * default. An example with every property null therefore returns all rows.
	 */
	public List findByExample(InvnoUseDtlList instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the HQL as model.<propertyName>, so it must be a mapped property
	 * path. Only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, InvnoUseDtlList value) {
		log.debug("finding com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList as model where model."
					+ propertyName + "= ?";
			Query queryinvnoUseDtlList = getCurrentSession().createQuery(queryString);
			queryinvnoUseDtlList.setParameter(0, value);
			return queryinvnoUseDtlList.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InvnoUseDtlList opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no filter or paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList";
			Query queryinvnoUseDtlList = getCurrentSession().createQuery(queryString);
			return queryinvnoUseDtlList.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
   /**
    * Copies the detached instance's state onto the managed instance with the same id, loading or
    * creating it, and returns that managed copy. The argument stays detached, so callers should
    * keep using the returned object.
    */
   public InvnoUseDtlList merge(InvnoUseDtlList detachedInstance) { 
       	log.debug("merging com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance"); 
       	try { 
           	InvnoUseDtlList result = (InvnoUseDtlList)getCurrentSession().merge(detachedInstance);
           	log.debug("merge successful"); 
           	return result; 
      	} catch (RuntimeException re) { 
           	log.error("merge failed", re); 
           	throw re; 
       } 
   } 

	/**
	 * saveOrUpdate inserts when the instance has no id and otherwise schedules an update. Either
	 * way it attaches the passed object itself to the session.
	 */
	public void attachDirty(InvnoUseDtlList instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance that has no changes, using LockOptions.NONE, so no version
	 * check or database lock is taken. Changes made to it afterwards are tracked by the session.
	 */
	public void attachClean(InvnoUseDtlList instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvnoUseDtlListDao getFromApplicationContext(ApplicationContext ctx) {
		return (InvnoUseDtlListDao) ctx.getBean("invnoUseDtlListDao");
	}

	public Class getEntityClass() {
		return InvnoUseDtlList.class;
	}

	
	@Override
	public Logger getLog() {
		return log;
	}

}
