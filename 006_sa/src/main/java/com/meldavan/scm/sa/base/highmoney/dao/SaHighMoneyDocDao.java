/*
 * Saves, deletes and queries SaHighMoneyDoc rows through Hibernate, always with the session bound
 * to the current context, so every call joins the caller's transaction. Each operation logs at
 * debug level and makes one Session call. On a RuntimeException it logs the error and rethrows the
 * same exception, leaving rollback to the caller. getEntityClass and getLog give the base class
 * the entity type and the logger.
 */
package com.meldavan.scm.sa.base.highmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;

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
 * SaHighMoneyDoc entities.
 * 
 * @see com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc
 */
@Component("saHighMoneyDocDao")
public class SaHighMoneyDocDao extends AbstractEOTDao {
    private static final Logger log = LoggerFactory.getLogger(SaHighMoneyDocDao.class);
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Needs a session already bound to the current context, normally by an enclosing transaction.
     * Without one, Hibernate throws instead of opening a new session.
     */
    @Override
    protected Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

	protected void initDao() {
		
	}
	/**
	 * Hibernate assigns the identifier and schedules the insert. The row is written at flush or
	 * commit, so constraint errors can appear then rather than here.
	 */
	public void save(SaHighMoneyDoc transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaHighMoneyDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id, or the instance the session already holds for it.
	 */
	public SaHighMoneyDoc findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance with id: " + id);
		try {
			SaHighMoneyDoc instance = (SaHighMoneyDoc) getCurrentSession().get(SaHighMoneyDoc.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create skips null properties and the identifier, so only the non-null fields set on
	 * instance become equality conditions.
	 */
	public List findByExample(SaHighMoneyDoc instance) {
		log.debug("finding com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(SaHighMoneyDoc.class)
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined into the HQL text, while value is bound as positional parameter 0.
	 * propertyName must therefore be a mapped property path of the entity.
	 */
	public List findByProperty(String propertyName, SaHighMoneyDoc value) {
		log.debug("finding com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc as model where model."
					+ propertyName + "= ?";
			Query querysaHighMoneyDoc = getCurrentSession().createQuery(queryString);
			querysaHighMoneyDoc.setParameter(0, value);
			return querysaHighMoneyDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaHighMoneyDoc opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc";
			Query querysaHighMoneyDoc = getCurrentSession().createQuery(queryString);
			return querysaHighMoneyDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached state onto a managed instance and returns that instance. The argument
	 * stays detached, so callers must keep using the returned object.
	 */
	public SaHighMoneyDoc merge(SaHighMoneyDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance");
		try {
			SaHighMoneyDoc result = (SaHighMoneyDoc) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and schedules an update for a detached one, making
	 * it persistent in this session.
	 */
	public void attachDirty(SaHighMoneyDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a detached instance with LockOptions.NONE, taking no database lock and checking
	 * no version. Changes made while detached are not treated as dirty.
	 */
	public void attachClean(SaHighMoneyDoc instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaHighMoneyDocDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SaHighMoneyDocDao) ctx.getBean("saHighMoneyDocDao");
	}
	public Class getEntityClass() {
		return SaHighMoneyDoc.class;
	}
	public Logger getLog() {
		return log;
	}
}
