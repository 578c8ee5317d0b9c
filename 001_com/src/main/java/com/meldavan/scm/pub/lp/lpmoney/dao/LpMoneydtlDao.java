/*
 * Hibernate data access for LpMoneydtl, registered as the Spring bean lpMoneydtlDao. All
 * operations use the session bound to the current context by the injected SessionFactory, so they
 * need an open contextual session, usually from a surrounding transaction. Each method logs at
 * debug level. A RuntimeException is logged as an error and rethrown as-is, so the caller and any
 * transaction rollback still see it. getEntityClass and getLog hand the entity type and the logger
 * to the base class.
 */
package com.meldavan.scm.pub.lp.lpmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;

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

@Component("lpMoneydtlDao")
public class LpMoneydtlDao  extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpMoneydtlDao.class);
	/**
	 * Injected on the field; setSessionFactory allows wiring it by hand outside Spring.
	 */
	@Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
            this.sessionFactory = sessionFactory;
    }

	/**
	 * Hibernate throws here if no session is bound to the current context; the DAO never opens or
	 * closes one.
	 */
	@Override protected Session getCurrentSession()  {
	        return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
    public void save(LpMoneydtl transientInstance) {
        log.debug("saving com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance");
        try {
            // Makes the transient instance persistent and assigns its id; the SQL insert can be
            // deferred until flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void delete(LpMoneydtl persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance");
        try {
                // Marks the instance for deletion, carried out when the session flushes.
                getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    public LpMoneydtl findById( Long id) {
        log.debug("getting com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance with id: " + id);
        try {
            LpMoneydtl instance = (LpMoneydtl) getCurrentSession()
                    .get(LpMoneydtl.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }


    public List findByExample(LpMoneydtl instance) {
        log.debug("finding com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance by example");
        try {
            List results = getCurrentSession()
            		.createCriteria(LpMoneydtl.class)
                    .add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    } 
    
    public List findByProperty(String propertyName, LpMoneydtl value) {
        log.debug("finding com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance with property: " + propertyName + ", value: " + value);
        try {
            // The property name is spliced into the query text and has to name a mapped property,
            // while the value is bound as parameter 0.
            String queryString = "from com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl as model where model." 
            						+ propertyName + "= ?";
            Query querylpMoneydtl = getCurrentSession().createQuery(queryString);
            querylpMoneydtl.setParameter(0, value);
            return querylpMoneydtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
	
	public List findByOpcode(LpMoneydtl opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instances");
		try {
			// Returns all rows at once, unfiltered and unpaged.
			String queryString = "from com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl";
	        Query querylpMoneydtl = getCurrentSession().createQuery(queryString);
			return querylpMoneydtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    public LpMoneydtl merge(LpMoneydtl detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance");
        try {
            LpMoneydtl result = (LpMoneydtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(LpMoneydtl instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance");
        try {
                // Saves an unsaved instance or schedules an update for a detached one; the write
                // happens at flush.
                getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(LpMoneydtl instance) {
        log.debug("attaching clean com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl instance");
        try {
                  // Reassociates the instance with the session without a version check or a lock;
                  // it is meant for instances with no pending changes.
                  getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static LpMoneydtlDao getFromApplicationContext(ApplicationContext ctx) {
        // Fetches the bean by its @Component name, for code that has only the ApplicationContext.
        return (LpMoneydtlDao) ctx.getBean("lpMoneydtlDao");
    }
    
    public Class getEntityClass() {
    	return LpMoneydtl.class;
    }

	@Override public Logger getLog() {
		return log;
	}
}
