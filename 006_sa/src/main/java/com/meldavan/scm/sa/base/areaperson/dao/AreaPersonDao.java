/*
 * Provides Hibernate persistence for AreaPerson records. Every operation takes the session bound
 * to the current context from the injected SessionFactory through getCurrentSession and makes one
 * session call. Each logs at debug level, and on a RuntimeException logs the error and rethrows it
 * unchanged. Calls therefore only work where a current session is bound, as inside the
 * transactional service that uses this DAO. The bean name "areaPersonDao" is shared by the
 * component annotation, getFromApplicationContext and the service's qualifier.
 */
package com.meldavan.scm.sa.base.areaperson.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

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
 * A data access object (DAO) providing persistence and search support for
 * AreaPerson entities.
 * 
 * @see com.meldavan.scm.sa.base.areaperson.domain.AreaPerson
 */
@Component("areaPersonDao")
public class AreaPersonDao extends AbstractEOTDao {

	/**
	 * the logger to log the message.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(AreaPersonDao.class);

	/**
	 * SessionFactory
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	/**
	 * set sessionFactory to override autowire one.
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		// Replaces the autowired factory, and every later call uses whichever factory was set
		// last.
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * get current hibernate session.
	 * @return Session
	 */
	@Override
	protected Session getCurrentSession() {
		// The factory is asked on each call rather than the session being cached, so each
		// operation uses the session of the context it runs in.
		return sessionFactory.getCurrentSession();
	}	

	/**
	 * no initialisation needed.
	 */
	protected void initDao() {
	}

	/**
	 * perform the save operation.
	 * @param transientInstance
	 */
	public void save(AreaPerson transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance");
		try {
			// The instance becomes persistent in the current session. Rethrowing after logging
			// leaves the rollback decision to the caller's transaction.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete the given domain object.
	 * @param persistentInstance
	 */
	public void delete(AreaPerson persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance");
		try {
			// The instance is scheduled for removal in the current session; the row is deleted
			// when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * find the instance by the given id.
	 * @param id
	 * @return AreaPerson
	 */
	public AreaPerson findById(final Long id) {
		log.debug("getting com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id instead of throwing, so callers
			// must check the result for null.
			AreaPerson instance = (AreaPerson) getCurrentSession().get(
					"",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find the instance with the given template object.
	 * @param instance
	 * @return List
	 */
	public List findByExample(AreaPerson instance) {
		log.debug("finding com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance by example");
		try {
			// Example.create matches the template's non-null properties by equality and ignores
			// its identifier, so an all-null template matches every row.
			List results = getCurrentSession().createCriteria(
					"").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find all instance with the given property.
	 * @param propertyName
	 * @param value
	 * @return List
	 */
	public List findByProperty(String propertyName, final AreaPerson value) {
		log.debug("finding com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is written into the query text, while the value is bound
			// separately as positional parameter 0. For example, propertyName "x" gives a query
			// ending in "where model.x= ?".
			final String queryString = "from com.meldavan.scm.sa.base.areaperson.domain.AreaPerson as model where model."
					+ propertyName + "= ?";
			Query queryareaPerson = getCurrentSession()
					.createQuery(queryString);
			queryareaPerson.setParameter(0, value);
			return queryareaPerson.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * find all instances with the given opcode.
	 * @param opcode
	 * @return List
	 */
	public List findByOpcode(AreaPerson opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all instances.
	 * @return List
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instances");
		try {
			// Uses the fully qualified entity name and applies no paging, so every row is loaded
			// into one list.
			final String queryString = "from com.meldavan.scm.sa.base.areaperson.domain.AreaPerson";
			Query queryareaPerson = getCurrentSession()
					.createQuery(queryString);
			return queryareaPerson.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge a detached object into a persistent one.
	 * @param detachedInstance
	 * @return AreaPerson
	 */
	public AreaPerson merge(AreaPerson detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance");
		try {
			// Merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so callers must keep using the returned
			// object.
			AreaPerson result = (AreaPerson) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * attach an object as a dirty one.
	 * @param instance
	 */
	public void attachDirty(AreaPerson instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance");
		try {
			// saveOrUpdate inserts a transient instance or reattaches and updates a detached one,
			// so it suits callers that do not know which state they hold.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * attach an object as a clean one.
	 * @param instance
	 */
	public void attachClean(AreaPerson instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.areaperson.domain.AreaPerson instance");
		try {
			// Locking with LockOptions.NONE reattaches the instance without a database lock,
			// treating it as unchanged. Edits made before this call are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * get the AreaPersonDao instance from the application context.
	 * @param ctx
	 * @return AreaPersonDao
	 */
	public static AreaPersonDao getFromApplicationContext(ApplicationContext ctx) {
		// getBean throws if no bean has this name, and the cast fails if the bean is of another
		// type.
		return (AreaPersonDao) ctx.getBean("areaPersonDao");
	}

	public Class getEntityClass() {
		// Reports AreaPerson as the entity type handled by this DAO.
		return AreaPerson.class;
	}

	public Logger getLog() {
		// Exposes the one static logger shared by all instances of this DAO.
		return log;
	}

}
