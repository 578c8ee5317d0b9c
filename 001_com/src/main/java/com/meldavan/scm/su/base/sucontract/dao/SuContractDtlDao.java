/*
 * Hibernate data access for SuContractDtl, registered with Spring as suContractDtlDao, built the
 * same way as the contract header DAO. All methods use the session that getCurrentSession returns,
 * so callers need an active current session, usually from a surrounding transaction. Each call
 * logs at debug level. A RuntimeException is logged at error level and rethrown unchanged to the
 * caller. getEntityClass reports SuContractDtl, and getLog hands the base class this DAO's slf4j
 * logger.
 */
package com.meldavan.scm.su.base.sucontract.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;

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

@Component("suContractDtlDao")
public class SuContractDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuContractDtlDao.class);

	/**
	 * Injected by type; the setter gives a second way to supply the factory without Spring.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * The session is bound to the current context, so these methods join whatever unit of work the
	 * caller opened.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}
    
    /**
     * Makes the transient detail persistent; Hibernate assigns the identifier here and writes the
     * row by flush time at the latest.
     */
    public void save(SuContractDtl transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	
    /**
     * The instance must carry an identifier; the actual DELETE is issued at flush.
     */
    public void delete(SuContractDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SuContractDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance with id: " + id);
		try {
			SuContractDtl instance = (SuContractDtl) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * find com.meldavan.scm.su.base.sucontract.domain.SuContractDtl
	 * instances by example
	 * @param instance a transient instance containing attributes to match
	 * @return List
	 */
	public List findByExample(SuContractDtl instance) {
		log.debug("finding com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance by example");
		try {
			// Example.create ignores null properties and the identifier, so only the fields set on
			// the probe instance narrow the result.
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			// The size logged here is the full result count, because no limit is applied.
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * find com.meldavan.scm.su.base.sucontract.domain.SuContractDtl
	 * instance with specified property: propertyName, value: value
	 * @param propertyName
	 * @param value
	 * @return List
	 */
	public List findByProperty(String propertyName, SuContractDtl value) {
		log.debug("finding com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.sucontract.domain.SuContractDtl as model where model."
					+ propertyName + "= ?";
			Query querysuContractDtl = getCurrentSession().createQuery(queryString);
			// Position 0 is the lone ? in the query string built just above.
			querysuContractDtl.setParameter(0, value);
			return querysuContractDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuContractDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all com.meldavan.scm.su.base.sucontract.domain.SuContractDtl
	 * instances
	 * @return List
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instances");
		try {
			// Returns every detail row with no filtering or paging; the result is an empty list,
			// not null, when the table is empty.
			String queryString = "from com.meldavan.scm.su.base.sucontract.domain.SuContractDtl";
			Query querysuContractDtl = getCurrentSession().createQuery(queryString);
			return querysuContractDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy, which is loaded first if no managed copy is present; changes made
	 * afterwards to the passed object are not tracked.
	 */
	public SuContractDtl merge(SuContractDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance");
		try {
			SuContractDtl result = (SuContractDtl)
			getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Chooses insert or update from the identifier's unsaved value and attaches the given instance
	 * itself, not a copy.
	 */
	public void attachDirty(SuContractDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches without locking or a version check; it throws if another object with the same
	 * identifier is already in the session.
	 */
	public void attachClean(SuContractDtl instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.sucontract.domain.SuContractDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuContractDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (SuContractDtlDao) ctx.getBean("suContractDtlDao");
	}

	public Class getEntityClass() {
		return SuContractDtl.class;
	}

	/**
	 * Overrides the base-class hook so that inherited code logs under this DAO's category.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
