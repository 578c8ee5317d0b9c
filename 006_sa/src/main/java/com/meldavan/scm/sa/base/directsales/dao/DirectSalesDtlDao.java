/*
 * Persists and queries DirectSalesDtl entities, mirroring the DirectSales DAO method for method on
 * the session supplied by AbstractEOTDao. Writes (save, delete, merge, saveOrUpdate) take effect
 * within the caller's session and are flushed by it. Reads return raw lists or a single instance.
 * Every operation logs at debug level and, on a RuntimeException, logs an error and rethrows the
 * same exception unchanged. The class is registered as directSalesDtlDao, and the static lookup
 * helper uses that name.
 */
package com.meldavan.scm.sa.base.directsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;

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
 * Home object for domain model class DirectSalesDtl.
 * @see com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl
 */
@Component("directSalesDtlDao")
public class DirectSalesDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(DirectSalesDtlDao.class);
	/**
	 * Autowired by the bean name sessionFactory; the session actually used comes from the base
	 * class through getCurrentSession.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Only forwards to the base class implementation; it exists to keep session access protected.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	/**
	 * Left empty on purpose; this DAO needs no initialization.
	 */
	protected void initDao() {
		// do nothing

	}

	public void saveImp(DirectSalesDtl transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance");
		try {
			// Makes the transient detail persistent and gives it an identifier; the SQL insert may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(DirectSalesDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance");
		try {
			// Schedules the row's deletion for the next flush; passing an instance unknown to the
			// session makes Hibernate throw, which is logged and rethrown.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public DirectSalesDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance with id: " + id);
		try {
			// Returns null when no row matches the id, because Session.get does not throw for a
			// missing row.
			DirectSalesDtl instance = (DirectSalesDtl) getCurrentSession().get("",id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(DirectSalesDtl instance) {
		log.debug("finding com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance by example");
		try {
			// The criteria built from Example.create skip every null property of the sample
			// instance, so a sample with all properties null matches all rows.
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, DirectSalesDtl value) {
		log.debug("finding com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance with property: "+ propertyName + ", value: " + value);
		try {
			// Only the value is bound, as positional parameter 0; the property name is pasted into
			// the HQL text, so an unmapped name makes query creation fail.
			String queryString = "from com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl as model where model."+ propertyName + "= ?";
			Query querydirectSalesDtl = getCurrentSession().createQuery(queryString);
			querydirectSalesDtl.setParameter(0, value);
			return querydirectSalesDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(DirectSalesDtl opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instances");
		try {
			// Returns every DirectSalesDtl row at once, unpaged and unordered.
			String queryString = "from com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl";
			Query querydirectSalesDtl = getCurrentSession().createQuery(queryString);
			return querydirectSalesDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public DirectSalesDtl merge(DirectSalesDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance");
		try {
			// Returns the persistent copy that now holds the detached state; the passed instance
			// remains detached, and later changes to it are not tracked.
			DirectSalesDtl result = (DirectSalesDtl) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(DirectSalesDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance");
		try {
			// saveOrUpdate decides by the instance's identifier state: a transient instance is
			// inserted, a detached one is updated at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(DirectSalesDtl instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl instance");
		try {
			// Reattaches without a lock or version check (LockOptions.NONE), making the instance
			// persistent in this session again.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Fetches this DAO by its registered bean name for callers that hold only an
	 * ApplicationContext.
	 */
	public static DirectSalesDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (DirectSalesDtlDao) ctx.getBean("directSalesDtlDao");
	}

	/**
	 * Gives the base class the entity type this DAO works on.
	 */
	public Class getEntityClass() {
		return DirectSalesDtl.class;
	}

	public Logger getLog() {
		return log;
	}
}
