/*
 * Hibernate DAO registered as agentToGoodsDao for AgentToGoods, built on PubDao. Every method
 * takes the current session from the base class, makes one Hibernate call, logs it, and rethrows
 * any RuntimeException after logging it as an error. Lookups by id and by example name the entity
 * by its full class name, while the HQL queries use the short entity name AgentToGoods. The class
 * manages no transactions of its own.
 */
package com.meldavan.scm.pub.base.agent.dao;

import com.meldavan.scm.pub.base.agent.domain.AgentToGoods;
import com.meldavan.scm.pub.dao.PubDao;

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
 * AgentToGoods entities.
 * 
 * @see com.meldavan.scm.pub.base.agent.domain.AgentToGoods
 */
@Component("agentToGoodsDao")
public class AgentToGoodsDao   extends PubDao {
	/**
	 * Static logger, exposed to PubDao through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(AgentToGoodsDao.class);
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
	 * The generated id is set on the instance when save returns, but the row may be inserted only
	 * at flush.
	 */
	public void save(AgentToGoods transientInstance) {
		log.debug("saving AgentToGoods instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must carry an id. The row is removed when the session flushes.
	 */
	public void delete(AgentToGoods persistentInstance) {
		log.debug("deleting AgentToGoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no AgentToGoods has this id, because Session.get does not throw for a
	 * missing row.
	 */
	public AgentToGoods findById(java.lang.Long id) {
		log.debug("getting AgentToGoods instance with id: " + id);
		try {
			AgentToGoods instance = (AgentToGoods) getCurrentSession().get(
					"com.meldavan.scm.pub.base.agent.domain.AgentToGoods", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matches rows on the non-null simple properties of the example, ignoring the id and
	 * associations. With no properties set, every row is returned.
	 */
	public List findByExample(AgentToGoods instance) {
		log.debug("finding AgentToGoods instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.agent.domain.AgentToGoods")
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
	 * The property name becomes part of the HQL text and the value is bound at position 0. For
	 * example, "goodsid" builds "from AgentToGoods as model where model.goodsid= ?".
	 */
	public List findByProperty(String propertyName, AgentToGoods value) {
		log.debug("finding AgentToGoods instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from AgentToGoods as model where model."
					+ propertyName + "= ?";
			Query queryAgentToGoods = getCurrentSession().createQuery(
					queryString);
			queryAgentToGoods.setParameter(0, value);
			return queryAgentToGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(AgentToGoods opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Returns all AgentToGoods rows in one list, without limit or ordering.
	 */
	public List findAll() {
		log.debug("finding all AgentToGoods instances");
		try {
			String queryString = "from AgentToGoods";
			Query queryAgentToGoods = getCurrentSession().createQuery(
					queryString);
			return queryAgentToGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy that carries the merged state, and the passed object stays
	 * detached.
	 */
	public AgentToGoods merge(AgentToGoods detachedInstance) {
		log.debug("merging AgentToGoods instance");
		try {
			AgentToGoods result = (AgentToGoods) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts when the instance has no id and updates when it has one.
	 */
	public void attachDirty(AgentToGoods instance) {
		log.debug("attaching dirty AgentToGoods instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reassociates an unchanged detached instance with LockOptions.NONE. This runs no version
	 * check and writes none of the changes made while it was detached.
	 */
	public void attachClean(AgentToGoods instance) {
		log.debug("attaching clean AgentToGoods instance");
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
	 * Static lookup of the agentToGoodsDao bean in the given context. The cast fails if that name
	 * is bound to another type.
	 */
	public static AgentToGoodsDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (AgentToGoodsDao) ctx.getBean("agentToGoodsDao");
	}

	@Override
	public Class getEntityClass() {
		return AgentToGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
