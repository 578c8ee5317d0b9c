/*
 * Hibernate DAO for SaCustomerinfodoc. Every method takes the session bound to the current context
 * from the autowired SessionFactory and makes one save, delete, query, merge or lock call. Each
 * call is logged at debug level, and on a RuntimeException the method logs at error level and
 * rethrows the same exception, so callers and their transaction handling still see the failure.
 * Spring registers the bean as "saCustomerinfodocDao", the name getFromApplicationContext relies
 * on. Calls must run where the factory can supply a current session.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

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
 * Data access object (DAO) for domain model class SaCustomerinfodoc.
 * 
 * @see com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc
 */
@Component("saCustomerinfodocDao")
public class SaCustomerinfodocDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SaCustomerinfodocDao.class);

	/**
	 * Injected into the field by Spring; setSessionFactory lets the factory be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context instead of opening a new one, so every
	 * method here shares the caller's session and transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	public void save(SaCustomerinfodoc transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance");
		try {
			// Makes the transient instance persistent in the session; the insert itself may wait
			// until the session is flushed.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaCustomerinfodoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaCustomerinfodoc findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance with id: "
				+ id);
		try {
			SaCustomerinfodoc instance = (SaCustomerinfodoc) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties and ignores its identifier; the
	 * result size is logged before the list is returned.
	 */
	public List findByExample(SaCustomerinfodoc instance) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SaCustomerinfodoc value) {
		log.debug("finding com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL text, so it must name a mapped
			// property; only the value is bound, as positional parameter 0. For example, "code"
			// gives "... where model.code= ?".
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc as model where model."
					+ propertyName + "= ?";
			Query querysaCustomerinfodoc = getCurrentSession().createQuery(queryString);
			querysaCustomerinfodoc.setParameter(0, value);
			return querysaCustomerinfodoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaCustomerinfodoc opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row, with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc";
			Query querysaCustomerinfodoc = getCurrentSession().createQuery(queryString);
			return querysaCustomerinfodoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the persistent copy held by the session; the argument stays detached, so callers
	 * must keep using the returned object.
	 */
	public SaCustomerinfodoc merge(SaCustomerinfodoc detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance");
		try {
			SaCustomerinfodoc result = (SaCustomerinfodoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaCustomerinfodoc instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance");
		try {
			// saveOrUpdate inserts or updates, depending on whether Hibernate treats the instance
			// as new.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaCustomerinfodoc instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc instance");
		try {
			// LockOptions.NONE reattaches a detached, unmodified instance to the session without a
			// version check or database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by the bean name given in its Component annotation, for code that is not
	 * wired by Spring.
	 */
	public static SaCustomerinfodocDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaCustomerinfodocDao) ctx.getBean("saCustomerinfodocDao");
	}

	/**
	 * Reports SaCustomerinfodoc as the entity type this DAO manages.
	 */
	public Class getEntityClass() {
		return SaCustomerinfodoc.class;
	}

	public Logger getLog() {
		return log;
	}
}
