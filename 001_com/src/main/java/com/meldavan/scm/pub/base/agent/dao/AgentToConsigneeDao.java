/*
 * Hibernate DAO registered as agentToConsigneeDao for AgentToConsignee entities. Each operation
 * gets the session from the base class getCurrentSession and performs one call on it, logging at
 * debug level. On a RuntimeException it logs an error and rethrows the same exception, so callers
 * and their transactions still see the failure. The class opens and commits no transactions
 * itself. Queries name the entity by its fully qualified class name.
 */
package com.meldavan.scm.pub.base.agent.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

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
 * AgentToConsignee entities.
 * 
 * @see com.meldavan.scm.pub.base.agent.domain.AgentToConsignee
 */
@Component("agentToConsigneeDao")
public class AgentToConsigneeDao  extends AbstractEOTDao {
	/**
	 * Static slf4j logger, also handed to the base class through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(AgentToConsigneeDao.class);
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
	 * With Hibernate save the identifier is assigned right away, but the INSERT may wait until the
	 * session flushes.
	 */
	public void save(AgentToConsignee transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the row for deletion. The instance must carry an identifier, and the DELETE runs
	 * at flush.
	 */
	public void delete(AgentToConsignee persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * catch an exception.
	 */
	public AgentToConsignee findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance with id: "
				+ id);
		try {
			AgentToConsignee instance = (AgentToConsignee) getCurrentSession()
					.get("com.meldavan.scm.pub.base.agent.domain.AgentToConsignee", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the non-null simple properties of the instance. By default it
	 * ignores nulls, the identifier and associations, so an instance with every property null
	 * matches all rows.
	 */
	public List findByExample(AgentToConsignee instance) {
		log
				.debug("finding com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.agent.domain.AgentToConsignee")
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

	/**
	 * The property name is concatenated into the HQL and the value is bound to positional
	 * parameter 0. For example, "agentid" gives "from ... as model where model.agentid= ?". An
	 * unmapped name fails inside createQuery and is rethrown.
	 */
	public List findByProperty(String propertyName, AgentToConsignee value) {
		log
				.debug("finding com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.agent.domain.AgentToConsignee as model where model."
					+ propertyName + "= ?";
			Query queryagentToConsignee = getCurrentSession()
					.createQuery(queryString);
			queryagentToConsignee.setParameter(0, value);
			return queryagentToConsignee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AgentToConsignee opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row without paging, so the size of the result grows with the table.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.agent.domain.AgentToConsignee";
			Query queryagentToConsignee = getCurrentSession()
					.createQuery(queryString);
			return queryagentToConsignee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the state of the detached object onto a managed instance and returns that
	 * instance. The argument itself stays detached, so callers should keep using the returned
	 * object.
	 */
	public AgentToConsignee merge(AgentToConsignee detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance");
		try {
			AgentToConsignee result = (AgentToConsignee) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that has no identifier and updates one that has an
	 * identifier.
	 */
	public void attachDirty(AgentToConsignee instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check and
	 * without an UPDATE. Changes made to it while it was detached are not written.
	 */
	public void attachClean(AgentToConsignee instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.agent.domain.AgentToConsignee instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the bean up by name. Spring throws if no bean has that name, and the cast fails if the
	 * bean is of another type.
	 */
	public static AgentToConsigneeDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (AgentToConsigneeDao) ctx.getBean("agentToConsigneeDao");
	}

	public Class getEntityClass() {
		return AgentToConsignee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
