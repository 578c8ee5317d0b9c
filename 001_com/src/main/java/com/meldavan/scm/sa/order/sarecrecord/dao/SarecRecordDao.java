/*
 * Gives Hibernate access to SarecRecord rows through the session bound to the current context.
 * Every method fetches that session, delegates one call to it, and logs at debug level. Any
 * RuntimeException is logged as an error and rethrown unchanged, so callers and transaction
 * handling still see it. Because getCurrentSession is used, each call needs a session already
 * bound to the running context, typically an open transaction.
 */
package com.meldavan.scm.sa.order.sarecrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;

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

@Component("sarecRecordDao")
public class SarecRecordDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
	.getLogger(SarecRecordDao.class);

	/**
	 * Field injection fills this on startup; the setter below lets it be replaced, for example in
	 * tests.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * 
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * Every method here goes through this, so all reads and writes share the caller's current
	 * session.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
	
	
	}
	
	/**
	 * 
	 * @param transientInstance
	 */
	public void save(SarecRecord transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance");
		try {
			// Makes the transient instance persistent; its recordid is assigned from the entity's
			// sequence generator.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 
	 * @param persistentInstance
	 */
	public void delete(SarecRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param id
	 */
	public SarecRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, rather than throwing.
			SarecRecord instance = (SarecRecord) this
					.getCurrentSession().get(com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param instance
	 */
	public List findByExample(SarecRecord instance) {
		log.debug("finding com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance by example");
		try {
			// Hibernate's Example matches on the non-null properties of the instance and ignores
			// the identifier. An all-null probe therefore returns every row.
			List results = this.getCurrentSession().createCriteria("com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param propertyName
	 * @param value
	 */
	public List findByProperty(String propertyName, final SarecRecord value) {
		log.debug("finding com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is concatenated into the HQL as-is, so it must name a mapped property
			// of SarecRecord. The value is bound to the single positional parameter at index 0.
			String queryString = "from com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord as model where model."
					+ propertyName + "= ?";
			Query querysarecRecord = getCurrentSession().createQuery(queryString);
			querysarecRecord.setParameter(0, value);
			return querysarecRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param opcode
	 * @return
	 */
	public List findByOpcode(SarecRecord opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * 
	 * @return
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instances");
		try {
			// Loads every row of the table into memory in one list.
			String queryString = "from com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord";
			Query querysarecRecord = this.getCurrentSession().createQuery(queryString);
			return querysarecRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param detachedInstance
	 * @return
	 */
	public SarecRecord merge(SarecRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance");
		try {
			// Returns the managed copy; the argument itself stays detached, so later changes must
			// go to the result.
			SarecRecord result = (SarecRecord) this
					.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param instance
	 */
	public void attachDirty(SarecRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance");
		try {
			// saveOrUpdate inserts when the instance looks transient (for example, a null
			// recordid) and updates otherwise.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param instance
	 */
	public void attachClean(SarecRecord instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord instance");
		try {
			// LockOptions.NONE reattaches the unmodified instance to the session without a version
			// check or a database lock.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * 
	 * @param ctx
	 * @return
	 */
	public static SarecRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean name must match the @Component value on this class.
		return (SarecRecordDao) ctx.getBean("sarecRecordDao");
	}
	
	/**
	 * 
	 * @return
	 */
	public Class getEntityClass() {
		return SarecRecord.class;
	}
	
	/**
	 * 
	 * @return
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
