/*
 * Hibernate data access for EotSubsystem entities, registered as the eotSubsystemDao bean. Every
 * operation works on the session returned by getCurrentSession, so callers must run where the
 * session factory has a session bound to the current context, such as inside a Spring transaction.
 * Each method logs a failure at error level and rethrows the same RuntimeException, so callers
 * receive the original Hibernate exception.
 */
package com.meldavan.scm.pub.eotsubsystem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;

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

@Component("eotSubsystemDao")
public class EotSubsystemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(EotSubsystemDao.class);
	/**
	 * Filled by field injection; the setter lets it be replaced outside the container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession returns the context-bound session rather than opening a
	 * separate one, so no session is closed here.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	
	public void save(EotSubsystem transientInstance) {
		log.debug("saving com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	
	public void delete(EotSubsystem persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	
	public EotSubsystem findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance with id: " + id);
		try {
			EotSubsystem instance = (EotSubsystem) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	
	public List findByExample(EotSubsystem instance) {
		log.debug("finding com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance by example");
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
	
	/**
	 * The property name is spliced into the HQL text, while the value is bound as positional
	 * parameter 0, so the name must be a real EotSubsystem property or the query fails to parse.
	 */
	public List findByProperty(String propertyName, EotSubsystem value) {
		log.debug("finding com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem as model where model."
					+ propertyName + "= ?";
			Query queryeotSubsystem = getCurrentSession()
					.createQuery(queryString);
			queryeotSubsystem.setParameter(0, value);
			return queryeotSubsystem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(EotSubsystem opcode) {
		return findByProperty(
			"", opcode);
	}

	
	/**
	 * Loads every EotSubsystem row with no paging, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instances");
		try {
			String queryString = "from com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem";
			Query queryeotSubsystem = getCurrentSession()
					.createQuery(queryString);
			return queryeotSubsystem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	/**
	 * Hibernate copies the detached state onto a managed instance and returns that instance,
	 * leaving the argument detached, so callers should keep using the returned object.
	 */
	public EotSubsystem merge(EotSubsystem detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance");
		try {
			EotSubsystem result = (EotSubsystem) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	
	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for one that carries an
	 * identifier, attaching it to the session either way.
	 */
	public void attachDirty(EotSubsystem instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	
	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
	 * check or a database lock, so later changes in this session are tracked.
	 */
	public void attachClean(EotSubsystem instance) {
		log.debug("attaching clean com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem instance");
		try {
	         getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by the same bean name declared on the class, for code that holds only the
	 * application context.
	 */
	public static EotSubsystemDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (EotSubsystemDao) ctx.getBean("eotSubsystemDao");
	}

	/**
	 * Reports EotSubsystem as the entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return EotSubsystem.class;
	}

	/**
	 * Hands the class logger to the base class.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
