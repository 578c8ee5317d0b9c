/*
 * Hibernate data-access bean for Salesdtlxy records, registered as salesdtlxyDao. Every operation
 * runs on the session that the injected SessionFactory binds to the current context and logs at
 * debug level. On a RuntimeException it logs the error and rethrows it unchanged, so the caller's
 * transaction sees the failure. Writes cover insert, delete, merge, save-or-update and reattaching
 * without a lock. Reads cover lookup by id, by example, by a single property and all rows.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy;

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

@Component("salesdtlxyDao")
public class SalesdtlxyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SalesdtlxyDao.class);
	/**
	 * Filled by field injection; setSessionFactory lets it be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session tied to the current context, so callers must run inside a
		// transaction or other scope that binds one.
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
	}
	public void save(Salesdtlxy transientInstance) {
		log
				.debug("saving com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance");
		try {
			// save assigns the identifier and makes the instance persistent; the insert itself may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Salesdtlxy persistentInstance) {
		log
				.debug("deleting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance");
		try {
			// The row is removed when the session flushes, not necessarily at this call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Salesdtlxy findById(java.lang.Long id) {
		        log.debug("getting com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance with id: " + id);
		        try {
		            // Hibernate's get returns null rather than throwing when no row has this id.
		            Salesdtlxy instance = (Salesdtlxy) getCurrentSession().get("", id);
		            return instance;
		        } catch (RuntimeException re) {
		            log.error("get failed", re);
		            throw re;
		        }
		    }


	

	public List findByExample(Salesdtlxy instance) {
		log
				.debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier, so an instance with no properties set matches every row.
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Salesdtlxy value) {
		log
		        .debug("finding com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance with property: "
		                + propertyName + ", value: " + value);
		try {
		        // The property name becomes part of the query text while the value is bound as
		        // positional parameter 0, so propertyName must be a mapped property of Salesdtlxy.
		        String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy as model where model." + propertyName + "= ?";
			Query querysalesdtlxy = getCurrentSession().createQuery(queryString);
			querysalesdtlxy.setParameter(0, value);
			return querysalesdtlxy.list();
		
		} catch (RuntimeException re) {
		log.error("find by property name failed", re);
        	throw re;
		}
	}
	public List findByOpcode(Salesdtlxy opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instances");
		try {
			// Loads every row with no paging, so the whole table is held in memory.
			String queryString = "from com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy";
			Query querysalesdtlxy = getCurrentSession().createQuery(queryString);
			return querysalesdtlxy.list();

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Salesdtlxy merge(Salesdtlxy detachedInstance) {
		log
				.debug("merging com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance");
		try {
			// merge copies the detached state onto a persistent instance and returns that one; the
			// argument stays detached, so callers must keep using the returned object.
			Salesdtlxy result = (Salesdtlxy) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Salesdtlxy instance) {
		log
				.debug("attaching dirty com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance");
		try {
			// saveOrUpdate inserts an instance that looks unsaved and updates otherwise,
			// reattaching it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Salesdtlxy instance) {
		log
				.debug("attaching clean com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified instance with no version
			// check or database lock; changes made before this call are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SalesdtlxyDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by bean name for code outside dependency injection; the cast fails if
		// that name is bound to another type.
		return (SalesdtlxyDao) ctx.getBean("salesdtlxyDao");
	}


	public Class getEntityClass() {
		// Tells the inherited DAO logic which mapped class it handles.
		return Salesdtlxy.class;
	}

	@Override
	public Logger getLog() {
		// Exposes this class's logger to the inherited DAO code.
		return log;
	}
}
