/*
 * Hibernate data access for DiscountRate rows, registered in Spring as discountRateDao. Every
 * operation runs on the session bound to the current context, obtained through getCurrentSession,
 * so callers need an open session or transaction around each call. Each method logs at debug, runs
 * one Session call, and on a RuntimeException logs the error and rethrows the same exception.
 * getEntityClass and getLog give AbstractEOTDao the entity type and logger it expects from
 * subclasses.
 */
package com.meldavan.scm.sa.base.discount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;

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
 * <pre>
 * *@ Dao Implementaion  类
 * </pre>
 */
@Component("discountRateDao")
public class DiscountRateDao extends AbstractEOTDao {
	/**
	 * One shared static logger, also handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(DiscountRateDao.class);

	/**
	 * SessionFactory 注入 
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;  
 
	/**
	 * The field is also field-injected by qualifier sessionFactory; this setter lets it be
	 * replaced by hand, for example outside Spring.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Uses getCurrentSession rather than openSession, so the session is owned and closed by the
	 * surrounding context, not by this DAO.
	 */
	@Override
	protected Session getCurrentSession() {
		 
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}
	
	/**
	 * 保存新增 {@link DiscountRate}对象
	 * @param transientInstance DiscountRate
	 */
	public void save(DiscountRate transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.discount.domain.DiscountRate instance");
		try {
			
			// The instance must be transient; Hibernate assigns its identifier and schedules the
			// insert for the next flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除已经保存的 {@link DiscountRate}对象
	 * @param persistentInstance DiscountRate
	 */
	public void delete(DiscountRate persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.discount.domain.DiscountRate instance");
		try {
			// The instance should be persistent or carry an identifier; the delete is executed at
			// flush time, not immediately.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 按照id查找 {@link DiscountRate}对象
	 * @param id Long 
	 * @return DiscountRate 
	*/
	public DiscountRate findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.discount.domain.DiscountRate instance with id: " + id);
		try {
			// Session.get returns null when no row matches the id, so callers must handle a null
			// result.
			DiscountRate instance = (DiscountRate) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 按照Example查找 {@link DiscountRate}对象
	*/
	public List findByExample(DiscountRate instance) {
		log.debug("finding com.meldavan.scm.sa.base.discount.domain.DiscountRate instance by example");
		try {
			
			// Example.create matches on the non-null properties of the given instance by default,
			// so an instance with every property null matches all rows.
			List results = getCurrentSession().createCriteria("").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**按照属性查找 {@link DiscountRate}对象
	*/
	public List findByProperty(String propertyName, DiscountRate value) {
		log.debug("finding com.meldavan.scm.sa.base.discount.domain.DiscountRate instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is joined into the HQL text while the value is bound as positional
			// parameter 0; for example "code" gives "from ... as model where model.code= ?".
			String queryString = "from com.meldavan.scm.sa.base.discount.domain.DiscountRate as model where model."
					+ propertyName + "= ?";
			Query querydiscountRate = getCurrentSession().createQuery(queryString);
			querydiscountRate.setParameter(0, value);
			return querydiscountRate.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * Delegates to findByProperty, so it shares that method's query shape, logging and rethrow
	 * behaviour.
	 */
	public List findByOpcode(DiscountRate opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * 查询所有 {@link DiscountRate}
	*/
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.discount.domain.DiscountRate instances");
		try {
			// Loads every DiscountRate with no filter or paging, so the result grows with the
			// table.
			String queryString = "from com.meldavan.scm.sa.base.discount.domain.DiscountRate";
		 	Query querydiscountRate = getCurrentSession().createQuery(queryString);
			return querydiscountRate.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 合并已经Detached的 {@link DiscountRate}
	 * @param detachedInstance DiscountRate
	 * @return DiscountRate 
	*/
	public DiscountRate merge(DiscountRate detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.discount.domain.DiscountRate instance");
		try {
			// Merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached, so callers must use the return value.
			DiscountRate result = (DiscountRate) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 重新连接持久化对象
	 * @param instance DiscountRate
	*/
	public void attachDirty(DiscountRate instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.discount.domain.DiscountRate instance");
		try {
			
			// saveOrUpdate inserts when the instance is transient and schedules an update when it
			// is detached, reattaching it to the session.
			getCurrentSession().saveOrUpdate(instance);//refresh,update
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 重新连接并加锁
	 * @param instance DiscountRate
	*/
	public void attachClean(DiscountRate instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.discount.domain.DiscountRate instance");
		try {
			
			// Locking with LockOptions.NONE reassociates the detached instance with the session
			// without taking a database lock or checking its version.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 取得 {@link DiscountRateDao}的Spring容器实体
	 * @param ctx ApplicationContext
	 * @return DiscountRateDao 
	*/
	public static DiscountRateDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name matches the @Component value declared on this class.
		return (DiscountRateDao) ctx.getBean("discountRateDao");
	}
 
	
	/** 
	 * @return {@link DiscountRate}
	 */
	@Override
	public Class getEntityClass() {
		return DiscountRate.class;
	}
	

	/**
	 * @return log
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
