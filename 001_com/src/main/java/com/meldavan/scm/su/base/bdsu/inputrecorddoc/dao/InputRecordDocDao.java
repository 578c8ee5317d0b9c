/*
 * Hibernate data access for InputRecordDoc entities, registered as the bean "inputRecordDocDao".
 * Every operation works on the session bound to the current context through getCurrentSession, so
 * callers must already be inside a transaction or bound session. Each operation logs at debug
 * level; on a RuntimeException it logs the error and rethrows it unchanged, leaving rollback to
 * the caller.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;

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
 * A data access object (DAO) providing persistence and search support for InputRecordDoc
 * entities.
 */
@Component("inputRecordDocDao")
public class InputRecordDocDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(InputRecordDocDao.class);
	/**
	 * Filled by field injection; the setter allows the factory to be wired by hand.
	 */
	@Autowired
    private SessionFactory sessionFactory;
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Overrides the base class hook so inherited operations also use the contextual session rather
     * than opening a new one.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
    protected void initDao() {
        // do nothing
    }
	/**
	 * Makes the transient instance persistent in the current session; the insert may be deferred
	 * until the session flushes.
	 */
	public void save(InputRecordDoc transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance");
		try {
			getCurrentSession().save(transientInstance);

			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InputRecordDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id; get checks the session cache before the database.
	 */
	public InputRecordDoc findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance with id: "
				+ id);
		try {
			InputRecordDoc instance = (InputRecordDoc) getCurrentSession().get(
					"com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the non-null properties of the probe and ignores the identifier
	 * and associations, so a probe with no properties set returns every row.
	 */
	public List findByExample(InputRecordDoc instance) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc").add(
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
	 * The property name is pasted into the HQL text, while the value is bound as positional
	 * parameter 0. For example, "status" yields "from ... as model where model.status= ?".
	 */
	public List findByProperty(String propertyName, InputRecordDoc value) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc as model where model."
					+ propertyName + "= ?";
			Query queryinputRecordDoc = getCurrentSession().createQuery(queryString);
			queryinputRecordDoc.setParameter(0, value);
			return queryinputRecordDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InputRecordDoc opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc";
			Query queryinputRecordDoc = getCurrentSession().createQuery(queryString);
			return queryinputRecordDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto a managed instance and returns that one; the
	 * argument itself stays detached.
	 */
	public InputRecordDoc merge(InputRecordDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance");
		try {
			InputRecordDoc result = (InputRecordDoc) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or reattaches a detached one so it is updated on
	 * flush.
	 */
	public void attachDirty(InputRecordDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance that is assumed unchanged; LockOptions.NONE means no version
	 * check or database lock is issued.
	 */
	public void attachClean(InputRecordDoc instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InputRecordDocDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (InputRecordDocDao) ctx.getBean("inputRecordDocDao");
	}

	public Class getEntityClass() {
		return InputRecordDoc.class;
	}

	/**
	 * Hands the base class this DAO's own logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
