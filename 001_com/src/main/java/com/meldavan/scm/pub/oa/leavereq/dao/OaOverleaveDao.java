/*
 * Hibernate data access for OaOverleave rows, exposed as the Spring bean "oaOverleaveDao" on top
 * of AbstractEOTDao. Every method takes the session bound to the current context from the injected
 * SessionFactory, so work done within one transaction shares a single session. Each operation logs
 * at debug level, delegates to one Hibernate call, and on a RuntimeException logs at error level
 * and rethrows the same exception. Opening, committing and flushing the transaction are left to
 * the caller.
 */
package com.meldavan.scm.pub.oa.leavereq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;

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

@Component("oaOverleaveDao")
public class OaOverleaveDao extends AbstractEOTDao{ 
	/**
	 * A static logger shared by all instances and exposed through getLog for the base class.
	 */
	private static final Logger log = LoggerFactory.getLogger(OaOverleaveDao.class);

	@Autowired private SessionFactory sessionFactory;
    public void setSessionFactory(SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }
    
    /**
     * Returns the contextual session rather than creating one. A session must therefore already be
     * bound when any method below runs.
     */
    @Override
    protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

    /**
     * Makes the transient object persistent and draws its id from the entity's generator. The SQL
     * INSERT may be postponed until flush. The rethrown exception lets the surrounding transaction
     * roll back.
     */
    public void save(OaOverleave transientInstance) {
        log.debug("saving " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

	/**
	 * Marks the persistent instance for removal; the DELETE statement runs when the session
	 * flushes.
	 */
	public void delete(OaOverleave persistentInstance) {
		log.debug("deleting " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaOverleave findById(java.lang.Long id) {
		log.debug("getting " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instance with id: " + id);
		try {
			OaOverleave instance = (OaOverleave)getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * The criteria are built from the probe's non-null properties, and its id is not used. The
	 * number of matches is logged before the list is returned.
	 */
	public List findByExample(OaOverleave instance) {
		log.debug("finding " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(
							Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * Produces HQL of the form "from ...OaOverleave as model where model.<propertyName>= ?". The
	 * property name becomes part of the query text, and the value is bound to positional parameter
	 * 0.
	 */
	public List findByProperty(String propertyName, OaOverleave value) {
		log.debug("finding " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " as model where model."
					+ propertyName + "= ?";
			Query queryoaOverleave = getCurrentSession().createQuery(queryString);
			queryoaOverleave.setParameter(0, value);
			return queryoaOverleave.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

		public List findByOpcode(OaOverleave opcode) {
	  return findByProperty("", opcode);
				}
		
	/**
	 * Returns every OaOverleave row in one unpaged list.
	 */
	public List findAll() {
		log.debug("finding all " + "com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave" + " instances");
		try {
			String queryString = "from "+"com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave";
			Query queryoaOverleave = getCurrentSession().createQuery(queryString);
			return queryoaOverleave.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	

    /**
     * The returned object is the managed copy that holds the merged state. The passed instance is
     * left detached, and later changes to it are not tracked.
     */
    public OaOverleave merge(OaOverleave detachedInstance) {
        log.debug("merging "+"com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave"+" instance");
        try {
            OaOverleave result = (OaOverleave) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Inserts the object if saveOrUpdate sees it as transient; otherwise it reattaches the object
     * and writes its state on flush.
     */
    public void attachDirty(OaOverleave instance) {
        log.debug("attaching dirty "+"com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave"+" instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Reattaches a detached, unmodified object with no lock, no version check and no UPDATE.
     */
    public void attachClean(OaOverleave instance) {
        log.debug("attaching clean "+"com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave"+" instance");
        try {
               getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static OaOverleaveDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaOverleaveDao) ctx.getBean("oaOverleaveDao");
	}

	/**
	 * Identifies the managed entity type to AbstractEOTDao.
	 */
	public Class getEntityClass() {
		return OaOverleave.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
}
