/*
 * Persists and queries CusOffice rows through the Hibernate session bound to the current context,
 * so every call joins whatever transaction the caller has opened rather than starting its own.
 * Each operation has the same shape: log at debug, delegate to one Session call, and on a
 * RuntimeException log it at error and rethrow the same exception so the caller's transaction can
 * roll back. The bean is registered as "cusOfficeDao", the name used by both the service's
 * qualifier and the static lookup.
 */
package com.meldavan.scm.pub.base.cusOffice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;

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
 * Data access object (DAO) for domain model class CusOffice.
 * @see com.meldavan.scm.pub.base.cusOffice.domain.CusOffice 
 */
@Component("cusOfficeDao")
public class CusOfficeDao extends 	AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CusOfficeDao.class);
	
	/**
	 * Injected by Spring; the setter below lets another factory be put in its place, which changes
	 * the session that every method here uses.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * 通过spring 注入session generator,可通过该属性指定当前的session
	 * 
	 * @param sessionFactory
	 *            session generator
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 返回session
	 * 
	 * @return session
	 */
	@Override
	protected Session getCurrentSession() {
		// getCurrentSession returns the contextual session instead of opening a new one, so it
		// needs an active transaction or bound session; without one Hibernate throws rather than
		// returning.
		return sessionFactory.getCurrentSession();
	}




	protected void initDao() {
		//do nothing
	}



	public void save(CusOffice transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance");
		try {
			// save assigns the identifier at once, here from the entity's sequence, and schedules
			// the insert for the next flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CusOffice persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	public CusOffice findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.cusOffice.domain.CusOffice "
						+ "instance with id: " + id);
		try {
			CusOffice instance = (CusOffice) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CusOffice instance) {
		log.debug("finding com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Returns every CusOffice whose named property equals value; the value is bound as the first
	 * positional parameter, and an empty list comes back when nothing matches.
	 */
	public List findByProperty(String propertyName, CusOffice value) {
		log
				.debug("finding com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.cusOffice.domain.CusOffice as model where model."
					+ propertyName + "= ?";
			Query querycusOffice = getCurrentSession().createQuery(queryString);
			querycusOffice.setParameter(0, value);
			return querycusOffice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CusOffice opcode) {
		return findByProperty("", opcode);
	}
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.cusOffice.domain.CusOffice";
			Query querycusOffice = getCurrentSession().createQuery(queryString);
			return querycusOffice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CusOffice merge(CusOffice detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance");
		try {
			// merge copies the detached state onto a managed instance and returns that copy; the
			// argument itself stays detached, so callers must carry on with the returned object.
			CusOffice result = (CusOffice) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CusOffice instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance");
		try {
			// saveOrUpdate inserts when the instance has no identifier and otherwise schedules an
			// update of all its columns, without reading the row first.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CusOffice instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.cusOffice.domain.CusOffice instance");
		try {
			// Locking with LockOptions.NONE reattaches the instance without a version check or
			// database lock, treating its current state as matching the row; changes made to it
			// afterwards are flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CusOfficeDao getFromApplicationContext(ApplicationContext ctx) {
		// The cast relies on the bean name given in @Component above; any other bean registered
		// under that name would fail here with a ClassCastException.
		return (CusOfficeDao) ctx.getBean("cusOfficeDao");
	}

	public Class getEntityClass() {
		return CusOffice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	

	
	
}
