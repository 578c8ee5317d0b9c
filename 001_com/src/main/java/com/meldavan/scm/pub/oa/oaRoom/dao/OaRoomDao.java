/*
 * Hibernate data access for OaRoom rows; every method works on the session bound to the current
 * context and logs any RuntimeException before rethrowing it unchanged. Spring registers the class
 * as oaRoomDao and injects the SessionFactory. Writes go through save, delete, merge, attachDirty
 * and attachClean, and reads go through findById, findByExample, findByProperty and findAll. No
 * transaction or session is opened here, so callers must already have a current session bound, or
 * getCurrentSession fails.
 */
package com.meldavan.scm.pub.oa.oaRoom.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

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
 * Home object for domain model class OaRoom.
 * @see com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom
 */
@Component("oaRoomDao")
public class OaRoomDao extends AbstractEOTDao{

	 private static final Logger log = LoggerFactory.getLogger(OaRoomDao.class);

	@Autowired
    private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory newSessionFactory) {
		this.sessionFactory = newSessionFactory;
	}
	protected Session getCurrentSession(){
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

	public void save(OaRoom transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(OaRoom persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	/**
	 * Hibernate get returns null when no row has this id instead of throwing, so callers must
	 * check for null.
	 */
	public OaRoom findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance with id: " + id);
		try {
		    OaRoom instance =(OaRoom)getCurrentSession().get("com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom",id);
		    return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Example.create turns the instance's non-null properties into equality restrictions and
	 * leaves the identifier out of the match.
	 */
	public List findByExample(OaRoom instance) {
		log.debug("finding com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance by example");
		try {
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, final OaRoom value) {
		log.debug("finding com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text, while the value is bound separately
			// as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom as model where model."
					+ propertyName + "= ?";
			Query queryoaRoom = getCurrentSession().createQuery(queryString);
			queryoaRoom.setParameter(0, value);
			return queryoaRoom.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(final OaRoom opcode) 
	{
		return findByProperty("", opcode);
	}
	
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom";
			 Query queryoaRoom = getCurrentSession()
					.createQuery(queryString);
			return queryoaRoom.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * merge copies the detached state onto a session-managed instance and returns that managed
	 * copy. The argument itself stays detached, so callers should keep using the returned object.
	 */
	public OaRoom merge(OaRoom detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance");
		try {
			OaRoom result = (OaRoom)getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	/**
	 * saveOrUpdate inserts when the instance has no identifier and otherwise schedules an update
	 * at flush time.
	 */
	public void attachDirty(OaRoom instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	/**
	 * Lock mode NONE reattaches an unmodified detached instance to the session without a version
	 * check or a database update.
	 */
	public void attachClean(OaRoom instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static OaRoomDao getFromApplicationContext(ApplicationContext ctx) {
    	return (OaRoomDao) ctx.getBean("oaRoomDao");
	}
    
	/**
	 * Tells AbstractEOTDao which entity class this DAO handles.
	 */
	public Class getEntityClass() {
		return com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom.class;
	}
	    
	public Logger getLog(){
		return log;
    }

}
