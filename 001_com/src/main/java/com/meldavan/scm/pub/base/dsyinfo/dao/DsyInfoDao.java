/*
 * Hibernate data access for DsyInfo rows, registered as the bean dsyInfoDao. Every method works on
 * the session bound to the current context, so calls must run where such a session exists,
 * typically inside a transaction. Each method logs at debug level. On a RuntimeException it logs
 * the error and rethrows the same exception unchanged, so callers see the original Hibernate
 * failure.
 */
package com.meldavan.scm.pub.base.dsyinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;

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

@Component("dsyInfoDao")
public class DsyInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(DsyInfoDao.class);
	@Autowired
    private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession(){
		return this.sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		// do nothing
	}
	public void save(DsyInfo transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance");
		try {
			// save assigns the id from the entity's sequence generator. The insert itself may be
			// deferred until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void delete(DsyInfo persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	public DsyInfo findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance with id: "
				+ id);
		try {
			// Returns null when no row has this id, rather than throwing.
			DsyInfo instance = (DsyInfo) getCurrentSession().get(
					"com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	public List findByExample(DsyInfo instance) {
		log.debug("finding com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance by example");
		try {
			// Example.create matches only non-null properties and ignores the identifier by
			// default, so an instance with only customid set returns every row for that customer.
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	public List findByProperty(String propertyName, DsyInfo value) {
		log.debug("finding com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text, and only the value is bound, as
			// positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo as model where model."
					+ propertyName + "= ?";
			Query querydsyInfo = getCurrentSession().createQuery(queryString);
			querydsyInfo.setParameter(0, value);
			return querydsyInfo.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(DsyInfo opcode) {
		return findByProperty("", opcode);
	}
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo";
			Query querydsyInfo = getCurrentSession().createQuery(queryString);
			return querydsyInfo.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	public DsyInfo merge(DsyInfo detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance");
		try {
			// Copies the detached state onto a persistent instance and returns that instance. The
			// argument stays detached, so callers should keep using the return value.
			DsyInfo result = (DsyInfo) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	public void attachDirty(DsyInfo instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance");
		try {
			// Inserts when the instance is new; otherwise reattaches it so its state is written as
			// an update at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	public void attachClean(DsyInfo instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo instance");
		try {
			// Reattaches without a database lock or version check. Changes made to the instance
			// before this call are not treated as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	
	public static DsyInfoDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by the name given in @Component, so renaming that bean breaks this
		// lookup.
		return (DsyInfoDao) ctx.getBean("dsyInfoDao");
	}
	public Class getEntityClass() {
		return DsyInfo.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
