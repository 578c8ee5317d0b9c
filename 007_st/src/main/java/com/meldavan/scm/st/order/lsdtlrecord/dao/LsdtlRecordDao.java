/*
 * Hibernate data access for LsdtlRecord. It works on the session bound to the current context of
 * the autowired SessionFactory. Each method logs at debug level, delegates to that session, and on
 * a RuntimeException logs an error and rethrows the same exception. The bean is registered as
 * lsdtlRecordDao, the name that getFromApplicationContext looks up.
 */
package com.meldavan.scm.st.order.lsdtlrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord;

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

@Component("lsdtlRecordDao")
public class LsdtlRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LsdtlRecordDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * The field is autowired; this setter also allows wiring by hand.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the session bound to the current context, so these methods
		// work inside the caller's transaction rather than opening their own.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}

	public void save(LsdtlRecord transientInstance) {
		log.debug("saving com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LsdtlRecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public LsdtlRecord findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance with id: " + id);
		try {
			LsdtlRecord instance = (LsdtlRecord) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(LsdtlRecord instance) {
		log.debug("finding com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance by example");
		try {
			List results = this.getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, LsdtlRecord value) {
		log.debug("finding com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance with property: " + propertyName + ", value: " + value);
		try {
			// propertyName is placed into the query text as-is, so it must be a mapped property
			// path of LsdtlRecord; only value is bound, as positional parameter 0.
			String queryString = "from com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord as model where model." + propertyName + "= ?";
			Query querylsdtlRecord = this.getCurrentSession().createQuery(queryString);
			querylsdtlRecord.setParameter(0, value);
			return querylsdtlRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(LsdtlRecord opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instances");
		try {
			String queryString = "from com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord";
			Query querylsdtlRecord = this.getCurrentSession().createQuery(queryString);
			return querylsdtlRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public LsdtlRecord merge(LsdtlRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached.
			LsdtlRecord result = (LsdtlRecord) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(LsdtlRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance");
		try {
			Session session = this.getCurrentSession();
			// saveOrUpdate inserts a transient instance or reattaches a detached one, so its
			// changes are written when the session flushes.
			session.saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(LsdtlRecord instance) {
		log.debug("attaching clean com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord instance");
		try {
			Session session = this.getCurrentSession();
			// Locking with LockOptions.NONE reattaches an unmodified instance without a version
			// check or a database lock.
			session.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LsdtlRecordDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name matches the @Component name on this class.
		return (LsdtlRecordDao) ctx.getBean("lsdtlRecordDao");
	}

	public Class getEntityClass() {
		// Reports LsdtlRecord as the entity type this dao manages.
		return LsdtlRecord.class;
	}

	public Logger getLog() {
		return log;
	}
}
