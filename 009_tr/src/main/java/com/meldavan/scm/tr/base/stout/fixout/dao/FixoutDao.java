/*
 * Data access for TrOrderDetail records through Hibernate. Each method gets its session from
 * getCurrentSession, which defers to the base class, and makes one Session or Query call. On
 * success it logs at debug level. On a RuntimeException it logs at error level and rethrows the
 * same exception, so callers see the original failure. No method here opens, commits or rolls back
 * a transaction. Spring registers the class as bean fixoutDao, the name getFromApplicationContext
 * looks up.
 */
package com.meldavan.scm.tr.base.stout.fixout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("fixoutDao")
public class FixoutDao extends AbstractEOTDao {
	/**
	 * One logger for the class, also handed out through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(FixoutDao.class);
	/**
	 * Filled from the bean named sessionFactory, or by setSessionFactory; the methods below take
	 * their session from super.getCurrentSession, not from this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {

	}

	
    /**
     * Makes the transient instance persistent in the current session; Hibernate assigns the
     * identifier here and writes the row by flush time at the latest.
     */
    public void saveImp(
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail transientInstance) {
        log.debug("saving com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Schedules the row for deletion; the instance must carry its identifier, and the SQL delete
     * runs when the session flushes.
     */
    public void deleteImp(
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail persistentInstance) {
        log.debug("deleting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Returns null when no row has this id, because Session.get does not throw for a missing row;
     * only session or mapping errors reach the catch block.
     */
    public com.meldavan.scm.tr.trorder.domain.TrOrderDetail findById(final Long id) {
        log.debug("getting com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with id: " +
            id);

        try {
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance = (com.meldavan.scm.tr.trorder.domain.TrOrderDetail) getCurrentSession()
                                                                                 .get("",
                    id);

            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Matches on the example's non-null properties; Hibernate's Example leaves out null properties
     * and the identifier, so an instance with only its id set matches every row.
     */
    public List findByExample(
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance) {
        log.debug("finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance by example");

        try {
            final List results = getCurrentSession()
                .createCriteria("")
                .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " +
                results.size());

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Puts propertyName straight into the HQL text and binds value as positional parameter 0, so
     * propertyName must be a mapped property path; for example, opcode gives from ...TrOrderDetail
     * as model where model.opcode= ?.
     */
    public List findByProperty(final java.lang.String propertyName,
        final com.meldavan.scm.tr.trorder.domain.TrOrderDetail value) {
        log.debug("finding com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance with property: " +
            propertyName + ", value: " + value);

        try {
            final String queryString = "from com.meldavan.scm.tr.trorder.domain.TrOrderDetail as model where model."
                                 + propertyName + "= ?";
            final Query queryfixout = getCurrentSession().createQuery(queryString);
            queryfixout.setParameter(0, value);

            return queryfixout.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    /**
     * Forwards to findByProperty with opcode as the bound value.
     */
    public List findByOpcode(
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every TrOrderDetail row into one list, with no paging or ordering.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.tr.trorder.domain.TrOrderDetail instances");

        try {
            final String queryString = "from com.meldavan.scm.tr.trorder.domain.TrOrderDetail";
            final Query queryfixout = getCurrentSession().createQuery(queryString);

            return queryfixout.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto the session's managed copy and returns that copy;
     * the argument stays detached, so later changes must go to the returned object.
     */
    public com.meldavan.scm.tr.trorder.domain.TrOrderDetail merge(
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail detachedInstance) {
        log.debug("merging com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");

        try {
            final com.meldavan.scm.tr.trorder.domain.TrOrderDetail result = (com.meldavan.scm.tr.trorder.domain.TrOrderDetail) getCurrentSession()
                                                                                 .merge(detachedInstance);
            log.debug("merge successful");

            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts a transient instance and schedules an update for one that has an
     * identifier, so changes made while it was detached are written at flush.
     */
    public void attachDirty(
    		final com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance) {
        log.debug(
            "attaching dirty com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");

        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches under LockOptions.NONE, so no lock or version check is issued; Hibernate treats
     * the instance as unchanged, so edits made while it was detached are not written.
     */
    public void attachClean(
    		final com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance) {
        log.debug(
            "attaching clean com.meldavan.scm.tr.trorder.domain.TrOrderDetail instance");

        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	

	public static FixoutDao getFromApplicationContext(
			org.springframework.context.ApplicationContext ctx) {
		return (FixoutDao) ctx.getBean("fixoutDao");
	}

	public Class getEntityClass() {

		return com.meldavan.scm.tr.trorder.domain.TrOrderDetail.class;
	}

	public Logger getLog() {

		return log;
	}
}
