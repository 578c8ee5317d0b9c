/*
 * Hibernate data access for Empsta records, registered as the "empstaDao" bean. Every operation
 * goes through getCurrentSession, which asks the injected SessionFactory for its current session.
 * Calls must therefore run where such a session is bound, typically inside a transaction. Each
 * method logs at debug level on entry, then logs and rethrows any RuntimeException unchanged, and
 * leaves commit and flush to the caller. getEntityClass and getLog supply the entity type and the
 * logger to the base class.
 */
package com.meldavan.scm.pub.oa.frame.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;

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
 * A data access object (DAO) providing persistence and search support for
 * Empsta entities through the current Hibernate session.
 * 
 * @see com.meldavan.scm.pub.oa.frame.domain.Empsta
 */
@Component("empstaDao")
public class EmpstaDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(EmpstaDao.class);

    /**
     * Filled by field injection; the setter below allows wiring it explicitly instead.
     */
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
        // do nothing
    }

    /**
     * Perform an initial save of a previously unsaved Empsta entity.
     *    
     * @param transientInstance
     *            Empsta entity to persist
     * @throws RuntimeException
     *             when the operation fails
     */
    public void save(Empsta transientInstance) {
        log.debug("saving com.meldavan.scm.pub.oa.frame.domain.Empsta instance");
        try {
            // save assigns the identifier from the OA_EMPSTA_seq generator declared on the entity.
            // The row insert itself may be deferred until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    /**
     * Delete a persistent Empsta entity.
     * 
     * @param persistentInstance
     *            Empsta entity to delete
     * @throws RuntimeException
     *             when the operation fails
     */
    public void delete(Empsta persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.oa.frame.domain.Empsta instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public Empsta findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.oa.frame.domain.Empsta instance with id: " + id);
        try {
            // Session.get returns null when no row matches, rather than throwing.
            Empsta instance = (Empsta) getCurrentSession().get(
                    "", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(Empsta instance) {
        log.debug("finding com.meldavan.scm.pub.oa.frame.domain.Empsta instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("")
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
     * Find all Empsta entities with a specific property value.
     * 
     * @param propertyName
     *            the name of the Empsta property to query
     * @param value
     *            the property value to match
     * @return List<Empsta> found by query
     */
    public List findByProperty(String propertyName, Empsta value) {
      log.debug("finding com.meldavan.scm.pub.oa.frame.domain.Empsta instance with property: "
            + propertyName + ", value: " + value);
      try {
         // The property name is concatenated into the HQL text, so it must be a mapped Empsta
         // property. Only the value is bound, as positional parameter 0.
         String queryString = "from com.meldavan.scm.pub.oa.frame.domain.Empsta as model where model." 
         						+ propertyName + "= ?";
         Query queryempsta = getCurrentSession().createQuery(queryString);
         queryempsta.setParameter(0, value);
         return queryempsta.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
	}


	public List findByOpcode(Empsta opcode) {
		return findByProperty("", opcode);
	}
	

	/**
	 * Find all Empsta entities.
	 * 
	 * @return List<Empsta> all Empsta entities
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.frame.domain.Empsta instances");
		try {
			// Loads every row with no paging or ordering, so rows come back in whatever order the
			// database returns them.
			String queryString = "from com.meldavan.scm.pub.oa.frame.domain.Empsta";
         Query queryempsta = getCurrentSession().createQuery(queryString);
         return queryempsta.list();
		}
		catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	  public Empsta merge(Empsta detachedInstance) {
          log.debug("merging com.meldavan.scm.pub.oa.frame.domain.Empsta instance");
          try {
              // merge copies the detached state onto a persistent instance and returns that
              // instance. The argument itself stays detached, so callers must keep working with
              // the returned object.
              Empsta result = (Empsta) getCurrentSession()
                      .merge(detachedInstance);
              log.debug("merge successful");
              return result;
          } catch (RuntimeException re) {
              log.error("merge failed", re);
              throw re;
          }
      }

      public void attachDirty(Empsta instance) {
          log.debug("attaching dirty com.meldavan.scm.pub.oa.frame.domain.Empsta instance");
          try {
              // saveOrUpdate inserts when the entity looks unsaved (for example, empstaid is null)
              // and otherwise schedules an update. It attaches the given instance itself.
              getCurrentSession().saveOrUpdate(instance);
              log.debug("attach successful");
          } catch (RuntimeException re) {
              log.error("attach failed", re);
              throw re;
          }
      }

      public void attachClean(Empsta instance) {
          log.debug("attaching clean com.meldavan.scm.pub.oa.frame.domain.Empsta instance");
          try {
              // Locking with LockOptions.NONE reattaches a detached instance without a version
              // check or an update. Changes made before reattaching are not detected as dirty.
              getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
              log.debug("attach successful");
          } catch (RuntimeException re) {
              log.error("attach failed", re);
              throw re;
          }
      }

      public static EmpstaDao getFromApplicationContext(
              ApplicationContext ctx) {
          // Static lookup for code that is not wired by Spring injection. It throws if the context
          // has no bean named "empstaDao", and throws ClassCastException if that bean has another
          // type.
          return (EmpstaDao) ctx.getBean("empstaDao");
      }

	@Override
	public Class getEntityClass() {
		return Empsta.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
