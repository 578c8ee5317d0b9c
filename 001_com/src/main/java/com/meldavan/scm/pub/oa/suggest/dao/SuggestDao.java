/*
 * Hibernate data access for Suggest entities, always working on the session bound to the current
 * context by the injected SessionFactory. Each method runs one save, delete, get, criteria or HQL
 * operation and logs it at debug level. Any RuntimeException is logged and rethrown unchanged, so
 * callers see the original Hibernate failure. No method opens or commits a transaction, so a
 * current session must already exist when they are called. The class is registered as bean
 * "suggestDao", the name getFromApplicationContext looks it up by.
 */
package com.meldavan.scm.pub.oa.suggest.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;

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
 * SuggestDAO层
 * 
 */
@Component("suggestDao")
public class SuggestDao extends AbstractEOTDao {
	/**
	 * Shared by every method and exposed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(SuggestDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every method goes through here, so they all share the context-bound session rather than
	 * opening their own.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(Suggest transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.suggest.domain.Suggest instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Suggest persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.suggest.domain.Suggest instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has that id, because Session.get does not throw for a missing row.
	 */
	public Suggest findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.suggest.domain.Suggest instance with id: " + id);
		try {
			Suggest instance = (Suggest) getCurrentSession().get("com.meldavan.scm.pub.oa.suggest.domain.Suggest", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the instance's non-null properties and leaves out the
	 * identifier. For example, an instance with only suggesttype set returns every suggestion of
	 * that type.
	 */
	public List findByExample(Suggest instance) {
		log.debug("finding com.meldavan.scm.pub.oa.suggest.domain.Suggest instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.suggest.domain.Suggest")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The HQL is built by appending propertyName to the query text, so it must name a mapped
	 * property of Suggest. The value is bound as the single positional parameter.
	 */
	public List findByProperty(String propertyName, Suggest value) {
		log.debug("finding com.meldavan.scm.pub.oa.suggest.domain.Suggest instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.suggest.domain.Suggest as model where model."
					+ propertyName + "= ?";
			Query querysuggest = getCurrentSession().createQuery(queryString);
			querysuggest.setParameter(0, value);
			return querysuggest.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Suggest opcode) {
		return findByProperty("",
				opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.suggest.domain.Suggest instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.suggest.domain.Suggest";
			Query querysuggest = getCurrentSession().createQuery(queryString);
			return querysuggest.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy while the passed instance stays detached, so callers must continue
	 * with the returned object.
	 */
	public Suggest merge(Suggest detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.suggest.domain.Suggest instance");
		try {
			Suggest result = (Suggest) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier and updates it otherwise, attaching
	 * the instance itself to the session.
	 */
	public void attachDirty(Suggest instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.suggest.domain.Suggest instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates the instance with the session under LockOptions.NONE, taking no database lock.
	 */
	public void attachClean(Suggest instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.suggest.domain.Suggest instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuggestDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuggestDao) ctx.getBean("suggestDao");
	}
	
	/**
	 * 返回当前类操作的实体类类型
	 * 
	 * @return
	 */
	public Class getEntityClass(){
		return Suggest.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
