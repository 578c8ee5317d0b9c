/*
 * Hibernate data access for FinComDoc. Every operation takes the session bound to the current
 * context, makes one session call or query and logs the step at debug level. On a RuntimeException
 * it logs at error level and rethrows the exception unchanged. No method opens, flushes or commits
 * anything itself, so callers need a current session, normally from an enclosing transaction, and
 * writes reach the database only when that session flushes.
 */
package com.meldavan.scm.pub.base.fincom.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;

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
 * <b>功能说明</b>：FinComDoc的Dao类，用于进行FinComDoc的数据库访问。<br>
 */
@Component("finComDocDao")
public class FinComDocDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(FinComDocDao.class);

    /**
     * Autowired by type; the setter below lets the factory be wired by hand as well.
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
     * <b>功能说明</b>： 保存FinComDoc对象<br>
     * @param transientInstance
     */
    public void save(FinComDoc transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance");
        try {
            // save makes the instance persistent and assigns its identifier; the INSERT may be
            // deferred until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b>： 删除FinComDoc对象<br>
     * @param persistentInstance
     */
    public void delete(FinComDoc persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance");
        try {
            // The row is removed when the session flushes, not at this call.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 根据给定的键值查找FinComDoc对象<br>
     * @param id
     */
    public FinComDoc findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance with id: " + id);
        try {
            // Session.get returns null rather than throwing when no row matches, so callers must
            // check the result for null.
            FinComDoc instance = (FinComDoc) getCurrentSession().get(
                    "", id);
            
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 根据给定的例子查找FinComDoc列表<br>
     * @param instance
     */
    public List findByExample(FinComDoc instance) {
        log.debug("finding com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance by example");
        try {
            // Example.create matches only on the instance's non-null properties and leaves out the
            // identifier and associations.
            List results = getCurrentSession()
                    .createCriteria("")
                    .add(Example.create(instance))
                    .list();
            log
                    .debug("find by example successful, result size: "
                            + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 根据属性查找FinComDoc列表<br>
     * @param propertyName
     * @param value
     */
    public List findByProperty(String propertyName, FinComDoc value) {
        log.debug("finding com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance with property: "
                + propertyName + ", value: " + value);
        try {
            // propertyName is placed into the HQL text as a path on model, so it must name a
            // mapped property. Only value is bound, as positional parameter 0.
            String queryString = "from com.meldavan.scm.pub.base.fincom.domain.FinComDoc as model where model."
                    + propertyName + "= ?";
            Query queryfinComDoc = getCurrentSession().createQuery(queryString);
            queryfinComDoc.setParameter(0, value);
            return queryfinComDoc.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(FinComDoc opcode) {
        // Delegates to findByProperty with a fixed property name, binding the given object as the
        // compared value.
        return findByProperty("", opcode);
    }

    /**
     * <b>功能说明</b> 查找所有FinComDoc对象<br>
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.fincom.domain.FinComDoc instances");
        try {
            // Loads every FinComDoc row into one list, with no paging or ordering.
            String queryString = "from com.meldavan.scm.pub.base.fincom.domain.FinComDoc";
            Query queryfinComDoc = getCurrentSession().createQuery(queryString);
            return queryfinComDoc.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 合并FinComDoc对象<br>
     * @param detachedInstance
     */
    public FinComDoc merge(FinComDoc detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance");
        try {
            // merge copies the detached instance's state onto a managed instance and returns that
            // one. The argument stays detached, so callers must use the returned object.
            FinComDoc result = (FinComDoc) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 对象重新绑定事务<br>
     * <b>设计思路</b>： 将一个与事务脱离的对象重新绑定有新的事务<br>
     * @param instance
     */
    public void attachDirty(FinComDoc instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance");
        try {
            // saveOrUpdate inserts a transient instance, or reattaches a detached one and
            // schedules an UPDATE for it.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b>:干净的绑定事务<br>
     * @param instance
     */
    public void attachClean(FinComDoc instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.fincom.domain.FinComDoc instance");
        try {
            // Locking with LockOptions.NONE reattaches the instance without a version check or an
            // UPDATE. Changes made while it was detached are therefore not written.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static FinComDocDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the bean up by the same name given in the @Component annotation.
        return (FinComDocDao) ctx.getBean("finComDocDao");
    }

    public Class getEntityClass() {
        // Reports FinComDoc as the entity class this DAO handles.
        return FinComDoc.class;
    }

    @Override
    public Logger getLog() {
        // Exposes the same slf4j logger that this class's own methods write to.
        return log;
    }
}
