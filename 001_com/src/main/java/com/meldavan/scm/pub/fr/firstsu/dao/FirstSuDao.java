/*
 * Hibernate data access for FirstSu rows, registered as the bean "firstSuDao". Every method works
 * on the session bound to the current context through the injected SessionFactory and logs at
 * debug level. On a RuntimeException it logs the error and rethrows it unchanged, so the caller
 * sees the original failure. The methods cover the entity's lifecycle: insert, delete, load by id,
 * query by example, by one property or over all rows, merge of a detached copy, and reattachment
 * with or without an update.
 */
package com.meldavan.scm.pub.fr.firstsu.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;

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

@Component(value="firstSuDao")
public class FirstSuDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FirstSuDao.class);
	@Autowired
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }
    
    protected void initDao() {
        //do nothing
    }

	public void save(FirstSu transientInstance) {
        log.debug("saving com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance");
        try {
            // save assigns applyid from the FR_SU_APPLY_seq sequence mapped on the entity; the
            // insert itself may be deferred until the session flushes.
            this.getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
	
	public void delete(FirstSu persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance");
        try {
            this.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
	}
    
    public FirstSu findById(java.lang.Long id) {
        log.debug("getting com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance with id: " + id);
        try {
            // Session.get returns null when no row has this id, rather than throwing.
            FirstSu instance = (FirstSu) this.getCurrentSession()
                 .get(FirstSu.class, id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * 根据实例查询数据，必须全部字段都相同
     * @param instance
     * @return 符合此示例的所有实体
     */
    public List findByExample(FirstSu instance) {
        log.debug("finding com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance by example");
        try {
            // Example.create by default leaves out null-valued properties and the identifier, so
            // only the non-null fields set on instance restrict the match.
            List results = this.getCurrentSession()
                    .createCriteria(FirstSu.class)
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, FirstSu value) {
    	log.debug("finding com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance with property: " + propertyName
                + ", value: " + value);
        try {
            // propertyName is joined into the query text as given, so it must name a mapped
            // FirstSu property; only the value is bound, as positional parameter 0.
            String queryString = "from com.meldavan.scm.pub.fr.firstsu.domain.FirstSu as model where model."
                 + propertyName + "= ?";
            Query queryfirstSu = this.getCurrentSession().createQuery(queryString);
            queryfirstSu.setParameter(0, value);
            return queryfirstSu.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(FirstSu opcode) {
        return this.findByProperty("", opcode);
    }

	public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instances");
        try {
            String queryString = "from com.meldavan.scm.pub.fr.firstsu.domain.FirstSu";
            Query queryfirstSu = this.getCurrentSession().createQuery(queryString);
            return queryfirstSu.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}

	public FirstSu merge(FirstSu detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance");
        try {
        	// merge copies the state of detachedInstance onto a persistent instance and returns
        	// that one; the argument stays detached, so callers must go on with the returned
        	// object.
        	FirstSu result = (FirstSu) this.getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }	

	public void attachDirty(FirstSu instance) {
    	log.debug("attaching dirty com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance");
        try {
            // saveOrUpdate inserts the instance when it is transient and schedules an update when
            // it already has an identity, attaching it to the session either way.
            this.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
        	log.error("attach failed", re);
            throw re;
        }	
    }
		
	public void attachClean(FirstSu instance) {
    	log.debug("attaching clean com.meldavan.scm.pub.fr.firstsu.domain.FirstSu instance");
        try {
            // Locking with LockOptions.NONE reattaches a detached instance without a version check
            // or an update; changes made while it was detached are not written by this call.
            this.getCurrentSession().buildLockRequest(
            LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static FirstSuDao getFromApplicationContext(ApplicationContext ctx) {
        // The bean name matches the @Component value on this class.
        return (FirstSuDao) ctx.getBean("firstSuDao");
    }
	
	public Class getEntityClass() {
		return FirstSu.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}   
	
	
	
}
