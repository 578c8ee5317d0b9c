/*
 * Hibernate data access for CurrentAccount, registered as the bean currentAccountDao. Each
 * operation works on the session returned by the base class's getCurrentSession, so it must run
 * where that session is open, such as within a transaction. On any RuntimeException a method logs
 * the error and rethrows the same exception, leaving rollback and handling to the caller.
 * getEntityClass and getLog give the base class the entity type and logger for its shared
 * operations.
 */
package com.meldavan.scm.pub.base.currentaccount.dao;

import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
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

@Component("currentAccountDao")
public class CurrentAccountDao extends PubDao {

	private static final Logger log = LoggerFactory.getLogger(CurrentAccountDao.class);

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
	 * save assigns accid from the entity's generator and makes the object persistent. The returned
	 * id is dropped, so read it from the object afterwards.
	 */
	public void saveImp(CurrentAccount transientInstance) {
		log.debug("saving CurrentAccount instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(CurrentAccount persistentInstance) {
		log.debug("deleting CurrentAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null rather than throwing when no row has this id, as Session.get does.
	 */
	public CurrentAccount findById(java.lang.Long id) {
		log.debug("getting CurrentAccount instance with id: " + id);
		try {
			CurrentAccount instance = (CurrentAccount) getCurrentSession()
					.get("com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the instance's non-null properties and skips the identifier, so
	 * setting accid does not narrow the result, and an all-null instance returns every row.
	 */
	public List findByExample(CurrentAccount instance) {
		log.debug("finding CurrentAccount instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text, so it must name a mapped property, and only
	 * the value is bound, as positional parameter 0. For propertyName accno the query reads: from
	 * CurrentAccount as model where model.accno= ?
	 */
	public List findByProperty(String propertyName, CurrentAccount value) {
		log.debug("finding CurrentAccount instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from CurrentAccount as model where model." + propertyName + "= ?";
			Query queryCurrentAccount = getCurrentSession().createQuery(queryString);
			queryCurrentAccount.setParameter(0, value);

			return queryCurrentAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CurrentAccount opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all CurrentAccount instances");
		try {
			String queryString = "from CurrentAccount";
			Query queryCurrentAccount = getCurrentSession().createQuery(queryString);
			return queryCurrentAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned instance is the persistent one and the argument stays detached, so later
	 * changes must be made on the result to be saved.
	 */
	public CurrentAccount merge(CurrentAccount detachedInstance) {
		log.debug("merging CurrentAccount instance");
		try {
			CurrentAccount result = (CurrentAccount) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an unsaved instance or updates a detached one.
	 */
	public void attachDirty(CurrentAccount instance) {
		log.debug("attaching dirty CurrentAccount instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, taking no database lock and treating its
	 * current state as unchanged.
	 */
	public void attachClean(CurrentAccount instance) {
		log.debug("attaching clean CurrentAccount instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CurrentAccountDao getFromApplicationContext(ApplicationContext ctx) {
		return (CurrentAccountDao) ctx.getBean("currentAccountDao");
	}

	@Override
	public Class getEntityClass() {
		return CurrentAccount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
