/*
 * Provides Hibernate persistence and lookup for JhGroup entities, always working through the
 * current session of the injected SessionFactory. Every operation goes through getCurrentSession,
 * which defers to SessionFactory.getCurrentSession, so calls only work where a current session is
 * bound. Each method logs at debug before and after its Hibernate call. On a RuntimeException it
 * logs at error and rethrows the same exception, so callers see Hibernate's own exceptions. The
 * bean is registered under the name jhGroupDao, and getFromApplicationContext looks it up by that
 * name.
 */
package com.meldavan.scm.tr.base.jhgroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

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
 * JhGroup entities.
 */
@Component("jhGroupDao")
public class JhGroupDao extends AbstractEOTDao {
	/**
	 * Single logger for this DAO, also handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(JhGroupDao.class);

	/**
	 * Filled by Spring field injection; setSessionFactory lets a caller replace it after
	 * construction.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every DAO method obtains its session here, so all of them share whatever session is bound to
	 * the current context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Hibernate's save assigns the identifier from the entity's sequence generator; the insert
	 * itself may only be written when the session flushes.
	 */
	public void save(JhGroup transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be persistent or reattachable in this session; the row removal is
	 * scheduled until flush.
	 */
	public void delete(JhGroup persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row matches, so callers must check for null rather than
	 * expect an exception.
	 */
	public JhGroup findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance with id: "
						+ id);
		try {
			JhGroup instance = (JhGroup) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only on the probe's non-null properties and ignores its identifier,
	 * so a probe with just groupname set matches on groupname alone.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(JhGroup instance) {
		log.debug("finding com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"").add(Example.create(
					instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is spliced into the HQL text while value is bound as positional parameter 0.
	 * For example, "groupname" yields "... where model.groupname= ?". The name must therefore be a
	 * mapped property path of JhGroup.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, JhGroup value) {
		log.debug("finding com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.jhgroup.domain.JhGroup as model where model."
					+ propertyName + "= ?";
			Query queryjhGroup = getCurrentSession().createQuery(
					queryString);
			queryjhGroup.setParameter(0, value);
			return queryjhGroup.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Delegates to findByProperty with a fixed property name, binding opcode as the compared
	 * value.
	 */
	@SuppressWarnings("unchecked")
	public List findByOpcode(JhGroup opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging or ordering, so the result grows with the table.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.jhgroup.domain.JhGroup";
			Query queryjhGroup = getCurrentSession().createQuery(
					queryString);
			return queryjhGroup.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The argument stays detached; Hibernate copies its state onto the managed instance and
	 * returns that one, so callers must keep using the returned object.
	 */
	public JhGroup merge(JhGroup detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance");
		try {
			JhGroup result = (JhGroup) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, such as a null jhgroupid. Otherwise it
	 * reattaches the instance and schedules an update.
	 */
	public void attachDirty(JhGroup instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, so there is no version check and no
	 * row lock. The instance is treated as unmodified, so only changes made after this call are
	 * written.
	 */
	public void attachClean(JhGroup instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.jhgroup.domain.JhGroup instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static JhGroupDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (JhGroupDao) ctx.getBean("jhGroupDao");
	}

	/**
	 * Tells the base class which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return JhGroup.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
