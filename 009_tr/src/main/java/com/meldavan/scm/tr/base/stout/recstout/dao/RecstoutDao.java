/*
 * Hibernate data access for TrOrderDetail, registered as the "recstoutDao" bean that
 * RecstoutService uses. Every CRUD and query method works on the session from getCurrentSession
 * and logs at debug level. When one throws a RuntimeException, it logs the error and rethrows so
 * the caller's transaction sees the failure. Queries are built as HQL strings or Criteria with
 * Example, and findByOpcode delegates to findByProperty.
 */
package com.meldavan.scm.tr.base.stout.recstout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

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

@Component("recstoutDao")
public class RecstoutDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory.getLogger(RecstoutDao.class); 

	public static final String OPCODE = "";

	/**
	 * Injected from the "sessionFactory" bean. The setter also lets it be set outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

    /**
     * Only delegates to the superclass, and every method here obtains its session through this.
     */
    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    protected void initDao() {
        //do nothing
    }

    /**
     * save makes the transient instance persistent; Hibernate issues the insert when the session
     * flushes.
     */
    public void saveImp(TrOrderDetail transientInstance) {
		log.debug("saving com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes, not at this call.
	 */
	public void deleteImp(TrOrderDetail persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row has this id.
	 */
	public TrOrderDetail findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with id: " + id);
		try {
			TrOrderDetail instance = (TrOrderDetail) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example matches on the instance's non-null properties and ignores its identifier.
	 */
	@SuppressWarnings("unchecked")
    public List findByExample(TrOrderDetail instance) {
		log.debug("finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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
	 * propertyName is spliced into the HQL text and the value is bound as positional parameter 0.
	 * For example, "status" gives "... where model.status= ?".
	 */
	@SuppressWarnings("unchecked")
    public List findByProperty(String propertyName, TrOrderDetail value) {
		log.debug("finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.trorder.domain.TrOrderDetail as model where model."
					+ propertyName + "= ?";
			Query queryrecstout = getCurrentSession().createQuery(queryString);
			queryrecstout.setParameter(0, value);
			return queryrecstout.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
    public List findByOpcode(TrOrderDetail opcode) {
		return findByProperty(OPCODE, opcode);
	}

	/**
	 * Loads every TrOrderDetail row without paging.
	 */
	@SuppressWarnings("unchecked")
    public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.trorder.domain.TrOrderDetail instances");
		try {
			String queryString = "from com.meldavan.scm.tr.trorder.domain.TrOrderDetail";
			Query queryrecstout = getCurrentSession().createQuery(queryString);
			return queryrecstout.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a persistent instance and returns it. Callers must keep using
	 * the returned object, because the argument stays detached.
	 */
	public TrOrderDetail merge(TrOrderDetail detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			TrOrderDetail result = (TrOrderDetail) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts or updates depending on whether Hibernate sees the instance as new, then attaches
	 * it.
	 */
	public void attachDirty(TrOrderDetail instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance without a version check or a database lock, so it
	 * must be unchanged.
	 */
	public void attachClean(TrOrderDetail instance) {
		log.debug("attaching clean com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
		try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the bean up by name for code that is not wired by Spring.
	 */
	public static RecstoutDao getFromApplicationContext(ApplicationContext ctx) {
    	return (RecstoutDao) ctx.getBean("recstoutDao");
	}

    public Class getEntityClass() {
        return TrOrderDetail.class;
    }

    public Logger getLog() {
        return log;
    }
}
