/*
 * Hibernate data access for YmEmployee rows, registered as the bean ymEmployeeDao. Every operation
 * goes through getCurrentSession, which asks the injected SessionFactory for its current session,
 * so callers must run where such a session is bound. Each method logs at debug level and makes one
 * session call. On a RuntimeException it logs the error and rethrows the same exception unchanged,
 * so failures still reach the caller.
 */
package com.meldavan.scm.pub.ym.ymemployee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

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
 * Dao of Employee
 */
@Component("ymEmployeeDao")
public class YmEmployeeDao  extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(YmEmployeeDao.class);
	
	/**
	 * Filled by Spring autowiring, and the setter below also allows setting it by hand. While this
	 * is null, every operation fails with a NullPointerException at getCurrentSession.
	 */
	@Autowired  
	 private SessionFactory sessionFactory;
	  
	 public void setSessionFactory(SessionFactory sessionFactory) {  
	  this.sessionFactory = sessionFactory;  
	 }
	 @Override
	 protected Session getCurrentSession(){
		  return  sessionFactory.getCurrentSession();  
	  }
	
	protected void initDao() {
	}

    

    /**
     * Hands a new, unsaved employee to the session, and Hibernate assigns employeeid from the
     * YM_EMPLOYEE_seq generator declared on the entity.
     */
    public void save(YmEmployee transientInstance) {
        log.debug("saving com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	public  void delete(YmEmployee persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	
	/**
	 * Looks the row up by entity name and primary key. Session.get returns null rather than
	 * throwing when no row has that id.
	 */
	public YmEmployee findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance with id: " + id);
        try {
            YmEmployee instance = (YmEmployee) getCurrentSession().get("com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
	

    /**
     * Builds a Criteria query from the sample's property values. By default Example skips null
     * properties and the identifier, so a blank YmEmployee matches every row.
     */
    public List findByExample(YmEmployee instance) {
        log.debug("finding com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance by example");
        try {
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee")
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
	 * Splices propertyName into the HQL text and binds value as the single positional parameter.
	 * For example, "phone" yields "from ... as model where model.phone= ?", so the name must be a
	 * mapped YmEmployee property.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, YmEmployee value) {
        log.debug("finding com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance with property: " + propertyName
            + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee as model where model."
                     + propertyName + "= ?";
            Query queryymEmployee = getCurrentSession().createQuery(queryString);
            queryymEmployee.setParameter(0, value);
            return queryymEmployee.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
	

    public List findByOpcode(YmEmployee opcode) {
        return findByProperty("", opcode);
    }
    
    
    
	/**
	 * Loads every employee row with no filter or paging, so the list grows with the table.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instances");
        try {
            String queryString = "from com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee";
             Query queryymEmployee = getCurrentSession().createQuery(queryString);
            return queryymEmployee.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
    
    /**
     * Copies the detached instance's state onto the session's managed copy and returns that copy.
     * The argument stays detached, so callers should keep using the returned object.
     */
    public YmEmployee merge(YmEmployee detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance");
        try {
            YmEmployee result = (YmEmployee) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance looks unsaved, such as with a null employeeid, and
     * otherwise schedules an update, reattaching the object to the session.
     */
    public void attachDirty(YmEmployee instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches an unchanged detached instance with LockOptions.NONE, which takes no database
     * lock. After that, the session tracks later changes to the instance.
     */
    public void attachClean(YmEmployee instance) {
        log.debug("attaching clean com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	/**
	 * Static lookup for code outside Spring injection. The cast throws ClassCastException if the
	 * bean named ymEmployeeDao has another type.
	 */
	public static YmEmployeeDao getFromApplicationContext(ApplicationContext ctx) {
    	return (YmEmployeeDao) ctx.getBean("ymEmployeeDao");
	}
    
	/** 
	 * get entityType of the dao
	 * 
	 * @return the entityClass it operate
	 */
	public Class getEntityClass() {
		return YmEmployee.class;
	}
	/** 
	 * get slf4j log instance
	 * 
	 * @return the log instance
	 */
	@Override
	public org.slf4j.Logger getLog() {
		return log;
	}

}
