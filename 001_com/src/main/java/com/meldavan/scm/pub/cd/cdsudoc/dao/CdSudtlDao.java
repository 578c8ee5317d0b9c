/*
 * Hibernate data access for CdSudtl, registered as the Spring bean cdSudtlDao and built in the
 * same way as the CdSudoc DAO. All work goes through the SessionFactory's current session, so
 * calls need a session-bound context such as a Spring transaction. Each method logs at debug
 * level, and on a RuntimeException it logs an error and rethrows it unchanged. Writes cover save,
 * delete, merge, saveOrUpdate and a no-lock reattach, and reads use HQL through findAll and
 * findByProperty.
 */
package com.meldavan.scm.pub.cd.cdsudoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;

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
 * Data access object (DAO) for domain model class CdSudtl.
 * 
 * @see com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl
 */
@Component("cdSudtlDao")
public class CdSudtlDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(CdSudtlDao.class);


	/**
	 * Filled by field injection. The setter below allows the factory to be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Supplies the session that the base class and this class both operate on.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Assigns an identifier and makes the instance persistent. The insert itself may be deferred
	 * to the next flush.
	 */
	public void save(CdSudtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CdSudtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CdSudtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance with id: " + id);
		try {
			CdSudtl instance = (CdSudtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByExample(CdSudtl instance) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance by example");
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

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CdSudtl value) {
		log.debug("finding com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance with property: "
				+ propertyName
				+ ", value: "
				+ value);
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl as model where model."
					+ propertyName + "= ?";
			Query querycdSudtl = getCurrentSession().createQuery(queryString);
			querycdSudtl.setParameter(0, value);
			return querycdSudtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CdSudtl opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl";
			Query querycdSudtl = getCurrentSession().createQuery(queryString);
			return querycdSudtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The session copies the detached state onto a managed instance and returns that instance. The
	 * argument stays detached.
	 */
	public CdSudtl merge(CdSudtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance");
		try {
			CdSudtl result = (CdSudtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts when the instance has no identifier and otherwise schedules an update, depending on
	 * the identifier Hibernate sees.
	 */
	public void attachDirty(CdSudtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with no lock and no version check. Edits made while it was detached
	 * are not picked up, only those made after this call.
	 */
	public void attachClean(CdSudtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by bean name for callers outside Spring injection.
	 */
	public static CdSudtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (CdSudtlDao) ctx.getBean("cdSudtlDao");
	}

	/**
	 * Returns the mapped class this DAO serves.
	 */
	public Class getEntityClass() {
		return CdSudtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
