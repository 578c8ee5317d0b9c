/*
 * Provides Hibernate data access for EOTOpGrant rows: save, delete, load by id, by example or by
 * property, list all, and merge or reattach detached instances. Every method works through the
 * session bound to the current context of the injected SessionFactory, so callers need a bound
 * session or active transaction. Each method catches RuntimeException only to log it, then
 * rethrows it unchanged.
 */
package com.meldavan.scm.pub.base.eotopgrant.dao;

import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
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
 * *********************************************************************************
 * <br>
 * 功能：                         Dao类<br>
 * 相关类：                       EOTOpGrant.java<br>
 * ***********************************************************************************
 */
@Component("eOTOpGrantDao")
public class EOTOpGrantDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(EOTOpGrantDao.class);
	/**
	 * Spring fills this from the "sessionFactory" bean, and the setter below also allows wiring by
	 * hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		// Returns the context-bound session, so the persistence context and flush timing belong to
		// the surrounding transaction, not to this DAO.
		return sessionFactory.getCurrentSession();
	}
  protected void initDao() {

	}
	/**
	 * 保存
	 */
	public void save(EOTOpGrant transientInstance) {
		log.debug("saving EOTOpGrant instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	/**
	 * 删除
	 */
	public void delete(EOTOpGrant persistentInstance) {
		log.debug("deleting EOTOpGrant instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	/**
	 * findById
	 */
	public EOTOpGrant findById(java.lang.Long id) {
		log.debug("getting EOTOpGrant instance with id: " + id);
		try {
			// Loads by entity name rather than by class, and returns null when no row has this id
			// instead of throwing.
			EOTOpGrant instance = (EOTOpGrant) getCurrentSession().get(
					"com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(EOTOpGrant instance) {
		log.debug("finding EOTOpGrant instance by example");
		try {
			// Example.create matches only the non-null properties of the probe and ignores the
			// identifier. For example, a probe with only roleid set finds every grant for that
			// role.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, EOTOpGrant value) {
		log.debug("finding EOTOpGrant instance with property: " + propertyName + ", value: " + value);
		try {
			// the property name is put into the HQL text, so only plain property paths are allowed
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			// After the check, "roleid" gives "from EOTOpGrant as model where model.roleid= ?". A
			// name such as "id or 1=1" was already rejected because spaces and "=" fail the
			// pattern. The value is bound as positional parameter 0 and is never concatenated into
			// the query text.
			String queryString = "from EOTOpGrant as model where model." + propertyName + "= ?";
			Query queryEOTOpGrant = getCurrentSession().createQuery(queryString);
			queryEOTOpGrant.setParameter(0, value);
			return queryEOTOpGrant.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(EOTOpGrant opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all EOTOpGrant instances");
		try {
			String queryString = "from EOTOpGrant";
			Query queryEOTOpGrant = getCurrentSession().createQuery(queryString);
			return queryEOTOpGrant.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public EOTOpGrant merge(EOTOpGrant detachedInstance) {
		log.debug("merging EOTOpGrant instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument stays detached, so callers must continue with the returned object.
			EOTOpGrant result = (EOTOpGrant) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(EOTOpGrant instance) {
		log.debug("attaching dirty EOTOpGrant instance");
		try {
			// saveOrUpdate inserts the instance if it looks new and updates it otherwise, and
			// leaves it attached to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(EOTOpGrant instance) {
		log.debug("attaching clean EOTOpGrant instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// so the instance is taken to match the database. It suits instances that were not
			// changed while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	/**
	 * 类型转型
	 */
  public static EOTOpGrantDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the one in the @Component annotation above, so renaming one
		// requires renaming the other.
		return (EOTOpGrantDao) ctx.getBean("eOTOpGrantDao");
	}
	@Override
	public Class getEntityClass() {
		return EOTOpGrant.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
