/*
 * Hibernate data access for SuProSetment headers, their SuProSetmentDtl lines and SuSetRelation
 * rows, all through the session returned by getCurrentSession. Each method builds an HQL query or
 * a Criteria, or calls the session directly, and logs at debug level. On a RuntimeException it
 * logs the error and rethrows it unchanged, so the caller's transaction handling sees the original
 * failure. The detail lookup takes row locks that last until the surrounding transaction ends.
 */
package com.meldavan.scm.su.base.suprosetment.dao;

import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.dao.SuDao;

import java.util.List;

import org.hibernate.LockMode;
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
 * SuProSetment entities.
 */

@Component("suProSetmentDao")
public class SuProSetmentDao extends SuDao {

	private static final Logger log = LoggerFactory.getLogger(SuProSetmentDao.class);

	/**
	 * Only stored here. getCurrentSession delegates to SuDao, so the session actually used comes
	 * from the parent class.
	 */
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
	 * Returns SuSetRelation rows matching both ids with storagetype 3. The debug line logs only
	 * storerid.
	 */
	public List findSuSetRelation(Long storerid, Long entryid) {
		log.debug("finding Strorage instance with property: storerid, value: " + storerid);
		try {
			String queryString = "from SuSetRelation as model where model.storerid=:storerid  and model.entryid=:entryid and model.storagetype = 3";
			Query queryReceiveDoc = getCurrentSession().createQuery(queryString);
			queryReceiveDoc.setParameter("storerid", storerid);
			queryReceiveDoc.setParameter("entryid", entryid);
			return queryReceiveDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List<SuProSetmentDtl> findsuSetDtlLock(Long susetdocid, String orderType) {
		try {
			// only a plain sort direction may reach the query text
			String direction = "desc".equalsIgnoreCase(orderType) ? "desc" : ("asc".equalsIgnoreCase(orderType) ? "asc" : "");
			String queryString = "from SuProSetmentDtl as model where model.susetdocid=:susetdocid  order by model.total_line " + direction
					+ " ,model.susetdtlid ";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter("susetdocid", susetdocid);
			// UPGRADE asks for a pessimistic write lock (select ... for update) on the returned
			// detail rows. Concurrent callers locking the same document wait until this
			// transaction ends.
			query.setLockMode("model", LockMode.UPGRADE);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public void saveImp(SuProSetment transientInstance) {
		log.debug("saving SuProSetment instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SuProSetment persistentInstance) {
		log.debug("deleting SuProSetment instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Hibernate's get returns null rather than throwing when no row has this id.
	 */
	public SuProSetment findById(Long id) {
		log.debug("getting SuProSetment instance with id: " + id);
		try {
			SuProSetment instance = (SuProSetment) getCurrentSession().get("com.meldavan.scm.su.base.suprosetment.domain.SuProSetment", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuProSetment instance) {
		log.debug("finding SuProSetment instance by example");
		try {
			// Example.create matches only on the non-null properties of instance and ignores the
			// identifier, so an id set on the example does not narrow the search.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.base.suprosetment.domain.SuProSetment")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SuProSetment value) {
		log.debug("finding SuProSetment instance with property: " + propertyName + ", value: " + value);
		try {
			String queryString = "from SuProSetment as model where model." + propertyName + "= ?";
			Query querySuProSetment = getCurrentSession().createQuery(queryString);
			querySuProSetment.setParameter(0, value);
			return querySuProSetment.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuProSetment opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all SuProSetment instances");
		try {
			String queryString = "from SuProSetment";
			Query querySuProSetment = getCurrentSession().createQuery(queryString);
			return querySuProSetment.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SuProSetment merge(SuProSetment detachedInstance) {
		log.debug("merging SuProSetment instance");
		try {
			// The result is the session-managed copy. Later changes must go to it, because
			// detachedInstance stays detached.
			SuProSetment result = (SuProSetment) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SuProSetment instance) {
		log.debug("attaching dirty SuProSetment instance");
		try {
			// saveOrUpdate inserts when the instance looks unsaved and updates otherwise,
			// attaching it to the session.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuProSetment instance) {
		log.debug("attaching clean SuProSetment instance");
		try {

			// LockOptions.NONE reattaches the unmodified instance to the session without a version
			// check or database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuProSetmentDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name matches the @Component value on this class.
		return (SuProSetmentDao) ctx.getBean("suProSetmentDao");
	}

	public Class getEntityClass() {
		return SuProSetment.class;
	}

	public Logger getLog() {
		return log;
	}
}
