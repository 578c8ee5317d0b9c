/*
 * Hibernate DAO for AgentSalesrecord, registered as agentSalesrecordDao. Every method works on the
 * current session of the injected SessionFactory, so it needs a session bound to the calling
 * context or getCurrentSession fails. Each method wraps its call, logs any RuntimeException and
 * rethrows it unchanged. Queries name the entity by its fully qualified class name.
 */
package com.meldavan.scm.sa.base.agentsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;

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

@Component("agentSalesrecordDao")
public class AgentSalesrecordDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory
			.getLogger(AgentSalesrecordDao.class);

	/**
	 * Field injection fills this field; the setter below allows wiring by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * sessionFactory对象的Setter方法
	 * 
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 返回SessionFactory当前的Session
	 */
	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context rather than opening a new one, so all
		// calls in one transaction share it.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * 保存AgentSalesrecord
	 * 
	 * @param transientInstance
	 *            待保存的AgentSalesrecord实例
	 */
	public void save(AgentSalesrecord transientInstance) {
		log
				.debug("saving com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance");
		try {
			// save assigns the identifier and schedules an insert; the row is written at flush or
			// commit, so constraint errors may surface after this call returns.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 删除AgentSalesrecord
	 * 
	 * @param persistentInstance
	 *            待删除的AgentSalesrecord实例
	 */
	public void delete(AgentSalesrecord persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance");
		try {
			// The delete is also deferred until flush.
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 通过主键ID获取AgentSalesrecord
	 * 
	 * @param id
	 *            主键ID
	 * @return 主键ID为id的AgentSalesrecord实例
	 */
	public AgentSalesrecord findById(Long id) {
		log
				.debug("getting com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance with id: "
						+ id);
		try {
			// get checks the session cache and then the database, and returns null instead of
			// throwing when no row has this id.
			AgentSalesrecord instance = (AgentSalesrecord) this.getCurrentSession()
					.get(
							"com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 按照示例获取AgentSalesrecord
	 * 
	 * @param instance
	 *            扩充属性后的AgentSalesrecord实例
	 * @return 匹配instance的所有AgentSalesrecord实例
	 */
	public java.util.List findByExample(AgentSalesrecord instance) {
		log
				.debug("finding com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance by example");
		try {
			// Example.create matches on the instance's non-null simple properties and ignores the
			// identifier and associations, so an instance with nothing set matches every row.
			List results = this.getCurrentSession().createCriteria("com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord")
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
	 * 通过给定的属性和对应的值获取AgentSalesrecord
	 * 
	 * @param propertyName
	 *            AgentSalesrecord的属性名
	 * @param value
	 *            对应的值
	 * @return 匹配给定属性和值的AgentSalesrecord实例
	 */
	public java.util.List findByProperty(String propertyName, AgentSalesrecord value) {
		log
				.debug("finding com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is placed directly into the HQL text and must name a mapped
			// property, while the value is bound to positional parameter 0; an unknown property
			// fails when the query is parsed.
			String queryString = "from "
					+ "com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord as model where model."
					+ propertyName + "= ?";
			Query queryagentSalesrecord = this.getCurrentSession().createQuery(
					queryString);
			queryagentSalesrecord.setParameter(0, value);
			return queryagentSalesrecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * 按照AgentSalesrecord的工号获取AgentSalesrecord
	 * 
	 * @param opcode
	 *            AgentSalesrecord的工号
	 * @return 对应的AgentSalesrecord实例
	 */
	public java.util.List findByOpcode(AgentSalesrecord opcode) {
		return findByProperty(
				"",
				opcode);
	}

	/**
	 * 获取全部的AgentSalesrecord实例
	 * 
	 * @return 全部AgentSalesrecord实例
	 */
	public java.util.List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instances");
		try {
			// Loads every row, with no limit or ordering.
			String queryString = "from com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord";
			Query queryagentSalesrecord = this.getCurrentSession().createQuery(
					queryString);
			return queryagentSalesrecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * 持久化一个脱机的AgentSalesrecord实例
	 * 
	 * @param detachedInstance
	 *            待持久化的AgentSalesrecord实例
	 * @return 持久化后的AgentSalesrecord实例
	 */
	public AgentSalesrecord merge(AgentSalesrecord detachedInstance) {
		log
				.debug("merging com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance");
		try {
			// merge copies the detached instance's state onto a persistent instance and returns
			// that copy; the argument stays detached, so callers must use the return value.
			AgentSalesrecord result = (AgentSalesrecord) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 将脏数据附加到持久化上下文
	 * 
	 * @param instance
	 *            待处理的AgentSalesrecord实例
	 */
	public void attachDirty(AgentSalesrecord instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance");
		try {
			// saveOrUpdate inserts when the instance looks unsaved and updates it otherwise,
			// attaching this same object to the session.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 持久化并锁定一个实例
	 * 
	 * @param instance
	 *            待锁定持久化的AgentSalesrecord实例
	 */
	public void attachClean(AgentSalesrecord instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord instance");
		try {
			// Reattaches an unmodified instance with LockOptions.NONE, so no database lock is
			// taken and no version check is done; later changes to the instance are then tracked.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 快速获得实例化的对象("AgentSalesrecordDao")
	 */
	public static AgentSalesrecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean is looked up by the same name given in @Component, so renaming one means
		// renaming the other.
		return (AgentSalesrecordDao) ctx.getBean("agentSalesrecordDao");
	}

	/**
	 * Tells the inherited base class which entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return AgentSalesrecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
