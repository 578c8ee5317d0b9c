/*
 * Hibernate data access for JsResult rows, registered as bean jsResultDao. Every operation runs on
 * the session bound to the current context of the injected SessionFactory, so callers must run
 * where such a session is bound; the DAO never opens one itself. Each method logs at debug level.
 * On a RuntimeException it logs at error level and rethrows the same exception, leaving rollback
 * to the surrounding transaction.
 */
package com.meldavan.scm.pub.js.jsresult.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.js.jsresult.domain.JsResult;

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

@Component("jsResultDao")   
public class JsResultDao extends AbstractEOTDao{
    private static final Logger log = LoggerFactory.getLogger(JsResultDao.class);
    
    /**
     * Filled by field injection; setSessionFactory lets code outside the container set it instead.
     */
    @Autowired
    private SessionFactory sessionFactory;
    /**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @return the current session of the sessionFactory
	 */
	protected Session getCurrentSession(){
		// Hibernate throws if no session is bound to the current context, so every DAO method
		// fails outside a transactional scope.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
        //do nothing
    }

    

    /**
     * Makes the instance persistent and assigns jsrdid from its sequence. The insert itself may
     * wait until flush or commit.
     */
    public void save(JsResult transientInstance) {
        log.debug("saving com.meldavan.scm.pub.js.jsresult.domain.JsResult instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * The instance must belong to, or be attachable to, the current session; the row is removed at
     * flush.
     */
    public void delete(JsResult persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.js.jsresult.domain.JsResult instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id, so callers must check for null instead of
     * catching an exception.
     */
    public JsResult findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.js.jsresult.domain.JsResult instance with id: "
                + id);
        try {
            JsResult instance = (JsResult) getCurrentSession().get("com.meldavan.scm.pub.js.jsresult.domain.JsResult", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Example.create matches only the instance's non-null properties and ignores the identifier.
     * For example, a JsResult with only goodsid=5 set returns every row whose GOODSID is 5.
     */
    public List findByExample(JsResult instance) {
        log.debug("finding com.meldavan.scm.pub.js.jsresult.domain.JsResult instance by example");
        try {
            List results = getCurrentSession().
                    createCriteria("com.meldavan.scm.pub.js.jsresult.domain.JsResult")
                    .add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: " +
                    results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * The name is checked before it is spliced into HQL: it must start with a letter or underscore
     * and continue with letters, digits, underscores or dots. So goodsid or goods.opcode pass,
     * while a null name or one containing a space or '=' raises IllegalArgumentException, which
     * the catch logs and rethrows.
     */
    public List findByProperty(String propertyName, JsResult value) {
        log.debug("finding com.meldavan.scm.pub.js.jsresult.domain.JsResult instance with property: " +
                propertyName + ", value: " + value);
        try {
            // the property name goes into the HQL text, so only plain property paths are accepted
            if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                throw new IllegalArgumentException("invalid property name: " + propertyName);
            }
            String queryString =
                    "from com.meldavan.scm.pub.js.jsresult.domain.JsResult as model where model." +
                            propertyName + "= ?";
            Query queryjsResult = getCurrentSession().createQuery(queryString);
            // Positional parameters in this Hibernate Query API are numbered from 0, matching the
            // single '?'.
            queryjsResult.setParameter(0, value);
            return queryjsResult.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(JsResult opcode) {
        return findByProperty("", opcode);
    }


    /**
     * Loads every row with no paging, so memory use grows with the table.
     */
    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.js.jsresult.domain.JsResult instances");
        try {
            String queryString = "from com.meldavan.scm.pub.js.jsresult.domain.JsResult";
            Query queryjsResult = getCurrentSession().createQuery(queryString);
            return queryjsResult.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Copies the detached state onto a persistent instance and returns that one; the argument
     * stays detached, so callers must use the returned object.
     */
    public JsResult merge(JsResult detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.js.jsresult.domain.JsResult instance");
        try {
            JsResult result =
                    (JsResult) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when jsrdid is null and updates otherwise, then attaches this same
     * instance to the session.
     */
    public void attachDirty(JsResult instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.js.jsresult.domain.JsResult instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches with LockOptions.NONE, which runs no SQL and no version check; changes made to
     * the instance before this call are not written later.
     */
    public void attachClean(JsResult instance) {
        log.debug("attaching clean com.meldavan.scm.pub.js.jsresult.domain.JsResult instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static JsResultDao getFromApplicationContext(
            ApplicationContext ctx) {
        return (JsResultDao)ctx.getBean("jsResultDao");
    }

    public Class getEntityClass () {
        return JsResult.class ;
    }


    public Logger getLog() {
        return log;
    }
}
