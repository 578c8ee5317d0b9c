/*
 * Saves and reads OaWageadju rows through Hibernate, always on the session that the injected
 * SessionFactory binds to the current context. Each operation logs a debug line and delegates to a
 * single Session call. On a RuntimeException it logs the error and rethrows it unchanged, so
 * transaction handling and rollback stay with the caller. Because getCurrentSession is used, every
 * method needs an active session context, normally an open transaction, when it is called.
 */
package com.meldavan.scm.pub.oa.wageadjust.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;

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

@Component("oaWageadjuDao")
public class OaWageadjuDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(OaWageadjuDao.class);

	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(OaWageadju transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance");
		try {
			// save takes the id from the OA_WAGES_ADJUST_seq sequence and makes the instance
			// persistent; the insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaWageadju persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaWageadju findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance with id: " + id);
		try {
			OaWageadju instance = (OaWageadju) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(OaWageadju instance) {
		log.debug("finding com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, OaWageadju value) {
		log.debug("finding com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is pasted into the query text, so it must name a mapped OaWageadju
			// property; only value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju as model where model."
					+ propertyName + "= ?";
			Query queryoaWageadju = getCurrentSession().createQuery(queryString);
			queryoaWageadju.setParameter(0, value);
			return queryoaWageadju.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OaWageadju opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju";
			Query queryoaWageadju = getCurrentSession().createQuery(queryString);
			return queryoaWageadju.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaWageadju merge(OaWageadju detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance");
		try {
			// merge copies the detached state onto a managed instance and returns that one. The
			// argument stays detached, so callers must keep using the returned object.
			OaWageadju result = (OaWageadju) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaWageadju instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for one that
			// already has an id, attaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaWageadju instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju instance");
		try {
			// LockOptions.NONE re-attaches an unmodified instance without taking a database lock
			// or checking its version. Later changes to it are then tracked by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaWageadjuDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name matches the @Component value above, so renaming one requires renaming the
		// other.
		return (OaWageadjuDao) ctx.getBean("oaWageadjuDao");
	}

	public Class getEntityClass() {
		return OaWageadju.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
