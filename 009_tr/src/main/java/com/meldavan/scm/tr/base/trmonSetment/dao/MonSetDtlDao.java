/*
 * Provides Hibernate persistence for MonSetDtl records: save, delete, find by id, by example, by
 * one property or all, plus merge and reattach. All methods use the session bound to the current
 * context through the injected SessionFactory, so they must be called inside an open transaction
 * or session. Every operation logs at debug level. A RuntimeException is logged as an error and
 * rethrown as is, so the caller's transaction decides about rollback. getFromApplicationContext
 * relies on the bean name monSetDtlDao.
 */
package com.meldavan.scm.tr.base.trmonSetment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl;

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
 * Monsetdtl entities. Transaction control of the save(), update() and delete()
 * operations can directly support Spring container-managed transactions or they
 * can be augmented to handle user-managed Spring transactions. Each of these
 * methods provides additional information for how to configure it for the
 * desired type of transaction control.
 * 
 * @see com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl
 */
@Component("monSetDtlDao")
public class MonSetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MonSetDtlDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// The session comes from the current context and is not opened here, so this class never
		// closes it.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(MonSetDtl transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance");
		try {
			// The identifier is assigned now, but the insert itself happens when the session
			// flushes or the transaction commits.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除
	 * 参数说明:@param persistentInstance
	 */
	public void delete(MonSetDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public MonSetDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance with id: " + id);
		try {
			// get yields null if no MonSetDtl has this id, so the result needs a null check.
			MonSetDtl instance = (MonSetDtl) getCurrentSession().get(
					MonSetDtl.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(MonSetDtl instance) {
		log.debug("finding com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance by example");
		try {
			// Example builds its filter from the instance's non-null fields and skips the
			// identifier; an instance with only one field set matches on that field only.
			List results = getCurrentSession()
					.createCriteria(MonSetDtl.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * 查找属性（工具方法）
	 * 参数说明:@param propertyName
	 * 参数说明:@param value
	 * 参数说明:@return
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, MonSetDtl value) {
		log.debug("finding com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// 属性名直接拼入HQL，只允许合法的属性路径
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl as model where model."
					+ propertyName + "= ?";
			Query querymonSetDtl = getCurrentSession()
					.createQuery(queryString);
			// The value goes into positional parameter 0 and is never spliced into the HQL string.
			querymonSetDtl.setParameter(0, value);
			return querymonSetDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(MonSetDtl opcode) {
		return findByProperty("", opcode);
	}

    /**
     * 查找全部
     *
     * @return  List
     */
	@SuppressWarnings("unchecked")
    public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl";
			Query querymonSetDtl = getCurrentSession()
					.createQuery(queryString);
			return querymonSetDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 更新
	 * 参数说明:@param detachedInstance
	 * 参数说明:@return
	 */
	public MonSetDtl merge(MonSetDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance");
		try {
			// The returned object is the managed copy holding the merged state, while the argument
			// stays detached.
			MonSetDtl result = (MonSetDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(MonSetDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance");
		try {
			// An instance that looks unsaved is inserted, and one that looks saved is updated;
			// either way it becomes attached.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(MonSetDtl instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl instance");
		try {
			// LockOptions.NONE only reattaches the unchanged instance, with no version check and
			// no database lock taken.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MonSetDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// The name looked up here must equal the @Component value, or this lookup fails.
		return (MonSetDtlDao) ctx.getBean("monSetDtlDao");
	}

	public Class getEntityClass() {
		return MonSetDtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
