/*
 * Hibernate data access for Matcharea, registered as bean matchareaDao on top of PubDao. Every
 * operation uses the session from getCurrentSession and logs at debug level. On a RuntimeException
 * it logs the error and rethrows it unchanged, so callers and any surrounding transaction see the
 * original failure. getEntityClass and getLog give the base class the entity type and logger.
 */
package com.meldavan.scm.pub.base.matcharea.dao;

import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;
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
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * A data access object (DAO) providing persistence and search support for
 * Matcharea entities.
 */
@Component("matchareaDao")
public class MatchareaDao extends PubDao {

	private static final Logger log = LoggerFactory.getLogger(MatchareaDao.class);

	/**
	 * Injected by the name sessionFactory; getCurrentSession below only delegates to PubDao and
	 * never reads this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save assigns the identifier and schedules the insert; the row is written at flush or
	 * commit.
	 */
	public void saveImp(Matcharea transientInstance) {
		log.debug("saving Matcharea instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(Matcharea persistentInstance) {
		log.debug("deleting Matcharea instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, instead of throwing.
	 */
	public Matcharea findById(Long id) {
		log.debug("getting Matcharea instance with id: " + id);
		try {
			Matcharea instance = (Matcharea) getCurrentSession().get(
					"com.meldavan.scm.pub.base.matcharea.domain.Matcharea", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties; by default it ignores null
	 * values and the identifier.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(Matcharea instance) {
		log.debug("finding Matcharea instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.matcharea.domain.Matcharea")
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
	 * propertyName is spliced into the HQL text, while value is bound as positional parameter 0.
	 * For example, "name" yields from Matcharea as model where model.name= ? with value bound.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Matcharea value) {
		log.debug("finding Matcharea instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from Matcharea as model where model."
					+ propertyName + "= ?";
			Query queryMatcharea = getCurrentSession().createQuery(queryString);
			queryMatcharea.setParameter(0, value);
			return queryMatcharea.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(Matcharea opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every Matcharea row, with no ordering or paging.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all Matcharea instances");
		try {
			String queryString = "from Matcharea";
			Query queryMatcharea = getCurrentSession().createQuery(queryString);
			return queryMatcharea.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a managed instance and returns that instance; the
	 * argument stays detached.
	 */
	public Matcharea merge(Matcharea detachedInstance) {
		log.debug("merging Matcharea instance");
		try {
			Matcharea result = (Matcharea) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one for update.
	 */
	public void attachDirty(Matcharea instance) {
		log.debug("attaching dirty Matcharea instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches with LockOptions.NONE, which takes no database lock; changes made while detached
	 * are not scheduled for update.
	 */
	public void attachClean(Matcharea instance) {
		log.debug("attaching clean Matcharea instance");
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
	 * Looks the DAO up by bean name for code outside injection; the cast fails if that name is
	 * bound to another type.
	 */
	public static MatchareaDao getFromApplicationContext(ApplicationContext ctx) {
		return (MatchareaDao) ctx.getBean("matchareaDao");
	}

	@Override
	public Class getEntityClass() {

		return com.meldavan.scm.pub.base.matcharea.domain.Matcharea.class;
	}

	@Override
	public Logger getLog() {

		return log;
	}
}
