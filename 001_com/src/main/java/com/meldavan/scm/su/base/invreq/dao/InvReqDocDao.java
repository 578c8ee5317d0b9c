/*
 * Performs Hibernate persistence for InvReqDoc through the session bound to the current context.
 * Every operation logs at debug level, logs failures at error level, and rethrows the same
 * RuntimeException, so callers and any surrounding transaction see the original error. The session
 * comes from the injected SessionFactory on each call, and no state is kept between calls.
 */
package com.meldavan.scm.su.base.invreq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;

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
 * InvReqDoc的Dao类，采用Hibernate实现
 */
@Component("invReqDocDao")
public class InvReqDocDao extends AbstractEOTDao {
	/*
	 * slf4j日志
	 */
	private static final Logger log = LoggerFactory.getLogger(InvReqDocDao.class);
	/**
	 * Autowired into the field directly; the public setter below also lets it be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

    /**
     * @param sessionFactory 设置sessionFactory
     */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hibernate's getCurrentSession returns the session tied to the current context, so calls need
	 * such a context, typically an open transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
    }
	
	/**
	 * Makes the transient instance persistent in the current session; the row is written when the
	 * session flushes.
	 */
	public void save(InvReqDoc transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(InvReqDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has that id, rather than throwing.
	 */
	public InvReqDoc findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance with id: "+ id);
		try {
			InvReqDoc instance = (InvReqDoc) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the instance's non-null properties and leaves out its
	 * identifier by default.
	 */
	@SuppressWarnings("rawtypes")
	public List findByExample(InvReqDoc instance) {
		log
				.debug("finding com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance by example");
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
	 * propertyName is spliced into the HQL text, while value is bound as positional parameter 0.
	 * So propertyName must name a mapped property of InvReqDoc, or query creation throws.
	 */
	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, InvReqDoc value) {
		log.debug("finding com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance with property: "+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.invreq.domain.InvReqDoc as model where model." + propertyName + "= ?";
			Query queryinvReqDoc = getCurrentSession().createQuery(queryString);
			queryinvReqDoc.setParameter(0, value);
			return queryinvReqDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
			
	public List findByOpcode(InvReqDoc opcode) {
		return findByProperty("", opcode);
	}
	
	
	/**
	 * Loads every InvReqDoc with no paging or ordering.
	 */
	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.invreq.domain.InvReqDoc instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.invreq.domain.InvReqDoc";
			Query queryinvReqDoc = getCurrentSession().createQuery(queryString);
			return queryinvReqDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * itself stays detached, so later changes must go to the returned object.
	 */
	public InvReqDoc merge(InvReqDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance");
		try {
			InvReqDoc result = (InvReqDoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one, and then the
	 * instance itself is managed.
	 */
	public void attachDirty(InvReqDoc instance) {
		log
				.debug("attaching dirty com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance as unmodified, without a database lock or version
	 * check. Changes made to it before this call are not treated as dirty.
	 */
	public void attachClean(InvReqDoc instance) {
		log
				.debug("attaching clean com.meldavan.scm.su.base.invreq.domain.InvReqDoc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static InvReqDocDao getFromApplicationContext(ApplicationContext ctx) {
		return (InvReqDocDao) ctx.getBean("invReqDocDao");
	}
	
			
	/**
	 * Gives the shared base class the mapped type this DAO handles.
	 */
	public Class getEntityClass(){
		return InvReqDoc.class;
	}
	
    /**
     * Exposes this class's logger to the base class.
     */
    @Override
    public Logger getLog() {
        return log;
    }
}
