/*
 * Hibernate data access for EmpSignRecord entities, registered as the empSignRecordDao bean. Each
 * operation takes the current session from the parent class and logs at debug level. On a
 * RuntimeException it logs at error level and rethrows the same exception, so callers see the
 * original failure and the surrounding transaction decides what happens next. It covers saving,
 * deleting, lookups, full listing, merging and reattaching detached instances.
 */
package com.meldavan.scm.pub.base.signrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;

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

@Component("empSignRecordDao")
public class EmpSignRecordDao extends AbstractEOTDao{
	private static final Logger  log = LoggerFactory.getLogger(EmpSignRecordDao.class);
	/**
	 * The factory is field-injected by the qualifier sessionFactory, and the setter allows manual
	 * wiring. Sessions are still obtained through the parent's getCurrentSession.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	protected Session getCurrentSession(){
		// Delegates unchanged to the parent class.
		return super.getCurrentSession();
	}
	
	protected void initDao() {
	}
	public void saveImp(EmpSignRecord transientInstance)
     {
        log.debug("saving com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance");
		try {
			// save makes the transient object persistent in the current session. The insert itself
			// may wait until flush or commit.
			getCurrentSession().save(transientInstance);
	        log.debug("save successful");
        } catch (RuntimeException re) {
           log.error("save failed", re);
            // Rethrowing the same unchecked exception keeps its type, so a Spring transaction
            // around the call still rolls back.
            throw re;
        }
    }
    
    public void deleteImp(EmpSignRecord persistentInstance)
    {
        log.debug("deleting com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance");
		try {
			// delete schedules removal of the instance. The row disappears when the session
			// flushes.
			getCurrentSession().delete(persistentInstance);
	        log.debug("delete successful");
        } catch (RuntimeException re) {
           log.error("delete faile", re);
            throw re;
        }
    }
    
    public EmpSignRecord findById( java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance with id: " + id);
        try {
            EmpSignRecord instance = (EmpSignRecord) getCurrentSession()
                    .get("", id);
            // Session.get returns null rather than throwing when no row has the id, so callers
            // must check for null.
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    public List findByExample(EmpSignRecord instance)
    {
        log.debug("finding com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance by example");
        try {
            // Example.create matches on the instance's property values and leaves null-valued
            // properties out of the match.
            List results = getCurrentSession()
                    .createCriteria("")
                    .add(Example.create(instance))
            .list();
            // The size is read only for the log message. No match yields an empty list.
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, EmpSignRecord value) {
      log.debug("finding com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance with property: " + propertyName
      	+ ", value: " + value);
      try {
      	 // The property name is concatenated into the HQL text, while the value is bound as a
      	 // parameter. For example, passing x yields "... as model where model.x= ?". The name must
      	 // therefore be a mapped property, or the query fails to parse.
      	 String queryString = "from com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord as model where model." 
      	 					+ propertyName + "= ?";
		 Query queryempSignRecord = getCurrentSession().createQuery(queryString);
		 // Index 0 binds the single positional placeholder to the value argument.
		 queryempSignRecord.setParameter(0, value);
		 return queryempSignRecord.list();
      } catch (RuntimeException re) {
      	 log.error("find by property name failed", re);
         throw re;
      }
	}
	
	public List findByOpcode(EmpSignRecord  opcode) {
		return findByProperty("", opcode);
	}

	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instances");
		try {
			// The query is unfiltered and unpaged, so every sign record is loaded into memory.
			String queryString = "from com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord";
		    Query queryempSignRecord = getCurrentSession().createQuery(queryString);
			return queryempSignRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public EmpSignRecord merge(EmpSignRecord detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance");
		try {
			// merge copies the detached object's state onto a managed instance and returns that
			// instance. The argument stays detached, so callers must keep using the returned
			// object.
			EmpSignRecord result = (EmpSignRecord) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(EmpSignRecord instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance");
		try {
			// saveOrUpdate inserts a transient instance or schedules an update for a detached one.
			// Unlike merge, it attaches the passed object itself.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(EmpSignRecord instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord instance");
		try {
			// LockOptions.NONE reattaches the instance without a database lock or version check.
			// It assumes the object was not modified while detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EmpSignRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Static lookup for code outside Spring injection. The cast fails if the bean under this
		// name is of another type.
		return (EmpSignRecordDao) ctx.getBean("empSignRecordDao");
	}

	public Class getEntityClass() {
		// Reports EmpSignRecord as this DAO's entity class.
		return EmpSignRecord.class;
	}

	@Override
	public Logger getLog() {
		// Gives the parent class this DAO's logger.
		return log;
	}
}
