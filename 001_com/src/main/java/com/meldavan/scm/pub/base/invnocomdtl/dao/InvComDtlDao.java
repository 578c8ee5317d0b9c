/*
 * Persists and queries InvComDtl records through Hibernate and is registered as the Spring bean
 * invComDtlDao. Every method gets the session bound to the current context through
 * getCurrentSession, so callers must already run inside a transaction or session scope. The DAO
 * keeps no state except the injected SessionFactory and a shared logger. Each operation logs at
 * debug level and makes one session call; on a RuntimeException it logs at error level and
 * rethrows the same exception, so the caller's transaction decides about rollback.
 */
package com.meldavan.scm.pub.base.invnocomdtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;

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
 * A data access object (DAO) providing persistence and search support for InvComDtl
 * entities.
 *
 * @see com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl
 */
@Component("invComDtlDao")
public class InvComDtlDao extends AbstractEOTDao {
	/**
	 * Field injection fills this at startup; the public setter below allows wiring it by hand as
	 * well.
	 */
	@Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Returns the session bound to the current context rather than opening one, and this class
     * never closes it.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
    /**
     * Left empty because nothing is needed beyond the injected SessionFactory.
     */
    protected void initDao() {
        // do nothing
    }
	private static final Logger log = LoggerFactory
			.getLogger(InvComDtlDao.class);


	/**
	 * Makes a new instance persistent; its id is drawn from the sequence declared on the entity,
	 * while the insert itself may wait until flush.
	 */
	public void save(InvComDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Schedules removal of the row for the instance; Hibernate issues the delete at flush.
	 */
	public void delete(InvComDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null rather than throwing when no row matches the id.
	 */
	public InvComDtl findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance with id: "
				+ id);
		try {
			InvComDtl instance = (InvComDtl) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the sample's non-null properties and ignores the identifier, so
	 * a sample with only memo set returns every row having that memo.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(InvComDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance by example");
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

	/**
	 * The property name is pasted into the HQL text and the value is bound as positional parameter
	 * 0. Passing "memo" yields "... as model where model.memo= ?", so the name must be a mapped
	 * property of the entity.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, InvComDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl as model where model."
					+ propertyName + "= ?";
			Query queryinvComDtl = getCurrentSession()
					.createQuery(queryString);
			queryinvComDtl.setParameter(0, value);
			return queryinvComDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(InvComDtl opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no filter or paging, so the whole table ends up in memory.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl";
			Query queryinvComDtl = getCurrentSession()
					.createQuery(queryString);
			return queryinvComDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance with the same id, loading it
	 * if needed, and returns that managed copy; the argument stays detached, so callers must go on
	 * with the result.
	 */
	public InvComDtl merge(InvComDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance");
		try {
			InvComDtl result = (InvComDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance that looks transient, such as one with no id, and otherwise
	 * reattaches it for an update at flush.
	 */
	public void attachDirty(InvComDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance with no version check and no database lock,
	 * so an unchanged instance causes no update.
	 */
	public void attachClean(InvComDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static InvComDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (InvComDtlDao) ctx.getBean("invComDtlDao");
	}

	public Class getEntityClass() {
		return InvComDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
