/*
 * Hibernate data access for InvnewDtl rows, registered under the bean name invnewDtlDao. Every
 * operation takes the session bound to the current context from the injected SessionFactory, so
 * callers must run where a session is already bound, normally inside a transaction. Each method
 * logs the call at debug level, then on any RuntimeException logs it as an error and rethrows it
 * unchanged, leaving rollback to the caller. getEntityClass supplies the entity name from which
 * every query and log message is built.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;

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
 * managed implementation.
 * 
 * @see com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl
 */
@Component(value ="invnewDtlDao")
@SuppressWarnings("unchecked")
public class InvnewDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(InvnewDtlDao.class);

	/**
	 * Field-injected by Spring; the setter below lets it be set without the container.
	 */
	@Autowired
	private SessionFactory sessionFactory;	//will be injected by spring IOC

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	 @Override
	 protected Session getCurrentSession() {
		   // getCurrentSession does not open a new session, so calling any method here with no
		   // bound session fails with a Hibernate exception.
		   return sessionFactory.getCurrentSession();
	   }

	protected void initDao() {
		// do nothing
	}

	public void save(InvnewDtl transientInstance) {
		log.debug("saving " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InvnewDtl persistentInstance) {
		log.debug("deleting " + getEntityClass().getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public InvnewDtl findById(java.lang.Long id) {
		log.debug("getting " + getEntityClass().getName() + " instance with id: " + id);
		try {
			// Session.get returns null for a missing row instead of throwing, so callers must
			// check the result.
			InvnewDtl instance = (InvnewDtl) getCurrentSession().get(
					getEntityClass().getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(InvnewDtl instance) {
		log.debug("finding " + getEntityClass().getName()
				+ " instance by example");
		try {
			// Example matches only the instance's non-null properties and ignores the identifier
			// by default, so an instance with only invno set returns every row with that invno.
			List results = getCurrentSession().createCriteria(getEntityClass().getName())
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, InvnewDtl value) {
		log.debug("finding " + getEntityClass().getName()
				+ " instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is pasted into the HQL text, so it must be a mapped property name
			// such as invno; only the value is bound, as positional parameter 0.
			String queryString = "from " + getEntityClass().getName() + " as model where model."
					+ propertyName + "= ?";
			Query queryinvnewDtl = getCurrentSession().createQuery(queryString);
			queryinvnewDtl.setParameter(0, value);
			return queryinvnewDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InvnewDtl opcode) {
		return findByProperty("", opcode);
	}

	
	public List findAll() {
		log.debug("finding all " + getEntityClass().getName()
				+ " instances");
		try {
			// Loads every row of the table in a single list with no paging.
			String queryString = "from " + getEntityClass().getName();
			Query queryinvnewDtl = getCurrentSession().createQuery(queryString);
			return queryinvnewDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public InvnewDtl merge(InvnewDtl detachedInstance) {
		log.debug("merging " + getEntityClass().getName() + " instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep working with the
			// returned object.
			InvnewDtl result = (InvnewDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(InvnewDtl instance) {
		log.debug("attaching dirty " + getEntityClass().getName() + " instance");
		try {
			// saveOrUpdate inserts an instance that looks transient and otherwise schedules an
			// update, leaving it attached to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(InvnewDtl instance) {
		log.debug("attaching clean " + getEntityClass().getName()
				+ " instance");
		try {
			// Reattaches a detached instance with no version check and no database lock; changes
			// made to it before this call are not written back.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvnewDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by the same name given in @Component, for code that is not wired by
		// injection.
		return (InvnewDtlDao) ctx.getBean("invnewDtlDao");
	}

	public Class getEntityClass() {
		return InvnewDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
