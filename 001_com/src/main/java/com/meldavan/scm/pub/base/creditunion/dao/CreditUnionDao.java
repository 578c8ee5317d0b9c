/*
 * Hibernate data access for CreditUnion records, registered as the bean creditUnionDao. Every
 * operation runs on the session bound to the current context of the injected sessionFactory, so
 * callers need a transaction or another bound session. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception. Save, delete, merge and the
 * attach methods act on the instance passed in, while the finders return raw, untyped lists from
 * Hibernate queries.
 */
package com.meldavan.scm.pub.base.creditunion.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.creditunion.domain.CreditUnion;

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
 * A data access object (DAO) providing persistence and search support for CreditUnion
 * entities.
 */
 
@Component("creditUnionDao")
public class CreditUnionDao  extends   AbstractEOTDao    {
	private static final Logger log = LoggerFactory
			.getLogger(CreditUnionDao.class);

	/**
	 * Field injection fills this from the bean named sessionFactory, and the setter below allows
	 * replacing it by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		// This returns the session already bound to the current context instead of opening a new
		// one. It is not closed here, because its lifetime belongs to the surrounding transaction.
		return sessionFactory.getCurrentSession();

	}
	/**
	 * Left empty, since all the state this DAO uses arrives through the injected session factory.
	 */
	@Override
	protected void initDao() {
		 
		
	}

	public void save(CreditUnion transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance");
		try {
			// save assigns the identifier and schedules the insert. The row is written at flush or
			// commit, so database constraint errors can surface after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CreditUnion persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance");
		try {
			// The instance must be persistent, or detached with an identifier. The delete
			// statement runs at flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CreditUnion findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance with id: "
				+ id);
		try {
			CreditUnion instance = (CreditUnion) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(CreditUnion instance) {
		log.debug("finding com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CreditUnion value) {
		log.debug("finding com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is placed straight into the HQL text, so it must name a mapped
			// property of CreditUnion. The value is bound as positional parameter 0. For example,
			// propertyName salerid yields where model.salerid= ?.
			String queryString = "from com.meldavan.scm.pub.base.creditunion.domain.CreditUnion as model where model."
					+ propertyName + "= ?";
			Query querycreditUnion = getCurrentSession().createQuery(queryString);
			querycreditUnion.setParameter(0, value);
			return querycreditUnion.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(CreditUnion opcode) {
		return findByProperty("",
				opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instances");
		try {
			// Loads every CreditUnion row without paging or ordering, so the result grows with the
			// table.
			String queryString = "from com.meldavan.scm.pub.base.creditunion.domain.CreditUnion";
			Query querycreditUnion = getCurrentSession().createQuery(queryString);
			return querycreditUnion.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CreditUnion merge(CreditUnion detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. Callers must keep using the returned object, because the argument itself
			// stays detached.
			CreditUnion result = (CreditUnion) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CreditUnion instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance");
		try {
			// saveOrUpdate inserts a transient instance or reattaches a detached one for update.
			// Its changes are then written at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CreditUnion instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.creditunion.domain.CreditUnion instance");
		try {
			// This reattaches an unchanged detached instance with LockOptions.NONE, so no database
			// lock is taken. Changes made to the instance afterwards are tracked by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CreditUnionDao getFromApplicationContext(
			ApplicationContext ctx) {
		// A static lookup for code outside Spring injection. The cast fails if the bean named
		// creditUnionDao is not a CreditUnionDao.
		return (CreditUnionDao) ctx.getBean("creditUnionDao");
	}

	@Override
	public Class getEntityClass() { 
		// The entity class reported to AbstractEOTDao for its inherited operations.
		return CreditUnion.class;
	}

	
	@Override
	public Logger getLog() { 
		// Hands the base class this class's single static slf4j logger.
		return CreditUnionDao.log;
	}
}
