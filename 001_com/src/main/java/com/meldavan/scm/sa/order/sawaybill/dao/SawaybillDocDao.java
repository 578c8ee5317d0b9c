/*
 * Persists and queries SawaybillDoc rows through the Hibernate session that the injected
 * SessionFactory has bound to the current context. Every operation calls getCurrentSession first,
 * so the DAO never holds a session of its own, and callers must run where such a session is bound.
 * Each method logs at debug level on entry and success. On a RuntimeException it logs at error
 * level and rethrows the same exception, so callers still see every failure. Beans are fetched by
 * the exact name given in @Component, so the static lookup and that name must stay in step.
 */
package com.meldavan.scm.sa.order.sawaybill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;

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
 * A data access object (DAO) providing persistence and search support for SawaybillDoc entities.
 */
@Component("sawaybillDocDao")
public class SawaybillDocDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SawaybillDocDao.class);

	/**
	 * Filled by Spring field injection; the public setter below allows hand wiring outside a
	 * container. It must be set before any data method runs, because getCurrentSession
	 * dereferences it.
	 */
	@Autowired     
    private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Supplies the base class with the context-bound session; nothing in this class opens, flushes
	 * or closes sessions, so their lifetime belongs to the surrounding context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	 protected void initDao() {
         // do nothing
     }

	public void save(SawaybillDoc transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance");
		try {
			// Hibernate assigns docid from the TMS_WAYBILL_DOC_seq generator here, but the INSERT
			// may wait until flush, so constraint errors can surface after this call returns.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SawaybillDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SawaybillDoc findById(Long id) {
		log.debug("getting com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance with id: " + id);
		try {
			// Returns null rather than throwing when no row has this id, so callers must check the
			// result.
			SawaybillDoc instance = (SawaybillDoc) getCurrentSession().get(
					SawaybillDoc.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SawaybillDoc instance) {
		log.debug("finding com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance by example");
		try {
			// Matches on the non-null properties of instance only, ignoring nulls and the
			// identifier; an instance with only waybillno set returns every doc with that number,
			// and an all-null instance returns every row.
			List results = getCurrentSession()
					.createCriteria(SawaybillDoc.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	
	public List findByProperty(String propertyName, SawaybillDoc value) {
		log.debug("finding com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is written into the HQL text, so it must name a mapped SawaybillDoc
			// property; only the value is bound, as positional parameter 0. For "waybillno" the
			// query reads "from ...SawaybillDoc as model where model.waybillno= ?".
			String queryString = "from "
					+ "com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc"
					+ " as model where model."
					+ propertyName + "= ?";
			Query querysawaybillDoc = getCurrentSession().createQuery(
					queryString);
			querysawaybillDoc.setParameter(0, value);
			return querysawaybillDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SawaybillDoc opcode) {
        //todo 请根据 业务属性填写, 需要定制时是findByXXX
        return findByProperty("",opcode);
    }
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instances");
		try {
			String queryString = "from "
					+ "com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc";
			// Loads every row at once with no paging or ordering; an empty table gives an empty
			// list.
			Query querysawaybillDoc = getCurrentSession().createQuery(queryString);
			return querysawaybillDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SawaybillDoc merge(SawaybillDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance");
		try {
			// Copies the detached state onto a managed instance and returns that instance; the
			// argument stays detached, so later changes must go to the returned object.
			SawaybillDoc result = (SawaybillDoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SawaybillDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance");
		try {
			// Inserts when the instance is transient and schedules an update otherwise, so edits
			// made while detached are written at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SawaybillDoc instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc instance");
		try {
			// Reassociates a detached instance with no lock and no version check; its current
			// state is taken as unchanged, so edits made before this call are not written.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SawaybillDocDao getFromApplicationContext(ApplicationContext ctx) {
    	// The string must equal the @Component name on this class, or the lookup fails.
    	return (SawaybillDocDao) ctx.getBean("sawaybillDocDao");
    	}

	public Class getEntityClass() {
		return SawaybillDoc.class;
	}

	/**
	 * Exposes this class's own logger through the base-class accessor.
	 */
	@Override
	public Logger getLog() {
		return log;
	}
}
