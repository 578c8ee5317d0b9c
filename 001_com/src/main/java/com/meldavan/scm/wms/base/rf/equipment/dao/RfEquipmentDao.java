/*
 * Hibernate data-access object for RfEquipment rows, registered as the Spring bean rfEquipmentDao
 * and built on PubDao. Every method gets its Session through getCurrentSession and makes one
 * Hibernate call: save, delete, get, a Criteria by example, an HQL query, merge, saveOrUpdate or a
 * no-op lock. Each method follows the same shape: it logs at debug, and if Hibernate throws a
 * RuntimeException it logs at error and rethrows that same exception. No state is shared between
 * calls beyond the injected session factory and the static logger.
 */
package com.meldavan.scm.wms.base.rf.equipment.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;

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

@Component("rfEquipmentDao")
public class RfEquipmentDao extends PubDao {

	private static final Logger log = LoggerFactory
			.getLogger(RfEquipmentDao.class);

	/**
	 * Field injection with the sessionFactory bean; the public setter also lets the factory be set
	 * by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private  SessionFactory sessionFactory ;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Only calls PubDao's session lookup; every method below reaches Hibernate through this call.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	};
	protected void initDao() {
		
	}

	/**
	 * Hibernate save makes the transient instance persistent, and the id is filled from the
	 * wms_device_def_seq generator declared on RfEquipment.
	 */
	public void saveImp(RfEquipment transientInstance) {
		log.debug("saving RfEquipment instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(RfEquipment persistentInstance) {
		log.debug("deleting RfEquipment instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get looks the entity up by its mapped class name and returns null, not an exception,
	 * when no row has this id.
	 */
	public RfEquipment findById(java.lang.Long id) {
		log.debug("getting RfEquipment instance with id: " + id);
		try {
			RfEquipment instance = (RfEquipment) getCurrentSession().get(
					"com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment", id);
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
	public List findByExample(RfEquipment instance) {
		log.debug("finding RfEquipment instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment")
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
	 * The property name is joined into the HQL text and the value is bound as positional parameter
	 * 0, so propertyName "devname" yields "from RfEquipment as model where model.devname= ?".
	 */
	public List findByProperty(String propertyName, RfEquipment value) {
		log
				.debug("finding RfEquipment instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from RfEquipment as model where model."
					+ propertyName + "= ?";
			Query queryRfEquipment = getCurrentSession().createQuery(queryString);
			queryRfEquipment.setParameter(0, value);
			return queryRfEquipment.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(RfEquipment opcode) {
		return findByProperty("", opcode);
	}

	
	public List findAll() {
		log.debug("finding all RfEquipment instances");
		try {
			String queryString = "from RfEquipment";
			Query queryRfEquipment = getCurrentSession().createQuery(queryString);
			return queryRfEquipment.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached object's state onto a managed instance and returns that instance;
	 * callers should keep using the returned object, not the argument.
	 */
	public RfEquipment merge(RfEquipment detachedInstance) {
		log.debug("merging RfEquipment instance");
		try {
			RfEquipment result = (RfEquipment) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance with no identifier and schedules an update for one that
	 * already has an identifier.
	 */
	public void attachDirty(RfEquipment instance) {
		log.debug("attaching dirty RfEquipment instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance to the session without issuing an
	 * update or a version check.
	 */
	public void attachClean(RfEquipment instance) {
		log.debug("attaching clean RfEquipment instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static RfEquipmentDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (RfEquipmentDao) ctx.getBean("rfEquipmentDao");
	}



	/**
	 * Tells the PubDao override which entity type this DAO serves.
	 */
	@Override
	public Class getEntityClass() {
		return RfEquipment.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	
}
