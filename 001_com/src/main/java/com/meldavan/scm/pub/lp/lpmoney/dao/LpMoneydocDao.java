/*
 * Hibernate data access for LpMoneydoc, registered as the Spring bean lpMoneydocDao. Every method
 * works on the session bound to the current context by the injected SessionFactory, so calls must
 * run where such a session is open, typically inside a transaction. Each operation logs at debug
 * level. On a RuntimeException it logs the error and rethrows the exception unchanged, so callers
 * and transaction handling still see the failure. getEntityClass and getLog give the base class
 * the entity type and the logger.
 */
package com.meldavan.scm.pub.lp.lpmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;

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

@Component("lpMoneydocDao")
public class LpMoneydocDao  extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpMoneydocDao.class);
	/**
	 * Filled by field injection; setSessionFactory lets code outside Spring supply it.
	 */
	@Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
            this.sessionFactory = sessionFactory;
    }

	/**
	 * Returns the contextual session, and Hibernate throws if none is bound, so no method here
	 * opens or closes sessions itself.
	 */
	@Override protected Session getCurrentSession()  {
	        return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
    public void save(LpMoneydoc transientInstance) {
        log.debug("saving com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance");
        try {
            // Assigns the identifier and makes the instance persistent; the insert itself may wait
            // until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void delete(LpMoneydoc persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance");
        try {
                // Schedules the row for deletion at flush; the instance must belong to or be
                // attachable to this session.
                getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    public LpMoneydoc findById( Long id) {
        log.debug("getting com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance with id: " + id);
        try {
            LpMoneydoc instance = (LpMoneydoc) getCurrentSession()
                    .get(LpMoneydoc.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }


    public List findByExample(LpMoneydoc instance) {
        log.debug("finding com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance by example");
        try {
            List results = getCurrentSession()
            		.createCriteria(LpMoneydoc.class)
                    .add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    } 
    
    public List findByProperty(String propertyName, LpMoneydoc value) {
        log.debug("finding com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance with property: " + propertyName + ", value: " + value);
        try {
            // The property name goes into the query text and must be a real mapped property, while
            // only the value is bound as parameter 0.
            String queryString = "from com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc as model where model." 
            						+ propertyName + "= ?";
            Query querylpMoneydoc = getCurrentSession().createQuery(queryString);
            querylpMoneydoc.setParameter(0, value);
            return querylpMoneydoc.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
	
	public List findByOpcode(LpMoneydoc opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instances");
		try {
			// Loads every row, with no filter or paging.
			String queryString = "from com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc";
	        Query querylpMoneydoc = getCurrentSession().createQuery(queryString);
			return querylpMoneydoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    public LpMoneydoc merge(LpMoneydoc detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance");
        try {
            LpMoneydoc result = (LpMoneydoc) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(LpMoneydoc instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance");
        try {
                // Inserts an unsaved instance or reattaches a detached one for update, so its
                // current state is written at flush.
                getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(LpMoneydoc instance) {
        log.debug("attaching clean com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc instance");
        try {
                  // Reattaches the detached instance without a version check or a row lock; it
                  // assumes the instance holds no unsaved changes.
                  getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static LpMoneydocDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the bean up by the name declared in @Component, for callers that hold only an
        // ApplicationContext.
        return (LpMoneydocDao) ctx.getBean("lpMoneydocDao");
    }
    
    public Class getEntityClass() {
    	return LpMoneydoc.class;
    }

	@Override public Logger getLog() {
		return log;
	}
}
