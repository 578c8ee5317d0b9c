/*
 * Hibernate data access for IntsupChain rows. Each method takes the Session bound to the current
 * context from the injected SessionFactory and performs one save, delete, lookup, query, merge or
 * reattach on it. Every operation writes debug messages, and on a RuntimeException it logs the
 * error and rethrows the same exception, which leaves rollback and error handling to the caller.
 * The only shared state is the SessionFactory. The bean is registered as intsupChainDao, which is
 * the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.pub.base.intsupchain.dao;

import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.pub.dao.PubDao;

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
 * Data access object (DAO) for domain model class IntsupChain.
 * 
 * @see com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain
 */
@Component("intsupChainDao")
public class IntsupChainDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(IntsupChainDao.class);

	/**
	 * Spring fills this field directly; setSessionFactory lets code outside the container supply
	 * one by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory; // Will inject dependency

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session rather than opening one, so every method must run where
	 * the configured session context has a session, typically inside a transaction; no method here
	 * closes it.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Following the entity mapping, the instance gets its chainid from bms_intsup_chain_seq, and
	 * the SQL insert may be deferred until the session flushes.
	 */
	public void save(IntsupChain transientInstance) {
		log.debug("saving IntsupChain instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(IntsupChain persistentInstance) {
		log.debug("deleting IntsupChain instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null.
	 */
	public IntsupChain findById(java.lang.Long id) {
		log.debug("getting IntsupChain instance with id: " + id);
		try {
			IntsupChain instance = (IntsupChain) getCurrentSession().get(
					"com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only on the probe's non-null properties and ignores the identifier; a
	 * probe with only chainname set returns every row with that name.
	 */
	public List findByExample(IntsupChain instance) {
		log.debug("finding IntsupChain instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain").add(
					Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is pasted into the HQL text and the value is bound as parameter 0; with
	 * "chainname" the query reads from IntsupChain as model where model.chainname= ?.
	 */
	public List findByProperty(String propertyName, IntsupChain value) {
		log.debug("finding IntsupChain instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from IntsupChain as model where model."
					+ propertyName + "= ?";
			Query queryIntsupChain = getCurrentSession().createQuery(queryString);
			queryIntsupChain.setParameter(0, value);
			return queryIntsupChain.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(IntsupChain opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all IntsupChain instances");
		try {
			String queryString = "from IntsupChain";
			Query queryIntsupChain = getCurrentSession().createQuery(queryString);
			return queryIntsupChain.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the session-managed copy while the argument stays detached, so any later changes
	 * must be made on the result.
	 */
	public IntsupChain merge(IntsupChain detachedInstance) {
		log.debug("merging IntsupChain instance");
		try {
			IntsupChain result = (IntsupChain) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	 */
	public void attachDirty(IntsupChain instance) {
		log.debug("attaching dirty IntsupChain instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE, so no database lock or
	 * version check is made.
	 */
	public void attachClean(IntsupChain instance) {
		log.debug("attaching clean IntsupChain instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static IntsupChainDao getFromApplicationContext(ApplicationContext ctx) {
		return (IntsupChainDao) ctx.getBean("intsupChainDao");
	}


	@Override
	public Class getEntityClass() {
		return IntsupChain.class;
	}

	@Override
	public Logger getLog() {
		return  log  ;
	}
}
