/*
 * Hibernate data access for InputRecordDtl entities, registered as the bean "inputRecordDtlDao".
 * All operations share the session bound to the current context, so they join whatever transaction
 * the caller has open and fail if none is bound. Each logs at debug level; any RuntimeException is
 * logged as an error and rethrown as is, and the caller decides on rollback.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl;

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
 * A data access object (DAO) providing persistence and search support for InputRecordDtl
 * entities.
 */
@Component("inputRecordDtlDao")
public class InputRecordDtlDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(InputRecordDtlDao.class);
	/**
	 * Set by field injection; the public setter lets the factory be supplied manually.
	 */
	@Autowired
    private SessionFactory sessionFactory;
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Supplies the contextual session to the base class too, so its operations share the caller's
     * transaction.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
    protected void initDao() {
        // do nothing
    }
	/**
	 * Registers the new instance with the current session; writing the row may wait until flush.
	 */
	public void save(InputRecordDtl transientInstance) {
		log.debug("saving com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance");
		try {
			getCurrentSession().save(transientInstance);

			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(InputRecordDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Yields null when no row matches the id; the session cache is consulted before the database.
	 */
	public InputRecordDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance with id: "
				+ id);
		try {
			InputRecordDtl instance = (InputRecordDtl) getCurrentSession().get(
					"com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * The probe's non-null properties become equality conditions; the identifier and associations
	 * are skipped, so a probe with nothing set matches every row.
	 */
	public List findByExample(InputRecordDtl instance) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl").add(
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
	 * Only the value is bound, as positional parameter 0; the property name becomes part of the
	 * HQL string. For example, "qty" produces "from ... as model where model.qty= ?".
	 */
	public List findByProperty(String propertyName, InputRecordDtl value) {
		log.debug("finding com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl as model where model."
					+ propertyName + "= ?";
			Query queryinputRecordDtl = getCurrentSession().createQuery(queryString);
			queryinputRecordDtl.setParameter(0, value);
			return queryinputRecordDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(InputRecordDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl";
			Query queryinputRecordDtl = getCurrentSession().createQuery(queryString);
			return queryinputRecordDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns a managed instance carrying the detached instance's state; the passed object is not
	 * attached.
	 */
	public InputRecordDtl merge(InputRecordDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance");
		try {
			InputRecordDtl result = (InputRecordDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * A transient instance is inserted and a detached one reattached for update when the session
	 * flushes.
	 */
	public void attachDirty(InputRecordDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches an instance treated as unmodified; with LockOptions.NONE no version check or
	 * database lock is performed.
	 */
	public void attachClean(InputRecordDtl instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InputRecordDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (InputRecordDtlDao) ctx.getBean("inputRecordDtlDao");
	}

	public Class getEntityClass() {
		return InputRecordDtl.class;
	}

	/**
	 * Gives the base class this DAO's logger.
	 */
	@Override
	public Logger getLog() {
		return log;
	}

}
