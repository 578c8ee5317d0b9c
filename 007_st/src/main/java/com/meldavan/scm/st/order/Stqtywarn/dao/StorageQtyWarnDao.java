/*
 * Hibernate data access for StorageQtyComplement records, registered as the storageQtyWarnDao
 * bean. Each operation works through the session from getCurrentSession and logs at debug level.
 * On a RuntimeException it logs the error and rethrows the same exception, so callers and any
 * surrounding transaction see the original failure. Its operations fall into persisting and
 * removing instances, reading them by id, example, property or in full, and merging or reattaching
 * detached instances.
 */
package com.meldavan.scm.st.order.Stqtywarn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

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

@Component("storageQtyWarnDao")
public class StorageQtyWarnDao extends AbstractEOTDao {

	/**
	 * Overrides the superclass setup hook with no setup of its own.
	 */
	protected void initDao() {
		// do nothing
	}
	
	/**
	 * Injected with the sessionFactory bean; the methods here obtain their sessions through
	 * getCurrentSession instead of reading this field.
	 */
	@SuppressWarnings("unused")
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

	private static final Logger log = LoggerFactory
			.getLogger(StorageQtyWarnDao.class);

	/**
	 * Makes a transient instance persistent in the current session. Depending on id generation,
	 * the insert may wait until flush, so some database errors can surface after this method
	 * returns.
	 */
	public void saveImp(StorageQtyComplement transientInstance) {
		log.debug("saving com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules the persistent instance for deletion in the current session; the delete statement
	 * runs at flush.
	 */
	public void deleteImp(StorageQtyComplement persistentInstance) {
		log.debug("deleting com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must check
	 * for null.
	 */
	public StorageQtyComplement findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance with id: "
						+ id);
		try {
			StorageQtyComplement instance = (StorageQtyComplement) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only on the instance's non-null properties and by default ignores its
	 * identifier and associations. For example, an instance with a single field set returns every
	 * row holding that value.
	 */
	public List findByExample(StorageQtyComplement instance) {
		log.debug("finding com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is concatenated into the HQL, so it must be a mapped property path of the
	 * entity, while the value is bound as positional parameter 0. For example, with propertyName
	 * "opcode" the query becomes "from ... as model where model.opcode= ?".
	 */
	public List findByProperty(String propertyName, StorageQtyComplement value) {
		log
				.debug("finding com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement as model where model."
							+ propertyName + "= ?";
			Query querystorageQtyWarn = getCurrentSession().createQuery(
					queryString);
			querystorageQtyWarn.setParameter(0, value);
			return querystorageQtyWarn.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(StorageQtyComplement opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging, returning the whole table in one list.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instances");
		try {
			String queryString = "from com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement";
			Query querystorageQtyWarn = getCurrentSession().createQuery(
					queryString);
			return querystorageQtyWarn.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent instance with the same id, loading
	 * it if needed, and returns that managed copy; the argument itself stays detached.
	 */
	public StorageQtyComplement merge(StorageQtyComplement detachedInstance) {
		log.debug("merging com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance");
		try {
			StorageQtyComplement result = (StorageQtyComplement) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved and otherwise schedules an update;
	 * either way the instance itself becomes attached to the session.
	 */
	public void attachDirty(StorageQtyComplement instance) {
		log
				.debug("attaching dirty com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, which checks no version and issues no
	 * update; changes made to it before this call are not written.
	 */
	public void attachClean(StorageQtyComplement instance) {
		log
				.debug("attaching clean com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement instance");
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
	 * Looks the bean up by name, for callers that hold an ApplicationContext rather than an
	 * injected reference.
	 */
	public static StorageQtyWarnDao getFromApplicationContext(ApplicationContext ctx) {
		return (StorageQtyWarnDao) ctx.getBean("storageQtyWarnDao");
	}

	@Override
	public Class getEntityClass() {
		// Tells AbstractEOTDao which entity class this DAO handles.
		return StorageQtyComplement.class;
	}

	public Logger getLog() {
		return log;
	}

}
