/*
 * Hibernate data access for SuCenter rows, registered with Spring as suCenterDao. Every method
 * takes the session bound to the current context from the injected SessionFactory and performs one
 * save, delete, lookup, query, merge or reattach. It logs the outcome and rethrows any
 * RuntimeException unchanged. Callers must run inside a transaction or other scope that binds a
 * current session, because the DAO opens, flushes and commits nothing itself. Query methods return
 * raw Lists of SuCenter entities.
 */
package com.meldavan.scm.pub.sucenter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.sucenter.domain.SuCenter;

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
 * The bean name must stay equal to the string that getFromApplicationContext looks up.
 */
@Component("suCenterDao")
public class SuCenterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuCenterDao.class);

	/**
	 * Field injection fills this; the public setter allows wiring by hand outside Spring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Makes a transient instance persistent; goodsid comes from the BMS_SU_CENTER_MAIN_V_seq
	 * generator declared on the entity, and the insert may wait until the session flushes.
	 */
	public void save(SuCenter transientInstance) {
		log.debug("saving com.meldavan.scm.pub.sucenter.domain.SuCenter instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuCenter persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.sucenter.domain.SuCenter instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must check
	 * the result for null.
	 */
	public SuCenter findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.sucenter.domain.SuCenter instance with id: " + id);
		try {
			SuCenter instance = (SuCenter) getCurrentSession().get("com.meldavan.scm.pub.sucenter.domain.SuCenter", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	
	

	/**
	 * Example.create matches on the non-null simple properties of the probe and ignores the
	 * identifier, so a probe with only goodsname set returns every row with that goodsname.
	 */
	public List findByExample(SuCenter instance) {
		log.debug("finding com.meldavan.scm.pub.sucenter.domain.SuCenter instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.sucenter.domain.SuCenter")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is appended straight into the HQL, so "goodsname" gives "... as model where
	 * model.goodsname= ?". value is then bound to the single positional parameter at index 0.
	 */
	public List findByProperty(String propertyName, SuCenter value) {
		log.debug("finding com.meldavan.scm.pub.sucenter.domain.SuCenter instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.sucenter.domain.SuCenter as model where model."
					+ propertyName + "= ?";
			Query querysuCenter = getCurrentSession().createQuery(queryString);
			querysuCenter.setParameter(0, value);
			return querysuCenter.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(SuCenter opcode) {
		return findByProperty("", opcode);
	}

	

	/**
	 * Loads every row of the mapped view into one list, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.sucenter.domain.SuCenter instances");
		try {
			String queryString = "from com.meldavan.scm.pub.sucenter.domain.SuCenter";
			Query querysuCenter = getCurrentSession().createQuery(queryString);
			return querysuCenter.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the state of detachedInstance onto the managed instance with the same id, loading or
	 * creating it first, and returns that managed instance; the argument itself stays detached.
	 */
	public SuCenter merge(SuCenter detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.sucenter.domain.SuCenter instance");
		try {
			SuCenter result = (SuCenter) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no id and updates when it has one, leaving it
	 * attached to the session either way.
	 */
	public void attachDirty(SuCenter instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.sucenter.domain.SuCenter instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance with no lock, no version check and no update, so
	 * edits made to it before this call are not written.
	 */
	public void attachClean(SuCenter instance) {
		log.debug("attaching clean com.meldavan.scm.pub.sucenter.domain.SuCenter instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * utility method to get dao from applicationContext. eg:JobDao jobdao =
	 * JobDao.getFromApplicationContext(ctx);
	 */
	public static SuCenterDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuCenterDao) ctx.getBean("suCenterDao");
	}

	public Class getEntityClass() {
		return SuCenter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
