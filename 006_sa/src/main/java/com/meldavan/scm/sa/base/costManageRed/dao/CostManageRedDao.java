/*
 * Hibernate data access for CostManage entities, registered as costManageRedDao. Every operation
 * takes the session bound to the current context from the injected SessionFactory and logs at
 * debug level. On any RuntimeException it logs the error and rethrows the same exception, so
 * callers see the original Hibernate failure. Calls work only where a session is bound, such as
 * inside a Spring-managed transaction.
 */
package com.meldavan.scm.sa.base.costManageRed.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;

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

@Component("costManageRedDao")
public class CostManageRedDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostManageRedDao.class);

	/**
	 * Field injection fills this at startup; the public setter also lets it be set by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Supplies the session for every method here; nothing in this class opens or closes it.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}

	/**
	 * The insert may be deferred until the session flushes, so constraint errors can surface at
	 * commit rather than here.
	 */
	public void save(CostManage transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CostManage persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CostManage findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.costmanage.domain.CostManage instance with id: " + id);
		try {
			CostManage instance = (CostManage) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CostManage instance) {
		log.debug("finding com.meldavan.scm.sa.base.costmanage.domain.CostManage instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined straight into the HQL, so it must be a mapped CostManage property
	 * path; for "usestatus" the query reads "... where model.usestatus= ?" with value bound at
	 * position 0.
	 */
	public List findByProperty(String propertyName, CostManage value) {
		log.debug("finding com.meldavan.scm.sa.base.costmanage.domain.CostManage instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.costmanage.domain.CostManage as model where model."+ propertyName + "= ?";
			Query querycostManageRed = getCurrentSession().createQuery(
					queryString);
			querycostManageRed.setParameter(0, value);
			return querycostManageRed.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List  findByOpcode(CostManage opcode) {
		return findByProperty("", opcode);
	}

		/**
		 * Loads every CostManage row with no filter or paging, so the list grows with the table.
		 */
		@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.costmanage.domain.CostManage instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.costmanage.domain.CostManage";
			Query querycostManageRed = getCurrentSession().createQuery(
					queryString);
			return querycostManageRed.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a persistent instance and returns that one; the argument
	 * stays detached, so callers must keep using the returned object.
	 */
	public CostManage merge(
			CostManage detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			CostManage result = (CostManage) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that looks new and otherwise reattaches it as modified, so
	 * its state is written at the next flush.
	 */
	public void attachDirty(
			CostManage instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unchanged detached instance without a database lock; changes made before this
	 * call are not detected, only those made afterwards.
	 */
	public void attachClean(
			CostManage instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.costmanage.domain.CostManage instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CostManageRedDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CostManageRedDao) ctx
				.getBean("costManageRedDao");
	}

	public Class getEntityClass() {
		return CostManage.class;
	}

	public Logger getLog() {
		return log;
	}

	
}
