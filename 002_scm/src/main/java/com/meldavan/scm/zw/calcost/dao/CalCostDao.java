/*
 * Hibernate data access for StockAccount, registered as the bean calCostDao. Every operation works
 * on the session from the inherited getCurrentSession and logs at debug level. Each one catches
 * RuntimeException, logs it as an error and rethrows it unchanged, so the caller's transaction
 * still sees the failure. The write methods follow Hibernate's persistence states: save for new
 * objects, merge or saveOrUpdate for changed detached ones, lock for unchanged detached ones. The
 * query methods return raw Lists of StockAccount.
 */
package com.meldavan.scm.zw.calcost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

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
 * Home object for domain model class StockAccount.
 */
@Component("calCostDao")
public class CalCostDao extends AbstractEOTDao  {

    private static final Logger log = LoggerFactory.getLogger(CalCostDao.class);
    
	 @Autowired
	 @Qualifier("sessionFactory")
	 private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	
	/**
	 * Only delegates to the base class; it keeps the method protected so subclasses in this
	 * package can reach the session.
	 */
	protected Session getCurrentSession(){
		return super.getCurrentSession();
	}
	
	protected void initDao() {
		 //do nothing
	}
	
    /**
     * Makes the transient object persistent in the current session; the INSERT is issued at flush
     * or commit, not necessarily here.
     */
    public void saveImp(StockAccount transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
        	log.error("save failed", re);
			throw re;
        }
    }
    
	/**
	 * The row is removed when the session flushes; the object must be persistent or be attachable
	 * to this session.
	 */
	public void deleteImp(StockAccount persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
	/**
	 * Session.get returns null rather than throwing when no row has this id, so callers must check
	 * for null.
	 */
	public StockAccount findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance with id: " + id);
        try {
            StockAccount instance = (StockAccount) getCurrentSession().get("", id);
            return instance;   
        } catch (RuntimeException re) {
        	log.error("get failed", re);
        	throw re;
        }
    }

    /**
     * Example.create matches on the non-null simple properties of the probe; identifiers and
     * associations are left out of the match.
     */
    public List findByExample(StockAccount instance) {
        log.debug("finding com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance by example");
        try {
            List results = getCurrentSession().createCriteria("")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;  
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }   
    
	/**
	 * propertyName is placed directly into the HQL text, so it must be a mapped StockAccount
	 * property; value is bound to the single positional placeholder. For example, "stockid" gives
	 * "from ... as model where model.stockid= ?".
	 */
	public List findByProperty(String propertyName, StockAccount value) {
        log.debug("finding com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance with property: " + propertyName + ", value: " + value);
        try {
            String queryString = "from com.meldavan.scm.pub.base.stockaccount.domain.StockAccount as model where model." + propertyName + "= ?";
            Query querycalCost = getCurrentSession().createQuery(queryString);
            querycalCost.setParameter(0, value);
            return querycalCost.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }    
    public List findByOpcode(StockAccount  opcode) {
        return findByProperty("", opcode);
    }
	
	/**
	 * Loads every StockAccount row with no filter or paging into one list.
	 */
	public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.stockaccount.domain.StockAccount";
            Query querycalCost = getCurrentSession().createQuery(queryString);
            return querycalCost.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }
	
    /**
     * Copies the detached object's state onto the managed instance and returns that instance; the
     * argument itself stays detached, so callers must keep using the result.
     */
    public StockAccount merge(StockAccount detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance");
        try {
            StockAccount result = (StockAccount) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts a transient object or reattaches a detached one, scheduling an UPDATE at flush.
     */
    public void attachDirty(StockAccount instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches without a version check or SQL; changes made to the object
     * before reattaching are not written.
     */
    public void attachClean(StockAccount instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.stockaccount.domain.StockAccount instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
	/**
	 * Looks the bean up by name; a bean of another type under that name fails with
	 * ClassCastException.
	 */
	public static CalCostDao getFromApplicationContext(ApplicationContext ctx) {
    	return (CalCostDao) ctx.getBean("calCostDao");
	}

	public Class getEntityClass() {
		return StockAccount.class;
	}

	public Logger getLog() {
		return log;
	}

	
}
