/*
 * Reads and writes SuGoods rows through Hibernate, using the current session of the injected
 * SessionFactory. Every method goes through getCurrentSession, so each operation joins the session
 * bound to the current context, and fails if no such session exists. Each method logs at debug
 * level and makes a single session call. On a RuntimeException it logs an error and rethrows the
 * same exception, so callers still see the original failure. The bean is registered as
 * "suGoodsDao", which is the name getFromApplicationContext looks up.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;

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

@Component("suGoodsDao")
public class SuGoodsDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(SuGoodsDao.class);
    /**
     * Filled by field injection; the public setter allows wiring by hand, for example outside a
     * Spring container.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * The hook through which every DAO method, and presumably AbstractEOTDao, reaches the
     * database.
     */
    @Override
    protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    public void save(SuGoods transientInstance) {
        log.debug("saving com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(SuGoods persistentInstance) {
        log.debug("deleting com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public SuGoods findById(Long id) {
        log.debug("getting com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, so callers must check for null
            // instead of catching an exception.
            SuGoods instance = (SuGoods) getCurrentSession().get("com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the instance's non-null properties and ignores the identifier; an
     * instance with only goodstype set returns every row with that goodstype.
     */
    public List findByExample(SuGoods instance) {
        log.debug("finding com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods")
                    .add(Example.create(instance))
                    .list();

            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, SuGoods value) {
        log.debug(
                "finding com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance with property: " + propertyName
                        + ", value: " + value);

        try {
            // propertyName is placed into the HQL text as model.<name>, so it must name a mapped
            // property of SuGoods; the value is bound to the single positional placeholder.
            String queryString = "from com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods as model where model." + propertyName
                    + "= ?";
            Query querysuGoods = getCurrentSession().createQuery(queryString);

            querysuGoods.setParameter(0, value);
            return querysuGoods.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SuGoods opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instances");
        try {
            String queryString = "from com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods";

            Query querysuGoods = getCurrentSession().createQuery(queryString);
            return querysuGoods.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto a managed instance and returns that managed copy;
     * the argument stays detached, so later changes must be made on the returned object.
     */
    public SuGoods merge(SuGoods detachedInstance) {
        log.debug("merging com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance");
        try {
            SuGoods result = (SuGoods) getCurrentSession().merge(detachedInstance);

            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SuGoods instance) {
        log.debug("attaching dirty com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance");
        try {
            // Inserts when the instance has no identifier yet and updates when it has one,
            // attaching it to the current session either way.
            getCurrentSession().saveOrUpdate(instance);

            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SuGoods instance) {
        log.debug("attaching clean com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods instance");
        try {
            // Reattaches with LockOptions.NONE, which takes no lock and runs no version check;
            // this assumes the instance has not changed since it was detached.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SuGoodsDao getFromApplicationContext(ApplicationContext ctx) {
        return (SuGoodsDao) ctx.getBean("suGoodsDao");
    }

    /**
     * Tells the base class which entity type this DAO works on.
     */
    public Class getEntityClass() {
        return SuGoods.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }
}
