/*
 * Hibernate data access for SuinvoQuery rows. Each method takes the context-bound session from the
 * injected SessionFactory and runs one save, delete, lookup, query, merge or reattach. It logs at
 * debug level, then logs and rethrows any RuntimeException unchanged, so the caller's transaction
 * still sees the failure. The entity is named by a fully qualified string in the get, criteria and
 * HQL calls, so renaming the class means editing those strings too.
 */
package com.meldavan.scm.pub.suinvoicequery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery;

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

@Component("suinvoQueryDao")
public class SuinvoQueryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SuinvoQueryDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context, so every method here must run inside a
	 * transaction or other context that binds one, or Hibernate throws.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}
	
	protected void initDao() {
		//初始化dao
	}

	public void save(SuinvoQuery transientInstance) {
		log.debug("saving com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SuinvoQuery persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null rather than throwing when no row has this id, so callers must handle a null
	 * result.
	 */
	public SuinvoQuery findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance with id: " + id);
		try {
			SuinvoQuery instance = (SuinvoQuery) getCurrentSession().get(
					"com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches every non-null property of instance by equality and ignores the
	 * identifier. A probe with only opcode set returns all rows with that opcode, and an all-null
	 * probe returns every row.
	 */
	public List findByExample(SuinvoQuery instance) {
		log.debug("finding com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
    /**
     * propertyName is pasted into the HQL text and must name a mapped property of SuinvoQuery,
     * while value is bound to positional parameter 0; for example "lotno" yields from ... as model
     * where model.lotno= ?.
     */
    public List findByProperty(String propertyName, SuinvoQuery value ) {
    	log.debug("finding com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance with property: "
                            + propertyName + ", value: " + value);
    	try {
    		String queryString = "from com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery as model where model."
    														+ propertyName + "= ?";
    		Query querysuinvoQuery = getCurrentSession().createQuery(queryString);
    		querysuinvoQuery.setParameter(0, value);
			return querysuinvoQuery.list();
						
    	} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
    }

    
    public List findByOpcode(SuinvoQuery opcode) {
    	return findByProperty("", opcode);	
    }
	

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instances");
		try {
			String queryString = "from com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery";
			Query querysuinvoQuery = getCurrentSession().createQuery(queryString);
			return querysuinvoQuery.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the state of detachedInstance onto the managed instance with the same id, loading or
	 * creating it, and returns that managed copy; the argument itself stays detached.
	 */
	public SuinvoQuery merge(SuinvoQuery detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance");
		try {
			SuinvoQuery result = (SuinvoQuery) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance has a null id and schedules an update otherwise, so
	 * the id decides which statement runs at flush.
	 */
	public void attachDirty(SuinvoQuery instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance without a version check or an
	 * update, so changes made to it while detached are not written.
	 */
	public void attachClean(SuinvoQuery instance) {
		log.debug("attaching clean com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuinvoQueryDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SuinvoQueryDao) ctx.getBean("suinvoQueryDao");
	}

	public Class getEntityClass() {
		return SuinvoQuery.class;
	}	
	
	@Override
	public Logger getLog() {
		return log;
	}
}
