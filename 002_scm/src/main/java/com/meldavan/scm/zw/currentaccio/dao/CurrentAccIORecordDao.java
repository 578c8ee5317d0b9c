/*
 * Hibernate persistence for CurrentAccIORecord entities. Every method takes the session from
 * getCurrentSession, which defers to AbstractEOTDao, and performs one save, delete, load, query,
 * merge or reattach. Each step is logged at debug level. On a RuntimeException the method logs an
 * error and rethrows the same exception, so the caller's transaction still sees the failure. The
 * class registers itself as the bean "currentAccIORecordDao", the name the service wires in and
 * getFromApplicationContext looks up.
 */
package com.meldavan.scm.zw.currentaccio.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;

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
 * A data access object (DAO) providing persistence and search support for com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord entities.
 * 
 */
@Component("currentAccIORecordDao")
public class CurrentAccIORecordDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(CurrentAccIORecordDao.class);

    /**
     * Filled by Spring from the bean named "sessionFactory"; the setter below allows setting it by
     * hand as well.
     */
    @Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

    /**
     * Overridden only to delegate to the base class, so every method here works on the session
     * that AbstractEOTDao hands out.
     */
    protected Session getCurrentSession() {
        return super.getCurrentSession();
    }

    /**
     * Left empty, so calling it sets nothing up.
     */
    protected void initDao() {
        //do nothing
    }

    /**
     * Makes the transient instance persistent in the current session. The insert may not reach the
     * database until the session flushes, so constraint errors can surface later than this call.
     */
    public void saveImp(CurrentAccIORecord transientInstance) {
            log.debug("saving com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance");
            try {

                getCurrentSession().save(transientInstance);
                log.debug("save successful");
            } catch (RuntimeException re) {
                log.error("save failed", re);
                throw re;
            }
    }
    
	/**
	 * Schedules deletion of the instance in the current session; as with save, the SQL runs when
	 * the session flushes.
	 */
	public void deleteImp(CurrentAccIORecord persistentInstance) {
        log.debug("deleting com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	/**
	 * Session.get returns null rather than throwing when no row has the id, so callers must check
	 * the result for null.
	 */
	public CurrentAccIORecord findById( Long id) {
        log.debug("getting com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance with id: " + id);
        try {
        	CurrentAccIORecord instance = (CurrentAccIORecord) getCurrentSession().get(
                    "", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    
    /**
     * Example.create matches on the instance's non-null properties and ignores the identifier. A
     * new, blank instance therefore adds no restriction beyond what its primitive fields
     * contribute.
     */
    public List findByExample(CurrentAccIORecord instance) {
        log.debug("finding com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance by example");
        try {
            List results = getCurrentSession().createCriteria("").add(
                    Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    
    /**
     * The property name becomes part of the HQL text, so it must name a mapped property, or
     * createQuery throws and the error is logged and rethrown. Only the value is bound, as
     * positional parameter 0. For example, "abc" gives "... where model.abc= ?".
     */
    public List findByProperty(String propertyName, CurrentAccIORecord value) {
      log.debug("finding com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance with property: " + propertyName	      + ", value: " + value);
         try {
        	 String queryString = "from com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord as model where model." + propertyName + "= ?";
         	Query querycurrentAccIORecord = getCurrentSession().createQuery(queryString);
         	querycurrentAccIORecord.setParameter(0, value);
	 		return querycurrentAccIORecord.list();
         } catch (RuntimeException re) {
             log.error("find by property name failed", re);
             throw re;
         }
    }

		public List findByOpcode(CurrentAccIORecord opcode) {
        return findByProperty("" , opcode);
    }
    
	/**
	 * Loads every row with no ordering or paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instances");
		try {
			String queryString = "from com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord";
         	Query querycurrentAccIORecord = getCurrentSession().createQuery(queryString);
			return querycurrentAccIORecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}    
    
	
    /**
     * Copies the detached instance's state onto the persistent copy held by the session and
     * returns that copy. The argument itself stays detached, so callers must keep working with the
     * returned object.
     */
    public CurrentAccIORecord merge(CurrentAccIORecord detachedInstance) {
        log.debug("merging com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance");
        try {
        	CurrentAccIORecord result = (CurrentAccIORecord) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks unsaved, for example with a null id, and
     * otherwise reattaches it for update. Hibernate throws NonUniqueObjectException if the session
     * already holds another object with the same id.
     */
    public void attachDirty(CurrentAccIORecord instance) {
        log.debug("attaching dirty com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    
    /**
     * Reattaches a detached instance with LockOptions.NONE, so there is no version check and no
     * database lock. The instance is taken as unchanged, and edits made before this call are not
     * written.
     */
    public void attachClean( CurrentAccIORecord instance) {
            log.debug("attaching clean com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord instance");
            try {
                getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
                log.debug("attach successful");
            } catch (RuntimeException re) {
                log.error("attach failed", re);
                throw re;
            }
    }

    /**
     * Static lookup for callers outside Spring injection; the cast throws ClassCastException if
     * the bean under that name is of another type.
     */
    public static CurrentAccIORecordDao getFromApplicationContext(ApplicationContext ctx) {
        return (CurrentAccIORecordDao) ctx.getBean("currentAccIORecordDao");
    }
    
    
    /**
     * Returns the CurrentAccIORecord class, the one entity type every method here handles.
     */
    public Class getEntityClass() {
        return com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord.class;
    }

    public Logger getLog() {
        return log;
    }

}
