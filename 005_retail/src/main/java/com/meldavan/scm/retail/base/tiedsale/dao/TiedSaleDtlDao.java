/*
 * Hibernate data access for TiedSaleDtl rows, registered with Spring as "tiedSaleDtlDao". Every
 * operation runs on the current session of the injected session factory, so callers need a session
 * already bound to the current context, such as one opened by a transactional service. Each method
 * logs at debug level, and on a RuntimeException it logs an error and rethrows the same exception,
 * so failures still reach the caller.
 */
package com.meldavan.scm.retail.base.tiedsale.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl;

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
 * TiedSaleDtl entities.
 * 
 * @see com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl
 */
@Component("tiedSaleDtlDao")
public class TiedSaleDtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(TiedSaleDtlDao.class);

	/**
	 * Lets the factory be set by hand, for example outside Spring; otherwise the autowired field
	 * below is filled by name.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Chosen by the bean name "sessionFactory", so another SessionFactory bean in the context does
	 * not make injection ambiguous.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	@Override
	protected Session getCurrentSession() {
		// Not cached: each call asks the factory again, so every operation uses the session bound
		// at the time of that call.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(TiedSaleDtl transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance");
		try {
			// Makes the instance persistent, and the sequence generator assigns its seqid; the
			// insert may not run until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Delete a persistent TiedSaleDtl entity.
	 * 
	 * @param persistentInstance
	 *            TiedSaleDtl entity to delete
	 */
	public void delete(TiedSaleDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance");
		try {
			// The instance must be one Hibernate can resolve to a row; the delete runs when the
			// session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Find a TiedSaleDtl entity.
	 * 
	 * @param id
	 *            TiedSaleDtl entity id
	 */
	public TiedSaleDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance with id: "
				+ id);
		try {
			// Session.get returns null rather than throwing when no row has this id.
			com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance = (com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl) getCurrentSession()
					.get("com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Find all TiedSaleDtl entities matching the given example instance.
	 * 
	 * @param instance
	 *            the example to match
	 * @return entities found by the example
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(TiedSaleDtl instance) {
		log.debug("finding com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance by example");
		try {
			// Example matching by default compares only non-null simple properties and ignores the
			// id and associations, so an instance with only descr set filters on descr alone.
			List<TiedSaleDtl> results = (List<TiedSaleDtl>) getCurrentSession()
					.createCriteria("com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Find all TiedSaleDtl entities with a specific property value.
	 * 
	 * @param propertyName
	 *            the name of the TiedSaleDtl property to query
	 * @param value
	 *            the property value to match
	 * @return entities found by query
	 */
	public List findByProperty(String propertyName, TiedSaleDtl value) {
		log.debug("finding com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text and only the value is bound, as
			// positional parameter 0; for "descr" this gives "... as model where model.descr= ?".
			String queryString = "from com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl as model where model."
					+ propertyName + "= ?";
			Query querytiedSaleDtl = getCurrentSession().createQuery(
					queryString);
			querytiedSaleDtl.setParameter(0, value);
			return querytiedSaleDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(TiedSaleDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Find all TiedSaleDtl entities.
	 * 
	 * @return all TiedSaleDtl entities
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl";
			Query querytiedSaleDtl = getCurrentSession()
					.createQuery(queryString);
			return querytiedSaleDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge a TiedSaleDtl entity.
	 * 
	 * @param detachedInstance
	 *            TiedSaleDtl to merge
	 * @return TiedSaleDtl updated entity
	 */
	public TiedSaleDtl merge(TiedSaleDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance");
		try {
			// The returned object is the session-managed copy; the argument stays detached, so
			// later changes must go to the result.
			TiedSaleDtl result = (com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(
			TiedSaleDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance");
		try {
			// saveOrUpdate inserts an instance with no id and schedules an update for one with an
			// id, so changes made while detached are written.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(
			TiedSaleDtl instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl instance");
		try {
			// LockOptions.NONE reattaches the instance without a database lock or version check,
			// treating its state as unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static TiedSaleDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so renaming one requires renaming the
		// other.
		return (TiedSaleDtlDao) ctx.getBean("tiedSaleDtlDao");

	}

	public Class getEntityClass() {
		return com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
