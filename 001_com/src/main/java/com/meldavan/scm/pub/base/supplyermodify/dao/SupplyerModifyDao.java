/*
 * Hibernate data access for SupplyerModify records, registered as the supplyerModifyDao bean.
 * Every method works on the Session from getCurrentSession, so it needs an open current session.
 * Each operation logs at debug level. On a RuntimeException it logs an error and rethrows the same
 * exception, so failures still reach the caller.
 */
package com.meldavan.scm.pub.base.supplyermodify.dao;

import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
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

@Component("supplyerModifyDao")
public class SupplyerModifyDao extends PubDao {

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {	
		return super.getCurrentSession();
	}

	protected void initDao() {

	}
	
	private static final Logger log = LoggerFactory.getLogger(SupplyerModifyDao.class);

	/**
	 * Injected by field from the bean named sessionFactory; setSessionFactory can replace it
	 * afterwards.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;


	public void saveImp  (SupplyerModify transientInstance) {
		log.debug("saving SupplyerModify instance");
		try {

			// save makes the transient instance persistent and assigns its identifier; the insert
			// itself may wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {	
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SupplyerModify persistentInstance) {
		log.debug("deleting SupplyerModify instance");
		try {

			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);

			throw re;
		}
	}

	public SupplyerModify findById(java.lang.Long id) {
		log.debug("getting SupplyerModify instance with id: " + id);
		try {

					// get looks up by entity name and returns null, rather than throwing, when no
					// row has this id.
					SupplyerModify instance = (SupplyerModify) getCurrentSession().get(
					"com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify", id);

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);

			throw re;
		}
	}

	public List findByExample(SupplyerModify instance) {
		log.debug("finding SupplyerModify instance by example");
		try {

			List results;
			// Example.create matches only non-null simple properties and ignores the identifier,
			// so an instance with every property null matches every row.
			results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify")
					.add(Example.create(instance))
					.list();

			log.debug("find by example successful, result size: "
					+ results.size());

			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);

			throw re;
		}
	}

	public List findByProperty(String propertyName, SupplyerModify value) {
		log.debug("finding SupplyerModify instance with property: "
				+ propertyName + ", value: " + value);
		try {

			// propertyName is joined into the HQL text, so it must name a mapped property, while
			// the value is bound as positional parameter 0. For example, "code" gives "from
			// SupplyerModify as model where model.code= ?".
			String queryString = "from SupplyerModify as model where model."
					+ propertyName + "= ?";

			List results;
			Query querySupplyerModify = getCurrentSession().createQuery(queryString);
			querySupplyerModify.setParameter(0, value);

			results = querySupplyerModify.list();

			return results;

		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	public List findByOpcode(SupplyerModify opcode) {
		return findByProperty("", opcode);
	}


	public List findAll() {
		log.debug("finding all SupplyerModify instances");
		try {
			List results;
			String queryString = "from SupplyerModify";

			// Loads every row with no paging or ordering.
			Query querySupplyerModify = getCurrentSession().createQuery(queryString);
			results = querySupplyerModify.list();
			return results;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}


	public SupplyerModify merge(SupplyerModify detachedInstance) {
		log.debug("merging SupplyerModify instance");
		try {

			// merge copies the detached state onto the managed instance with the same id, loading
			// it if needed, and returns that instance. The argument stays detached, so callers
			// must use the return value.
			SupplyerModify result = (SupplyerModify) getCurrentSession().merge(
					detachedInstance);

			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);

			throw re;
		}
	}


	public void attachDirty(SupplyerModify instance) {
		log.debug("attaching dirty SupplyerModify instance");
		try {

			// Inserts an unsaved instance; otherwise reattaches it so its changes are updated at
			// flush.
			getCurrentSession().saveOrUpdate(instance);

			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);

			throw re;
		}
	}

	public void attachClean(SupplyerModify instance) {
		log.debug("attaching clean SupplyerModify instance");
		try {

			// Locking with LockOptions.NONE reattaches the instance without a version check or
			// database lock, treating it as unmodified. Changes made before this call are not
			// written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);

			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);

			throw re;
		}
	}

	/**
	 * Lookup for code outside Spring injection; getBean throws if no bean has this name.
	 */
	public static SupplyerModifyDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SupplyerModifyDao) ctx.getBean("supplyerModifyDao");
	}

	@Override
	public Class getEntityClass() {
		return SupplyerModify.class;
	}


	@Override
	public Logger getLog() {
		return log;
	}

}
