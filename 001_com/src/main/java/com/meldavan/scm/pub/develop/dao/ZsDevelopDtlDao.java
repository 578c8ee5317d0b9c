/*
 * Persists and queries ZsDevelopDtl rows through the Hibernate session bound to the current
 * context. Every method gets that session from the injected SessionFactory through
 * getCurrentSession, so callers must run where a current session is bound, normally inside a
 * transaction. Each operation logs at debug level before and after its work. On any
 * RuntimeException it logs at error level and rethrows the same exception, which leaves rollback
 * to the caller. The class is registered as the Spring bean zsDevelopDtlDao, and
 * getFromApplicationContext fetches it by that name.
 */
package com.meldavan.scm.pub.develop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;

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
 * Data access object (DAO) for domain model class ZsDevelopDtl.
 * @see com.meldavan.scm.pub.develop.domain.ZsDevelopDtl
 */
@Component("zsDevelopDtlDao")
public class ZsDevelopDtlDao extends AbstractEOTDao {
	
	/**
	 * Static logger shared by all instances and also handed out through getLog.
	 */
	private static final Logger log = LoggerFactory.getLogger(ZsDevelopDtlDao.class);
	/**
	 * Filled by field autowiring, or by hand through setSessionFactory; until one of these runs it
	 * is null and every operation fails inside getCurrentSession.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
		// do nothing
	}
	
    /**
     * Makes a new entity persistent. The key comes from the entity's sequence generator, so dtlid
     * should be left unset. The insert may wait until flush, so constraint errors can appear later
     * than this call.
     */
    public void save(ZsDevelopDtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance");
        try {getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Schedules removal of the row that the instance's dtlid identifies; as with save, the SQL may
     * run only at flush.
     */
    public void delete(ZsDevelopDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance");
        try {getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Uses Session.get, so an id with no matching row yields null instead of an exception.
     */
    public ZsDevelopDtl findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance with id: " + id);
        try {ZsDevelopDtl instance = (ZsDevelopDtl) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Hibernate's Example matches only the non-null properties of instance and leaves out the
     * identifier, so setting dtlid does not narrow the result.
     */
    public List findByExample(ZsDevelopDtl instance) {
        log.debug("finding com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance by example");
        try {List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The value is bound as positional parameter 0, but propertyName is pasted into the HQL text,
     * so it must be a mapped property of ZsDevelopDtl; for example, customid produces "... as
     * model where model.customid= ?".
     */
    public List findByProperty(String propertyName, ZsDevelopDtl value) {
        log.debug("finding com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance with property: " + propertyName
                + ", value: " + value);
        try {String queryString = "from com.meldavan.scm.pub.develop.domain.ZsDevelopDtl as model where model." + propertyName + "= ?";
            Query queryzsDevelopDtl = getCurrentSession().createQuery(queryString);
            queryzsDevelopDtl.setParameter(0, value);
            return queryzsDevelopDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(ZsDevelopDtl opcode) {
        return findByProperty("", opcode);
    }

    /**
     * Returns every row in a single list with no paging, so memory use grows with the size of the
     * table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instances");
        try {String queryString = "from com.meldavan.scm.pub.develop.domain.ZsDevelopDtl";
            Query queryzsDevelopDtl = getCurrentSession().createQuery(queryString);
            return queryzsDevelopDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto the managed instance with the same id, loading or
     * creating that instance, and returns it; the argument stays detached, so further work must
     * use the returned object.
     */
    public ZsDevelopDtl merge(ZsDevelopDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance");
        try {ZsDevelopDtl result = (ZsDevelopDtl) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the id is unsaved and otherwise schedules an update of this same
     * instance; it throws if another instance with that id is already in the session.
     */
    public void attachDirty(ZsDevelopDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance");
        try {getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches a detached instance with LockOptions.NONE, so there is no version check and no
     * database lock; changes made before this call are not detected, and only later ones are
     * flushed.
     */
    public void attachClean(ZsDevelopDtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.develop.domain.ZsDevelopDtl instance");
        try {getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Fetches the bean by its component name and casts it, so a different bean registered under
     * that name causes a ClassCastException.
     */
    public static ZsDevelopDtlDao getFromApplicationContext(
            ApplicationContext ctx) {
        return (ZsDevelopDtlDao) ctx.getBean("zsDevelopDtlDao");
    }
    /**
     * Reports ZsDevelopDtl as the entity class this DAO handles.
     */
    @SuppressWarnings("unchecked")
    public Class getEntityClass(){
        return ZsDevelopDtl.class;
     }
    @Override
    public Logger getLog() {
        return log;
   }
}
