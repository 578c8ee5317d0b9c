/*
 * Hibernate data access for SendEmail, registered as the Spring bean sendEmailDao. Every operation
 * works on the SessionFactory's current session, so callers must run where a session is bound to
 * the current context, such as a Spring-managed transaction. Each method logs at debug level. On a
 * RuntimeException it logs at error level and rethrows the same exception, leaving rollback to the
 * surrounding transaction. Writes go through save, delete, merge, saveOrUpdate and lock; reads go
 * through get, criteria by example and HQL.
 */
package com.meldavan.scm.pub.base.sendemail.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;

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
 * A data access object (DAO) providing persistence and search support for
 * SendEmail entities.
 *
 * @see com.meldavan.scm.pub.base.sendemail.domain.SendEmail
 */
@Component(value = "sendEmailDao")
public class SendEmailDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory
			.getLogger(SendEmailDao.class);
	/**
	 * Filled by field injection at bean creation; setSessionFactory is a second way to assign the
	 * same reference.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context rather than opening a new one. If none
		// is bound, Hibernate throws, and each method logs and rethrows that like any other
		// failure.
		return this.sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	}
	/**
	 * Persist a newly saved SendEmail entity.
	 *
	 * @param transientInstance
	 *            SendEmail entity to persist
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void save(SendEmail transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance");
		try {
			// Assigns the id from the sequence declared on SendEmail and makes the instance
			// persistent; the insert itself may wait until the session flushes.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrown after logging so the caller's transaction sees the failure; every method
			// below repeats this pattern.
			throw re;
		}
	}



	/**
	 * Delete a persistent SendEmail entity.
	 *
	 * @param persistentInstance
	 *            SendEmail entity to delete
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void delete(SendEmail persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance");
		try {
			// Only schedules the removal; the row is deleted when the session flushes.
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}



	/**
	 * Return the previously saved SendEmail entity with the specified id
	 *
	 * @param id
	 * @return SendEmail found by query
	 */
	public SendEmail findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance with id: " + id);
		try {
			SendEmail instance = (com.meldavan.scm.pub.base.sendemail.domain.SendEmail) this
					.getCurrentSession().get(
							"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}



	/**
	 * Find all SendEmail entities matching the given example instance.
	 *
	 * @param instance
	 *            the example SendEmail to match
	 * @return List<SendEmail> found by query
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(SendEmail instance) {
		log.debug("finding com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance by example");
		try {
			// Example.create matches on the probe's non-null properties, so fields left null do
			// not narrow the result.
			List results = this.getCurrentSession()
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
	 * Find all SendEmail entities with a specific property value.
	 *
	 * @param propertyName
	 *            the name of the SendEmail property to query
	 * @param value
	 *            the property value to match
	 * @return List<SendEmail> found by query
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SendEmail value) {
		log.debug("finding com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0. propertyName is placed into the
			// HQL text as given, so it must name a mapped SendEmail property or query creation
			// fails. For example, "receivemail" produces "... as model where model.receivemail=
			// ?".
			String queryString = "from com.meldavan.scm.pub.base.sendemail.domain.SendEmail as model where model."
					+ propertyName + "= ?";
			Query querysendEmail = this.getCurrentSession().createQuery(queryString);
			querysendEmail.setParameter(0, value);
			return querysendEmail.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SendEmail opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Find all SendEmail entities.
	 *
	 * @return List<SendEmail> all SendEmail entities
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.sendemail.domain.SendEmail instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.sendemail.domain.SendEmail";
			// Loads every row of the mapped table into one list, with no paging.
			Query querysendEmail = this.getCurrentSession().createQuery(queryString);
			return querysendEmail.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge the state of the given detached SendEmail entity into the
	 * current persistence context.
	 *
	 * @param detachedInstance
	 *            detached SendEmail entity to merge into the persistence
	 *            context
	 * @return SendEmail the persisted SendEmail entity instance, may not be
	 *         the same
	 * @throws RuntimeException
	 *             if the operation fails
	 */
	public SendEmail merge(SendEmail detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance");
		try {
			// Copies the detached state onto a managed instance and returns that instance. The
			// argument stays detached, so later changes must be made on the returned object to be
			// saved.
			SendEmail result = (SendEmail) this.getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Attach a dirty SendEmail entity to the current persistence context
	 * such that subsequent changes to this entity's property values will be
	 * saved to the database when the session is flushed.
	 *
	 * @param instance
	 *            SendEmail entity to update
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void attachDirty(SendEmail instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance");
		try {
			// Inserts an instance that has no id yet and reattaches one that has an id for update,
			// so it covers both new and detached records.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Attach a clean, non-modified SendEmail entity to the persistence
	 * context such that subsequent changes to this entity's property values
	 * will not be saved to the database when the session is flushed.
	 *
	 * @param instance
	 *            SendEmail entity to attach clean
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void attachClean(SendEmail instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.sendemail.domain.SendEmail instance");
		try {
			// LockOptions.NONE reattaches without a database lock or version check. Changes made
			// while the instance was detached are not written; only changes made after this call
			// reach the database.
			this.getCurrentSession()
					.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Obtain the SendEmailDao instance from a Spring Application Context.
	 */
	public static SendEmailDao getFromApplicationContext(ApplicationContext ctx) {
		// This name must match the value in @Component above, or the lookup fails.
		return (SendEmailDao) ctx.getBean("sendEmailDao");
	}

	public Class getEntityClass() {
		return SendEmail.class;
	}

	/**
	 * Hands this class's slf4j logger to the base class accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
