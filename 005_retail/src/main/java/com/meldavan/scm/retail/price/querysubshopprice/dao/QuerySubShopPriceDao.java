/*
 * Hibernate data access for QuerySubShopPrice records, registered as the bean
 * querySubShopPriceDao. Every operation uses the session bound to the current context from the
 * injected SessionFactory and logs at debug level. On a RuntimeException it logs the error and
 * rethrows the same exception, so callers and the surrounding transaction see the original
 * failure. Reads come in three forms: by identifier, by a populated example object, and by an HQL
 * equality on one named property. The remaining methods persist, remove, merge or reattach
 * instances.
 */
package com.meldavan.scm.retail.price.querysubshopprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice;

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
 * Home object for domain model class
 * com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice.
 */
@Component("querySubShopPriceDao")
public class QuerySubShopPriceDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(QuerySubShopPriceDao.class);

	/**
	 * Injected by the bean name sessionFactory; the public setter lets other wiring replace it.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(QuerySubShopPrice transientInstance) {
		log.debug("saving com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance");
		try {
			// The insert may be deferred until the session flushes, so constraint errors can
			// surface after this call returns.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(QuerySubShopPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public QuerySubShopPrice findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id, so callers must check the result
			// before using it.
			QuerySubShopPrice instance = (QuerySubShopPrice) this.getCurrentSession()
					.get("com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(QuerySubShopPrice instance) {
		log.debug("finding com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance by example");
		try {
			// Example matching turns the instance's non-null simple properties into equality
			// criteria and ignores the identifier and associations, so an example with every
			// property null matches all rows.
			List results = this.getCurrentSession()
					.createCriteria("com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, QuerySubShopPrice value) {
		log.debug("finding com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// For propertyName "code" this builds "from ...QuerySubShopPrice as model where
			// model.code= ?", and value is bound to positional parameter 0.
			String queryString = "from com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice as model where model."
					+ propertyName + "= ?";
			Query query = this.getCurrentSession().createQuery(queryString);
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(QuerySubShopPrice opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instances");
		try {
			String queryString = "from com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice";
			Query query = this.getCurrentSession().createQuery(queryString);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public QuerySubShopPrice merge(QuerySubShopPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance");
		try {
			// merge copies the detached state onto the managed instance and returns that instance;
			// the argument itself stays detached, so callers must continue with the returned
			// object.
			QuerySubShopPrice result = (QuerySubShopPrice) this
					.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(QuerySubShopPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one,
			// deciding from its identifier.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(QuerySubShopPrice instance) {
		log.debug("attaching clean com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice instance");
		try {
			// Locking with LockOptions.NONE reattaches the instance without a database lock or
			// version check, which suits instances not changed since they were detached.
			this.getCurrentSession()
					.buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static QuerySubShopPriceDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Fetches the DAO by its bean name for code that is not wired by Spring; the cast fails if
		// a different type is registered under that name.
		return (QuerySubShopPriceDao) ctx.getBean("querySubShopPriceDao");
	}

	@Override
	public Class getEntityClass() {
		return QuerySubShopPrice.class;
	}

	@Override
	public Logger getLog() {
		
		return log;
	}

}
