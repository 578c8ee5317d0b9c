/*
 * Hibernate DAO for RetailSalesOrder. Each method takes the session from the inherited
 * getCurrentSession and runs one operation: save, delete, get, a criteria-by-example query or an
 * HQL query. Each step is logged at debug level. On a RuntimeException the method logs an error
 * and rethrows it unchanged, so callers and any surrounding transaction still see the failure.
 */
package com.meldavan.scm.retail.base.sales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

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
	 * 零售销售订单DAO
*/
@Component("retailSalesOrderDao")
public class RetailSalesOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailSalesOrderDao.class);
	/**
	 * Injected by bean name "sessionFactory". The setter lets it be replaced outside injection.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
	/**
	 * Session.save gives the instance its identifier and makes it persistent in this session. The
	 * insert happens at flush.
	 */
	public void save(RetailSalesOrder transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes. The instance must belong to, or be attachable
	 * to, this session.
	 */
	public void delete(RetailSalesOrder persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get looks up by entity name and returns null when no row has that id, rather than
	 * throwing.
	 */
	public RetailSalesOrder findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance with id: " + id);
		try {
			RetailSalesOrder instance = (RetailSalesOrder) getCurrentSession().get("com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null properties of the given instance and ignores its
	 * identifier. A blank instance therefore matches every row.
	 */
	public List findByExample(RetailSalesOrder instance) {
		log.debug("finding com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name becomes part of the HQL text, and the value is bound to positional
	 * parameter 0. For example, "status" gives "... where model.status= ?".
	 */
	public List findByProperty(String propertyName, RetailSalesOrder value) {
		log.debug("finding com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder as model where model."
					+ propertyName + "= ?";
			Query queryretailSalesOrder = getCurrentSession().createQuery(queryString);
			queryretailSalesOrder.setParameter(0, value);
			return queryretailSalesOrder.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RetailSalesOrder opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every RetailSalesOrder with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder";
			Query queryretailSalesOrder = getCurrentSession().createQuery(queryString);
			return queryretailSalesOrder.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument stays detached, so callers must keep using the return value.
	 */
	public RetailSalesOrder merge(RetailSalesOrder detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance");
		try {
			RetailSalesOrder result = (RetailSalesOrder) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance, or reattaches a detached one to be updated at
	 * flush.
	 */
	public void attachDirty(RetailSalesOrder instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE only reassociates the detached instance, with no version check
	 * and no update. Changes made to it before this call are not written.
	 */
	public void attachClean(RetailSalesOrder instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RetailSalesOrderDao getFromApplicationContext(ApplicationContext ctx) {
		return (RetailSalesOrderDao) ctx.getBean("retailSalesOrderDao");
	}
	/**
	 * Tells the inherited DAO code which entity class it manages.
	 */
	public Class getEntityClass() {
		return RetailSalesOrder.class;
	}
	public Logger getLog(){
		return log;
	}
}
