/*
 * Hibernate data access for EntryGoodsAlterRecord entities, with every operation run on the
 * current session obtained from PubDao. Each operation logs at debug level. On a RuntimeException
 * it logs the error and rethrows the same exception, so callers and any surrounding transaction
 * still see the failure. Save, delete, merge and reattach change persistent state, while the
 * finders read by id, by example, by a named property or all rows.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.dao;

import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;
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
 *	商品变更日志记录dao
 * 
 */
@Component("entryGoodsAlterRecordDao")
public class EntryGoodsAlterRecordDao extends PubDao{
	private static final Logger log = LoggerFactory.getLogger(EntryGoodsAlterRecordDao.class);

	/**
	 * Field injection by the bean name sessionFactory; the setter also allows setting it by hand.
	 * The methods here reach the database through getCurrentSession, not through this field
	 * directly.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Only delegates to PubDao, so every method uses whatever session the superclass treats as
	 * current.
	 */
	protected Session getCurrentSession(){
		return super.getCurrentSession();
	}
	
	protected void initDao() {
	}

	/**
	 * Makes a new instance persistent; Hibernate's save assigns its identifier.
	 */
	public void saveImp(EntryGoodsAlterRecord transientInstance) {
		log.debug("saving EntryGoodsAlterRecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Marks a persistent instance for deletion; the row is removed when the session flushes.
	 */
	public void deleteImp(EntryGoodsAlterRecord persistentInstance) {
		log.debug("deleting EntryGoodsAlterRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	} 

	/**
	 * Looks up the entity by name and id. Session.get returns null when no row has that id, so
	 * callers must handle null.
	 */
	public EntryGoodsAlterRecord findById(java.lang.Long id) {
		log.debug("getting EntryGoodsAlterRecord instance with id: " + id);
		try {
			EntryGoodsAlterRecord instance = (EntryGoodsAlterRecord) getCurrentSession().get(
					"com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord", id);

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(EntryGoodsAlterRecord instance) {
		log.debug("finding EntryGoodsAlterRecord instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, EntryGoodsAlterRecord value) {
		log.debug("finding EntryGoodsAlterRecord instance with property: " + propertyName + ", value: "
				+ value);
		try {
			String queryString = "from EntryGoodsAlterRecord as model where model." + propertyName + "= ?";
			Query queryEntryGoodsAlterRecord = getCurrentSession().createQuery(queryString);
			queryEntryGoodsAlterRecord.setParameter(0, value);
			return queryEntryGoodsAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(EntryGoodsAlterRecord opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all EntryGoodsAlterRecord instances");
		try {
			String queryString = "from EntryGoodsAlterRecord";
			Query queryEntryGoodsAlterRecord =getCurrentSession().createQuery(queryString);
			return queryEntryGoodsAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a persistent one and returns that persistent copy.
	 * The argument itself stays detached, so callers should use the returned object.
	 */
	public EntryGoodsAlterRecord merge(EntryGoodsAlterRecord detachedInstance) {
		log.debug("merging EntryGoodsAlterRecord instance");
		try {
			EntryGoodsAlterRecord result = (EntryGoodsAlterRecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks transient and updates it otherwise, attaching
	 * it to the session either way.
	 */
	public void attachDirty(EntryGoodsAlterRecord instance) {
		log.debug("attaching dirty EntryGoodsAlterRecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an unmodified detached instance with LockOptions.NONE, so no database lock and no
	 * version check is taken.
	 */
	public void attachClean(EntryGoodsAlterRecord instance) {
		log.debug("attaching clean EntryGoodsAlterRecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Fetches this bean from a Spring context by its component name.
	 */
	public static EntryGoodsAlterRecordDao getFromApplicationContext(ApplicationContext ctx) {
		return	(EntryGoodsAlterRecordDao) ctx.getBean("entryGoodsAlterRecordDao");
	}

	/**
	 * Tells PubDao which entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return EntryGoodsAlterRecord.class;
	}

	public Logger getLog() {
		return log;
	}

}
