/*
 * Hibernate data access for SaSettleAge rows, registered as the bean saSettleAgeDao. Every
 * operation works on the session factory's current session, so a current session must be available
 * when it is called. Each operation logs at debug level. A RuntimeException is logged as an error
 * and rethrown unchanged. The entity class and the logger are also returned through getEntityClass
 * and getLog.
 */
package com.meldavan.scm.sa.base.sasettleage.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge;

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
 * A data access object (DAO) providing persistence and search support for SaSettleAge
 * entities.
 */
@Component("saSettleAgeDao")
public class SaSettleAgeDao extends PubDao{
	private static final Logger log = LoggerFactory.getLogger(SaSettleAgeDao.class);
	/**
	 * Field injection fills this; the setter lets it be replaced by hand.
	 */
	@Autowired
	private  SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
	}
	public void save(SaSettleAge transientInstance) {
		log.debug("saving SaSettleAge instance");
		try {
			// save assigns customid from the BMS_SA_SETTLE_REC_AGE_seq generator mapped on the
			// entity.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaSettleAge persistentInstance) {
		log.debug("deleting SaSettleAge instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaSettleAge findById(java.lang.Long id) {
		log.debug("getting SaSettleAge instance with id: " + id);
		try {
			// get returns null when no row has this id.
			SaSettleAge instance = (SaSettleAge) getCurrentSession().get(
					"com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaSettleAge instance) {
		log.debug("finding SaSettleAge instance by example");
		try {
			// Query by example ignores null properties and the identifier, so an instance with
			// every field null matches all rows.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	public List findByProperty(String propertyName, SaSettleAge value) {
		log.debug("finding SaSettleAge instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name goes into the HQL text as given, while the value is bound as
			// positional parameter 0.
			String queryString = "from SaSettleAge as model where model."
					+ propertyName + "= ?";
			Query querySaSettleAge = getCurrentSession().createQuery(queryString);
			querySaSettleAge.setParameter(0, value);
			return querySaSettleAge.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaSettleAge opcode) {
		return findByProperty("", opcode);
	}

	
	public List findAll() {
		log.debug("finding all SaSettleAge instances");
		try {
			String queryString = "from SaSettleAge";
			Query querySaSettleAge = getCurrentSession().createQuery(queryString);
			return querySaSettleAge.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SaSettleAge merge(SaSettleAge detachedInstance) {
		log.debug("merging SaSettleAge instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached.
			SaSettleAge result = (SaSettleAge) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaSettleAge instance) {
		log.debug("attaching dirty SaSettleAge instance");
		try {
			// saveOrUpdate inserts when customid is null and otherwise schedules an update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SaSettleAge instance) {
		log.debug("attaching clean SaSettleAge instance");
		try {
			// Reattaches an unmodified instance with lock mode NONE, so no database lock is
			// requested.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	public static SaSettleAgeDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The cast relies on the bean named saSettleAgeDao being this class, as the @Component
		// name declares.
		return (SaSettleAgeDao) ctx.getBean("saSettleAgeDao");
	}
	public Class getEntityClass() {
		return SaSettleAge.class;
	}
	public Logger getLog() {
		
		return log;
	}
	


}
