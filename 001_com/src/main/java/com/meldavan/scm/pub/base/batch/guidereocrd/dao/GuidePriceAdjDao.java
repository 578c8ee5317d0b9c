/*
 * Hibernate data access for GuidePriceAdj, registered as the bean "guidePriceAdjDao". Every
 * operation runs on the current session of the autowired SessionFactory, so callers must run where
 * a session is bound, usually inside a transaction. Each method logs a debug line first. Any
 * RuntimeException is logged at error level and rethrown unchanged, so callers see the original
 * failure. getEntityClass and getLog supply the entity type and logger to AbstractEOTDao.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;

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

@Component("guidePriceAdjDao")
public class GuidePriceAdjDao extends AbstractEOTDao
{
    private static final Logger log = LoggerFactory.getLogger(GuidePriceAdjDao.class);

    @Autowired
    private SessionFactory sessionFactory;
    /**
     * The setter allows a SessionFactory to be supplied by hand, for example in tests, in place of
     * the autowired field.
     */
    public void setSessionFactory(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    @Override
    protected Session getCurrentSession() {
        // getCurrentSession returns the session bound to the current context and fails when none
        // is bound, so no method here opens its own session.
        return sessionFactory.getCurrentSession();
    }
    protected void initDao() {
        // do nothing
    }

    public void save(GuidePriceAdj transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance");
        try {
            // save makes the instance persistent and assigns its identifier, but the insert may
            // wait until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(GuidePriceAdj persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance");
        try {
        	// The delete is only scheduled; the row goes when the session flushes or commits.
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public GuidePriceAdj findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance with id: " + id);
        try {
            // Session.get returns null rather than throwing when no row has the id, so callers
            // must check the result.
            GuidePriceAdj instance = (GuidePriceAdj) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(GuidePriceAdj instance) {
        log.debug("finding com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, GuidePriceAdj value) {
        log.debug("finding com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance with property: " + propertyName + ", value: " + value);
        try {
        	String queryString = "from com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj as model where model."+ propertyName + "= ?";
        	Query queryguidePriceAdj = getCurrentSession().createQuery(queryString);
        	// The value is bound to the single positional placeholder, while the property name
        	// becomes part of the query text.
        	queryguidePriceAdj.setParameter(0, value);
            return queryguidePriceAdj.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(GuidePriceAdj opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj";
            Query queryguidePriceAdj = getCurrentSession().createQuery(queryString);
            // All rows are loaded at once, with no paging or ordering.
            return queryguidePriceAdj.list();

        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public GuidePriceAdj merge(GuidePriceAdj detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance");
        try {
            // merge copies the detached state onto a persistent instance and returns that one,
            // while the argument stays detached, so callers must use the result.
            GuidePriceAdj  result = (GuidePriceAdj) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(GuidePriceAdj instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance");
        try {
            // saveOrUpdate either inserts or updates, depending on whether the instance's
            // identifier marks it as unsaved, and leaves it persistent.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(GuidePriceAdj instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj instance");
        try {
            // Locking with LockOptions.NONE reattaches the instance with no database lock or
            // version check. Changes made before reattaching are not marked dirty.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static GuidePriceAdjDao getFromApplicationContext(ApplicationContext ctx) {
        // This needs the bean name to match the @Component name above, or getBean fails.
        return (GuidePriceAdjDao) ctx.getBean("guidePriceAdjDao");
    }

     public Class getEntityClass() {
         return GuidePriceAdj.class;
     }

    @Override
    public  Logger getLog(){
		return log;
	}

}
