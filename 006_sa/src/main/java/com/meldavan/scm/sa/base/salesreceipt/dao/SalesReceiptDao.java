/*
 * Reads and writes SalesReceipt rows through Hibernate, always using the session bound to the
 * current context, which the injected sessionFactory hands out. Each operation logs at debug and
 * calls one Session or Query method. On a RuntimeException it logs at error and rethrows the same
 * exception, so callers see the original failure and keep control of any rollback. Queries name
 * the entity by its full class-name string. The factory reference is the only state kept, and
 * every method needs a current session to be open when it is called.
 */
package com.meldavan.scm.sa.base.salesreceipt.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;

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
 * Data access object (DAO) for domain model class SalesReceipt.
 * @see com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt
 */
@Component("salesReceiptDao")
public class SalesReceiptDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory.getLogger(SalesReceiptDao.class);

	/**
	 * Injected by bean name, so a context that holds several factories resolves to the one called
	 * sessionFactory.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	/**
	 * Replaces the injected factory; every later getCurrentSession call uses the new one.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
   	protected Session getCurrentSession() {
		// Returns the contextual session instead of opening a new one. Hibernate raises an
		// exception when no session is bound, for example outside a transaction, and callers never
		// close what this returns.
		return this.sessionFactory.getCurrentSession();
    }
	
	/**
	 * Empty hook: nothing is set up when the DAO is initialised.
	 */
	protected void initDao() {
		//do nothing
	}

    
    /**
     * Hibernate assigns the identifier here, but the insert may wait until the session flushes, so
     * constraint errors can surface later than this call.
     */
    public void save(SalesReceipt transientInstance) {
        log.debug("saving com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance");
        try {
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	/**
	 * Schedules removal of the instance's row, which runs when the session flushes.
	 */
	public void delete(SalesReceipt persistentInstance) {
        log.debug("deleting com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance");
        try {
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    
    /**
     * Returns null when no row has this id instead of throwing. A row already loaded in this
     * session comes back from the session without a new query.
     */
    public SalesReceipt findById( Long id) {
        log.debug("getting com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance with id: " + id);
        try {
            SalesReceipt instance = (SalesReceipt) this.getCurrentSession()
                    .get("com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    
    /**
     * Hibernate's Example ignores null properties and the identifier by default. An instance with
     * only opcode set therefore matches every row with that opcode, and a blank instance matches
     * all rows.
     */
    public List findByExample(SalesReceipt instance) {
        log.debug("finding com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance by example");
        try {
            List results = this.getCurrentSession()
                    .createCriteria("com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    
	public List findByProperty(String propertyName, SalesReceipt value) {
      log.debug("finding com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance with property: " + propertyName
            + ", value: " + value);
      try {
         // propertyName is joined into the HQL text, while value is bound as positional parameter
         // 0. For propertyName "opcode" the query reads "from … as model where model.opcode= ?".
         String queryString = "from com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt as model where model." 
         						+ propertyName + "= ?";
		 Query querysalesReceipt = this.getCurrentSession().createQuery(queryString);
         querysalesReceipt.setParameter(0,value);
         return querysalesReceipt.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}
	
    
	public List findByOpcode(SalesReceipt opcode) {
        return findByProperty("", opcode);
    }
   
    
	/**
	 * Loads every row into one in-memory list, with no paging and no ordering.
	 */
	public List findAll() {
        log.debug("finding all com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instances");
        try {
		    String queryString = "from com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt";
    	    Query querysalesReceipt = this.getCurrentSession().createQuery(queryString);
		    return querysalesReceipt.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
    
    
    
    /**
     * Copies the detached state onto the managed instance with the same id, loading or creating
     * that instance. The argument stays detached, so later changes must be made to the returned
     * object.
     */
    public SalesReceipt merge(SalesReceipt detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance");
        try {
            SalesReceipt result = (SalesReceipt) this.getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the instance counts as transient and updates it otherwise,
     * reattaching it so its changes are written on flush.
     */
    public void attachDirty(SalesReceipt instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance");
        try {
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches an unmodified detached instance with no version check and no database write.
     * Changes made to it before this call are not written.
     */
    public void attachClean(SalesReceipt instance) {
        log.debug("attaching clean com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt instance");
        try {
            this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	public static SalesReceiptDao getFromApplicationContext(ApplicationContext ctx) {
    	return (SalesReceiptDao) ctx.getBean("salesReceiptDao");
	}

	public Class getEntityClass() {
		return SalesReceipt.class;
	}

    public Logger getLog() {
      return log;
    }    
}
