/*
 * Persists and queries NewSalesRecord entities through Hibernate. Each method gets the current
 * Session from getCurrentSession and runs one operation on it: save, delete, get, a criteria or
 * HQL query, merge, saveOrUpdate or lock. It logs at debug level, and on any RuntimeException it
 * logs the error and rethrows the same exception. The entity name for every query and log line
 * comes from getEntityClass. The DAO opens no transaction itself, so callers such as the
 * @Transactional service must supply one.
 */
package com.meldavan.scm.sa.base.newsalesrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;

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
 * Data access object (DAO) for domain model class NewSalesRecord.
 * @see com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord
 */
@SuppressWarnings({ "rawtypes" })
@Component("newSalesRecordDao")
public class NewSalesRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(NewSalesRecordDao.class);

	// Wired by the bean name sessionFactory; the public setter lets code outside Spring replace
	// it.
	@Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

    // Delegates unchanged to AbstractEOTDao, so every method here gets its Session through this
    // one point.
    protected Session getCurrentSession(){
    	return super.getCurrentSession();
    }
    
	// Left empty, so no extra setup runs when the DAO is initialised.
	@Override
	protected void initDao() {
		// do nothing
	}

	// Hibernate assigns the identifier here, but the insert may wait until the session flushes, so
	// constraint errors can surface later than this call.
	public void save(NewSalesRecord transientInstance) {
		log.debug("saving " + this.getEntityClass().getName() + " instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(NewSalesRecord persistentInstance) {
		log.debug("deleting " + this.getEntityClass().getName() + " instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	// Session.get returns null when no row has this id instead of throwing, so callers must check
	// for null.
	public NewSalesRecord findById(java.lang.Long id) {
		log.debug("getting " + this.getEntityClass().getName() + " instance with id: " + id);
		try {
			NewSalesRecord instance = (NewSalesRecord) getCurrentSession().get(
					this.getEntityClass().getName(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	// Each non-null property of the example becomes an equality restriction, while nulls and the
	// identifier are ignored. An example with every property null therefore matches every row.
	public List findByExample(NewSalesRecord instance) {
		log.debug("finding " + this.getEntityClass().getName() + " instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					this.getEntityClass().getName()).add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	
	// Builds the HQL from the given name and binds the value to positional parameter 0. For
	// example, propertyName "usestatus" gives "from NewSalesRecord-class-name as model where
	// model.usestatus= ?".
	public List findByProperty(String propertyName, NewSalesRecord value) {
      log.debug("finding " + this.getEntityClass().getName() + " instance with property: " + propertyName + ", value: " + value);
      try {
         String queryString = "from " + this.getEntityClass().getName() + " as model where model."
         						+ propertyName + "= ?";
		 Query querynewSalesRecord = getCurrentSession().createQuery(queryString);
         querynewSalesRecord.setParameter(0, value);
         return querynewSalesRecord.list();
      } catch (RuntimeException re) {
      	log.error("find by property name failed", re);
         throw re;
      }
	}

	public List findByOpcode(NewSalesRecord opcode) {
		return findByProperty("", opcode);
	}
	

	// Loads every row in one list with no paging, so memory use grows with the table.
	public List findAll() {
		log.debug("finding all " + this.getEntityClass().getName() + " instances");
		try {
			String queryString = "from " + this.getEntityClass().getName();
		 Query querynewSalesRecord = getCurrentSession().createQuery(queryString);
			return querynewSalesRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	// Copies the detached state onto a managed instance and returns that copy; the argument stays
	// detached, so callers must continue with the returned object.
	public NewSalesRecord merge(NewSalesRecord detachedInstance) {
		log.debug("merging " + this.getEntityClass().getName() + " instance");
		try {
			NewSalesRecord result = (NewSalesRecord) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	// saveOrUpdate inserts a transient instance and schedules an update for a detached one.
	public void attachDirty(NewSalesRecord instance) {
		log.debug("attaching dirty " + this.getEntityClass().getName() + " instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// Reattaches the instance with LockOptions.NONE, which takes no database lock and does no
	// version check. Hibernate treats the instance as unchanged, so edits made while it was
	// detached are not written.
	public void attachClean(NewSalesRecord instance) {
		log.debug("attaching clean " + this.getEntityClass().getName() + " instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// Looks the DAO up by the same name given in @Component; the cast throws ClassCastException if
	// that name is bound to another type.
	public static NewSalesRecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (NewSalesRecordDao) ctx.getBean("newSalesRecordDao");
	}

	// Sole source of the entity name used by every query and log line above.
	public Class getEntityClass() {
		return NewSalesRecord.class;
	}

	public Logger getLog() {
		return log;
	}
}
