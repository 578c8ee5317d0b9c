/*
 * Hibernate data access for FeeRuleMod rows, registered as the bean feeRuleModDao. Every operation
 * takes the session bound to the current context from the shared SessionFactory, so callers must
 * already have one open, usually through a transaction; nothing here opens, flushes or commits.
 * Each method logs at debug, and on any RuntimeException logs an error and rethrows the same
 * exception, so failures still reach the caller unchanged.
 */
package com.meldavan.scm.pub.base.feerulemod.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;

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

@Component("feeRuleModDao")
public class FeeRuleModDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FeeRuleModDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	/**
	 * getCurrentSession throws if no session is bound to the current context, so this is where a
	 * call made outside a transaction fails.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	protected void initDao() {
		// do nothing
	}

    public void save(FeeRuleMod transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance");
        try {
            // Makes the instance persistent and fills modid from the database sequence; the row
            // itself is inserted when the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void delete(FeeRuleMod persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    public FeeRuleMod findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance with id: " + id);
        try {
        	// Session.get returns null when no row has this id, so callers must check for null
        	// instead of expecting an exception.
        	FeeRuleMod instance = (FeeRuleMod) getCurrentSession().get(
            		"com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    public List findByExample(FeeRuleMod instance) {
        log.debug("finding com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance by example");
        try {
            // Example.create matches on the instance's non-null simple properties and ignores its
            // id: an instance with only usestatus set to 1 returns every row whose USESTATUS is 1,
            // and an instance with everything null returns all rows.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, FeeRuleMod value) {
      log.debug("finding com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance with property: " + propertyName
            + ", value: " + value);
      try {
         // The property name is joined directly into the HQL and the value is bound as the single
         // positional parameter, so for propertyName feeid the query reads "... where model.feeid=
         // ?".
         String queryString = "from com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod as model where model." 
         						+ propertyName + "= ?";
		 Query queryfeeRuleMod = getCurrentSession().createQuery(queryString);
		 queryfeeRuleMod.setParameter(0, value);
         return queryfeeRuleMod.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}
    public List findByOpcode(FeeRuleMod opcode) {
        return findByProperty("", opcode);
    }

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod";
	         Query queryfeeRuleMod = getCurrentSession().createQuery(queryString);
			 return queryfeeRuleMod.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    public FeeRuleMod merge(FeeRuleMod detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance");
        try {
            // merge copies the detached instance's state onto a persistent instance and returns
            // that one; the argument stays detached, so callers should keep working with the
            // returned object.
            FeeRuleMod result = (FeeRuleMod) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(FeeRuleMod instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance");
        try {
        	// saveOrUpdate inserts an instance whose modid is null and schedules an update for one
        	// that already has an id, attaching it to the session either way.
        	getCurrentSession().saveOrUpdate(instance);
        	log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(FeeRuleMod instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod instance");
        try {
        	// Locking with LockOptions.NONE reattaches a detached instance without a database lock
        	// or version check; the session treats it as unchanged, so edits made before this call
        	// are not written out.
        	getCurrentSession().buildLockRequest(
                    LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
	public static FeeRuleModDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in @Component; a bean of another type registered
		// under that name causes a ClassCastException.
		return (FeeRuleModDao) ctx.getBean("feeRuleModDao");
	}
	public Class getEntityClass() {
		return FeeRuleMod.class;
	}
	public Logger getLog() {
		return log;
	}
}
