/*
 * Hibernate data access for OpenCard: every method works on the session bound to the current
 * context of the injected SessionFactory and logs at debug level. On a RuntimeException it logs
 * the error and rethrows it unchanged, so the caller's transaction handling sees it. The bean name
 * openCardDao is the one getFromApplicationContext looks up.
 */
package com.meldavan.scm.retail.base.opencard.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;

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

@Component("openCardDao")
public class OpenCardDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OpenCardDao.class);

	/**
	 * Injected by field; the setter also allows replacing it outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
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

	/**
	 * The instance becomes persistent in the current session; the insert may be deferred until
	 * flush.
	 */
	public void save(OpenCard transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.opencard.domain.OpenCard instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OpenCard persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.opencard.domain.OpenCard instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OpenCard findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.base.opencard.domain.OpenCard instance with id: "
				+ id);
		try {
			OpenCard instance = (OpenCard) getCurrentSession().get(
					"",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(OpenCard instance) {
		log.debug("finding com.meldavan.scm.retail.base.opencard.domain.OpenCard instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"")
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
	 * propertyName is placed into the HQL text as written, e.g. x gives from ... as model where
	 * model.x= ?, while value is bound as positional parameter 0.
	 */
	public List findByProperty(String propertyName, OpenCard value) {
		log.debug("finding com.meldavan.scm.retail.base.opencard.domain.OpenCard instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.opencard.domain.OpenCard as model where model."
					+ propertyName + "= ?";
			Query queryopenCard = getCurrentSession().createQuery(queryString);
			queryopenCard.setParameter(0, value);
			return queryopenCard.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OpenCard opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns every OpenCard row in one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.opencard.domain.OpenCard instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.opencard.domain.OpenCard";
			Query queryopenCard = getCurrentSession().createQuery(queryString);
			return queryopenCard.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached object's state onto the managed instance with the same identifier and
	 * returns that managed instance; the argument itself stays detached, so callers must use the
	 * result.
	 */
	public OpenCard merge(OpenCard detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.opencard.domain.OpenCard instance");
		try {
			OpenCard result = (OpenCard) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether Hibernate sees the instance as unsaved,
	 * and reattaches it to the session.
	 */
	public void attachDirty(OpenCard instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.opencard.domain.OpenCard instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches an unchanged instance without a version check or database lock,
	 * so no SQL is issued for it.
	 */
	public void attachClean(OpenCard instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.opencard.domain.OpenCard instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OpenCardDao getFromApplicationContext(ApplicationContext ctx) {
		return (OpenCardDao) ctx.getBean("openCardDao");
	}

	/**
	 * Reports OpenCard as the entity type this DAO manages.
	 */
	public Class getEntityClass() {
		return OpenCard.class;
	}

	public Logger getLog() {
		return log;
	}

}
