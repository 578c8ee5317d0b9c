/*
 * A Hibernate DAO for SaQuality entities. Every operation goes through getCurrentSession, which
 * returns the SessionFactory's context-bound session, so callers must already run inside a
 * transaction or a bound session. Each method logs the call at debug level; on a RuntimeException
 * it logs the error and rethrows the same exception unchanged. getEntityClass and getLog give
 * AbstractEOTDao the entity type and the logger.
 */
package com.meldavan.scm.sa.base.quality.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;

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
 * SaQuality entities.
 * 
 * @see com.meldavan.scm.sa.base.quality.domain.SaQuality
 */
@Component("saQualityDao")
public class SaQualityDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SaQualityDao.class);

	/**
	 * The factory is field-injected by the "sessionFactory" name; the setter lets it be replaced
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// With no session bound to the current context, Hibernate throws here, so every DAO method
		// fails the same way outside a transaction.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(SaQuality transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.quality.domain.SaQuality instance");
		try {
			// The instance becomes persistent and gets its id; the insert itself may wait until
			// the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaQuality persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.quality.domain.SaQuality instance");
		try {
			// The instance must be attached to, or attachable by, the current session; the row is
			// removed at flush.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaQuality findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.quality.domain.SaQuality instance with id: "
				+ id);
		try {
			// Returns null when no row has this id; a null id makes Hibernate throw.
			SaQuality instance = (SaQuality) getCurrentSession().get(

					com.meldavan.scm.sa.base.quality.domain.SaQuality.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(SaQuality instance) {
		log.debug("finding com.meldavan.scm.sa.base.quality.domain.SaQuality instance by example");
		try {
			// Example.create matches on the non-null simple properties of the probe and ignores
			// its identifier; an all-null probe therefore returns every row.
			List<SaQuality> results = (List<SaQuality>) getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.sa.base.quality.domain.SaQuality")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SaQuality value) {
		log.debug("finding com.meldavan.scm.sa.base.quality.domain.SaQuality instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL, while the value is bound as
			// positional parameter 0; the value is typed SaQuality, so the property must be
			// comparable to an entity.
			String queryString = "from com.meldavan.scm.sa.base.quality.domain.SaQuality as model where model."
					+ propertyName + "= ?";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(SaQuality opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.quality.domain.SaQuality instances");
		try {
			// Loads every SaQuality row at once, with no paging.
			String queryString = "from com.meldavan.scm.sa.base.quality.domain.SaQuality";
			Query query = getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SaQuality merge(SaQuality detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.quality.domain.SaQuality instance");
		try {
			// Merge copies the detached state onto a managed instance and returns it; the argument
			// stays detached, so callers must keep using the returned object.
			SaQuality result = (SaQuality) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaQuality instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.quality.domain.SaQuality instance");
		try {
			// saveOrUpdate inserts a transient instance or updates a detached one; it fails if
			// another instance with the same id is already in the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaQuality instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.quality.domain.SaQuality instance");
		try {
			// Lock mode NONE reattaches an unmodified detached instance without a version check or
			// a database lock; any changes already made to it are not detected.
			getCurrentSession().buildLockRequest(
					LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaQualityDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean is looked up by its component name "saQualityDao" and cast.
		return (SaQualityDao) ctx.getBean("saQualityDao");
	}

	@Override
	public Class getEntityClass() {

		// AbstractEOTDao's generic operations use this class as the entity type.
		return SaQuality.class;
	}

	@Override
	public Logger getLog() {

		// The base class logs through the same static logger this DAO uses.
		return log;
	}
}
