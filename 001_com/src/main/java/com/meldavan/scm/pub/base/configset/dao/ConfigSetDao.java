/*
 * Hibernate data access for ConfigSet records, registered as the bean configSetDao. Every
 * operation works on the session returned by getCurrentSession, so a session must be bound. Each
 * one logs at debug level, and on failure it logs the error and rethrows the same RuntimeException
 * unchanged so the caller's transaction sees it. The read methods return managed entities or
 * lists, while merge, attachDirty and attachClean each bring detached objects back under the
 * session in a different way.
 */
package com.meldavan.scm.pub.base.configset.dao;

import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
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

@Component("configSetDao")
public class ConfigSetDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(ConfigSetDao.class);

    @Autowired  
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}
    
    /**
     * Makes a transient ConfigSet persistent in the current session; the insert itself may be
     * deferred until the session flushes.
     */
    public void saveImp(ConfigSet transientInstance) {
        log.debug("saving ConfigSet instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void deleteImp(ConfigSet persistentInstance) {
        log.debug("deleting ConfigSet instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    /**
     * Looks the row up by entity name and primary key, and returns null when no such row exists.
     */
    public ConfigSet findById( Long id) {
        log.debug("getting ConfigSet instance with id: " + id);
        try {
            ConfigSet instance = (ConfigSet) getCurrentSession().get("com.meldavan.scm.pub.base.configset.domain.ConfigSet", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Hibernate's Example matches on the instance's non-null properties and ignores its
     * identifier; when nothing matches, the result is an empty list.
     */
    public List findByExample(ConfigSet instance) {
        log.debug("finding ConfigSet instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.configset.domain.ConfigSet").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    /**
     * The property name is placed directly into the HQL text, so it must name a mapped ConfigSet
     * property, while value is bound to positional parameter 0.
     */
    public List findByProperty(String propertyName, ConfigSet value) {
        log.debug("finding ConfigSet instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from ConfigSet as model where model." + propertyName + "= ?";
            Query queryConfigSet = getCurrentSession().createQuery(queryString);
            queryConfigSet.setParameter(0, value);
            return queryConfigSet.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    

	public List findByOpcode(ConfigSet opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every ConfigSet row into one list, with no paging.
	 */
	public List findAll() {
		log.debug("finding all ConfigSet instances");
		try {
			String queryString = "from ConfigSet";
	         Query queryConfigSet = getCurrentSession().createQuery(queryString);
			return queryConfigSet.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    /**
     * Copies the detached object's state onto the session's managed instance and returns that
     * managed instance; the argument itself stays detached.
     */
    public ConfigSet merge(ConfigSet detachedInstance) {
        log.debug("merging ConfigSet instance");
        try {
            ConfigSet result = (ConfigSet) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts a transient instance or schedules an update for a detached one, so changes made
     * while it was detached are written.
     */
    public void attachDirty(ConfigSet instance) {
        log.debug("attaching dirty ConfigSet instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches a detached instance with LockOptions.NONE, which takes no database lock and does
     * no version check; the instance is treated as matching the database.
     */
    public void attachClean(ConfigSet instance) {
        log.debug("attaching clean ConfigSet instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	/**
	 * Fetches the bean by name from the given context; a bean of another type under that name
	 * fails with ClassCastException.
	 */
	public static ConfigSetDao getFromApplicationContext(ApplicationContext ctx) {
    	return (ConfigSetDao) ctx.getBean("configSetDao");
	}

	@Override
	public Class getEntityClass() {
		return ConfigSet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
