/*
 * Hibernate data access for ZeroSaRec records, bound to the session factory bean named
 * sessionFactory. Every operation uses the factory's current session, so callers must run where a
 * session is already bound, such as inside a transaction. Each method logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so the failure still reaches
 * the caller.
 */
package com.meldavan.scm.retail.base.zerosarec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec;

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

@Component("zeroSaRecDao")
public class ZeroSaRecDao extends AbstractEOTDao
{

    private static final Logger log = LoggerFactory
            .getLogger(ZeroSaRecDao.class);

    /**
     * The factory is injected into the field under the sessionFactory qualifier; the setter lets
     * it be replaced by hand.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Returns the factory's current session, so work done here joins whatever session is already
     * bound instead of opening its own.
     */
    @Override
    protected Session getCurrentSession()
    {
        return this.sessionFactory.getCurrentSession();
    }

    protected void initDao()
    {

    }

    /**
     * Makes a transient object persistent; Hibernate assigns its id here, and the row is written
     * at flush or commit.
     */
    public void save(ZeroSaRec transientInstance)
    {
        log.debug("saving com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance");
        try
        {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re)
        {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Schedules removal of the row behind the instance, which must carry an id Hibernate can match
     * to an existing row.
     */
    public void delete(ZeroSaRec persistentInstance)
    {
        log.debug("deleting com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance");
        try
        {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re)
        {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null rather than throwing when no row has that id, so findById(999L)
     * with no such row gives null.
     */
    public ZeroSaRec findById(java.lang.Long id)
    {
        log.debug("getting com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance with id: "
                + id);
        try
        {
            ZeroSaRec instance = (ZeroSaRec) getCurrentSession().get(ZeroSaRec.class, id);
            return instance;
        }
        catch (RuntimeException re)
        {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the instance's non-null properties and by default ignores the
     * identifier, so an all-null ZeroSaRec matches every row.
     */
    public List findByExample(ZeroSaRec instance)
    {
        log.debug("finding com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance by example");
        try
        {
            List results = getCurrentSession()
                    .createCriteria(ZeroSaRec.class)
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        }
        catch (RuntimeException re)
        {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The property name is appended to the HQL text and the value is bound as positional parameter
     * 0, so propertyName must be a mapped ZeroSaRec property; for example, "x" gives "... where
     * model.x= ?".
     */
    public List findByProperty(String propertyName, ZeroSaRec value)
    {
        log.debug("finding com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance with property: "
                + propertyName + ", value: " + value);
        try
        {
            String queryString = "from com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec as model where model."
                    + propertyName + "= ?";
            Query queryzeroSaRec = getCurrentSession()
                    .createQuery(queryString);
            queryzeroSaRec.setParameter(0, value);
            return queryzeroSaRec.list();
        }
        catch (RuntimeException re)
        {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(ZeroSaRec opcode)
    {
        return findByProperty("", opcode);
    }

    /**
     * Loads every ZeroSaRec row with no condition or paging.
     */
    public List findAll()
    {
        log.debug("finding all com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instances");
        try
        {
            String queryString = "from com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec";
            Query queryzeroSaRec = getCurrentSession()
                    .createQuery(queryString);
            return queryzeroSaRec.list();
        }
        catch (RuntimeException re)
        {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached object's state onto the persistent instance with the same id, loading or
     * creating it; callers must use the returned object, because the argument stays detached.
     */
    public ZeroSaRec merge(ZeroSaRec detachedInstance)
    {
        log.debug("merging com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance");
        try
        {
            ZeroSaRec result = (ZeroSaRec) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re)
        {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts the instance when it looks unsaved and otherwise reattaches it and
     * schedules an update.
     */
    public void attachDirty(ZeroSaRec instance)
    {
        log.debug("attaching dirty com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance");
        try
        {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re)
        {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches an unchanged detached instance with LockOptions.NONE, so no version check or
     * database lock is taken; changes made after this are tracked by the session.
     */
    public void attachClean(ZeroSaRec instance)
    {
        log.debug("attaching clean com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec instance");
        try
        {
            getCurrentSession().buildLockRequest(LockOptions.NONE)
                    .lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re)
        {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Looks the DAO up by its bean name, and the cast fails if a bean of another type is
     * registered under that name.
     */
    public static ZeroSaRecDao getFromApplicationContext(ApplicationContext ctx)
    {
        return (ZeroSaRecDao) ctx.getBean("zeroSaRecDao");
    }

    /**
     * Reports ZeroSaRec as the entity class this DAO handles.
     */
    public Class getEntityClass()
    {
        return ZeroSaRec.class;
    }

    /**
     * Exposes this class's slf4j logger, which is separate from any logger the base class may
     * hold.
     */
    public Logger getLog()
    {
        return log;
    }
}
