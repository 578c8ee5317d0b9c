/*
 * Hibernate persistence for AutoSendset records, working in the session that the injected
 * SessionFactory binds to the current context. Every operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows it unchanged, so the caller's transaction
 * handling still sees the failure. Lookups go by id, by example or by one named property, or
 * return every row; writes cover save, delete, merge and reattachment.
 */
package com.meldavan.scm.pub.message.autosendset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;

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
 * Hibernate data access for AutoSendset entities.
 * 
 * @see com.meldavan.scm.pub.message.autosendset.domain.AutoSendset
 */
@Component("autoSendsetDao")
public class AutoSendsetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(AutoSendsetDao.class);
	/**
	 * Set by field injection; the setter below can assign a different factory, and every operation
	 * reads it through getCurrentSession.
	 */
	@Autowired
    private SessionFactory sessionFactory;
	  public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		/**
		 * SessionFactory.getCurrentSession returns the contextual session, so callers must run
		 * where one is bound, usually inside a transaction, or Hibernate throws.
		 */
		protected Session getCurrentSession()
		{
			final Session session = sessionFactory.getCurrentSession();
			return session;
		}
		protected void initDao() {
		}

	public void save(AutoSendset transientInstance) {
		log.debug("saving com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(AutoSendset persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id rather than throwing, so callers must check
	 * the result.
	 */
	public AutoSendset findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance with id: " + id);
		try {
			AutoSendset instance = (AutoSendset) getCurrentSession().get(
					"com.meldavan.scm.pub.message.autosendset.domain.AutoSendset", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties by equality and ignores the
	 * identifier, so an instance with every property null matches all rows.
	 */
	public List findByExample(AutoSendset instance) {
		log.debug("finding com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.message.autosendset.domain.AutoSendset").add(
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
	 * The property name is concatenated into the HQL text, so it must be a mapped property of
	 * AutoSendset, and only the value is bound as positional parameter 0. For example, the name
	 * "x" produces "... where model.x= ?".
	 */
	public List findByProperty(String propertyName, AutoSendset value) {
		log.debug("finding com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.message.autosendset.domain.AutoSendset as model where model."
					+ propertyName + "= ?";
			Query queryautoSendset = getCurrentSession().createQuery(
					queryString);
			queryautoSendset.setParameter(0, value);
			return queryautoSendset.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AutoSendset opcode) {
		return findByProperty("",
				opcode);
	}


	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instances");
		try {
			String queryString = "from com.meldavan.scm.pub.message.autosendset.domain.AutoSendset";
			Query queryautoSendset = getCurrentSession().createQuery(
					queryString);
			return queryautoSendset.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto a managed one and returns that copy. The
	 * argument itself stays detached, so callers must keep using the returned object.
	 */
	public AutoSendset merge(AutoSendset detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance");
		try {
			AutoSendset result = (AutoSendset) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one,
	 * attaching it to the session either way.
	 */
	public void attachDirty(AutoSendset instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE. This takes no database
	 * lock and runs no version check, and later changes to the instance are tracked without
	 * forcing an update now.
	 */
	public void attachClean(AutoSendset instance) {
		log.debug("attaching clean com.meldavan.scm.pub.message.autosendset.domain.AutoSendset instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AutoSendsetDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (AutoSendsetDao) ctx.getBean("autoSendsetDao");
	}

	/**
	 * Reports AutoSendset as the entity type this DAO serves to the AbstractEOTDao base.
	 */
	@Override
	public Class getEntityClass() {
	  
		return AutoSendset.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
