/*
 * Hibernate data access for the storage ledger entity StorageStorer. Every operation gets the
 * current session from the PubDao base, logs at debug and makes one session call. If that call
 * throws a RuntimeException, the method logs it at error and rethrows it unchanged, so callers
 * still see the failure. No transaction is opened or committed here.
 */
package com.meldavan.scm.pub.base.storageaccount.dao;

import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;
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
 * 仓库台账数据访问
 */
@Component("storageAccountDao")
public class StorageAccountDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(StorageAccountDao.class);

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

	public void saveImp(StorageStorer transientInstance) {
		log.debug("saving StorageAccount instance");
		try {
			// save makes the transient instance persistent; its id comes from the pub_storer_seq
			// sequence mapped on StorageStorer.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(StorageStorer persistentInstance) {
		log.debug("deleting StorageAccount instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public StorageStorer findById(Long id) {
		log.debug("getting StorageAccount instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must check the result
			// for null.
			StorageStorer instance = (StorageStorer) getCurrentSession().get(
					"com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(StorageStorer instance) {
		log.debug("finding StorageAccount instance by example");
		try {
			// Example.create builds the criteria from the non-null properties of instance and
			// leaves out the identifier, so only the fields the caller filled take part in the
			// match.
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, StorageStorer value) {
		log.debug("finding StorageAccount instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is concatenated into the HQL text and must name a mapped property path;
			// value is bound as positional parameter 0.
			String queryString = "from StorageAccount as model where model."
					+ propertyName + "= ?";
			Query queryStorageAccount = getCurrentSession().createQuery(
					queryString);
			queryStorageAccount.setParameter(0, value);
			return queryStorageAccount.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(StorageStorer opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all StorageAccount instances");
		try {
			String queryString = "from StorageAccount";
			Query queryStorageAccount = getCurrentSession().createQuery(
					queryString);
			// Loads every ledger row, with no filter and no paging.
			return queryStorageAccount.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public StorageStorer merge(StorageStorer detachedInstance) {
		log.debug("merging StorageAccount instance");
		try {
			// merge copies the detached state onto a managed instance and returns that managed
			// instance; the argument itself stays detached.
			StorageStorer result = (StorageStorer) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(StorageStorer instance) {
		log.debug("attaching dirty StorageAccount instance");
		try {
			// saveOrUpdate inserts when instance is transient and schedules an update otherwise.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(StorageStorer instance) {
		log.debug("attaching clean StorageAccount instance");
		try {
			// Locking with LockOptions.NONE reattaches an unchanged detached instance to the
			// session, with no version check and no SQL update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static StorageAccountDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so the two names must stay the same.
		return (StorageAccountDao) ctx.getBean("storageAccountDao");
	}

	@Override
	public Class getEntityClass() {

		// Tells the PubDao base which entity class this DAO works with.
		return StorageStorer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
