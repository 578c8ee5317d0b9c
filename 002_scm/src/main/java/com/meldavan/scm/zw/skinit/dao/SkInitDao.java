/*
 * Hibernate DAO for SkInit entities, registered as skInitDao. Every operation goes through the
 * inherited getCurrentSession and logs at debug level. On a RuntimeException it logs the error and
 * rethrows it unchanged, so the caller's transaction handling still sees the failure. Queries name
 * the entity by its fully qualified class name.
 */
package com.meldavan.scm.zw.skinit.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.skinit.domain.SkInit;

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

@Component("skInitDao")
public class SkInitDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(SkInitDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save assigns an identifier and makes the instance persistent; the insert itself may be
	 * deferred until the session flushes.
	 */
	public void saveImp(SkInit transientInstance) {
		log.debug("saving com.meldavan.scm.zw.skinit.domain.SkInit instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be persistent or carry an identifier, and the delete runs when the session
	 * flushes.
	 */
	public void deleteImp(SkInit persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.skinit.domain.SkInit instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle null.
	 */
	public SkInit findById(Long id) {
		log
				.debug(new StringBuilder(
						"getting com.meldavan.scm.zw.skinit.domain.SkInit instance with id: ")
						.append(id).toString());
		try {
			SkInit instance = (SkInit) getCurrentSession().get(
					"com.meldavan.scm.zw.skinit.domain.SkInit", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the non-null properties of the instance and ignores null
	 * properties and the identifier by default, so an instance with every property null matches
	 * every row.
	 */
	public List findByExample(SkInit instance) {
		log
				.debug("finding com.meldavan.scm.zw.skinit.domain.SkInit instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.zw.skinit.domain.SkInit")
					.add(Example.create(instance)).list();
			log.debug(new StringBuilder(
					"find by example successful, result size: ").append(
					results.size()).toString());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is placed into the HQL text and the value is bound as positional parameter
	 * 0, so propertyName must name a mapped property of SkInit.
	 */
	public List findByProperty(String propertyName, SkInit value) {
		log
				.debug(new StringBuilder(
						"finding com.meldavan.scm.zw.skinit.domain.SkInit instance with property: ")
						.append(propertyName).append(", value: ").append(value)
						.toString());
		try {
			String queryString = new StringBuilder(
					"from com.meldavan.scm.zw.skinit.domain.SkInit as model where model.")
					.append(propertyName).append("= ?").toString();
			Query queryskInit = getCurrentSession().createQuery(
					queryString);
			queryskInit.setParameter(0, value);
			return queryskInit.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SkInit opcode) {
		return findByProperty("", opcode);
	}



	/**
	 * Loads every SkInit row into one list, without paging.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.zw.skinit.domain.SkInit instances");
		try {
			String queryString = "from com.meldavan.scm.zw.skinit.domain.SkInit";
			Query queryskInit = getCurrentSession().createQuery(
					queryString);
			return queryskInit.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a persistent instance and returns that instance.
	 * The argument itself stays detached, so later changes must be made on the returned object.
	 */
	public SkInit merge(SkInit detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.skinit.domain.SkInit instance");
		try {
			SkInit result = (SkInit) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient and otherwise schedules an update,
	 * reattaching the instance to the session.
	 */
	public void attachDirty(SkInit instance) {
		log
				.debug("attaching dirty com.meldavan.scm.zw.skinit.domain.SkInit instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with LockOptions.NONE, so no lock is taken and no
	 * version check is made.
	 */
	public void attachClean(SkInit instance) {
		log
				.debug("attaching clean com.meldavan.scm.zw.skinit.domain.SkInit instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Fetches the bean by its registered name; the cast fails if skInitDao is bound to some other
	 * type.
	 */
	public static SkInitDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SkInitDao) ctx.getBean("skInitDao");
	}

	/**
	 * Tells the AbstractEOTDao base which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return SkInit.class;
	}

	public Logger getLog() {
		return log;
	}




}
