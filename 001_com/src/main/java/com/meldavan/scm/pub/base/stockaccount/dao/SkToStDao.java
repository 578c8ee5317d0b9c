/*
 * Spring DAO that reads and writes SkToSt rows through the Hibernate session supplied by the
 * PubDao base class. Every method gets the current session and makes one Hibernate call or one HQL
 * query, logging at debug level. On a RuntimeException it logs at error level and rethrows the
 * same exception, so callers and any surrounding transaction see the original failure. The DAO
 * keeps no state between calls beyond the static logger, and the caller's context decides session
 * and transaction scope.
 */
package com.meldavan.scm.pub.base.stockaccount.dao;

import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;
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

/**
 * Registered under the bean name that getFromApplicationContext looks up, so the two strings must
 * stay in step.
 */
@Component("skToStDao")
public class SkToStDao extends PubDao {

    private static final Logger log = LoggerFactory.getLogger(SkToStDao.class);
	@Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory; 
	}

    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

	protected void initDao() {
		//do nothing
	}

    public void saveImp(SkToSt transientInstance) {
        log.debug("saving SkToSt instance");
        try {
            // save assigns the identifier from the bms_sk_to_st_seq sequence declared on SkToSt
            // and makes the instance persistent; the insert itself happens when the session
            // flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(SkToSt persistentInstance) {
        log.debug("deleting SkToSt instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    @Override
    public Class getEntityClass(){
        return SkToSt.class;
    }

    @Override
    public Logger getLog(){
        return log;
    }

    public SkToSt findById(java.lang.Long id) {
        log.debug("getting SkToSt instance with id: " + id);
        try {
            // Looks the entity up by its entity name rather than by class; get returns null, not
            // an exception, when no row has this id.
            SkToSt instance = (SkToSt) getCurrentSession().get("com.meldavan.scm.pub.base.stockaccount.domain.SkToSt", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(SkToSt instance) {
        log.debug("finding SkToSt instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.stockaccount.domain.SkToSt")
            .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, SkToSt value) {
        log.debug("finding SkToSt instance with property: " + propertyName + ", value: " + value);
        try {
            // Only the value is bound, as positional parameter 0; propertyName is pasted into the
            // HQL text and must be a mapped SkToSt property path, e.g. "stockid" gives "from
            // SkToSt as model where model.stockid= ?".
            String queryString = "from SkToSt as model where model." + propertyName + "= ?";
            Query querySkToSt = getCurrentSession().createQuery(queryString);
            querySkToSt.setParameter(0, value);
            return querySkToSt.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SkToSt opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all SkToSt instances");
        try {
            String queryString = "from SkToSt";
            Query querySkToSt = getCurrentSession().createQuery(queryString);
            return querySkToSt.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public SkToSt merge(SkToSt detachedInstance) {
        log.debug("merging SkToSt instance");
        try {
            // merge copies the detached state onto a managed instance and returns that copy; the
            // argument itself stays detached, so callers must go on with the returned object.
            SkToSt result = (SkToSt) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SkToSt instance) {
        log.debug("attaching dirty SkToSt instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SkToSt instance) {
        log.debug("attaching clean SkToSt instance");
        try {
            // Locking with LockOptions.NONE reattaches a detached instance without a version check
            // or an update, so it must be unchanged since loading; later edits in this session are
            // then tracked.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Get the DAO bean from the application context.
     *
     * @param ctx ApplicationContext
     * @return SkToStDao
     */
    public static SkToStDao getFromApplicationContext(ApplicationContext ctx) {
        return (SkToStDao) ctx.getBean("skToStDao");
    }
}
