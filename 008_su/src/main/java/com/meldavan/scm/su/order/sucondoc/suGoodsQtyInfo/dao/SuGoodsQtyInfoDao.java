/*
 * Hibernate data access for SuGoodsQtyInfo rows, all done through the session that the injected
 * SessionFactory binds to the current context. Each operation logs at debug and makes one session
 * call. If that call throws a RuntimeException, the operation logs it at error and rethrows it
 * unchanged, so callers see the original exception. Every method needs a current session to be
 * bound when it is called. The component is registered as suGoodsQtyInfoDao, which is the name
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo;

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

@Component("suGoodsQtyInfoDao")
public class SuGoodsQtyInfoDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(SuGoodsQtyInfoDao.class);

    /**
     * Filled by field injection; the setter below lets the factory be replaced when wiring by
     * hand.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Returns the session bound to the current context rather than opening a new one. Work done
     * here therefore joins the active unit of work and is flushed or rolled back with it.
     */
    @Override
    protected Session getCurrentSession() {
        return this.sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }

    /**
     * Makes the transient instance persistent, and the new id comes from the entity's sequence
     * generator. The insert itself may be delayed until the session flushes.
     */
    public void save(SuGoodsQtyInfo transientInstance) {
        log.debug("saving com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance");

        try {
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Schedules removal of an instance the session can resolve. The row is only deleted in the
     * database when the session flushes.
     */
    public void delete(SuGoodsQtyInfo persistentInstance) {
        log.debug("deleting com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance");

        try {
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null rather than throwing when no row matches, so callers must check the
     * result.
     */
    public SuGoodsQtyInfo findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance with id: " + id);

        try {
            SuGoodsQtyInfo instance = (SuGoodsQtyInfo) this.getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Query by example: each non-null property of instance becomes an equality restriction. Under
     * Hibernate's Example defaults, null properties and the identifier are ignored, so an instance
     * with only stqty set filters on stqty alone.
     */
    public List findByExample(SuGoodsQtyInfo instance) {
        log.debug("finding com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance by example");

        try {
            List results = this.getCurrentSession().createCriteria("").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The HQL text includes propertyName directly, so it must be a mapped property of
     * SuGoodsQtyInfo. Only value is bound, as positional parameter 0.
     */
    public List findByProperty(String propertyName, SuGoodsQtyInfo value) {
        log.debug("finding com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance with property: " + propertyName + ", value: " + value);

        try {
            // For example, propertyName goodsname produces the query ending where model.goodsname=
            // ?.
            String queryString = "from com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo as model where model." + propertyName + "= ?";
            Query querysuGoodsQtyInfo = this.getCurrentSession().createQuery(queryString);
            querysuGoodsQtyInfo.setParameter(0, value);
            return querysuGoodsQtyInfo.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SuGoodsQtyInfo opcode) {
        return this.findByProperty("", opcode);
    }

    /**
     * Loads every row with no paging, so the size of the returned list grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instances");

        try {
            String queryString = "from com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo";
            Query querysuGoodsQtyInfo = this.getCurrentSession().createQuery(queryString);
            return querysuGoodsQtyInfo.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached instance's state onto a persistent instance and returns that instance.
     * The argument stays detached, so callers must keep working with the returned object.
     */
    public SuGoodsQtyInfo merge(SuGoodsQtyInfo detachedInstance) {
        log.debug("merging com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance");

        try {
            SuGoodsQtyInfo result = (SuGoodsQtyInfo) this.getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts an instance that looks new and otherwise reattaches it for update.
     * Either way, its current field values are written at flush.
     */
    public void attachDirty(SuGoodsQtyInfo instance) {
        log.debug("attaching dirty com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance");

        try {
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches an unmodified detached instance using LockOptions.NONE, which means no version
     * check and no database lock. Changes made before this call are not treated as dirty.
     */
    public void attachClean(SuGoodsQtyInfo instance) {
        log.debug("attaching clean com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo instance");

        try {
            this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Static lookup by bean name. It fails through ApplicationContext.getBean if no bean has that
     * name.
     */
    public static SuGoodsQtyInfoDao getFromApplicationContext(ApplicationContext ctx) {
        return (SuGoodsQtyInfoDao) ctx.getBean("suGoodsQtyInfoDao");
    }

    public Class getEntityClass() {
        return SuGoodsQtyInfo.class;
    }

    public Logger getLog() {
        return log;
    }
}
