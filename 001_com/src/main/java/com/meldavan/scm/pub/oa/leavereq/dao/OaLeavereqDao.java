/*
 * Hibernate data access for OaLeavereq rows, registered with Spring as the bean "oaLeavereqDao"
 * and built on AbstractEOTDao. Every operation borrows the session that Hibernate has bound to the
 * current context through getCurrentSession, so all calls in one transaction share that session
 * and its cache. Each public method follows the same pattern: log at debug level, call one Session
 * or Query method, and on a RuntimeException log it at error level and rethrow it unchanged.
 * Callers are responsible for transaction boundaries and for flushing.
 */
package com.meldavan.scm.pub.oa.leavereq.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;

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

@Component("oaLeavereqDao")
public class OaLeavereqDao extends AbstractEOTDao{ 
	/**
	 * One logger is shared by every instance; getLog hands it to the base class so shared code
	 * logs under this class's name.
	 */
	private static final Logger log = LoggerFactory.getLogger(OaLeavereqDao.class);

	/**
	 * Spring fills this field by type; the setter lets the same factory be supplied without field
	 * injection.
	 */
	@Autowired private SessionFactory sessionFactory;
    public void setSessionFactory(SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }
    
    /**
     * No session is opened or closed here, so the caller's transaction context must already have
     * bound a session before any DAO method runs.
     */
    @Override
    protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

    /**
     * The instance becomes persistent and its id is assigned from the sequence declared on the
     * entity, but the INSERT may wait until the session flushes. Errors are rethrown after
     * logging, so the caller's transaction still sees them and can roll back.
     */
    public void save(OaLeavereq transientInstance) {
        log.debug("saving " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

	/**
	 * Only schedules the DELETE, which runs at flush. The argument must be an instance that the
	 * current session can treat as persistent.
	 */
	public void delete(OaLeavereq persistentInstance) {
		log.debug("deleting " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaLeavereq findById(java.lang.Long id) {
		log.debug("getting " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instance with id: " + id);
		try {
			OaLeavereq instance = (OaLeavereq)getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Example.create matches on the instance's non-null simple properties and ignores its
	 * identifier. A probe with only employeeid set therefore filters on that column alone.
	 */
	public List findByExample(OaLeavereq instance) {
		log.debug("finding " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instance by example");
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
	 * The property name is pasted into the HQL text and the value is bound as positional parameter
	 * 0. For example, "memo" gives "from ...OaLeavereq as model where model.memo= ?".
	 */
	public List findByProperty(String propertyName, OaLeavereq value) {
		log.debug("finding " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " as model where model."
					+ propertyName + "= ?";
			Query queryoaLeavereq = getCurrentSession().createQuery(queryString);
			queryoaLeavereq.setParameter(0, value);
			return queryoaLeavereq.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

		public List findByOpcode(OaLeavereq opcode) {
	  return findByProperty("", opcode);
				}
		
	/**
	 * Loads every row without paging, so the size of the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all " + "com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq" + " instances");
		try {
			String queryString = "from "+"com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq";
			Query queryoaLeavereq = getCurrentSession().createQuery(queryString);
			return queryoaLeavereq.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	

    /**
     * Copies the detached object's state onto the instance that the session manages and returns
     * that managed instance. The argument stays detached, so callers must keep using the returned
     * object.
     */
    public OaLeavereq merge(OaLeavereq detachedInstance) {
        log.debug("merging "+"com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq"+" instance");
        try {
            OaLeavereq result = (OaLeavereq) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts the instance when it is transient (for example, when its id is null);
     * otherwise it reattaches it so its changes are written at flush.
     */
    public void attachDirty(OaLeavereq instance) {
        log.debug("attaching dirty "+"com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq"+" instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * A lock with LockOptions.NONE reattaches an unchanged detached instance without a version
     * check, without a database lock and without scheduling an UPDATE.
     */
    public void attachClean(OaLeavereq instance) {
        log.debug("attaching clean "+"com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq"+" instance");
        try {
               getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static OaLeavereqDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaLeavereqDao) ctx.getBean("oaLeavereqDao");
	}

	/**
	 * Tells the base DAO which entity class it manages.
	 */
	public Class getEntityClass() {
		return OaLeavereq.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
}
