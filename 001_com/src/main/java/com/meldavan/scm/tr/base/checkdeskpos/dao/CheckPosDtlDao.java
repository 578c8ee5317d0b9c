/*
 * Provides Hibernate persistence for CheckPosDtl records and is registered as the Spring bean
 * checkPosDtlDao. Every operation takes the session bound to the current context through
 * getCurrentSession, so callers must run where such a session is bound, typically inside a
 * transaction. Each method logs at debug on entry. It logs any RuntimeException at error and
 * rethrows it unchanged, so the caller still receives the original failure. Queries and lookups
 * name the entity by its fully qualified class name as a string.
 */
package com.meldavan.scm.tr.base.checkdeskpos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;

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
 * CheckPosDtl entities.
 */
@Component("checkPosDtlDao")
public class CheckPosDtlDao extends AbstractEOTDao {
	/**
	 * Returned by getLog, so callers of getLog write under this class's logger name.
	 */
	private static final Logger log = LoggerFactory.getLogger(CheckPosDtlDao.class);
	/**
	 * Filled by Spring field injection; the setter below lets it be replaced without injection.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the current session.
	 *
	 * @return session
	 */
	@Override
	protected Session getCurrentSession() {
		// Reuses the context-bound session instead of opening one, so nothing here closes or
		// flushes it.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(CheckPosDtl transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance");
		try {
			// The identifier is drawn from the BMS_CHECK_DESK_POS_seq generator declared on the
			// entity, and is set on the passed instance.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CheckPosDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CheckPosDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance with id: " + id);
		try {
			// Hibernate's get returns null when no row has this id rather than throwing, so
			// callers must check for null.
			CheckPosDtl instance = (CheckPosDtl) getCurrentSession().get("com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl", id);
			return instance;
		}
		catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	public List findByExample(CheckPosDtl instance) {
		log.debug("finding com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance by example");
		try {
			// Example.create matches only the example's non-null properties and ignores the
			// identifier, so an example with every property null returns every row.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		}
		catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, CheckPosDtl value) {
		log.debug("finding com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text and must be an exact mapped property;
			// only the value is bound. For example, "deskid" gives "from ... as model where
			// model.deskid= ?".
			String queryString = "from com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl as model where model." + propertyName + "= ?";
			Query querycheckPosDtl = getCurrentSession().createQuery(queryString);
			querycheckPosDtl.setParameter(0, value);
			return querycheckPosDtl.list();
		}
		catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CheckPosDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl";
			Query querycheckPosDtl = getCurrentSession().createQuery(queryString);
			return querycheckPosDtl.list();
		}
		catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CheckPosDtl merge(CheckPosDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance, while the argument stays detached, so callers should keep using the
			// result.
			CheckPosDtl result = (CheckPosDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CheckPosDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance");
		try {
			// saveOrUpdate inserts an instance judged unsaved and otherwise reattaches it, with
			// changes written at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CheckPosDtl instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance without a version check or a
			// database lock, so no update is scheduled.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 从spring的容器中获取
	 *
	 * @param ctx spring 的ApplicationContext
	 * @return 返回CheckPosDtlDao实例
	 */
	public static CheckPosDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the @Component value on this class; any other bean type under
		// that name throws ClassCastException.
		return (CheckPosDtlDao) ctx.getBean("checkPosDtlDao");
	}

	public Class getEntityClass() {
		return CheckPosDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
