/*
 * Hibernate data access for SuContract, registered with Spring under the name suContractDao. Every
 * method works on the session that getCurrentSession returns from the injected SessionFactory, so
 * calls must run where a current session exists, normally inside a transaction. Each operation
 * logs at debug level. On a RuntimeException it logs at error level and rethrows the same
 * exception, so the caller still sees the failure. getEntityClass and getLog report this DAO's
 * entity type and logger.
 */
package com.meldavan.scm.su.base.sucontract.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;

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

@Component("suContractDao")
public class SuContractDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuContractDao.class);

	/**
	 * Field injection by type; the public setter below also lets code outside Spring supply a
	 * factory.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the context-bound session, not a fresh one, so every method shares the caller's
	 * session and its first-level cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}
    
    /**
     * The contractid is taken from the BMS_SUCONTRACT_DOC_seq sequence given in the entity
     * mapping; the insert reaches the database no later than flush.
     */
    public void save(SuContract transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.sucontract.domain.SuContract instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	
    /**
     * Expects an instance with an id, persistent or detached; the row is removed when the session
     * flushes.
     */
    public void delete(SuContract persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.sucontract.domain.SuContract instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SuContract findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.sucontract.domain.SuContract instance with id: " + id);
		try {
			SuContract instance = (SuContract) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find com.meldavan.scm.su.base.sucontract.domain.SuContract
	 * instances by example
	 * @param instance a transient instance containing attributes to match
	 * @return List
	 */
	public List findByExample(SuContract instance) {
		log.debug("finding com.meldavan.scm.su.base.sucontract.domain.SuContract instance by example");
		try {
			// Example.create matches only non-null properties and skips the identifier, so an
			// instance with just supplyid set matches every contract of that supplier.
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find com.meldavan.scm.su.base.sucontract.domain.SuContract
	 * instance with specified property: propertyName, value: value
	 * @param propertyName
	 * @param value
	 * @return List
	 */
	public List findByProperty(String propertyName, SuContract value) {
		log.debug("finding com.meldavan.scm.su.base.sucontract.domain.SuContract instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.sucontract.domain.SuContract as model where model."
					+ propertyName + "= ?";
			Query querysuContract = getCurrentSession().createQuery(queryString);
			// Index 0 binds value to the single positional ? placeholder in the query.
			querysuContract.setParameter(0, value);
			return querysuContract.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuContract opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all com.meldavan.scm.su.base.sucontract.domain.SuContract
	 * instances
	 * @return List
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.sucontract.domain.SuContract instances");
		try {
			// No paging or ordering, so the whole table is loaded; an empty table yields an empty
			// list rather than null.
			String queryString = "from com.meldavan.scm.su.base.sucontract.domain.SuContract";
			Query querysuContract = getCurrentSession().createQuery(queryString);
			return querysuContract.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto the managed instance with the same id, loading it if needed,
	 * and returns that managed copy; the argument stays detached, so callers must keep using the
	 * return value.
	 */
	public SuContract merge(SuContract detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.sucontract.domain.SuContract instance");
		try {
			SuContract result = (SuContract)
			getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when contractid is null and otherwise schedules an update, reattaching
	 * this very object to the session.
	 */
	public void attachDirty(SuContract instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.sucontract.domain.SuContract instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance without a version check or database lock,
	 * treating it as unchanged; later edits are then tracked. It fails if the session already
	 * holds another instance with the same id.
	 */
	public void attachClean(SuContract instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.sucontract.domain.SuContract instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuContractDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuContractDao) ctx.getBean("suContractDao");
	}

	public Class getEntityClass() {
		return SuContract.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
