/*
 * Hibernate data access for FeePayRemdtl rows, registered as the Spring bean "feePayRemdtlDao".
 * Every operation gets the session bound to the current context from the injected SessionFactory.
 * Each operation logs at debug level, and on a RuntimeException it logs an error and rethrows the
 * same exception unchanged. Callers therefore need an active session or transaction before any
 * method runs. They must also handle rollback themselves.
 */
package com.meldavan.scm.pub.base.feepayremdtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;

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

@Component("feePayRemdtlDao")
public class FeePayRemdtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(FeePayRemdtlDao.class);

	/**
	 * Injected by field. The public setter also lets the factory be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession needs a session already bound to the current context. No method here opens
	 * or closes a session.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The instance gets its id from the sequence mapped on FeePayRemdtl. The insert may be
	 * deferred until the session flushes.
	 */
	public void save(FeePayRemdtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FeePayRemdtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id. Callers must check for null.
	 */
	public FeePayRemdtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance with id: "
				+ id);
		try {
			FeePayRemdtl instance = (FeePayRemdtl) getCurrentSession().get(
					FeePayRemdtl.class.getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches only the non-null properties and ignores the identifier. Setting
	 * only memo, for example, finds rows whose memo equals it. An instance with every property
	 * null matches all rows.
	 */
	public List findByExample(FeePayRemdtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(FeePayRemdtl.class.getName())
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
	 * propertyName is spliced into the HQL text, so it must name a mapped property of
	 * FeePayRemdtl. Only value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, FeePayRemdtl value) {
		log.debug("finding com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl as model where model."
					+ propertyName + "= ?";
			Query queryfeePayRemdtl = getCurrentSession().createQuery(
					queryString);
			queryfeePayRemdtl.setParameter(0, value);
			return queryfeePayRemdtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FeePayRemdtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl";
			Query queryfeePayRemdtl = getCurrentSession().createQuery(
					queryString);
			return queryfeePayRemdtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * itself stays detached.
	 */
	public FeePayRemdtl merge(FeePayRemdtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance");
		try {
			FeePayRemdtl result = (FeePayRemdtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, for example with a null id. Otherwise
	 * it schedules an update.
	 */
	public void attachDirty(FeePayRemdtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock request with LockOptions.NONE reattaches the instance with no version check and no
	 * database lock. Changes made before this call are not detected as dirty.
	 */
	public void attachClean(FeePayRemdtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FeePayRemdtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (FeePayRemdtlDao) ctx.getBean("feePayRemdtlDao");
	}

	public Class getEntityClass() {
		return FeePayRemdtl.class;
	}

	@Override
	public Logger getLog() {
		return this.log;
	}

}
