/*
 * Hibernate data access for FinNeedDtl entities under the bean name "finNeedDtlDao". Each method
 * takes the factory's current session and logs progress at debug level. On a RuntimeException it
 * logs the error and rethrows the same exception, so rollback and the caller's own handling still
 * see it. The entity class and logger reach AbstractEOTDao through getEntityClass and getLog.
 */
package com.meldavan.scm.pub.base.finneed.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;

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
	 * A data access object (DAO) providing persistence and search support for FinNeedDtl entities.
	 * Transaction control of the save(), update() and delete() operations 
		can directly support Spring container-managed transactions or they can be augmented	to handle user-managed Spring transactions. 
		Each of these methods provides additional information for how to configure it for the desired type of transaction control. 	
	 * @see .FinNeedDtl
 */
@Component( "finNeedDtlDao")
public class FinNeedDtlDao extends AbstractEOTDao  {
    private static final Logger log = LoggerFactory.getLogger(FinNeedDtlDao.class);

	/**
	 * Field injection fills this at startup. setSessionFactory can swap it later, and because
	 * getCurrentSession reads the field each time, a swap applies from the next call on.
	 */
	@Autowired private  SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
 
	/**
	 * Hands out the factory's current session, requested fresh each time instead of kept in a
	 * field, so the work joins the unit of work the factory considers current.
	 */
	@Override
	protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}

    protected void initDao() {
        //do nothing
    }
    
    public void save(FinNeedDtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance");
        try {
            // The new detail becomes persistent in the session here; the row insert itself may
            // wait until the session flushes.
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(FinNeedDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance");
        try {
            // Removal is written to the database only at flush, so a failure there may come after
            // this method has returned.
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public FinNeedDtl findById(java.lang.Long id) {
        log.debug(
            "getting com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance with id: " +
            id);
        try {
            FinNeedDtl instance = (FinNeedDtl) this.getCurrentSession().get(
                "", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(FinNeedDtl instance) {
        log.debug(
            "finding com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance by example");
        try {
            List results = this.getCurrentSession().createCriteria("").add(
                Example.create(instance)).list();
            log.debug("find by example successful, result size: " +
                results.size());
            return results;
        }
        catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, FinNeedDtl value) {
        log.debug(
            "finding com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance with property: " +
            propertyName + ", value: " + value);
        try {
            // Only the value is a bound parameter; the property name becomes part of the query
            // text. A name that is not a mapped FinNeedDtl property therefore makes query creation
            // throw, and the catch below logs and rethrows it. For example, "usestatus" gives "...
            // where model.usestatus= ?".
            String queryString = "from com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl as model where model." +
                propertyName + "= ?";
            Query queryfinNeedDtl = this.getCurrentSession().createQuery(queryString);
            queryfinNeedDtl.setParameter(0, value);
            return queryfinNeedDtl.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(FinNeedDtl opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug(
            "finding all com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instances");
        try {
            // With no where clause, every FinNeedDtl row comes back in one unpaged list.
            String queryString = "from com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl";
            Query queryfinNeedDtl = this.getCurrentSession().createQuery(queryString);
            return queryfinNeedDtl.list();
        }
        catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public FinNeedDtl merge(FinNeedDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance");
        try {
            // The returned object is the managed copy. Later changes to detachedInstance are not
            // tracked, so callers continue with the result.
            FinNeedDtl result = (FinNeedDtl) this.getCurrentSession()
                .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(FinNeedDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance");
        try {
            // Reattaches the given object itself and chooses insert or update by whether Hibernate
            // treats it as new, so the write happens at the next flush.
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(FinNeedDtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl instance");
        try {
            // Attaches without any lock or version check, and the session treats the instance as
            // matching the database at the moment of the call.
            this.getCurrentSession().buildLockRequest(LockOptions.NONE)
                .lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Casts the bean named "finNeedDtlDao" from the given context; the call fails if that name is
     * missing or bound to another type.
     */
    public static FinNeedDtlDao getFromApplicationContext(
        ApplicationContext ctx) {
        return (FinNeedDtlDao) ctx.getBean("finNeedDtlDao");
    }

	/**
	 * 返回此 Dao 对应的持久类类型.
	 */
	@SuppressWarnings("unchecked")
	public Class getEntityClass(){
		return FinNeedDtl.class;
	}

	@Override
	public Logger  getLog(){
		return log;
	}

}
