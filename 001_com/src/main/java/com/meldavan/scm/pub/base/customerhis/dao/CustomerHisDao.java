/*
 * A Hibernate DAO for CustomerHis, registered as the bean "customerHisDao". Each method works in
 * the session returned by the parent's getCurrentSession. Failures are logged at error level and
 * the same RuntimeException is rethrown, so callers see the original exception. getEntityClass and
 * getLog tell the parent class which entity and logger to use.
 */
package com.meldavan.scm.pub.base.customerhis.dao;

import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;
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

@Component("customerHisDao")
public class CustomerHisDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(CustomerHisDao.class);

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

	public void save(CustomerHis transientInstance) {
		log.debug("saving CustomerHis instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CustomerHis persistentInstance) {
		log.debug("deleting CustomerHis instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * The entity is looked up by its fully qualified entity name. Hibernate's get returns null
	 * when no row has this id.
	 */
	public CustomerHis findById(java.lang.Long id) {
		log.debug("getting CustomerHis instance with id: " + id);
		try {
			CustomerHis instance = (CustomerHis) getCurrentSession().get(
					"com.meldavan.scm.pub.base.customerhis.domain.CustomerHis", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the instance's non-null properties and ignores the
	 * identifier, so an instance with no values set matches every row.
	 */
	public List findByExample(CustomerHis instance) {
		log.debug("finding CustomerHis instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.customerhis.domain.CustomerHis")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is concatenated into the HQL, while the value is bound as positional
	 * parameter 0. For example, "status" gives "from CustomerHis as model where model.status= ?".
	 */
	public List findByProperty(String propertyName, CustomerHis value) {
		log.debug("finding CustomerHis instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from CustomerHis as model where model."
					+ propertyName + "= ?";
			Query queryCustomerHis = getCurrentSession().createQuery(queryString);
			queryCustomerHis.setParameter(0, value);
			return queryCustomerHis.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CustomerHis opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all CustomerHis instances");
		try {
			String queryString = "from CustomerHis";
			Query queryCustomerHis = getCurrentSession().createQuery(queryString);
			return queryCustomerHis.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * This returns the persistent copy holding the merged state. The argument itself stays
	 * detached, so callers should use the return value.
	 */
	public CustomerHis merge(CustomerHis detachedInstance) {
		log.debug("merging CustomerHis instance");
		try {
			CustomerHis result = (CustomerHis) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	 */
	public void attachDirty(CustomerHis instance) {
		log.debug("attaching dirty CustomerHis instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CustomerHis instance) {
		log.debug("attaching clean CustomerHis instance");
		try {
			// A NONE lock reattaches an unmodified detached instance to the session without a
			// version check or a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * The cast relies on the bean registered as "customerHisDao" being this class.
	 */
	public static CustomerHisDao getFromApplicationContext(ApplicationContext ctx) {
		return (CustomerHisDao) ctx.getBean("customerHisDao");
	}

	@Override
	public Class getEntityClass() {
		return CustomerHis.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
