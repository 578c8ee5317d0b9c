/*
 * Reads and writes NosaGoods rows through Hibernate. Every method uses the session that the
 * injected SessionFactory returns from getCurrentSession. Each persistence call logs at debug
 * level. If it throws a RuntimeException, the method logs that exception at error level and
 * rethrows the same exception, so callers and transaction handling see the original failure.
 * getEntityClass and getLog supply the entity type and logger to AbstractEOTDao.
 */
package com.meldavan.scm.pub.fr.nosagoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;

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
 * 非本厂物料（客户）的DAO层
 */
@Component("nosaGoodsDao")
public class NosaGoodsDao extends AbstractEOTDao {

    private static final Logger log = LoggerFactory.getLogger(NosaGoodsDao.class);
    /**
     * Injected by Spring through field autowiring, and can also be replaced through the setter.
     */
    @Autowired
    private SessionFactory sessionFactory;
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        // Returns the session bound to the current context, so callers of every method here need
        // that context, usually an active transaction, to already exist.
        return this.sessionFactory.getCurrentSession();
    }

    protected void initDao() {
    }
    public void save(NosaGoods transientInstance) {
        log.debug("saving " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(NosaGoods persistentInstance) {
        log.debug("deleting " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public NosaGoods findById(java.lang.Long id) {
        log.debug("getting " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, so callers must check the result
            // for null.
            NosaGoods instance = (NosaGoods) getCurrentSession().get(
                    NosaGoods.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(NosaGoods instance) {
        log.debug("finding " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance by example");
        try {
            // Hibernate's Example matches only the example's non-null, non-identifier properties,
            // so a seqid set on the example has no effect on the match.
            List results = getCurrentSession()
                    .createCriteria(NosaGoods.class).add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, NosaGoods value) {
        log.debug("finding " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name is joined into the HQL text and must name a mapped NosaGoods
            // property; only the value is bound, as positional parameter 0.
            String queryString = "from " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods"
                    + " as model where model." + propertyName + "= ?";
            Query querynosaGoods = getCurrentSession().createQuery(queryString);
            querynosaGoods.setParameter(0, value);
            return querynosaGoods.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(NosaGoods opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instances");
        try {
            // Loads every row with no paging or ordering.
            String queryString = "from " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods";
            Query querynosaGoods = getCurrentSession().createQuery(queryString);
            return querynosaGoods.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public NosaGoods merge(NosaGoods detachedInstance) {
        log.debug("merging " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance");
        try {
            // Returns the managed copy, while the argument stays detached, so later changes must
            // go to the returned instance.
            NosaGoods result = (NosaGoods) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(NosaGoods instance) {
        log.debug("attaching dirty " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance");
        try {
            // Inserts or updates depending on whether Hibernate sees the instance as new, judged
            // by its identifier.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(NosaGoods instance) {
        log.debug("attaching clean " + "com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods" + " instance");
        try {
            // Reattaches a detached instance without taking a database lock, treating its current
            // state as unchanged.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static NosaGoodsDao getFromApplicationContext(ApplicationContext ctx) {
        return (NosaGoodsDao) ctx.getBean("nosaGoodsDao");
    }

    /**
     * Tells the base DAO which entity type its generic operations work on.
     */
    public Class getEntityClass() {
        return NosaGoods.class;
    }

	/*
	 * (non-Javadoc)
	 * @see com.meldavan.platform.server.dao.AbstractEOTDao#getLog()
	 */
    @Override
    public Logger getLog(){
        // Exposes the class-wide static logger to the base class.
        return log;
    }

}
