/*
 * Hibernate data access for SalesSettlement headers, plus one locking query over their
 * SalesSettlementDtl rows, all run on the session that AbstractEOTDao returns from
 * getCurrentSession. Each method logs at debug level and makes a single session call. On a
 * RuntimeException it logs the error and rethrows the same exception, so callers see every
 * failure. The bean is registered as salesSettlementDao, the name getFromApplicationContext looks
 * up, and getEntityClass tells the base class which entity it serves.
 */
package com.meldavan.scm.sa.order.saset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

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
 * 类名：</p>SalesSettlementDao</p>
 * 描述：销售结算单DAO</p>
 * 
 */
@Component(value = "salesSettlementDao")
public class SalesSettlementDao extends AbstractEOTDao {
	@SuppressWarnings("all")
	private static final org.slf4j.Logger log = LoggerFactory.getLogger(SalesSettlementDao.class);

	@Autowired
	@Qualifier(value = "sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	protected void initDao() {
	}
	
	@SuppressWarnings("unchecked")
	public List<com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl> findsaSetDtlLock(Long sasettleid,String orderType) {
		try {
			// only a sort direction may enter the query text
			String direction = "desc".equalsIgnoreCase(orderType == null ? null : orderType.trim()) ? "desc" : "asc";
		    String queryString = "from SalesSettlementDtl as model where model."
                                 + "sasettleid" + "=:sasettleid" + "  order by total_line "+ direction + " ," + "sasettledtlid" + " ";
		    Query query = getCurrentSession().createQuery(queryString);
			// The id is bound as a named parameter, not concatenated into the query text.
			query.setParameter("sasettleid", sasettleid);
			query.setLockMode("model", LockMode.UPGRADE);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
    }
	
	public void saveImp(SalesSettlement transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance");
		try {
			// save assigns the identifier and makes the instance persistent in the current
			// session; the insert itself may wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void deleteImp(SalesSettlement persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public SalesSettlement findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance with id: " + id);
		try {
			SalesSettlement instance = (com.meldavan.scm.sa.order.saset.domain.SalesSettlement) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByExample(SalesSettlement instance) {
		log.debug("finding com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, SalesSettlement value) {
		log.debug("finding com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName goes into the query text as given, while value is bound to positional
			// parameter 0.
			String queryString = "from com.meldavan.scm.sa.order.saset.domain.SalesSettlement as model where model."
					+ propertyName + "= ?";
			Query querysalesSettlement = getCurrentSession().createQuery(queryString);
			querysalesSettlement.setParameter(0, value);
			return querysalesSettlement.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	@SuppressWarnings("rawtypes")
	public List findByOpcode(SalesSettlement opcode) {
		return findByProperty("", opcode);
	}
	
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saset.domain.SalesSettlement instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.saset.domain.SalesSettlement";
			Query querysalesSettlement = getCurrentSession().createQuery(queryString);
			return querysalesSettlement.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public SalesSettlement merge(SalesSettlement detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument stays detached, so callers must use the return value.
			SalesSettlement result = (com.meldavan.scm.sa.order.saset.domain.SalesSettlement) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	public void attachDirty(SalesSettlement instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance");
		try {
			// saveOrUpdate inserts an instance Hibernate treats as transient and updates a
			// detached one, attaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(SalesSettlement instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saset.domain.SalesSettlement instance");
		try {
			// LockOptions.NONE reattaches an unmodified detached instance without a version check
			// or a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalesSettlementDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the @Component value on this class, or the lookup fails.
		return (SalesSettlementDao) ctx.getBean("salesSettlementDao");
	}
	
	@Override
	public Class getEntityClass() {
		return SalesSettlement.class;
	}
	
	public Logger getLog() {
		return log;
	}
}
