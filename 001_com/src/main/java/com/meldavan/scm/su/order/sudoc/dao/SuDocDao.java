/*
 * Reads and writes SuDoc entities through the session from the inherited getCurrentSession. It
 * also adds one HQL query that finds check details linked to a contract detail. Each persistence
 * method logs the call at debug level. Any RuntimeException is logged and rethrown unchanged, so
 * callers see the original exception.
 */
package com.meldavan.scm.su.order.sudoc.dao;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * SuDoc entities.
 */

@Component("suDocDao")
public class SuDocDao extends SuDao {
	private static final Logger log = LoggerFactory.getLogger(SuDocDao.class);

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
		//do nothing
	}
	
	/**
	 * 根据明细ID查询相关入库明细
	 */
	public List<CheckDtl> findCheckdtlBysudocdtlid(Long sudocdtlid) throws Exception {    
		try {
			List<CheckDtl> retCheckList = new ArrayList<CheckDtl>();
			// Joins SuConDtl to CheckDtl on sucondtlid and CheckDtl to CheckDoc on rgid. It keeps
			// rows with rgtype 1 and usestatus 2, 3 or 5, and the argument is bound to sucondtlid.
			String hql = "select b from SuConDtl as o,CheckDtl as b,CheckDoc as c where  o.sucondtlid=b.sucondtlid and b.rgid=c.rgid "
					+ "and c.rgtype=:rgtype and o.usestatus in (:status)  and o.sucondtlid=:sucondtlid";
			Map map = new HashMap();
			Long[] status = new Long[]{2L,3L,5L};
			map.put("sucondtlid", sudocdtlid);
			map.put("status", status);
			map.put("rgtype", 1L);
			// The map keys match the named parameters :sucondtlid, :status and :rgtype in the HQL.
			retCheckList = executeHqlSelect(hql, map);
			return retCheckList;
		} catch (RuntimeException re) {
			throw re;
		} 
	}
	
	public void saveImp(SuDoc transientInstance) {
		log.debug("saving SuDoc instance");
		try {
			// save assigns the identifier and makes the instance persistent in this session; the
			// insert may wait until flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SuDoc persistentInstance) {
		log.debug("deleting SuDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SuDoc findById(Long id) {
		log.debug("getting SuDoc instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, rather than throwing.
			SuDoc instance = (SuDoc) getCurrentSession().get("com.meldavan.scm.su.order.sudoc.domain.SuDoc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuDoc instance) {
		log.debug("finding SuDoc instance by example");
		try {
			// Example.create matches only non-null simple properties and ignores the identifier,
			// so an example with every property null returns every SuDoc.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.order.sudoc.domain.SuDoc").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SuDoc value) {
		log.debug("finding SuDoc instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is placed into the HQL text and must be a mapped SuDoc property; the
			// value is bound as positional parameter 0.
			String queryString = "from SuDoc as model where model." + propertyName + "= ?";
			Query querySuDoc = getCurrentSession().createQuery(queryString);
			querySuDoc.setParameter(0, value);
			return querySuDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuDoc opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all SuDoc instances");
		try {
			String queryString = "from SuDoc";
			Query querySuDoc = getCurrentSession().createQuery(queryString);
			return querySuDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SuDoc merge(SuDoc detachedInstance) {
		log.debug("merging SuDoc instance");
		try {
			// Returns the managed copy while the argument stays detached, so later changes must go
			// to the returned instance.
			SuDoc result = (SuDoc) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SuDoc instance) {
		log.debug("attaching dirty SuDoc instance");
		try {
			// Inserts a transient instance, or reattaches a detached one so it is updated at
			// flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuDoc instance) {
		log.debug("attaching clean SuDoc instance");
		try {
			// LockOptions.NONE reattaches without a version check or database lock; changes made
			// before reattaching are not seen as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuDocDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component, so the two names must match.
		return (SuDocDao) ctx.getBean("suDocDao");
	}

	@Override
	public Class getEntityClass() {
		return SuDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	@Override
	public List findByQueryObject(List<HighQuery> Querylist) {
		return super.findByQueryObject(Querylist);
	}

}
