/*
 * Gives Hibernate persistence for MonSetDoc records: save, delete, lookup by id, by example, by
 * one property and in full, plus merge and reattach. Every method works on the session bound to
 * the current context by the injected SessionFactory, so a transaction or session must already be
 * open around each call. Each operation logs at debug level. On a RuntimeException it logs the
 * error and rethrows it unchanged, leaving rollback to the surrounding transaction.
 * getFromApplicationContext looks this class up under the bean name monSetDocDao.
 */
package com.meldavan.scm.tr.base.trmonSetment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc;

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
 * Monsetdoc entities. Transaction control of the save(), update() and delete()
 * operations can directly support Spring container-managed transactions or they
 * can be augmented to handle user-managed Spring transactions. Each of these
 * methods provides additional information for how to configure it for the
 * desired type of transaction control.
 * 
 * @see com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc
 */
@Component("monSetDocDao")
public class MonSetDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MonSetDocDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the context-bound session rather than opening one, so nothing
		// in this class closes it.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(MonSetDoc transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance");
		try {
			// save assigns the identifier and schedules the insert; the row is written at flush or
			// commit.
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
	public void delete(MonSetDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public MonSetDoc findById(Long id) {
		log.debug("getting com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null.
			MonSetDoc instance = (MonSetDoc) getCurrentSession().get(
					MonSetDoc.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(MonSetDoc instance) {
		log.debug("finding com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance by example");
		try {
			// Hibernate's Example matches on the instance's non-null properties and ignores its
			// identifier, so an instance with one field set filters on that field alone.
			List results = getCurrentSession()
					.createCriteria(MonSetDoc.class)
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
	public List findByProperty(String propertyName, MonSetDoc value) {
		log.debug("finding com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// 属性名直接拼入HQL，只允许合法的属性路径
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc as model where model."
					+ propertyName + "= ?";
			Query querymonSetDoc = getCurrentSession()
					.createQuery(queryString);
			// The value is bound to the single positional parameter, so it never becomes part of
			// the query text.
			querymonSetDoc.setParameter(0, value);
			return querymonSetDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(MonSetDoc opcode) {
		return findByProperty("", opcode);
	}

    /**
     * 查找全部
     *
     * @return  List
     */
	@SuppressWarnings("unchecked")
    public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc";
			Query querymonSetDoc = getCurrentSession()
					.createQuery(queryString);
			return querymonSetDoc.list();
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
	public MonSetDoc merge(MonSetDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached.
			MonSetDoc result = (MonSetDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(MonSetDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance");
		try {
			// saveOrUpdate inserts when the instance looks unsaved and otherwise updates it,
			// attaching it to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(MonSetDoc instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc instance");
		try {
			// Locking with LockOptions.NONE reattaches an unchanged instance with no version check
			// and no database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static MonSetDocDao getFromApplicationContext(ApplicationContext ctx) {
		// This name must match the @Component value above; renaming either one breaks the lookup.
		return (MonSetDocDao) ctx.getBean("monSetDocDao");
	}

	public Class getEntityClass() {
		return MonSetDoc.class;
	}

	public Logger getLog() {
		return log;
	}
}
