/*
 * Persists and queries OaRoomOrder entities through the current Hibernate session of a
 * Spring-injected SessionFactory. Each method logs at debug, makes one session call, and on a
 * RuntimeException logs it at error and rethrows it unchanged, so callers see the original
 * exception. A session must already be bound to the current context, usually by a surrounding
 * transaction, before any method is called.
 */
package com.meldavan.scm.pub.oa.roomOrder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;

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

@Component("oaRoomOrderDao")
public class OaRoomOrderDao extends AbstractEOTDao {
	
	private static final Logger log = LoggerFactory
			.getLogger(OaRoomOrderDao.class);

    /**
     * Injected by Spring through field autowiring; the setter below allows wiring by hand.
     */
    @Autowired 
    private SessionFactory sessionFactory; 
    
    public void setSessionFactory(SessionFactory sessionFactory) { 
    	this.sessionFactory = sessionFactory; 
    } 
    
    @Override
	protected Session getCurrentSession() { 
    	// Hibernate throws if no session is bound to the current context, so every DAO method
    	// depends on the caller's transaction setup.
    	return sessionFactory.getCurrentSession(); 
    } 
	
	protected void initDao() {
		// do nothing
	}

	public void save(OaRoomOrder transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance");
		try {
			// save makes the transient instance persistent and assigns its identifier; the SQL
			// insert may be deferred until the session flushes.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OaRoomOrder persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public OaRoomOrder findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance with id: " + id);
		try {
			OaRoomOrder instance = (OaRoomOrder) this.getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(OaRoomOrder instance) {
		log.debug("finding com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance by example");
		try {
			List results = this.getCurrentSession().createCriteria(
					"").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, OaRoomOrder value) {
		log.debug("finding com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// propertyName is placed directly into the HQL text, so it must be a mapped property
			// path of OaRoomOrder. Only the value is bound as a parameter.
			String queryString = "from com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder"
					+ " as model where model." + propertyName + "= ?";
			Query query = this.getCurrentSession().createQuery(queryString);
			// Binds the value to the positional placeholder at index 0.
			query.setParameter(0, value);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByOpcode(OaRoomOrder opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder";
			Query query = this.getCurrentSession().createQuery(queryString);
			// Loads every OaRoomOrder row with no paging or ordering.
			return query.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public OaRoomOrder merge(OaRoomOrder detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached, so callers must use the return value.
			OaRoomOrder result = (OaRoomOrder) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OaRoomOrder instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance");
		try {
			// saveOrUpdate inserts or updates depending on whether Hibernate treats the instance
			// as unsaved.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OaRoomOrder instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder instance");
		try {
			// LockOptions.NONE reattaches an unmodified detached instance to the session without a
			// version check or database lock.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaRoomOrderDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks up the bean by the name given in the @Component annotation above, for callers
		// outside injection.
		return (OaRoomOrderDao) ctx.getBean("oaRoomOrderDao");
	}

	public Class getEntityClass() {
		// Tells the base DAO which entity class this DAO handles.
		return OaRoomOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
