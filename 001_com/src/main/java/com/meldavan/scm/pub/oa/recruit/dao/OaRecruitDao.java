/*
 * Gives Hibernate data access for OaRecruit rows, registered as the bean "oaRecruitDao". Every
 * method works on the session bound to the current context from the injected SessionFactory, so a
 * session must already be bound when any method is called. Each failure is logged and the same
 * RuntimeException is thrown again. Reads cover lookup by id, by example, by one named property
 * and of all rows. Writes cover save, delete, merge and reattaching.
 */
package com.meldavan.scm.pub.oa.recruit.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;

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
 * OaRecruit entities.
 * 
 * @see com.meldavan.scm.pub.oa.recruit.domain.OaRecruit
 */

@Component("oaRecruitDao")
public class OaRecruitDao extends  AbstractEOTDao   {
	private static final Logger log = LoggerFactory
			.getLogger(OaRecruitDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Lets the factory be set by hand; otherwise field injection fills it.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory=sessionFactory;
	}

	
	@Override
	protected Session getCurrentSession() {
		// Returns the session already bound to the current context rather than opening one, so
		// whoever binds it owns its lifetime and transaction.
		return sessionFactory.getCurrentSession();
	}
	@Override
	protected void initDao() {
		//do nothing
	}

	public void save(OaRecruit transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance");
		try {
			// save makes the transient instance persistent and gives it an id from the
			// OA_RECRUIT_seq generator declared on the entity.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaRecruit persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaRecruit findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance with id: "
				+ id);
		try {
			// get returns null when no row has this id, so callers must check for null rather than
			// catch an exception.
			OaRecruit instance = (OaRecruit) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.recruit.domain.OaRecruit", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(OaRecruit instance) {
		log.debug("finding com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance by example");
		try {
			// Example.create matches on the instance's non-null properties only and ignores the
			// identifier, so a blank instance matches every row.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.recruit.domain.OaRecruit")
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
	public List findByProperty(String propertyName, OaRecruit value) {
		log.debug("finding com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text and must name a mapped OaRecruit
			// property; only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.recruit.domain.OaRecruit as model where model."
					+ propertyName + "= ?";
			Query queryoaRecruit = getCurrentSession().createQuery(queryString);
			queryoaRecruit.setParameter(0, value);
			return queryoaRecruit.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(OaRecruit opcode
	) {
		return findByProperty("",
				opcode);
	}

	
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.recruit.domain.OaRecruit";
			Query queryoaRecruit = getCurrentSession().createQuery(
					queryString);
			return queryoaRecruit.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto the instance held in the session and returns that
	 * instance; the argument stays detached, so callers must use the return value.
	 */
	public OaRecruit merge(OaRecruit detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance");
		try {
			OaRecruit result = (OaRecruit) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaRecruit instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance");
		try {
			// saveOrUpdate inserts an instance it treats as unsaved and updates one it treats as
			// saved, attaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaRecruit instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.recruit.domain.OaRecruit instance");
		try {
			// A lock with LockOptions.NONE only reassociates the unchanged instance with the
			// session, with no version check and no database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaRecruitDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so the two names must stay the same.
		return (OaRecruitDao) ctx.getBean("oaRecruitDao");
	}

	@Override
	public Class getEntityClass() {
		return OaRecruit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
