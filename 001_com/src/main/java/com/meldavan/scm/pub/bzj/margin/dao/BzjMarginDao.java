/*
 * Hibernate data access for BzjMargin records through the session bound to the current context.
 * Each operation logs at debug level; on a RuntimeException it logs the error and rethrows it
 * unchanged, leaving rollback to the caller's transaction. It covers save, delete, lookup by id,
 * example or property, listing all, merge, and reattaching detached instances.
 */
package com.meldavan.scm.pub.bzj.margin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;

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
 * 保证金Dao类
 * 实现类为“bzjMarginDao”
 * 
 */
@Component("bzjMarginDao")
public class BzjMarginDao extends AbstractEOTDao {

    private static final Logger log = LoggerFactory
            .getLogger(BzjMarginDao.class);
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Lets the autowired session factory be replaced, for example when the DAO is wired by hand.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    protected Session getCurrentSession() {
        // getCurrentSession needs a session already bound to the context, usually by an active
        // transaction; without one Hibernate throws instead of opening a session.
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
        //do nothing
    }

    /**
     * 保存
     * 
     * @param transientInstance
     */
    public void save(BzjMargin transientInstance) {
        log
                .debug("saving com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance");
        try {
            // save assigns the identifier and schedules an insert, which is written when the
            // session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * 删除
     * 
     * @param persistentInstance
     */
    public void delete(BzjMargin persistentInstance) {
        log
                .debug("deleting com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance");
        try {
            // The instance is scheduled for deletion and removed from the database at flush.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * 根据ID查找
     * 
     * @param id
     * @return 返回bzjMargin
     */
    public BzjMargin findById(Long id) {
        log
                .debug("getting com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance with id: "
                        + id);
        try {
            // get returns null rather than throwing when no row has this id.
            BzjMargin instance = (BzjMargin) getCurrentSession().get(
                    "com.meldavan.scm.pub.bzj.margin.domain.BzjMargin", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * 根据对象查找
     * 
     * @param instance
     * @return 返回bzjMargin列表
     */
    public List findByExample(BzjMargin instance) {
        log
                .debug("finding com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance by example");
        try {
            // Example matching ignores null properties and the identifier, so only the non-null
            // fields that are set become equality conditions.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.bzj.margin.domain.BzjMargin")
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
     * 根据属性查找
     * 
     * @param propertyName
     * @param value
     * @return 返回bzjMargin列表
     */
    public List findByProperty(String propertyName,
            BzjMargin value) {
        log.debug("finding com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance with property: "
                        + propertyName + ", value: " + value);
        try {
            // The property name is joined into the HQL text, while the value is bound as
            // positional parameter 0. A name that is not a mapped property makes query parsing
            // fail.
            String queryString = "from com.meldavan.scm.pub.bzj.margin.domain.BzjMargin as model where model."
                    + propertyName + "= ?";
            Query querybzjMargin = getCurrentSession().createQuery(
                    queryString);
            querybzjMargin.setParameter(0, value);
            return querybzjMargin.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    /**
     * 根据Opcode查找
     * 
     * @param opcode
     * @return 返回bzjMargin列表
     */
    public List findByOpcode(BzjMargin opcode) {
        return findByProperty("", opcode);
    }

    /**
     * 查找所有
     * 
     * @return 返回bzjMargin列表
     */
    public List findAll() {
        log
                .debug("finding all com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instances");
        try {
            String queryString = "from com.meldavan.scm.pub.bzj.margin.domain.BzjMargin";
            Query querybzjMargin = getCurrentSession().createQuery(
                    queryString);
            // Loads every BzjMargin row into one list, with no paging.
            return querybzjMargin.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * 合并
     * 
     * @param detachedInstance
     * @return 返回bzjMargin
     */
    public BzjMargin merge(BzjMargin detachedInstance) {
        log
                .debug("merging com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance");
        try {
            // merge copies the detached instance's state onto a managed instance and returns that
            // instance. The argument stays detached, so callers must use the returned object.
            BzjMargin result = (BzjMargin) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * attach dirty
     * 
     * @param instance
     */
    public void attachDirty(BzjMargin instance) {
        log
                .debug("attaching dirty com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance");
        try {
            // saveOrUpdate inserts when the instance is unsaved and updates it otherwise; either
            // way the instance is attached to the session.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches a detached instance known to be unchanged. Locking with LockOptions.NONE links it
     * to the session without a version check or a database lock, so no update is issued for it.
     */
    public void attachClean(BzjMargin instance) {
        log
                .debug("attaching clean com.meldavan.scm.pub.bzj.margin.domain.BzjMargin instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
                    instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * spring获取dao
     * 
     * @param ctx
     * @return 返回bzjMarginDao
     */
    public static BzjMarginDao getFromApplicationContext(
            ApplicationContext ctx) {
        // Looks the bean up by the name given in the @Component annotation, so renaming one
        // requires renaming the other.
        return (BzjMarginDao) ctx.getBean("bzjMarginDao");
    }

    /**
     * 获取对象类
     * 
     * @return 返回bzjMargin.class
     */
    public Class getEntityClass() {
        // Names BzjMargin as the entity class this DAO handles.
        return BzjMargin.class;
    }

    /**
     * 获取日志类
     * 
     * @return 返回log
     */
    public Logger getLog() {
        return log;
    }

}
