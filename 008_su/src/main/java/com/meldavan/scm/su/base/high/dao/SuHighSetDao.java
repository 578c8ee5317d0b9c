/*
 * Hibernate data access for SuHighSet, registered as the Spring bean "suHighSetDao". Every
 * operation works on the session bound to the current context of the injected SessionFactory, so
 * callers must already run where getCurrentSession() succeeds. No session is opened or closed
 * here. Each method logs at debug level, and on a RuntimeException it logs an error and rethrows
 * the same exception, so failures reach the calling service unchanged. Queries name the entity by
 * its fully qualified class string.
 */
package com.meldavan.scm.su.base.high.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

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

@Component("suHighSetDao")
public class SuHighSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuHighSetDao.class);
	/**
	 * Field-injected by Spring; the setter allows the same factory to be wired by hand.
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
		//do nothing,just a placeholder here
	}

    /**
     * Makes a transient instance persistent in the current session; the actual insert may be
     * deferred until flush.
     */
    public void save(SuHighSet transientInstance) {
        log.debug("saving com.meldavan.scm.su.base.high.domain.SuHighSet instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(SuHighSet persistentInstance) {
		log.debug("deleting com.meldavan.scm.su.base.high.domain.SuHighSet instance");
		try {
			getCurrentSession().delete(
					persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
    
    
    /**
     * Session.get returns null when no row has this id, so callers must handle null rather than
     * expect an exception.
     */
    public SuHighSet findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.su.base.high.domain.SuHighSet instance with id: " + id);
        try {
        	SuHighSet instance = (SuHighSet) getCurrentSession()
                    .get("com.meldavan.scm.su.base.high.domain.SuHighSet",                    //持久化对象类的包名加对象名
                            id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    
    /**
     * Example.create matches on the instance's non-null properties by equality, so an instance
     * with only one field set filters on that field alone.
     */
    public List findByExample(SuHighSet instance) {
        log.debug("finding com.meldavan.scm.su.base.high.domain.SuHighSet instance by example");
        try {
           List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.su.base.high.domain.SuHighSet")      //持久化对象类的包名加对象名
                    .add(Example.create(instance))
                    .list();
          log
                    .debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    /**
     * propertyName is spliced into the HQL text while value is bound as positional parameter 0;
     * e.g. "code" yields "from ... as model where model.code= ?".
     */
    public List findByProperty(String propertyName, SuHighSet value) {
      log.debug("finding com.meldavan.scm.su.base.high.domain.SuHighSet instance with property: "
            + propertyName + ", value: " + value);
         try {
            String queryString = "from com.meldavan.scm.su.base.high.domain.SuHighSet as model where model."
                  + propertyName + "= ?";           //持久化对象类的包名加对象名
            Query querysuHighSet = getCurrentSession().createQuery(queryString);
            querysuHighSet.setParameter(0, value);
            return querysuHighSet.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
            throw re;
      }
    }

    public List findByOpcode(SuHighSet opcode) {
        return findByProperty("", opcode);
    }
    
	/**
	 * Loads every SuHighSet row with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.su.base.high.domain.SuHighSet instances");
		try {
			String queryString = "from com.meldavan.scm.su.base.high.domain.SuHighSet";  //持久化对象类的包名加对象名
			Query querysuHighSet = getCurrentSession().createQuery(queryString);
			return querysuHighSet.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed one and returns that managed copy; the
	 * argument itself stays detached, so callers must use the return value.
	 */
	public SuHighSet merge(SuHighSet detachedInstance) {
		log.debug("merging com.meldavan.scm.su.base.high.domain.SuHighSet instance");
		try {
			SuHighSet result = (SuHighSet) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	
	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one,
	 * attaching it to the session either way.
	 */
	public void attachDirty(SuHighSet instance) {
		log.debug("attaching dirty com.meldavan.scm.su.base.high.domain.SuHighSet instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
 	
	/**
	 * Lock mode NONE reattaches a detached instance assumed unchanged, without a version check or
	 * database lock.
	 */
	public void attachClean(SuHighSet instance) {
		log.debug("attaching clean com.meldavan.scm.su.base.high.domain.SuHighSet instance");
		try {
			getCurrentSession()
					.buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuHighSetDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SuHighSetDao) ctx.getBean("suHighSetDao");
	}


   public Logger getLog() {
		return log;
	}

	public Class getEntityClass() {
		return SuHighSet.class;
	}

}
