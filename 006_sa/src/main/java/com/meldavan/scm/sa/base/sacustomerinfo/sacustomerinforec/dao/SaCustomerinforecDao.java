/*
 * Hibernate data access for SaCustomerinforec records, registered as the bean saCustomerinforecDao
 * that the service injects by name. Each operation takes the session bound to the current
 * transaction, makes one Hibernate call, and on a RuntimeException logs it and rethrows the same
 * exception. Callers therefore see the original failure, and any rollback is left to the
 * surrounding transaction.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec;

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
 * Dao类
 */
@Component("saCustomerinforecDao")
public class SaCustomerinforecDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory
			.getLogger(SaCustomerinforecDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {

	}
	
	/**
	 * 保存方法
	 * @param transientInstance 实体对象
	 */
	public void save(SaCustomerinforec transientInstance) {
		// The instance becomes persistent and gets its id here, from the sequence named on the
		// entity's id field; the insert itself may wait until the session flushes.
		log.debug("saving com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除方法
	 * @param persistentInstance 实体对象
	 */
	public void delete(SaCustomerinforec persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance");
		// Hibernate only schedules the deletion; the SQL runs at flush, so constraint errors can
		// surface at commit rather than here.
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	

	/**
	 * 使用给定id加载实例,id已预先归类
	 * @param id id
	 * @return SaCustomerinforec 实体类
	 */
	public SaCustomerinforec findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance with id: "
				+ id);
		try {
			SaCustomerinforec instance = (SaCustomerinforec) getCurrentSession().get(
					"", id);
			// Session.get returns null when no row has the id, so callers must handle a null
			// result.
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 查询方法
	 * @param instance SaCustomerinforec
	 * @return 查询出的实体对象集合
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(SaCustomerinforec instance) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores the id, so
			// an instance with only recman set returns the rows with exactly that recman.
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * 查询方法
	 * @param propertyName 参数名
	 * @param value 参数值
	 * @return  查询出的实体对象集合
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, final SaCustomerinforec value) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// the property name is concatenated into HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				// Reached for null, an empty name, or text such as "recman or x", whose space
				// fails the pattern; "recman" and a dotted path like "a.b" pass. The exception is
				// caught below, logged and rethrown.
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec as model where model."
					+ propertyName + "= ?";
			Query querysaCustomerinforec = getCurrentSession().createQuery(queryString);
			// The value is bound as positional parameter 0 rather than joined into the query text,
			// so it is never parsed as HQL.
			querysaCustomerinforec.setParameter(0, value);
			return querysaCustomerinforec.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaCustomerinforec opcode) {
		return findByProperty(
				"", opcode);
	}

	/**
	 * 查询方法
	 * @return  所有实体对象集合
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instances");
		try {
			// No limit is applied, so the returned list grows with the table.
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec";
			Query querysaCustomerinforec = getCurrentSession().createQuery(queryString);
			return querysaCustomerinforec.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 合并方法
	 * @param detachedInstance 实体对象
	 * @return SaCustomerinforec 实体对象
	 */
	public SaCustomerinforec merge(SaCustomerinforec detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that
			// instance; the argument stays detached, so later changes must go to the returned
			// object.
			SaCustomerinforec result = (SaCustomerinforec) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 更新方法
	 * @param instance 实体对象
	 */
	public void attachDirty(SaCustomerinforec instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance");
		try {
			// saveOrUpdate inserts an instance that has no id and otherwise reattaches it and
			// schedules an update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 
	 * @param instance 实体对象
	 */
	public void attachClean(SaCustomerinforec instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec instance");
		try {
			// LockOptions.NONE reattaches the instance without taking a database lock or running a
			// version check.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * For code that gets no injection; a bean of another type under this name causes a
	 * ClassCastException.
	 */
	public static SaCustomerinforecDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaCustomerinforecDao) ctx.getBean("saCustomerinforecDao");
	}

	public Class getEntityClass() {
		return SaCustomerinforec.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}

}
