/*
 * Hibernate data access for TrOrderDetail, registered as the allowfixoutDao bean that
 * AllowfixoutService injects. Each method takes the session from getCurrentSession and makes one
 * save, delete, load, query, merge or lock call, logging at debug level. On a RuntimeException it
 * logs the error and rethrows the same exception, so the caller sees the original failure.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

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
 * A data access object (DAO) providing persistence and search support for
 * TrOrderDetail entities.
 */
@Component("allowfixoutDao")
public class AllowfixoutDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(AllowfixoutDao.class);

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
	 * save makes the transient instance persistent in the current session; the insert may wait
	 * until flush, so database errors can surface after this call returns.
	 */
	public void saveImp(TrOrderDetail transientInstance) {
		log.debug("saving com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the instance for deletion in the current session; as with save, the SQL may run
	 * only at flush.
	 */
	public void deleteImp(TrOrderDetail persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public TrOrderDetail findById(java.lang.Long id) {
		log.debug(new StringBuilder("getting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with id: ")
				.append(id).toString());
		try {
			TrOrderDetail instance = (TrOrderDetail) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(TrOrderDetail instance) {
		log.debug("finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance by example");
		try {
			// Example.create matches on the instance's non-null properties by default, so an
			// instance with only a few fields set returns every row agreeing on those fields.
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug(
					new StringBuilder("find by example successful, result size: ").append(results.size()).toString());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, TrOrderDetail value) {
		log.debug(new StringBuilder(
				"finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with property: ").append(propertyName)
						.append(", value: ").append(value).toString());
		try {
			// The property name is concatenated into the HQL text and must be a mapped
			// TrOrderDetail property; only the value is bound as a parameter.
			String queryString = new StringBuilder(
					"from com.meldavan.scm.tr.trorder.domain.TrOrderDetail as model where model.").append(propertyName)
							.append("= ?").toString();
			Query queryallowfixout = getCurrentSession().createQuery(queryString);
			// Binds the single positional ? of the query built above.
			queryallowfixout.setParameter(0, value);
			return queryallowfixout.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(TrOrderDetail opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.trorder.domain.TrOrderDetail instances");
		try {
			// Loads every TrOrderDetail row with no filter or paging, so the result grows with the
			// table.
			String queryString = "from com.meldavan.scm.tr.trorder.domain.TrOrderDetail";
			Query queryallowfixout = getCurrentSession().createQuery(queryString);
			return queryallowfixout.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public TrOrderDetail merge(TrOrderDetail detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			// merge copies the detached instance's state onto a persistent instance and returns
			// that one; the argument stays detached, so callers must use the returned object.
			TrOrderDetail result = (TrOrderDetail) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(TrOrderDetail instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			// saveOrUpdate inserts the instance when it is new and otherwise reattaches it for
			// update, judged by its identifier.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(TrOrderDetail instance) {
		log.debug("attaching clean com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance without a version check or
			// database lock, so later changes to it are tracked by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static AllowfixoutDao getFromApplicationContext(ApplicationContext ctx) {
		return (AllowfixoutDao) ctx.getBean("allowfixoutDao");
	}

	@SuppressWarnings("rawtypes")
	public Class getEntityClass() {
		return TrOrderDetail.class;
	}

	public Logger getLog() {
		return log;
	}
}
