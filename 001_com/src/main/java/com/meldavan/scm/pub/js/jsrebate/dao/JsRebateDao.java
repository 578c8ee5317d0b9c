/*
 * Hibernate data access for JsRebate rows, registered as the Spring bean "jsRebateDao". Every
 * operation goes through getCurrentSession(), so callers must run where the injected
 * SessionFactory has a current session bound. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so failures still reach the
 * caller. findByOpcode forwards to findByProperty, which builds HQL by joining the property name
 * into the query text and binding the value as a positional parameter.
 */
package com.meldavan.scm.pub.js.jsrebate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.js.jsrebate.domain.JsRebate;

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
 * JsRebate entities.
 * 
 * @see com.meldavan.scm.pub.js.jsrebate.domain.JsRebate
 */
@Component("jsRebateDao")
public class JsRebateDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(JsRebateDao.class);

	/**
	 * Filled by field injection at startup; the public setter lets the factory be assigned by
	 * other means as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Gives AbstractEOTDao the session bound to the current context rather than opening a new one,
	 * so all calls in one context share that session.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(JsRebate transientInstance) {
		log.debug("saving com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(JsRebate persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get with the entity name returns null when no row has this id, instead of throwing.
	 */
	public JsRebate findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance with id: "
				+ id);
		try {
			JsRebate instance = (JsRebate) getCurrentSession().get(
					"com.meldavan.scm.pub.js.jsrebate.domain.JsRebate", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create turns the instance's non-null properties into equality restrictions and
	 * excludes the id. An instance whose fields are all null therefore matches every row.
	 */
	public List findByExample(JsRebate instance) {
		log.debug("finding com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.js.jsrebate.domain.JsRebate")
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
	 * propertyName is pasted into the HQL text unescaped, so it must name a mapped JsRebate
	 * property; only the value is bound, as parameter 0. For example, "goodsid" gives "from
	 * ...JsRebate as model where model.goodsid= ?".
	 */
	public List findByProperty(String propertyName,
			JsRebate value) {
		log
				.debug("finding com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.js.jsrebate.domain.JsRebate as model where model."
					+ propertyName + "= ?";
			Query queryjsRebate = getCurrentSession()
					.createQuery(queryString);
			queryjsRebate.setParameter(0, value);
			return queryjsRebate.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(
			JsRebate opcode) {

		return findByProperty(
				"", opcode);
	}

	/**
	 * Loads every JsRebate row with no paging, so the result grows with the table.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instances");
		try {
			String queryString = "from com.meldavan.scm.pub.js.jsrebate.domain.JsRebate";
			Query queryjsRebate = getCurrentSession()
					.createQuery(queryString);
			return queryjsRebate.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance. The
	 * argument itself stays detached, so callers must keep using the returned object.
	 */
	public JsRebate merge(JsRebate detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance");
		try {
			JsRebate result = (JsRebate) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an unsaved instance and updates a saved one, attaching the given object
	 * itself to the session.
	 */
	public void attachDirty(JsRebate instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the detached instance without a version check or an
	 * update statement, so the instance should be unmodified when it is attached.
	 */
	public void attachClean(
			JsRebate instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.js.jsrebate.domain.JsRebate instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by its bean name; the cast fails if that name is bound to a bean of another
	 * type.
	 */
	public static JsRebateDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (JsRebateDao) ctx.getBean("jsRebateDao");
	}

	public Class getEntityClass() {
		return JsRebate.class;
	}

	/**
	 * Gives the base class this class's slf4j logger through the overridden accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

	
}
