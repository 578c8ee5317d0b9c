/*
 * Hibernate data access bean named queryRecipesaDao for QueryRecipesa records. Every operation
 * uses the session bound to the current thread, taken from the injected sessionFactory, so callers
 * must run where such a session is open. Each method logs at debug level and makes one Session
 * call. On a RuntimeException it logs the error and rethrows it unchanged, so failures still reach
 * the caller.
 */
package com.meldavan.scm.retail.gsp.recipesa.dao;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa;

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
 * Home object for domain model class QueryRecipesa.
 * 
 * @see com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa
 */
@Component("queryRecipesaDao")
public class QueryRecipesaDao extends AbstractEOTDao {
	/**
	 * One slf4j logger shared by all instances; getLog returns it.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(QueryRecipesaDao.class);

	/**
	 * Field injection by the bean name sessionFactory; setSessionFactory can replace it when
	 * wiring by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession rather than openSession: the session is owned and closed by the
		// context that bound it, not by this DAO.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(QueryRecipesa transientInstance) {
		log.debug("saving com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance");
		try {
			// save assigns an identifier and makes the instance persistent; the insert itself may
			// wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(QueryRecipesa persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public QueryRecipesa findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance with id: "
				+ id);
		try {
			QueryRecipesa instance = (QueryRecipesa) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(QueryRecipesa instance) {
		log
				.debug("finding com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, QueryRecipesa value) {
		log
				.debug("finding com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance with property: "
						+ propertyName
						+ ", value: "
						+ value);
		try {
			String queryString = "from com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa as model where model."
					+ propertyName + "= ?";
			Query queryqueryRecipesa = getCurrentSession().createQuery(queryString);
			// The value is bound as positional parameter 0 for the single placeholder. The
			// property name is joined into the HQL text, so it must name a mapped property of
			// QueryRecipesa.
			queryqueryRecipesa.setParameter(0, value);
			return queryqueryRecipesa.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(QueryRecipesa opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instances");
		try {
			// Unfiltered HQL over the fully qualified entity name, so every row is loaded into one
			// list.
			String queryString = "from com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa";
			Query queryqueryRecipesa = getCurrentSession().createQuery(queryString);
			return queryqueryRecipesa.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public QueryRecipesa merge(QueryRecipesa detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that one; the
			// argument stays detached, so use the result.
			QueryRecipesa result = (QueryRecipesa) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(QueryRecipesa instance) {
		log
				.debug("attaching dirty com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance");
		try {
			// saveOrUpdate inserts a transient instance or reattaches a detached one, writing its
			// changes at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(QueryRecipesa instance) {
		log
				.debug("attaching clean com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa instance");
		try {
			// LockOptions.NONE reattaches the instance without a version check or database lock,
			// treating its state as unchanged.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static QueryRecipesaDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The cast fails if that bean name maps to another type.
		return (QueryRecipesaDao) ctx.getBean("queryRecipesaDao");
	}

	public Class getEntityClass() {
		return QueryRecipesa.class;
	}

	public org.slf4j.Logger getLog() {
		return log;
	}

	@Override
	public List findByQueryObject(List<HighQuery> Querylist) {
		// Only forwards the HighQuery list to the inherited implementation.
		return super.findByQueryObject(Querylist);
	}
}
