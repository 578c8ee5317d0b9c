/*
 * A Hibernate data access object for Astype, registered under the bean name "astypeDao". Every
 * operation runs on the session bound to the current context, obtained from the injected
 * SessionFactory, so no method opens or closes sessions itself. Each operation logs at debug
 * level; on a RuntimeException it logs the error and rethrows the same exception, leaving rollback
 * to the surrounding transaction. getFromApplicationContext offers a lookup by bean name for code
 * outside Spring injection.
 */
package com.meldavan.scm.pub.oa.astype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.astype.domain.Astype;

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

@Component("astypeDao")
public class AstypeDao extends AbstractEOTDao  {

	private static final Logger log = LoggerFactory
			.getLogger(AstypeDao.class);

	/**
	 * Injected into the field by Spring; the public setter also lets the factory be wired by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context. Callers must therefore run where a session
	 * is bound, such as inside a transaction, because Hibernate throws rather than opening one.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
	}

	public void save(Astype transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.oa.astype.domain.Astype instance");
		try {
			// save assigns the identifier, but the insert may be delayed until the session
			// flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Astype persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.oa.astype.domain.Astype instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Astype findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.astype.domain.Astype instance with id: " + id);
		try {
			Astype instance = (Astype) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Astype instance) {
		log.debug("finding com.meldavan.scm.pub.oa.astype.domain.Astype instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	
	public List findByProperty(String propertyName, Astype value) {
		log.debug("finding com.meldavan.scm.pub.oa.astype.domain.Astype instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is placed into the HQL text and must name a mapped Astype property,
			// while value is bound as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.astype.domain.Astype as model where model."
					+ propertyName + "= ?";
			Query queryastype = getCurrentSession().createQuery(queryString);
			queryastype.setParameter(0, value);
			return queryastype.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Astype opcode) {
		return findByProperty("", opcode);
	}

	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.astype.domain.Astype instances");
		try {
			// This HQL has no restriction, so every Astype row is loaded into one list.
			String queryString = "from com.meldavan.scm.pub.oa.astype.domain.Astype";
			Query queryastype = getCurrentSession().createQuery(
					queryString);
			return queryastype.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	public Astype merge(Astype detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.oa.astype.domain.Astype instance");
		try {
			// merge copies the detached state onto a managed instance and returns that managed
			// copy. The argument stays detached, so callers must continue with the returned
			// object.
			Astype result = (Astype) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Astype instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.oa.astype.domain.Astype instance");
		try {
			// saveOrUpdate inserts when the instance looks transient and updates it otherwise,
			// attaching it to the session in either case.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Astype instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.oa.astype.domain.Astype instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified detached instance without a
			// version check or a database call, and later changes are then tracked.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AstypeDao getFromApplicationContext(
	        ApplicationContext ctx) {
	    // Looks the bean up by its registered name "astypeDao" and casts the result.
	    return (AstypeDao) ctx.getBean("astypeDao");
	}

	public Class getEntityClass() {
		return Astype.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	 
}
