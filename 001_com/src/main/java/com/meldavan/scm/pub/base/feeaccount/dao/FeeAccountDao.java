/*
 * Hibernate persistence for FeeAccount, working through the session bound to the current context
 * by the injected SessionFactory. Every operation logs at debug level. On a RuntimeException it
 * logs the error and rethrows it unchanged, so the caller's transaction still sees the failure.
 * Callers need a session already bound to the current context, such as one opened by a surrounding
 * transaction, before calling any method here.
 */
package com.meldavan.scm.pub.base.feeaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;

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
 * FeeAccount entities.
 * 
 * @see com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount
 */
@Component("feeAccountDao")
public class FeeAccountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(FeeAccountDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Lets the factory be supplied by hand as an alternative to the field injection above.
	 */
	public void setSessionFactory(SessionFactory paramSessionFactory) {
		this.sessionFactory = paramSessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the contextual session, so every operation here shares the caller's session and
		// transaction rather than opening its own.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Perform an initial save of a previously unsaved FeeAccount entity.
	 * 
	 * @param transientInstance
	 *            FeeAccount entity to persist
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void save(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance");
		try {
			// The id is drawn from the BMS_FEE_ACCOUNT_seq sequence mapped on FeeAccount, while
			// the row itself is written when the session flushes or commits.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Delete a persistent FeeAccount entity.
	 * 
	 * @param persistentInstance
	 *            FeeAccount entity to delete
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void delete(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance");
		try {
			// Removal is only scheduled in the session and executed at flush; the instance must be
			// persistent or at least carry its id.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FeeAccount findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance with id: "
				+ id);
		try {
			FeeAccount instance = (FeeAccount) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance) {
		log.debug("finding com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount value) {
		log.debug("finding com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is spliced into the HQL path, so it must name a mapped FeeAccount
			// property; only the value is bound, as positional parameter 0. For example "memo"
			// gives "... as model where model.memo= ?".
			String queryString = "from com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount as model where model."
					+ propertyName + "= ?";
			Query queryfeeAccount = getCurrentSession().createQuery(queryString);
			queryfeeAccount.setParameter(0, value);
			return queryfeeAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeeAccount opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Find all FeeAccount entities.
	 * 
	 * @return List<FeeAccount> all FeeAccount entities
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instances");
		try {
			// Loads every row with no filter or paging, so the result grows with the table.
			final String queryString = "from com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount";
			Query queryfeeAccount = getCurrentSession().createQuery(
					queryString);
			return queryfeeAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount merge(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance");
		try {
			// merge copies the detached state onto a managed instance and returns that one; the
			// argument stays detached, so callers must keep using the returned object.
			com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount result = (com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance");
		try {
			// saveOrUpdate inserts when the instance has no id and otherwise schedules an update,
			// attaching the given instance itself to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount instance");
		try {
			// Locking with LockOptions.NONE reattaches the detached instance without a version
			// check or database lock; the instance is expected to be unmodified.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeeAccountDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up by the bean name declared in @Component, for code that does not receive
		// it by injection.
		return (FeeAccountDao) ctx.getBean("feeAccountDao");
	}

	public Class getEntityClass() {
		// Reports FeeAccount as the mapped class this DAO serves.
		return com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
