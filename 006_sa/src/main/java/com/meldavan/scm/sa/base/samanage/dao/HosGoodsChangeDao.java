/*
 * Hibernate data access for HosGoodsChange, run on the session that the inherited
 * getCurrentSession supplies. Each method logs at debug level and makes one Session call. If that
 * call throws a RuntimeException, the method logs the error and rethrows the same exception, so
 * the enclosing transaction still sees the failure. The queries name the entity by its fully
 * qualified class name as a string, so moving or renaming HosGoodsChange means changing those
 * strings as well.
 */
package com.meldavan.scm.sa.base.samanage.dao;

import com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange;
import com.meldavan.scm.sa.dao.SaDao;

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
 * Home object for domain model class HosGoodsChange.
 */
@Component("hosGoodsChangeDao")
public class HosGoodsChangeDao extends SaDao {

	 /**
	  * Static, so all instances share it; getLog hands it to SaDao.
	  */
	 private static final Logger log = LoggerFactory.getLogger(HosGoodsChangeDao.class);
	/**
	 * Filled by field injection from the bean named sessionFactory; setSessionFactory also lets it
	 * be set directly.
	 */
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

	@Override
	protected void initDao() {
	}
	
    public void save(HosGoodsChange transientInstance) {
        log.debug("saving com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance");
        try {
            // Hibernate assigns the identifier and makes the instance persistent, but the insert
            // may wait until the session flushes, so constraint errors can appear after this call
            // returns.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void delete(HosGoodsChange persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance");
        try {
            // The row is removed when the session flushes, not necessarily during this call.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    public HosGoodsChange findById( Long id) {
        log.debug("getting com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance with id: " + id);
        try {
            // Session.get returns null when no row has this id instead of throwing, so callers
            // must check for null.
            HosGoodsChange instance = (HosGoodsChange) getCurrentSession()
                    .get("com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }    
    
    public List findByExample(HosGoodsChange instance) {
        log.debug("finding com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance by example");
        try {
            // Hibernate's Example matches only non-null properties and ignores the identifier, so
            // an example with every property null returns every row.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange")
                    .add( Example.create(instance) )
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
	/**
	 * For example, with propertyName "name" the query becomes from
	 * com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange as model where model.name= ? with
	 * value bound to it. A name such as "name desc" fails the pattern, and the resulting
	 * IllegalArgumentException is a RuntimeException, so the catch below logs it and rethrows it.
	 */
	public List findByProperty(String propertyName, HosGoodsChange value) {
        log.debug("finding com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance with property: " 
        		+ propertyName
        		+ ", value: "
        		+ value);
        try {
			// the property name is spliced into the HQL, so only plain property paths are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			String queryString = "from com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange as model where model."
					+ propertyName + "= ?";
			Query queryhosGoodsChange = getCurrentSession().createQuery(
					queryString);
			// Index 0 is the single positional ? in the query string.
			queryhosGoodsChange.setParameter(0, value);
			return queryhosGoodsChange.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
    
    public List findByOpcode(HosGoodsChange opcode) {
        return findByProperty("", opcode);
    }
    public List findAll() {
        log.debug("finding all com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instances");
        try {
            // With no where clause this loads every HosGoodsChange row into one list in memory.
            String queryString = "from com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange";
			Query queryhosGoodsChange = getCurrentSession().createQuery(
					queryString);
			return queryhosGoodsChange.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    } 
	
    public HosGoodsChange merge(HosGoodsChange detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance");
        try {
            // merge copies the detached object's state onto a persistent instance and returns that
            // instance; the argument stays detached, so callers must go on with the returned
            // object.
            HosGoodsChange result = (HosGoodsChange) getCurrentSession()
		.merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(HosGoodsChange instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance");
        try {
            // saveOrUpdate inserts an instance that looks unsaved and otherwise schedules an
            // update, reattaching it to the session; it fails if the session already holds a
            // different object with the same id.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(HosGoodsChange instance) {
        log.debug("attaching clean com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange instance");
        try {
            // Locking with LockOptions.NONE reattaches a detached instance without a version check
            // or a database write, so changes made while it was detached are not written.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Looks the DAO up by bean name for code that Spring does not inject; the cast fails if that
     * name is bound to a bean of another type.
     */
    public static HosGoodsChangeDao getFromApplicationContext(ApplicationContext ctx) {
        return (HosGoodsChangeDao) ctx.getBean("hosGoodsChangeDao");
    }

	@Override
	public Class getEntityClass() {
		// Tells SaDao which entity class this DAO serves.
		return HosGoodsChange.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
