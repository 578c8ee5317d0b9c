/*
 * Hibernate persistence for MarginDtl rows, registered as bean marginDtlDao so MarginDtlService
 * can receive it by qualifier. Every operation runs on the session bound to the current context by
 * the injected SessionFactory, so callers must already be inside a transaction or bound session,
 * as the @Transactional service provides. Each method logs at debug level. On a RuntimeException
 * it logs at error level and rethrows the same exception unchanged, so the failure still reaches
 * the caller and the surrounding transaction.
 */
package com.meldavan.scm.pub.fr.margindtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl;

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
 * MarginDtl entities.
 */



@Component("marginDtlDao")
public class MarginDtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(MarginDtlDao.class);

	/**
	 * Injected by field; the setter below lets code outside Spring supply the factory as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Gives the base class the context-bound session; getCurrentSession fails when no session is
	 * bound to the current transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a new instance persistent, with its id drawn from the PUB_MARGIN_DTL_seq generator
	 * declared on MarginDtl; the insert itself may wait until the session flushes.
	 */
	public void save(MarginDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance");
		try {
			getCurrentSession().save(transientInstance);

			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(MarginDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);

			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has the given id, since Session.get does not throw for a missing
	 * row; the entity is named by its full class-name string.
	 */
	public MarginDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance with id: "
				+ id);
		try {
			MarginDtl instance = (MarginDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the probe's non-null properties and ignores its identifier, so a
	 * margindtlid set on the probe does not narrow the result.
	 */
	public List findByExample(MarginDtl instance) {
		log.debug("finding com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl")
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
	 * Appends propertyName to the where clause and binds value as the single positional parameter;
	 * with propertyName marginid the HQL becomes "from ...MarginDtl as model where model.marginid=
	 * ?".
	 */
	public List findByProperty(String propertyName, MarginDtl value) {
		log.debug("finding com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl as model where model."
					+ propertyName + "= ?";
			Query querymarginDtl = getCurrentSession()
					.createQuery(queryString);
			querymarginDtl.setParameter(0, value);
			return querymarginDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(MarginDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row of the table, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl";
			Query querymarginDtl = getCurrentSession()
					.createQuery(queryString);
			return querymarginDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a managed copy and returns that copy; the argument
	 * itself stays detached, so callers must keep using the returned object.
	 */
	public MarginDtl merge(MarginDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance");
		try {
			MarginDtl result = (MarginDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id and updates otherwise, leaving it attached
	 * to the current session.
	 */
	public void attachDirty(MarginDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);

			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance with LockOptions.NONE, so no database lock or version check is taken;
	 * changes made to it afterwards in this session are flushed.
	 */
	public void attachClean(MarginDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MarginDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (MarginDtlDao) ctx.getBean("marginDtlDao");
	}

	/**
	 * Tells the base class which entity type this DAO manages.
	 */
	public Class getEntityClass() {
		return MarginDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}



}
