/*
 * Hibernate data access object for SuGoodsRecord, registered as the bean suGoodsRecordDao. Every
 * method works on the session returned by the inherited getCurrentSession, so callers must run
 * where that session is available. Each operation logs at debug level; on a RuntimeException it
 * logs the error and rethrows the same exception, so callers still receive the failure.
 * getEntityClass and getLog hand the entity type and the logger to the base class.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;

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
 * <p>Type: SuGoodsRecordDao</p>
 * <p>Description:供应商商品清单管理查找、装载、过滤等对象 </p>
 */

@Component("suGoodsRecordDao")

public class SuGoodsRecordDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(SuGoodsRecordDao.class);

	/**
	 * The field is filled by name through field injection, and the setter allows manual
	 * replacement; the methods here reach Hibernate through getCurrentSession, not through this
	 * field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
  
	protected Session getCurrentSession(){
		return super.getCurrentSession();
	}
	@Override
	protected void initDao() {
	}

	/**
	 * Session.save makes the transient instance persistent in the current session; the insert may
	 * be deferred until the session flushes.
	 */
	public void saveImp(SuGoodsRecord transientInstance) {
		log.debug("saving com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}

	}

	/**
	 * Deletion is scheduled in the current session and reaches the database when the session
	 * flushes or the transaction commits.
	 */
	public void deleteImp(SuGoodsRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}

	}

	/**
	 * Session.get returns null when no row has the given id instead of throwing, so callers must
	 * check the result.
	 */
	public SuGoodsRecord findById(Long id) {
		log.debug("getting com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance with id: " + id);
		try {
			SuGoodsRecord instance = (SuGoodsRecord) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only on the probe's non-null properties and ignores its identifier;
	 * for example, a probe with a single field set returns every row with that value.
	 */
	public List findByExample(SuGoodsRecord instance) {
		log.debug("finding com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name goes into the HQL text and the value is bound as positional parameter 0;
	 * for example, the name opcode produces "... as model where model.opcode= ?".
	 */
	public List findByProperty(String propertyName,
			SuGoodsRecord value) {
		log.debug("finding com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord as model where model."
					+ propertyName + "= ?";
			Query querysuGoodsRecord = getCurrentSession().createQuery(
					queryString);
			querysuGoodsRecord.setParameter(0, value);
			return querysuGoodsRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(SuGoodsRecord opcode) {
		return findByProperty("",
				opcode);
	}

	/**
	 * Loads every SuGoodsRecord with no filter or paging, so the whole table is read into one
	 * list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instances");
		try {
			String queryString = "from com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord";
			Query querysuGoodsRecord = getCurrentSession().createQuery(
					queryString);
			return querysuGoodsRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a managed instance in the session and returns that
	 * managed copy; the argument stays detached, so callers should use the returned object.
	 */
	public SuGoodsRecord merge(SuGoodsRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance");
		try {
			SuGoodsRecord result = (SuGoodsRecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if Hibernate treats it as new, and otherwise reattaches it
	 * for update, so its changes are written on flush.
	 */
	public void attachDirty(SuGoodsRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance to the session without a version check
	 * or database update, so it is treated as unchanged.
	 */
	public void attachClean(SuGoodsRecord instance) {
		log.debug("attaching clean com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord instance");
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
	 * 根据 ApplicationContext 获取一个 SpringContext 管理的 SuGoodsRecordDao Bean 实例<br>
	 * Get SuGoodsRecordDao Bean from SpringContext(application.xml).
	 * 
	 * @param ctx
	 *            ApplicationContext 对象
	 * @return 返回 SpringContext 管理的 SuGoodsRecordDao Bean 对象实例<br>
	 *         return the SuGoodsRecordDao Bean .
	 */
	public static SuGoodsRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The cast throws ClassCastException if the bean named suGoodsRecordDao has another type.
		return (SuGoodsRecordDao) ctx.getBean("suGoodsRecordDao");
	}

	/**
	 * Hands SuGoodsRecord.class to AbstractEOTDao as the entity type for its inherited operations.
	 */
	@Override
	public Class getEntityClass() {
		return SuGoodsRecord.class;
	}
	@Override
	public Logger getLog() {
		return log;
	}
}
