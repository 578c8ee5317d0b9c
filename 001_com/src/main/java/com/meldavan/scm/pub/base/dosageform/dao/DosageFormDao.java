/*
 * Hibernate data access for DosageForm rows, registered as the bean "dosageFormDao". Each
 * operation takes the current session from AbstractEOTDao and performs a save, delete, lookup,
 * query, merge or reattach, logging at debug level. On a RuntimeException it logs the error and
 * rethrows the same exception unchanged, so callers see the failure as it was.
 */
package com.meldavan.scm.pub.base.dosageform.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;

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
 * A data access object (DAO) providing persistence and search support for com.meldavan.scm.pub.base.dosageform.domain.DosageForm entities.
 * 
 * @see com.meldavan.scm.pub.base.dosageform.domain.DosageForm
 */
@Component("dosageFormDao")
public class DosageFormDao extends AbstractEOTDao{
    
	private static final Logger log = LoggerFactory
			.getLogger(DosageFormDao.class);

	@Autowired @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.server.dao.AbstractEOTDao#getCurrentSession()
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		
	}

    /**
     * session.save assigns classid from the entity's sequence generator; the insert itself may
     * wait until the session flushes.
     */
    public void saveImp(DosageForm transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance");
		try {
            Session session=this.getCurrentSession();
			session.save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
    }

    /**
     * The instance must carry an identifier; the row is removed when the session flushes.
     */
    public void deleteImp(DosageForm persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance");
		try {
            Session session=this.getCurrentSession();
			session.delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
    }

	/**
	 * Session.get returns null when no row has this id, instead of throwing; the entity is named
	 * by its full class name.
	 */
	public DosageForm findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance with id: " + id);
		try {
			DosageForm instance = (DosageForm) getCurrentSession().get("com.meldavan.scm.pub.base.dosageform.domain.DosageForm", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	/**
	 * Example.create matches only the non-null, non-identifier properties of the given instance,
	 * so an instance with every field null returns all rows.
	 */
	public List findByExample(DosageForm instance) {
		log.debug("finding com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.dosageform.domain.DosageForm").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    

	/**
	 * The property name is placed into the HQL text and the value is bound to the single
	 * positional parameter 0.
	 */
	public List findByProperty(String propertyName, final DosageForm value) {
		log.debug("finding com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.base.dosageform.domain.DosageForm as model where model."
					+ propertyName + "= ?";
			Query querydosageForm = getCurrentSession().createQuery(queryString);
			querydosageForm.setParameter(0, value);
			return querydosageForm.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(DosageForm opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Returns every row, with no ordering or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.dosageform.domain.DosageForm instances");
		try {
			String queryString = "from com.meldavan.scm.pub.base.dosageform.domain.DosageForm";
			Query querydosageForm = getCurrentSession().createQuery(queryString);
			return querydosageForm.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    /**
     * Merge copies the detached state onto a persistent instance and returns that instance; the
     * argument stays detached, so callers must use the return value.
     */
    public DosageForm merge(DosageForm detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance");
		try {
			DosageForm result = (DosageForm) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

    /**
     * saveOrUpdate inserts when classid is null and otherwise schedules an update of the existing
     * row.
     */
    public void attachDirty(DosageForm instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance");
		try {
            getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
    
	/**
	 * LockOptions.NONE reattaches a detached instance without a version check or a database lock,
	 * which assumes the instance was not changed while detached.
	 */
	public void attachClean(DosageForm instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.dosageform.domain.DosageForm instance");
		try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static DosageFormDao getFromApplicationContext(ApplicationContext ctx) {
    	return (DosageFormDao) ctx.getBean("dosageFormDao");
	}

    public Class getEntityClass() {
      return DosageForm.class;
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.server.dao.AbstractEOTDao#getLog()
     */
    @Override
    public Logger getLog() {
        return log;
    }

	

}
