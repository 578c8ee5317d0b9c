/*
 * Hibernate data access for FinNeed entities, registered as the "finNeedDao" bean. Every method
 * works in the SessionFactory's current session and logs at debug level. On a RuntimeException it
 * logs the error and rethrows it unchanged, so callers and transactions still see the original
 * failure. getEntityClass and getLog give AbstractEOTDao the entity type and the logger. Each
 * method depends on whatever current session the factory supplies at call time.
 */
package com.meldavan.scm.pub.base.finneed.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;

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
	 * A data access object (DAO) providing persistence and search support for FinNeed entities.
	 * Transaction control of the save(), update() and delete() operations 
		can directly support Spring container-managed transactions or they can be augmented	to handle user-managed Spring transactions. 
		Each of these methods provides additional information for how to configure it for the desired type of transaction control. 	
	 * @see .FinNeed
 */
@Component( "finNeedDao")
public class FinNeedDao extends AbstractEOTDao  {
    private static final Logger log = LoggerFactory.getLogger(FinNeedDao.class);

	/**
	 * Injected by Spring; the setter below can replace the factory later, and getCurrentSession
	 * reads this field on every call.
	 */
	@Autowired private  SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
 
	/**
	 * Supplies the session through the base class's hook, asked for anew on every call rather than
	 * cached.
	 */
	@Override
	protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}

    protected void initDao() {
        //do nothing
    }
    
    public void save(FinNeed transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.finneed.domain.FinNeed instance");
        try {
            // save makes the transient instance persistent in the current session. The insert can
            // wait until flush, so constraint errors may surface after this call returns.
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(FinNeed persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.finneed.domain.FinNeed instance");
        try {
            // The instance is only scheduled for removal here; the delete reaches the database
            // when the session flushes.
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public FinNeed findById(java.lang.Long id) {
        log.debug(
            "getting com.meldavan.scm.pub.base.finneed.domain.FinNeed instance with id: " + id);
        try {
            FinNeed instance = (FinNeed) this.getCurrentSession().get(
                "", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(FinNeed instance) {
        log.debug(
            "finding com.meldavan.scm.pub.base.finneed.domain.FinNeed instance by example");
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

    public List findByProperty(String propertyName, FinNeed value) {
        log.debug(
            "finding com.meldavan.scm.pub.base.finneed.domain.FinNeed instance with property: " +
            propertyName + ", value: " + value);
        try {
            // The property name is joined into the HQL text while the value is bound as positional
            // parameter 0. For example, "docid" gives "from
            // com.meldavan.scm.pub.base.finneed.domain.FinNeed as model where model.docid= ?".
            String queryString = "from com.meldavan.scm.pub.base.finneed.domain.FinNeed as model where model." +
                propertyName + "= ?";
            Query queryfinNeed = this.getCurrentSession().createQuery(queryString);
            queryfinNeed.setParameter(0, value);
            return queryfinNeed.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(FinNeed opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.finneed.domain.FinNeed instances");
        try {
            // Loads every FinNeed row with no filter or paging, so the list grows with the table.
            String queryString = "from com.meldavan.scm.pub.base.finneed.domain.FinNeed";
            Query queryfinNeed = this.getCurrentSession().createQuery(queryString);
            return queryfinNeed.list();
        }
        catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public FinNeed merge(FinNeed detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.finneed.domain.FinNeed instance");
        try {
            // merge copies the detached instance's state onto a persistent instance and returns
            // that one. The argument stays detached, so callers must keep using the returned
            // object.
            FinNeed result = (FinNeed) this.getCurrentSession()
                .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(FinNeed instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.finneed.domain.FinNeed instance");
        try {
            // saveOrUpdate inserts when Hibernate sees the instance as new and updates otherwise,
            // reattaching the given object itself.
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(FinNeed instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.finneed.domain.FinNeed instance");
        try {
            // Locking with LockOptions.NONE reattaches the instance without a version check or
            // database lock, and treats its current state as clean.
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
     * Looks the DAO up by its bean name; a missing bean raises the context's lookup exception.
     */
    public static FinNeedDao getFromApplicationContext(ApplicationContext ctx) {
        return (FinNeedDao) ctx.getBean("finNeedDao");
    }

	/**
	 * 返回此 Dao 对应的持久类类型.
	 */
	@SuppressWarnings("unchecked")
	public Class getEntityClass(){
		return FinNeed.class;
	}

	@Override
	public Logger  getLog(){
		return log;
	}

}
