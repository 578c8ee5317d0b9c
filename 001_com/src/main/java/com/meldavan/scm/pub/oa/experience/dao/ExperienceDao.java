/*
 * Reads and writes Experience rows through the Hibernate session bound to the current context, and
 * reports Experience as the entity class to the inherited DAO base. Every operation follows the
 * same pattern: log at debug, call the session, and on a RuntimeException log it at error and
 * rethrow it unchanged. Rollback and error handling therefore stay with the caller. Nothing here
 * flushes or commits, so changes reach the database when the surrounding session flushes.
 */
package com.meldavan.scm.pub.oa.experience.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.experience.domain.Experience;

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
* Data access object (DAO) for domain model class Experience.
* @see com.meldavan.scm.pub.oa.experience.domain.Experience
*/
@Component("experienceDao")
public class ExperienceDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(ExperienceDao.class);

	/**
	 * Spring injects this field, and the setter also allows setting it by hand. Every method goes
	 * through getCurrentSession, so it must be set before any call.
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
	}

	public void save(Experience transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.experience.domain.Experience instance");
		try {
			// Makes the instance persistent, and its id comes from the OA_EXPERIENCE_seq generator
			// declared on the entity.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(Experience persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.experience.domain.Experience instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public Experience findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.experience.domain.Experience instance with id: " + id);
		try {
			// Returns null when no row has this id instead of throwing.
			Experience instance = (Experience) getCurrentSession()
					.get("com.meldavan.scm.pub.oa.experience.domain.Experience", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public List findByExample(Experience instance) {
		log.debug("finding com.meldavan.scm.pub.oa.experience.domain.Experience instance by example");
		try {
			// Example.create ignores null-valued properties. An instance with only company set
			// therefore matches every row with that company.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.experience.domain.Experience")
					.add(Example.create(instance))
			.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}    
	
	public List findByProperty(String propertyName, Experience value) {
		log.debug("finding com.meldavan.scm.pub.oa.experience.domain.Experience instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is written into the HQL text and the value is bound as positional
			// parameter 0. The name must therefore be a mapped property of Experience.
			String queryString = "from com.meldavan.scm.pub.oa.experience.domain.Experience as model where model." 
			+ propertyName + "= ?";
			Query queryexperience = getCurrentSession().createQuery(queryString);
			queryexperience.setParameter(0, value);
			return queryexperience.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Experience opcode) {
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.experience.domain.Experience instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.experience.domain.Experience";
			Query queryexperience = getCurrentSession().createQuery(queryString);
			return queryexperience.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public Experience merge(Experience detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.experience.domain.Experience instance");
		try {
			// Returns the managed copy while the argument stays detached, so callers should keep
			// working with the result.
			Experience result = (Experience) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Experience instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.experience.domain.Experience instance");
		try {
			// Inserts or updates, depending on whether Hibernate treats the instance as new or
			// already saved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public void attachClean(Experience instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.experience.domain.Experience instance");
		try {
			// Reattaches an unmodified instance without taking a lock, so later changes to it are
			// tracked by the session.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}


	public static ExperienceDao getFromApplicationContext(ApplicationContext ctx) {
    	return (ExperienceDao) ctx.getBean("experienceDao");
	}

	public Class getEntityClass() {
		return Experience.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}



}
