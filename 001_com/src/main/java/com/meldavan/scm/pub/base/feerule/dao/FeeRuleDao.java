/*
 * Reads and writes FeeRule entities through Hibernate, always on the session bound to the current
 * context by the injected SessionFactory. Every operation has the same shape: it logs at debug
 * level and calls one Session method. On a RuntimeException it logs at error level and rethrows
 * the same exception, so callers see the original failure. No method opens, commits or closes a
 * session or transaction; each relies on one already being active around the call. Spring
 * registers the class under the bean name feeRuleDao, which the static lookup uses.
 */
package com.meldavan.scm.pub.base.feerule.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;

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
 * A data access object (DAO) providing persistence and search support
 * for FeeRule entities.
 * 
 * @see com.meldavan.scm.pub.base.feerule.domain.FeeRule
 */
@Component("feeRuleDao")
public class FeeRuleDao extends AbstractEOTDao {
	/**
	 * Class-wide logger, also handed out through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(FeeRuleDao.class);
	/**
	 * Spring injects this field directly; the setter below lets it be assigned without injection
	 * as well.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession returns the session bound to the current context. Outside
	 * such a context, for example with no active transaction, it throws, so every method here must
	 * run inside one.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Session.save makes the transient instance persistent and assigns feeid from the entity's
	 * sequence generator. The INSERT may wait until flush, so constraint errors can surface after
	 * this call returns.
	 */
	public void save(FeeRule transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feerule.domain.FeeRule instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate accepts a persistent or detached instance here; the DELETE is issued when the
	 * session flushes.
	 */
	public void delete(FeeRule persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feerule.domain.FeeRule instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FeeRule findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feerule.domain.FeeRule instance with id: "
				+ id);
		try {
			FeeRule instance = (FeeRule) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create builds the restriction from the instance's non-null properties and ignores
	 * the identifier, so leaving a field null drops it from the match.
	 */
	public List findByExample(FeeRule instance) {
		log.debug("finding com.meldavan.scm.pub.base.feerule.domain.FeeRule instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is written into the HQL text, while the value is bound as positional
	 * parameter 0 for the single "?". An unknown property name fails when the query is parsed.
	 */
	public List findByProperty(String propertyName, FeeRule value) {
		log.debug("finding com.meldavan.scm.pub.base.feerule.domain.FeeRule instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.feerule.domain.FeeRule as model where model."
					+ propertyName + "= ?";
			Query queryfeeRule = getCurrentSession()
					.createQuery(queryString);
			queryfeeRule.setParameter(0, value);
			return queryfeeRule.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeeRule opcode) {
		return findByProperty(
				"", opcode);
	}

	/**
	 * Loads every row in one list with no paging or ordering, so the whole table enters the
	 * session.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feerule.domain.FeeRule instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.feerule.domain.FeeRule";
			Query queryfeeRule = getCurrentSession()
					.createQuery(queryString);
			return queryfeeRule.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the managed instance with the same id, loading or creating it
	 * as needed, and returns that instance. The argument stays detached, so later edits must go to
	 * the returned object.
	 */
	public FeeRule merge(FeeRule detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feerule.domain.FeeRule instance");
		try {
			FeeRule result = (FeeRule) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that has no id, or schedules an UPDATE for one that has an
	 * id. Either way the instance is reattached and its state is written at flush.
	 */
	public void attachDirty(FeeRule instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.feerule.domain.FeeRule instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance with no version check and no database lock.
	 * Its current state is taken as unmodified, so edits made before this call are not written.
	 */
	public void attachClean(FeeRule instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.feerule.domain.FeeRule instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeeRuleDao getFromApplicationContext(ApplicationContext ctx) {
		return (FeeRuleDao) ctx.getBean("feeRuleDao");
	}

	/**
	 * Reports FeeRule as this DAO's entity type; the warning is suppressed because the return type
	 * is the raw Class.
	 */
	@SuppressWarnings("rawtypes")
	public Class getEntityClass() {
		return FeeRule.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
