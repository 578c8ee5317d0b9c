/*
 * Persists and queries InvReqList rows through the Hibernate session that is bound to the current
 * context, which it fetches from the injected SessionFactory on every call. Each operation logs at
 * debug level and makes one Session call. On a RuntimeException it logs at error level and
 * rethrows the same exception, so callers see Hibernate's own failure unchanged. No state is kept
 * between calls apart from the factory, so every method needs a current session to be open when it
 * is called. The bean is registered as "invReqListDao", which is the name
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.su.base.invreqlist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;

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

/**
 * A data access object (DAO) providing persistence and search support for
 * InvReqList entities.
 * 
 * @see com.meldavan.scm.su.base.invreqlist.domain.InvReqList
 */

@Component("invReqListDao")
public class InvReqListDao extends AbstractEOTDao {
	/**
	 * Also exposed through getLog, so anything logging via that method writes under this class's
	 * name.
	 */
	private static final Logger log = LoggerFactory.getLogger(InvReqListDao.class);

	/**
	 * Spring injects this field directly; setSessionFactory can assign it by hand as well, and
	 * whichever assignment happens last is the one used.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate's getCurrentSession throws when no session is bound to the current context, so
		// every method below fails before touching the database if it is called outside one.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(InvReqList transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance");
		try {
			// save assigns recordid from the mapped sequence and makes the instance persistent;
			// the insert itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InvReqList persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance");
		try {
			// The instance must carry an id; the row is removed when the session flushes, not
			// necessarily at this call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public InvReqList findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance with id: " + id);
		try {
			// get returns null when no row has this id rather than throwing, and it returns the
			// instance already held by the session if there is one.
			InvReqList instance = (InvReqList) getCurrentSession()
					.get("com.meldavan.scm.su.base.invreqlist.domain.InvReqList", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * according example entity
	 * 
	 * @param instance
	 * @return List<InvReqList>
	 */
	public List findByExample(InvReqList instance) {
		log.debug("finding com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance by example");
		try {
			// Example.create ignores null-valued properties and the identifier by default, so only
			// the non-null simple fields of instance become equality conditions; an instance whose
			// fields are all null matches every row.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.base.invreqlist.domain.InvReqList")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * according property name
	 * 
	 * @param propertyName
	 * @param value
	 * @return List<InvReqList>
	 */
	public List findByProperty(String propertyName, InvReqList value) {
		log.debug("finding com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is placed into the HQL text, so it must name a mapped property
			// such as docid; only the value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.su.base.invreqlist.domain.InvReqList as model where model."
					+ propertyName + "= ?";
			Query queryinvReqList = getCurrentSession().createQuery(queryString);
			queryinvReqList.setParameter(0, value);
			return queryinvReqList.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InvReqList opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * find all com.meldavan.scm.su.base.invreqlist.domain.InvReqList instances
	 * 
	 * @return List<InvReqList>
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.invreqlist.domain.InvReqList instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.invreqlist.domain.InvReqList";
			Query queryinvReqList = getCurrentSession().createQuery(queryString);
			return queryinvReqList.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge
	 * 
	 * @param detachedInstance
	 * @return InvReqList
	 */
	public InvReqList merge(InvReqList detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance");
		try {
			// merge copies the state of detachedInstance onto a managed instance and returns that
			// instance; the argument itself stays detached, so callers must keep working with the
			// returned object.
			InvReqList result = (InvReqList) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(InvReqList instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance");
		try {
			// saveOrUpdate inserts when the instance has no id and otherwise reattaches it so an
			// update is issued at flush, whether or not anything changed.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(InvReqList instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.invreqlist.domain.InvReqList instance");
		try {
			// Reattaches without a version check, without a database lock and without scheduling
			// an update, so it fits only instances that have not changed since they were detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvReqListDao getFromApplicationContext(ApplicationContext ctx) {
		// The name must match the @Component value on this class, otherwise getBean throws.
		return (InvReqListDao) ctx.getBean("invReqListDao");
	}

	public Class getEntityClass() {
		return InvReqList.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
