/*
 * Hibernate DAO for GoodsCode records. Every operation runs on the session bound to the current
 * context through getCurrentSession, so callers need an open session, normally from a
 * transactional service. Each method logs at debug level. On a RuntimeException it logs at error
 * level and rethrows the same exception, so callers still see Hibernate's own failure. Writes go
 * through save, delete, merge, saveOrUpdate and a no-lock reattach, and reads go through HQL
 * queries. getEntityClass and getLog report the entity type and logger to the base class.
 */
package com.meldavan.scm.pub.goodscode.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.goodscode.domain.GoodsCode;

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
 * Home object for domain model class GoodsCode.
 *
 */
@Component("goodsCodeDao")
public class GoodsCodeDao extends AbstractEOTDao {
	/**
	 * One static logger serves every method and is also returned by getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(GoodsCodeDao.class);
	/**
	 * Filled by Spring autowiring; the public setter allows wiring by hand as well.
	 */
	@Autowired
    private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * getCurrentSession fails if no session is bound to the current context, so every DAO method
	 * depends on the caller's transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
    
    protected void initDao() {
    }

    /**
     * The instance must be transient. Hibernate assigns its pubgoodscodeid from the entity's
     * sequence generator.
     */
    public void save(GoodsCode transientInstance) {
        log.debug("saving com.meldavan.scm.pub.goodscode.domain.GoodsCode instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * The instance must be associated with the current session or be reattachable. The SQL delete
     * runs when the session flushes.
     */
    public void delete(GoodsCode persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.goodscode.domain.GoodsCode instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public GoodsCode findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.goodscode.domain.GoodsCode instance with id: " + id);
        try {
            com.meldavan.scm.pub.goodscode.domain.GoodsCode instance = (com.meldavan.scm.pub.goodscode.domain.GoodsCode) getCurrentSession()
                    .get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    @SuppressWarnings("unchecked")
	public List findByExample(GoodsCode instance) {
        log.debug("finding com.meldavan.scm.pub.goodscode.domain.GoodsCode instance by example");
        try {
            List results = getCurrentSession().createCriteria("")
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
	public List findByProperty(String propertyName, GoodsCode value) {
        log.debug("finding com.meldavan.scm.pub.goodscode.domain.GoodsCode instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.goodscode.domain.GoodsCode as model where model."
                    + propertyName + "= ?";
            Query querygoodsCode = getCurrentSession().createQuery(queryString);
            // The value is bound as positional parameter 0, the single placeholder in the query
            // text.
            querygoodsCode.setParameter(0, value);
            return querygoodsCode.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(GoodsCode opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Loads every GoodsCode row with no paging or ordering.
     */
    @SuppressWarnings("unchecked")
	public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.goodscode.domain.GoodsCode instances");
        try {
            String queryString = "from com.meldavan.scm.pub.goodscode.domain.GoodsCode";
            Query querygoodsCode = getCurrentSession().createQuery(queryString);
            return querygoodsCode.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the state of the detached object onto a persistent instance and returns that
     * instance. The argument stays detached, so callers must keep using the returned object.
     */
    public GoodsCode merge(GoodsCode detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.goodscode.domain.GoodsCode instance");
        try {
            GoodsCode result = (GoodsCode) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts a transient instance or reattaches a detached one and schedules an
     * update at flush.
     */
    public void attachDirty(GoodsCode instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.goodscode.domain.GoodsCode instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches a detached instance that has not been modified, using LockOptions.NONE. No lock
     * is taken, and the state is treated as already matching the database.
     */
    public void attachClean(GoodsCode instance) {
        log.debug("attaching clean com.meldavan.scm.pub.goodscode.domain.GoodsCode instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static GoodsCodeDao getFromApplicationContext(ApplicationContext ctx) {
        return (GoodsCodeDao) ctx.getBean("goodsCodeDao");
    }

	public Class getEntityClass() {
		return GoodsCode.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
