/*
 * Hibernate data access for StoreOfPharmacist rows, registered as the Spring bean
 * storeOfPharmacistDao so that StoreOfPharmacistService can find it by that name. Every operation
 * gets its session from the AbstractEOTDao base through getCurrentSession and so joins whatever
 * transaction the calling service has opened. Each method logs at debug, then on a
 * RuntimeException logs at error and rethrows the same exception, so the caller's transaction
 * still sees the failure. getEntityClass and getLog give the base class the entity type and the
 * logger for its generic operations.
 */
package com.meldavan.scm.retail.base.pharmacist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;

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
 * Home object for domain model class StoreOfPharmacist.
 * @see com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist
 */
@Component("storeOfPharmacistDao")
public class StoreOfPharmacistDao extends AbstractEOTDao { 
	private static final Logger log = LoggerFactory
			.getLogger(StoreOfPharmacistDao.class);
	
	/**
	 * The container injects this by field; the public setter below only matters when the DAO is
	 * built by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	
	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	
	/**
	 * Only delegates to the base class. It is the single place every method below obtains its
	 * session, so changing it changes them all.
	 */
	@Override
	protected Session getCurrentSession()
	{
		return super.getCurrentSession();
	}
	
	
	protected void initDao() {
		//do nothing
	}
	
	/**
	 * Makes the transient instance persistent in the current session. The insert may only reach
	 * the database at flush or commit, not on this call.
	 */
	public void saveImp(StoreOfPharmacist transientInstance) {
        log.debug("saving com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance");
        try {
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	public void deleteImp(StoreOfPharmacist persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
	

	/**
	 * Returns whatever the session's get yields for the id, and wraps no failure: any
	 * RuntimeException is logged and rethrown unchanged.
	 */
	public StoreOfPharmacist findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance with id: " + id);
        try {
            StoreOfPharmacist instance = (StoreOfPharmacist) getCurrentSession()
                    .get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }


	/**
	 * Builds a query-by-example from the instance. Hibernate's Example matches on the instance's
	 * non-null simple properties, so a blank instance matches broadly.
	 */
	public List findByExample(StoreOfPharmacist instance) {
        log.debug("finding com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance by example");
        try {
            List results = getCurrentSession().createCriteria("").add(Example.create(instance))
                    .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    
    /**
     * propertyName is placed into the HQL text as given and must name a mapped property. For
     * example, propertyName x gives "from ...StoreOfPharmacist as model where model.x= ?". The
     * value is bound to the single positional parameter 0.
     */
    public List findByProperty(String propertyName, StoreOfPharmacist value) {
        log.debug("finding com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance with property: " + propertyName
            + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist as model where model."
                    + propertyName + "= ?";
            Query querystoreOfPharmacist = getCurrentSession()
                    .createQuery(queryString);
            querystoreOfPharmacist.setParameter(0, value);
            return querystoreOfPharmacist.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

	public List findByOpcode(StoreOfPharmacist opcode) {
        return findByProperty("", opcode);
    }

	/**
	 * Loads every StoreOfPharmacist row with no filter or paging, so the list grows with the
	 * table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist";
			Query querystoreOfPharmacist = getCurrentSession().createQuery(queryString);
			return querystoreOfPharmacist.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	/**
	 * Copies the detached instance's state onto the copy managed by the session and returns that
	 * copy. Callers must keep using the returned object, because the argument itself stays
	 * detached.
	 */
	public StoreOfPharmacist merge(StoreOfPharmacist detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance");
        try {
        	StoreOfPharmacist result = (StoreOfPharmacist) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

	
	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one, so the
	 * instance ends up attached and its state is written at flush.
	 */
	public void attachDirty(StoreOfPharmacist instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without checking its version or
	 * taking a database lock. The instance must not have been changed while detached, because
	 * those changes are not scheduled for update.
	 */
	public void attachClean(StoreOfPharmacist instance) {
        log.debug("attaching clean com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	/**
	 * Looks the bean up by the name given in the Component annotation. A cast failure shows that
	 * the context holds some other bean under that name.
	 */
	public static StoreOfPharmacistDao getFromApplicationContext(ApplicationContext ctx) { 
    	return (StoreOfPharmacistDao) ctx.getBean("storeOfPharmacistDao"); 
	}


	/**
	 * Tells the base class which entity its generic operations work on.
	 */
	@Override
	public Class getEntityClass() {
		return StoreOfPharmacist.class;
	}


	@Override
	public org.slf4j.Logger getLog() {
		return log;
	}


	
}
