/*
 * Hibernate data access for FinComDtl rows. Each method borrows the session bound to the current
 * context from the injected SessionFactory, makes a single session call or query and logs it at
 * debug level. A RuntimeException is logged at error level and rethrown as is. Nothing here begins
 * or commits a transaction or flushes, so the caller supplies the surrounding session and
 * transaction, and changes are written only when that session flushes.
 */
package com.meldavan.scm.pub.base.fincom.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;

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

@Component("finComDtlDao")
public class FinComDtlDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(FinComDtlDao.class);

    /**
     * Filled by type through autowiring; setSessionFactory allows the same field to be set by
     * hand.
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
     * <b>功能说明</b>： 保存FinComDtl对象<br>
     * @param transientInstance
     */
    public void save(FinComDtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance");
        try {
            // The instance becomes persistent and receives its identifier; Hibernate may hold the
            // INSERT until flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b>： 删除FinComDtl对象<br>
     * @param persistentInstance
     */
    public void delete(FinComDtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance");
        try {
            // The DELETE is scheduled and runs when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 根据给定的键值查找FinComDtl对象<br>
     * @param id
     */
    public FinComDtl findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance with id: " + id);
        try {
            // get yields null, not an exception, when nothing matches the id, so the result must
            // be null-checked.
            FinComDtl instance = (FinComDtl) getCurrentSession().get(
                    "", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 根据给定的例子查找FinComDtl列表<br>
     * @param instance
     */
    public List findByExample(FinComDtl instance) {
        log.debug("finding com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance by example");
        try {
            // The example criterion compares only non-null properties of the instance and skips
            // its identifier and associations.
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
     * <b>功能说明</b> 根据属性查找FinComDtl列表<br>
     * @param propertyName
     * @param value
     */
    public List findByProperty(String propertyName, FinComDtl value) {
        log.debug("finding com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance with property: "
                + propertyName + ", value: " + value);
        try {
            // propertyName becomes part of the HQL text after "model.", so it has to be a mapped
            // property path. The compared value is bound separately as positional parameter 0.
            String queryString = "from com.meldavan.scm.pub.base.fincom.domain.FinComDtl as model where model."
                    + propertyName + "= ?";
            Query queryfinComDtl = getCurrentSession().createQuery(queryString);
            queryfinComDtl.setParameter(0, value);
            return queryfinComDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(FinComDtl opcode) {
        // Passes a fixed property name to findByProperty, with the given object as the bound
        // value.
        return findByProperty("", opcode);
    }

    /**
     * <b>功能说明</b> 查找所有FinComDtl对象<br>
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.fincom.domain.FinComDtl instances");
        try {
            // Returns all FinComDtl rows at once, unpaged and unordered.
            String queryString = "from com.meldavan.scm.pub.base.fincom.domain.FinComDtl";
            Query queryfinComDtl = getCurrentSession().createQuery(queryString);
            return queryfinComDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * <b>功能说明</b> 合并FinComDtl对象<br>
     * @param detachedInstance
     */
    public FinComDtl merge(FinComDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance");
        try {
            // merge copies the argument's state onto a managed copy and returns it. The argument
            // stays detached, so later changes must be made on the returned object.
            FinComDtl result = (FinComDtl) getCurrentSession()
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
    public void attachDirty(FinComDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance");
        try {
            // A transient instance is inserted; a detached one is reattached and scheduled for
            // UPDATE.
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
    public void attachClean(FinComDtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.fincom.domain.FinComDtl instance");
        try {
            // LockOptions.NONE reattaches the object with no version check and no UPDATE. Edits
            // made while it was detached are treated as already stored and are not written.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static FinComDtlDao getFromApplicationContext(ApplicationContext ctx) {
        // The bean name matches the one in the @Component annotation.
        return (FinComDtlDao) ctx.getBean("finComDtlDao");
    }

    public Class getEntityClass() {
        // Names FinComDtl as the entity class this DAO works with.
        return FinComDtl.class;
    }

    @Override
    public Logger getLog() {
        // Hands out the same slf4j logger that this class's methods use.
        return log;
    }
}
