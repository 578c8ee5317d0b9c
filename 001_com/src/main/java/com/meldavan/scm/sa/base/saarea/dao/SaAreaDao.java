/*
 * Hibernate data access for SaArea rows. Every method works on the session bound to the current
 * context and logs at debug level. On a RuntimeException it logs the error and rethrows it
 * unchanged, so the caller's transaction handling still sees it. It covers insert, delete, and
 * lookup by id, by example, by one property or for all rows, plus merge, saveOrUpdate and
 * lock-based reattachment.
 */
package com.meldavan.scm.sa.base.saarea.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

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

/** 供应商交货区域表DAO */
@Component("saAreaDao")
public class SaAreaDao extends AbstractEOTDao {
	/** 日志 */
	private static final Logger log = LoggerFactory
			.getLogger(SaAreaDao.class);

	/**
	 * hibernate session工厂
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession needs a session already bound to the current context,
	 * usually by a surrounding transaction; without one Hibernate throws.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/** 保存 */
	public void save(SaArea transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.saarea.domain.SaArea instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/** 删除 */
	public void delete(SaArea persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.saarea.domain.SaArea instance");
		try {
			getCurrentSession().delete(
					persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/** 根据id获取对象 */
	public SaArea findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.saarea.domain.SaArea instance with id: " + id);
		try {
			// Returns null when no row has this id, rather than throwing.
			SaArea instance = (SaArea) getCurrentSession()
					.get("com.meldavan.scm.sa.base.saarea.domain.SaArea", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/** 根据例子取对象 */
	public List findByExample(SaArea instance) {
		log.debug("finding com.meldavan.scm.sa.base.saarea.domain.SaArea instance by example");
		try {
			// Example.create skips null-valued properties and the identifier by default, so only
			// the instance's non-null fields narrow the match.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.sa.base.saarea.domain.SaArea").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/** 根据属性值取对象 */
	public List findByProperty(String propertyName,
			SaArea value) {
		log.debug("finding com.meldavan.scm.sa.base.saarea.domain.SaArea instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is written into the HQL text, while the value is bound to the
			// single positional parameter at index 0.
			String queryString = "from com.meldavan.scm.sa.base.saarea.domain.SaArea as model where model."
					+ propertyName + "= ?";
			Query querysaArea = getCurrentSession().createQuery(
					queryString);
			querysaArea.setParameter(0, value);
			return querysaArea.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**根据单据编码取对象*/
	public List findByOpcode(SaArea opcode) {
		return findByProperty("", opcode);
	}

	/** 取全部对象 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.saarea.domain.SaArea instances");
		try {
			// Loads every row with no filter or paging, so the result grows with the table.
			String queryString = "from com.meldavan.scm.sa.base.saarea.domain.SaArea";
			Query querysaArea = getCurrentSession().createQuery(
					queryString);
			return querysaArea.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/** save或update一个对象 */
	public SaArea merge(SaArea detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.saarea.domain.SaArea instance");
		try {
			// Copies the detached state onto a managed instance and returns that instance. The
			// argument itself stays detached, so callers must keep using the return value.
			SaArea result = (SaArea) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/** update一个对象 */
	public void attachDirty(SaArea instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.saarea.domain.SaArea instance");
		try {
			// Inserts when the instance is new and updates it otherwise, attaching the given
			// object itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaArea instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.saarea.domain.SaArea instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance without a database lock or
			// version check.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaAreaDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaAreaDao) ctx
				.getBean("saAreaDao");
	}

	public Class getEntityClass() {
		return SaArea.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
