/*
 * Hibernate data access for SaHighMoneyDiff, registered as the bean "saHighMoneyDiffDao" that the
 * service injects. Every operation uses the session bound to the current context by the injected
 * SessionFactory, so callers must already be inside a transaction or session scope. Each method
 * logs at debug level on entry and success. On a RuntimeException it logs the error and rethrows
 * the same exception, leaving rollback to the caller's transaction handling.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;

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

@Component("saHighMoneyDiffDao")
public class SaHighMoneyDiffDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SaHighMoneyDiffDao.class);

	/**
	 * Field-injected by Spring; the setter below allows the factory to be wired by hand as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}
	
	//save 
	public void save(SaHighMoneyDiff transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance");
		try {
			// Makes the transient instance persistent and assigns its identifier; the insert
			// itself may be deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	//delete
	public void delete(SaHighMoneyDiff persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
    //findByid
	public SaHighMoneyDiff findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance with id: " + id);
		try {
			SaHighMoneyDiff instance = (SaHighMoneyDiff) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	//findByExample
	public List findByExample(SaHighMoneyDiff instance) {
		log
				.debug("finding com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance by example");
		try {
			// Hibernate's Example matches on the instance's non-null simple properties and ignores
			// the identifier and associations, so a blank instance matches every row.
			List results = getCurrentSession()
					.createCriteria("").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	//findByProperty
	public List findByProperty(String propertyName,SaHighMoneyDiff value) {
		log.debug("finding com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// propertyName is inserted into the HQL text and must name a mapped property,
			// otherwise the query fails to parse. The value is bound as positional parameter 0.
			String queryString = "from com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff as model where model."
					+ propertyName + "= ?";
			Query querysaHighMoneyDiff = getCurrentSession()
					.createQuery(queryString);
			querysaHighMoneyDiff.setParameter(0, value);
			return querysaHighMoneyDiff.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaHighMoneyDiff opcode) {
		return findByProperty("", opcode);
	}
	
	//findAll
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instances");
		try {
			// Loads every row of the entity with no paging or ordering.
			String queryString = "from com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff";

			Query querysaHighMoneyDiff = getCurrentSession()
					.createQuery(queryString);
			return querysaHighMoneyDiff.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	//merge
	public SaHighMoneyDiff merge(SaHighMoneyDiff detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance");
		try {
			// Copies the detached instance's state onto the persistent instance of the same
			// identity and returns that copy. The argument stays detached, so callers must keep
			// using the returned object.
			SaHighMoneyDiff result = (SaHighMoneyDiff) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	//AttachDirty
	public void attachDirty(SaHighMoneyDiff instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance");
		try {
			// Inserts the instance if Hibernate treats it as transient, otherwise attaches it and
			// schedules an update at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	//AttachClean
	public void attachClean(SaHighMoneyDiff instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff instance");
		try {
			// Reattaches the instance with LockOptions.NONE: there is no version check and no
			// database lock. It is meant for an instance that was not changed while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Fetches the DAO by its bean name, for code that is not itself Spring-injected.
	 */
	public static SaHighMoneyDiffDao getFromApplicationContext(ApplicationContext ctx) {
		return (SaHighMoneyDiffDao) ctx.getBean("saHighMoneyDiffDao");
	}

	/**
	 * Reports SaHighMoneyDiff as the entity type this DAO handles.
	 */
	public Class getEntityClass() {
		
		return SaHighMoneyDiff.class;
	}
	
	public Logger getLog() {
		
		return log;
	}
}
