/*
 * Hibernate data access for Sualrefundm rows, registered as the Spring bean sualrefundmDao. Every
 * method works on the session the injected SessionFactory reports as current, so all calls in one
 * unit of work share that session and whatever transaction the caller holds open. Writes go
 * through save, delete, merge, attachDirty and attachClean, and reads go through findById,
 * findByExample, findByProperty and findAll. Each operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows it unchanged, so rollback is left to the caller.
 */
package com.meldavan.scm.su.base.sualrefundm.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm;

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

@Component("sualrefundmDao")
public class SualrefundmDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SualrefundmDao.class);

	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Lets the factory be set by hand, replacing the autowired one.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every method below fetches its session through this, so none of them opens or closes a
	 * session itself.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	public void save(Sualrefundm transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Sualrefundm persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Looks the row up by entity name and primary key with Session.get, which returns null rather
	 * than throwing when no row has that id.
	 */
	public Sualrefundm findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance with id: " + id);
		try {
			Sualrefundm instance = (Sualrefundm) getCurrentSession().get("com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm", id);
			
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Builds a Criteria query from the instance's property values; Example skips null properties
	 * and the identifier, so an instance with only companyname set matches every row with that
	 * company name.
	 */
	public List findByExample(Sualrefundm instance) {
		log.debug("finding com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is pasted into the HQL text while the value is bound as positional
	 * parameter 0, e.g. "summary" yields "... where model.summary= ?".
	 */
	public List findByProperty(String propertyName, Sualrefundm value) {
		log.debug("finding com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance with property: " + propertyName + ", value: "
				+ value);
		try {
			String queryString = "from com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm as model where model." + propertyName
					+ "= ?";
			Query querySualrefundm = getCurrentSession().createQuery(queryString);
			querySualrefundm.setParameter(0, value);
			return querySualrefundm.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Sualrefundm opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm";
			Query querySualrefundm = getCurrentSession().createQuery(queryString);
			return querySualrefundm.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the session's managed copy and returns that copy;
	 * later changes must go to the returned object, not the argument.
	 */
	public Sualrefundm merge(Sualrefundm detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance");
		try {
			Sualrefundm result = (Sualrefundm) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance Hibernate judges unsaved by its id and schedules an update
	 * for any other.
	 */
	public void attachDirty(Sualrefundm instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a version check or SQL, so it
	 * is treated as unchanged; use attachDirty when its fields were edited.
	 */
	public void attachClean(Sualrefundm instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SualrefundmDao getFromApplicationContext(ApplicationContext ctx) {
		return (SualrefundmDao) ctx.getBean("sualrefundmDao");
	}

	public Class getEntityClass() {
		return Sualrefundm.class;
	}

	public Logger getLog() {
		return log;
	}
}
