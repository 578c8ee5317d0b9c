/*
 * Gives Hibernate data access for overtime records: save, delete, lookup by id, by example or by
 * property, merge and reattach. Every method works on the session from getCurrentSession, which is
 * the injected SessionFactory's current session, so calls need a session bound by the surrounding
 * transaction setup. Each operation logs at debug level. On a RuntimeException it logs an error
 * and rethrows the same exception unchanged.
 */
package com.meldavan.scm.pub.oa.overtime.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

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
  * @Description: OaOvertime数据层
 */
@Component("oaOvertimeDao")
public class OaOvertimeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaOvertimeDao.class);

	/**
	 * Filled by field injection; the setter lets other code replace it.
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
	}

	public void save(OaOvertime transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaOvertime persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, rather than throwing.
	 */
	public OaOvertime findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance with id: " + id);
		try {
			OaOvertime instance = (OaOvertime) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.overtime.domain.OaOvertime", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example criterion matches only the non-null properties of the given instance and
	 * ignores its identifier. For example, an instance with only usestatus set returns every
	 * record with that status.
	 */
	public List findByExample(OaOvertime instance) {
		log.debug("finding com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.overtime.domain.OaOvertime")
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
	 * The property name is joined into the HQL text, so it must be a mapped property path of
	 * OaOvertime; only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, OaOvertime value) {
		log.debug("finding com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance with property: "
						+ propertyName
						+ ", value: "
						+ value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.overtime.domain.OaOvertime as model where model."
					+ propertyName + "= ?";
			Query queryoaOvertime = getCurrentSession().createQuery(queryString);
			queryoaOvertime.setParameter(0, value);
			return queryoaOvertime.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaOvertime opcode) {

		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.overtime.domain.OaOvertime";
			Query queryoaOvertime = getCurrentSession().createQuery(queryString);
			return queryoaOvertime.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy while the argument stays detached, so callers must go on with the
	 * returned object.
	 */
	public OaOvertime merge(OaOvertime detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance");
		try {
			OaOvertime result = (OaOvertime) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, attaching it to the
	 * session either way.
	 */
	public void attachDirty(OaOvertime instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE, so there is no version
	 * check and no database lock.
	 */
	public void attachClean(OaOvertime instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.overtime.domain.OaOvertime instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaOvertimeDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (OaOvertimeDao) ctx.getBean("oaOvertimeDao");
	}

	public Class getEntityClass() {
		return OaOvertime.class;
	}


	/**
	 * 获取对应Dao的logger
	 * 
	 * @return logger
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
