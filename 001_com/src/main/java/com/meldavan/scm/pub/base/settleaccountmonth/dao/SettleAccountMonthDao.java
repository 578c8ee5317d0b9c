/*
 * Hibernate data access for `SettleAccountMonth` records, registered as the bean
 * `settleAccountMonthDao`. Every operation runs on the session returned by the parent's
 * `getCurrentSession`, so it joins whatever transaction is current there. The write, lookup and
 * attach methods log at debug on entry and success. On a runtime exception they log it at error
 * and rethrow it unchanged, leaving rollback to the caller.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.dao;

import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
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

@Component("settleAccountMonthDao")
public class SettleAccountMonthDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(SettleAccountMonthDao.class);
	
	/**
	 * Injected by the qualifier `sessionFactory`. Sessions in this class are obtained through
	 * `super.getCurrentSession()`, not read from this field directly.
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
	
	protected void initDao() {
		// do nothing
	}
	
	/**
	 * Makes the new instance persistent in the current session. The insert is written whenever the
	 * session flushes.
	 */
	public void saveImp(SettleAccountMonth transientInstance) {
    	log.debug("saving SettleAccountMonth instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	/**
	 * Deletes an instance the session can resolve. The row is removed when the session flushes.
	 */
	public void deleteImp(SettleAccountMonth persistentInstance) {
        log.debug("deleting SettleAccountMonth instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * `Session.get` returns null when no row has this id, so callers must handle a null result.
     */
    public SettleAccountMonth findById( Long id) {
        log.debug("getting SettleAccountMonth instance with id: " + id);
        try {
            SettleAccountMonth instance = (SettleAccountMonth) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    
    /**
     * Builds a criteria query from the instance's property values. Hibernate's `Example` leaves
     * out null-valued properties by default, so only the fields that are set take part in the
     * match.
     */
    public List findByExample(SettleAccountMonth instance) {
        log.debug("finding SettleAccountMonth instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth")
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
     * The property name is joined into the HQL text, while the value is bound as positional
     * parameter 0. With `"usemm"`, the query reads `from SettleAccountMonth as model where
     * model.usemm= ?`.
     */
    public List findByProperty(String propertyName, SettleAccountMonth value) {
      log.debug("finding SettleAccountMonth instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from SettleAccountMonth as model where model." 
         						+ propertyName + "= ?";
         Query querySettleAccountMonth = getCurrentSession().createQuery(queryString);
         querySettleAccountMonth.setParameter(0, value);
         return querySettleAccountMonth.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}

	
	public List findByOpcode(SettleAccountMonth opcode) {
        return findByProperty("", opcode);
    }


	/**
	 * Loads every row with no filter or ordering.
	 */
	public List findAll() {
		log.debug("finding all SettleAccountMonth instances");
		try {
			String queryString = "from SettleAccountMonth";
	         Query querySettleAccountMonth = getCurrentSession().createQuery(queryString);
	         return querySettleAccountMonth.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached instance's state onto a managed instance and returns that managed one.
	 * Further changes should go to the returned object.
	 */
	public SettleAccountMonth merge(SettleAccountMonth detachedInstance) {
        log.debug("merging SettleAccountMonth instance");
        try {
            SettleAccountMonth result = (SettleAccountMonth) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

	/**
	 * `saveOrUpdate` inserts or updates depending on whether the instance looks new to Hibernate,
	 * and attaches it to the session.
	 */
	public void attachDirty(SettleAccountMonth instance) {
        log.debug("attaching dirty SettleAccountMonth instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Re-attaches an unmodified detached instance with `LockOptions.NONE`, which takes no database
     * lock and checks no version.
     */
    public void attachClean(SettleAccountMonth instance) {
     log.debug("attaching clean SettleAccountMonth instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SettleAccountMonthDao getFromApplicationContext(ApplicationContext ctx) { 
    	return (SettleAccountMonthDao)ctx.getBean("settleAccountMonthDao"); 
    }

	public Class getEntityClass() {
		return SettleAccountMonth.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
}
