/*
 * Hibernate data access for ForMoney rows, registered as the Spring bean forMoneyDao. Every method
 * takes its session from getCurrentSession, which defers to PubDao, so a current session, normally
 * inside an open transaction, must already be bound when these are called. Each operation logs at
 * debug level. Any RuntimeException is logged at error level and rethrown unchanged, so callers
 * still see the original Hibernate failure. getEntityClass and getLog hand PubDao the entity type
 * and the logger through overrides.
 */
package com.meldavan.scm.pub.base.formoney.dao;

import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.dao.PubDao;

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
 * Dao类 国家地区外币
 */
@Component("forMoneyDao")
public class ForMoneyDao extends PubDao {

	private static final Logger log = LoggerFactory.getLogger(ForMoneyDao.class);
	/**
	 * Spring fills this with the bean named sessionFactory; the setter lets it be replaced when
	 * the DAO is built outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes a transient instance persistent; Hibernate assigns fmid from the sequence mapped on
	 * the entity.
	 */
	public void saveImp(ForMoney transientInstance) {
		log.debug("saving ForMoney instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(ForMoney persistentInstance) {
		log.debug("deleting ForMoney instance");
		try {
			// The instance must carry an identifier; the row is removed when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Uses get, so an id with no row gives null rather than an exception or an uninitialised
	 * proxy.
	 */
	public ForMoney findById(java.lang.Long id) {
		log.debug("getting ForMoney instance with id: " + id);
		try {
			ForMoney instance = (ForMoney) getCurrentSession().get("com.meldavan.scm.pub.base.formoney.domain.ForMoney",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Query by example matches only the non-null properties of instance, and the identifier is
	 * ignored; an instance with only fmopcode set returns every row with that code.
	 */
	public List findByExample(ForMoney instance) {
		log.debug("finding ForMoney instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.formoney.domain.ForMoney").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, ForMoney value) {
		log.debug("finding ForMoney instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text, so it must be a mapped ForMoney
			// property; only the value is bound, as positional parameter 0.
			String queryString = "from ForMoney as model where model." + propertyName + "= ?";
			Query queryForMoney = getCurrentSession().createQuery(queryString);
			queryForMoney.setParameter(0, value);
			return queryForMoney.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ForMoney opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all ForMoney instances");
		try {
			// Loads every ForMoney row, with no ordering or paging.
			String queryString = "from ForMoney";
			Query queryForMoney = getCurrentSession().createQuery(queryString);
			return queryForMoney.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a persistent instance and returns that instance; keep the
	 * returned object, because detachedInstance itself stays detached.
	 */
	public ForMoney merge(ForMoney detachedInstance) {
		log.debug("merging ForMoney instance");
		try {
			ForMoney result = (ForMoney) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ForMoney instance) {
		log.debug("attaching dirty ForMoney instance");
		try {
			// Inserts when the id counts as unsaved and schedules an update otherwise, attaching
			// instance itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ForMoney instance) {
		log.debug("attaching clean ForMoney instance");
		try {
			// Reattaches an unchanged instance with LockOptions.NONE, so no lock or version check
			// is taken and no update is issued for it.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 从spring上下文中获得当前Dao的类
	 * 
	 * @param ctx
	 *            spring的上下文
	 * @return ForMoneyDao
	 */
	public static ForMoneyDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up the name given in @Component; a missing bean surfaces as an exception from the
		// context.
		return (ForMoneyDao) ctx.getBean("forMoneyDao");
	}

	@Override
	public Class getEntityClass() {
		return ForMoney.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
