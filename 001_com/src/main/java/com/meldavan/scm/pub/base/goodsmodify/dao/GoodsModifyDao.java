/*
 * Hibernate data access for GoodsModify, registered as the goodsModifyDao bean. Every operation
 * runs on the session from the inherited getCurrentSession and logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception, so the caller's transaction
 * sees the failure. Writes cover saving new objects, merging detached copies, and reattaching
 * objects with or without changes. Reads cover lookup by id, by example, by one property, and all
 * rows.
 */
package com.meldavan.scm.pub.base.goodsmodify.dao;

import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.dao.PubDao;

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

@Component("goodsModifyDao")
public class GoodsModifyDao extends PubDao {

    private static final Logger log = LoggerFactory
            .getLogger(GoodsModifyDao.class);

    /**
     * Spring injects this field and the setter can replace it. The shown methods reach the session
     * through the inherited getCurrentSession rather than this field.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    protected void initDao() {
    }

    /**
     * save makes the transient object persistent and assigns its identifier. The insert may be
     * deferred until the session flushes.
     */
    public void saveImp(GoodsModify transientInstance) {

        log.debug("saving GoodsModify instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }


    public void deleteImp(GoodsModify persistentInstance) {

        log.debug("deleting GoodsModify instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }

    }


    /**
     * Session.get returns null when no row has this id instead of throwing. It looks the entity up
     * by name rather than by class.
     */
    public GoodsModify findById(Long id) {

        log.debug("getting GoodsModify instance with id: "
                + id);
        try {
            GoodsModify instance = (GoodsModify) getCurrentSession().get(
                    "com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches on the instance's non-null property values and does not compare the
     * identifier property.
     */
    public List findByExample(GoodsModify instance) {

        log.debug("finding GoodsModify instance by example");
        try {
            List results = getCurrentSession().createCriteria(
                    "com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify").add(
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
     * The property name is joined into the HQL text, and the value is bound as positional
     * parameter 0. For example, "code" gives "from GoodsModify as model where model.code= ?".
     */
    public List findByProperty(String propertyName, GoodsModify value) {

        log.debug("finding GoodsModify instance with property: "
                + propertyName + ", value: " + value);
        try {
            String queryString = "from GoodsModify as model where model."
                    + propertyName + "= ?";
            Query queryGoodsModify = getCurrentSession()
                    .createQuery(queryString);
            queryGoodsModify.setParameter(0, value);
            return queryGoodsModify.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(GoodsModify opcode) {

        return findByProperty("", opcode);
    }

    /**
     * Loads every row into one list with no paging, so the result grows with the table.
     */
    public List findAll() {

        log.debug("finding all GoodsModify instances");
        try {
            String queryString = "from GoodsModify";
            Query queryGoodsModify = getCurrentSession()
                    .createQuery(queryString);
            return queryGoodsModify.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached object's state onto a managed instance and returns that instance. The
     * argument stays detached, so callers must use the return value.
     */
    public GoodsModify merge(GoodsModify detachedInstance) {

        log.debug("merging GoodsModify instance");
        try {
            GoodsModify result = (GoodsModify) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks new and updates otherwise, attaching this same
     * object to the session.
     */
    public void attachDirty(GoodsModify instance) {

        log.debug("attaching dirty GoodsModify instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches an unchanged detached object without a version check or database
     * lock.
     */
    public void attachClean(GoodsModify instance) {

        log.debug("attaching clean GoodsModify instance");
        try {

            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
                    instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static GoodsModifyDao getFromApplicationContext(
            ApplicationContext ctx) {
        return (GoodsModifyDao) ctx.getBean("goodsModifyDao");
    }

    public Class getEntityClass() {
        return GoodsModify.class;
    }

    public Logger getLog() {
        return log;
    }
}
