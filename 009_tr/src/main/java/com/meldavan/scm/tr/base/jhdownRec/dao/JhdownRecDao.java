/*
 * Provides Hibernate data access for JhdownRec rows and is registered as the Spring bean
 * jhdownRecDao. Every operation runs on the session that the injected SessionFactory binds to the
 * current context, so a caller must already have a session or transaction in scope; no method
 * opens or commits one. Each method logs at debug level before and after its work. On a
 * RuntimeException it logs the error and rethrows it unchanged, so failures still reach the
 * caller.
 */
package com.meldavan.scm.tr.base.jhdownRec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec;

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
 * JhdownRec entities. Transaction control of the save(), update() and
 * delete() operations must be handled externally by senders of these methods or
 * must be manually added to each of these methods for data to be persisted to
 * the JPA datastore.
 * 
 */
@Component("jhdownRecDao")
public class JhdownRecDao extends AbstractEOTDao {
	
	/**
	 * A single static SLF4J logger is shared by all instances and is exposed through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(JhdownRecDao.class);
	
	/**
	 * Spring fills this by field injection, and setSessionFactory can replace it. If neither runs,
	 * it stays null and getCurrentSession throws NullPointerException.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * return current session
	 * 
	 * @return
	 */
	protected Session getCurrentSession() {
		// Returns the session bound to the context instead of opening a new one, so all calls
		// within one transaction share a persistence context.
		return sessionFactory.getCurrentSession();
	}


	/**
	 * Empty: no setup is needed beyond the injected session factory.
	 */
	protected void initDao() {
		// do nothing
	}

	public void save(JhdownRec transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance");
		try {
			// save takes the id from the RF_JHDOWN_RECORD_seq sequence mapped on the entity; the
			// INSERT itself may be delayed until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(JhdownRec persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance");
		try {
			// The instance must be persistent or carry an id; the DELETE reaches the database when
			// the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public JhdownRec findById(Long id) {
		log.debug("getting com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance with id: " + id);
		try {
			JhdownRec instance = (JhdownRec) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(JhdownRec instance) {
		log.debug("finding com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, JhdownRec value) {
		log.debug("finding com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is joined into the HQL text, while the value is bound as a parameter.
			// For example, "boxno" gives "from ...JhdownRec as model where model.boxno= ?".
			String queryString = "from com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec as model where model."
					+ propertyName + "= ?";
			Query queryjhdownRec = getCurrentSession()
					.createQuery(queryString);
			queryjhdownRec.setParameter(0, value);
			return queryjhdownRec.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(JhdownRec opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instances");
		try {
			// Applies no filter and no ordering, so it returns every row in whatever order the
			// database produces.
			String queryString = "from com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec";
			Query queryjhdownRec = getCurrentSession().createQuery(queryString);
			return queryjhdownRec.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public JhdownRec merge(JhdownRec detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so callers must keep working with the returned object.
			JhdownRec result = (JhdownRec) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(JhdownRec instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance");
		try {
			// saveOrUpdate inserts an instance that has no id and otherwise schedules an update.
			// In both cases it reattaches the instance itself.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(JhdownRec instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec instance");
		try {
			// LockOptions.NONE reattaches an unchanged detached instance without a version check
			// or database lock; changes made afterwards are tracked and flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Returns the JhdownRecDao bean from the given application context.
	 * 
	 * @param ctx
	 *            the application context holding the bean
	 * @return the DAO bean
	 */
	public static JhdownRecDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component; getBean throws if the context has no
		// bean with that name.
		return (JhdownRecDao) ctx.getBean("jhdownRecDao");
	}
	/**
	 * For subclasses to return their specific persistent class in the case of
	 * single search criteria This is used to assist in building a Hibernate
	 * mapping session.
	 * 
	 * @return the persistent class
	 */
	public Class getEntityClass() {
		return JhdownRec.class;
	}
	/**
	 * Return the logger of this DAO
	 * 
	 * @return Logger
	 */
	public Logger getLog () {
		return log;
	}

}
