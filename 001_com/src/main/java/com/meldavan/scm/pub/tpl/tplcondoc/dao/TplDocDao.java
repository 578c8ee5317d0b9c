/*
 * Provides Hibernate data access for TplDoc entities and is registered as the Spring bean
 * "tplDocDao". Every operation goes through getCurrentSession, which takes the session bound to
 * the current context from the autowired SessionFactory, so callers must run where such a session
 * exists. Each method logs at debug level and makes one Session call or query. On a
 * RuntimeException it logs an error and rethrows it unchanged, so the caller's transaction
 * handling still sees the failure.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;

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

@Component("tplDocDao")
public class TplDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TplDocDao.class);

	/**
	 * Filled by field injection; the setter below writes the same field for manual wiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing

	}

	public void save(TplDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance");
		try {
			// save assigns an identifier and makes the instance persistent in this session; the
			// insert may be deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(TplDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public TplDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance with id: "
				+ id);
		try {
			TplDoc instance = (TplDoc) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(TplDoc instance) {
		log.debug("finding com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, TplDoc value) {
		log.debug(
				"finding com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text, while the value is bound to
			// positional parameter 0. For example, "status" gives "...where model.status= ?".
			String queryString = "from com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc as model where model."
					+ propertyName + "= ?";
			Query querytplDoc = getCurrentSession().createQuery(
					queryString);
			querytplDoc.setParameter(0, value);
			return querytplDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(TplDoc opcode) {
		return findByProperty(
				"",
				opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instances");
		try {
			// Unfiltered: every TplDoc row is loaded into memory at once.
			String queryString = "from com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc";
			Query querytplDoc = getCurrentSession().createQuery(
					queryString);
			return querytplDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public TplDoc merge(TplDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			TplDoc result = (TplDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(TplDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance");
		try {
			// saveOrUpdate inserts or updates depending on whether the identifier marks the
			// instance as unsaved, and attaches it to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(TplDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc instance");
		try {
			// LockOptions.NONE reattaches a detached instance without a version check or database
			// lock. Changes made before reattaching are not written out.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static TplDocDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The lookup name must match the name given in @Component above.
		return (TplDocDao) ctx.getBean("tplDocDao");
	}

	public Class getEntityClass() {
		// Reports TplDoc as the entity type this DAO works on.
		return TplDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
