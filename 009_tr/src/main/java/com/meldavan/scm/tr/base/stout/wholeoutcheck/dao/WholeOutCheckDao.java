/*
 * Hibernate data access for IORecordDetailTmp rows, registered as the wholeOutCheckDao bean that
 * WholeOutCheckService receives. The persistence methods run on the session returned by the
 * inherited getCurrentSession. Each one logs at debug level, and on a RuntimeException logs the
 * error and rethrows it unchanged, so callers see the original exception type.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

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

@Component("wholeOutCheckDao")
public class WholeOutCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(WholeOutCheckDao.class);
	/**
	 * Filled by field injection with the bean named sessionFactory; setSessionFactory allows
	 * setting it directly.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;	
    public void setSessionFactory(SessionFactory sessionFactory) {
    	this.sessionFactory = sessionFactory;
    }

    /**
     * Delegates straight to the base class, so session lookup stays as AbstractEOTDao defines it.
     */
    @Override
    protected Session getCurrentSession() {
    	return super.getCurrentSession();
    }
    
    protected void initDao() {
		// do nothing
	}
    
	/**
	 * save makes the transient instance persistent; Hibernate may defer the insert until the
	 * session flushes.
	 */
	public void saveImp(IORecordDetailTmp transientInstance) {
		log.debug("saving com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(IORecordDetailTmp persistentInstance) {
		log.debug("deleting com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	/**
	 * Session.get returns null when no row has this id rather than throwing.
	 */
	public IORecordDetailTmp findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance with id: "
				+ id);
		try {
			IORecordDetailTmp instance = (IORecordDetailTmp) getCurrentSession().get(							"",							
									id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
		
	/**
	 * Example.create matches with equality on the instance's non-null properties, leaving
	 * null-valued ones out by default.
	 */
	public List findByExample(IORecordDetailTmp instance) {
		log.debug("finding com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, IORecordDetailTmp value) {
		log.debug("finding com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is concatenated into the HQL text while the value is bound as
			// positional parameter 0, so propertyName must name a mapped property of
			// IORecordDetailTmp or the query fails to parse.
			String queryString = "from com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp as model where model."
					+ propertyName + "= ?";
			Query querywholeOutCheck = getCurrentSession()
					.createQuery(queryString);
			querywholeOutCheck.setParameter(0, value);
			return querywholeOutCheck.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(IORecordDetailTmp opcode){	
		return findByProperty(							"",							
								opcode);
	}	
	
	/**
	 * Loads every IORecordDetailTmp row with no filter or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instances");
		try {
			String queryString = "from com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp";
			Query querywholeOutCheck = getCurrentSession()
					.createQuery(queryString);
			return querywholeOutCheck.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
		
	/**
	 * merge copies the detached state onto a persistent instance and returns that instance; the
	 * argument stays detached, so callers must use the return value.
	 */
	public IORecordDetailTmp merge(IORecordDetailTmp detachedInstance) {
		log.debug("merging com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance");
		try {
			IORecordDetailTmp result = (IORecordDetailTmp) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether Hibernate treats the instance as new,
	 * and reattaches the argument itself.
	 */
	public void attachDirty(IORecordDetailTmp instance) {
		log.debug("attaching dirty com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
 	
	/**
	 * Locking with LockOptions.NONE reassociates an unmodified detached instance with the session
	 * without a version check or an update.
	 */
	public void attachClean(IORecordDetailTmp instance) {
		log.debug("attaching clean com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Lookup by bean name for code that is not injected; getBean throws if the context has no
	 * wholeOutCheckDao bean.
	 */
	public static WholeOutCheckDao getFromApplicationContext(ApplicationContext ctx) {
		return (WholeOutCheckDao) ctx.getBean("wholeOutCheckDao");
	}

	/**
	 * Tells the base DAO which entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return IORecordDetailTmp.class;
	}

	public Logger getLog() {
		return log;
	}

}
