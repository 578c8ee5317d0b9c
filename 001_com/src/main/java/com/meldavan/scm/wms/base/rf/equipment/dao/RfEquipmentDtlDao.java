/*
 * Hibernate data-access object for RfEquipmentDtl rows, registered as the Spring bean
 * rfEquipmentDtlDao on top of PubDao. Each method obtains its Session from getCurrentSession and
 * performs a single Hibernate operation: save, delete, get by id, Criteria by example, HQL
 * listing, merge, saveOrUpdate or a no-op lock. All follow one pattern: a debug log, then on any
 * RuntimeException an error log and a rethrow of the same exception, so callers and transactions
 * still see failures. The class keeps no per-call state; only the injected session factory and the
 * static logger are shared.
 */
package com.meldavan.scm.wms.base.rf.equipment.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl;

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

@Component("rfEquipmentDtlDao")
public class RfEquipmentDtlDao extends PubDao {

	private static final Logger log = LoggerFactory
			.getLogger(RfEquipmentDtlDao.class);

	/**
	 * Filled by field injection with the sessionFactory bean; the public setter allows setting it
	 * directly as well.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private  SessionFactory sessionFactory ;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Only calls PubDao's session lookup; every operation in this class goes through it.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	};
	protected void initDao() {
		
	}

	/**
	 * Hibernate save persists the transient detail, and the id comes from the wms_rf_reg_seq
	 * generator declared on RfEquipmentDtl.
	 */
	public void save(RfEquipmentDtl transientInstance) {
		log.debug("saving RfEquipmentDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(RfEquipmentDtl persistentInstance) {
		log.debug("deleting RfEquipmentDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get resolves the entity by its mapped class name and returns null when no row has
	 * the given id.
	 */
	public RfEquipmentDtl findById(java.lang.Long id) {
		log.debug("getting RfEquipmentDtl instance with id: " + id);
		try {
			RfEquipmentDtl instance = (RfEquipmentDtl) getCurrentSession().get(
					"com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 按照示例查询出所有的结果集
	 * 只会根据实例中非空的属性进行精确查询
	 * 
	 * @param instance
	 * @return 与该实例相符合的所有的实例列表
	 */
	public List findByExample(RfEquipmentDtl instance) {
		log.debug("finding RfEquipmentDtl instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentDtl")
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
	 * The property name becomes part of the HQL string and the value is bound at position 0; for
	 * example propertyName "rf_mac" gives "from RfEquipmentDtl as model where model.rf_mac= ?".
	 */
	public List findByProperty(String propertyName, RfEquipmentDtl value) {
		log
				.debug("finding RfEquipmentDtl instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from RfEquipmentDtl as model where model."
					+ propertyName + "= ?";
			Query queryRfEquipmentDtl = getCurrentSession().createQuery(queryString);
			queryRfEquipmentDtl.setParameter(0, value);
			return queryRfEquipmentDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RfEquipmentDtl opcode) {
		return findByProperty("", opcode);
	}

	
	/**
	 * Lists every RfEquipmentDtl row with no filter or ordering, so the result grows with the
	 * table.
	 */
	public List findAll() {
		log.debug("finding all RfEquipmentDtl instances");
		try {
			String queryString = "from RfEquipmentDtl";
			Query queryRfEquipmentDtl = getCurrentSession().createQuery(queryString);
			return queryRfEquipmentDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy that received the detached object's state; the argument itself
	 * stays detached.
	 */
	public RfEquipmentDtl merge(RfEquipmentDtl detachedInstance) {
		log.debug("merging RfEquipmentDtl instance");
		try {
			RfEquipmentDtl result = (RfEquipmentDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has no identifier and updates when it already has
	 * one.
	 */
	public void attachDirty(RfEquipmentDtl instance) {
		log.debug("attaching dirty RfEquipmentDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock with LockOptions.NONE attaches the instance to the session without writing it or
	 * checking its version.
	 */
	public void attachClean(RfEquipmentDtl instance) {
		log.debug("attaching clean RfEquipmentDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RfEquipmentDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (RfEquipmentDtlDao) ctx.getBean("rfEquipmentDtlDao");
	}



	/**
	 * Reports RfEquipmentDtl as the entity type for the PubDao override.
	 */
	@Override
	public Class getEntityClass() {
		return RfEquipmentDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	
}
