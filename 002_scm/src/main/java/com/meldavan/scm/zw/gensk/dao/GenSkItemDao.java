/*
 * Hibernate data access for GenSkItem entities, registered as the bean "genSkItemDao". Every
 * method works on the session the base class supplies and logs at debug level. On a
 * RuntimeException it logs an error and rethrows the exception unchanged, so the caller's
 * transaction handling sees the original failure. getEntityClass and getLog give the base class
 * the entity type and the logger.
 */
package com.meldavan.scm.zw.gensk.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.gensk.domain.GenSkItem;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("genSkItemDao")
public class GenSkItemDao extends AbstractEOTDao{
	private static final org.slf4j.Logger log = LoggerFactory
			.getLogger(GenSkItemDao.class);
    
	/**
	 * Spring fills this with the bean named "sessionFactory", and the setter below also allows it
	 * to be set by hand.
	 */
	@Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}
	
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	public GenSkItemDao() {
	}
	protected void initDao() {
	}
	public void saveImp(GenSkItem transientInstance) {
		log.debug("saving com.meldavan.scm.zw.gensk.domain.GenSkItem instance");
		try {
			// save assigns the identifier and makes the instance persistent, but the insert may
			// wait until the session flushes.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void deleteImp(GenSkItem persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.gensk.domain.GenSkItem instance");
		try {
			// The instance must carry an identifier, and the row is removed when the session
			// flushes.
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	
	public GenSkItem findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.gensk.domain.GenSkItem instance with id: " + id);
		try {
			GenSkItem instance = (GenSkItem) this.getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	public List findByExample(GenSkItem instance) {
		log.debug("finding com.meldavan.scm.zw.gensk.domain.GenSkItem instance by example");
		try {
			List results = this.getCurrentSession().createCriteria(
					"").add(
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
	 * propertyName is joined into the HQL text, so it must name a mapped GenSkItem property, and
	 * value binds to the single positional parameter; "usestatus" gives "... where
	 * model.usestatus= ?".
	 */
	public List findByProperty(String propertyName, GenSkItem value) {
		log.debug("finding com.meldavan.scm.zw.gensk.domain.GenSkItem instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.gensk.domain.GenSkItem as model where model."
					+ propertyName + "= ?";
			Query querygenSkItem = this.getCurrentSession().createQuery(queryString);
			querygenSkItem.setParameter(0, value);
			return querygenSkItem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(GenSkItem opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every GenSkItem row with no filter or ordering, so the result grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.gensk.domain.GenSkItem instances");
		try {
			String queryString = "from com.meldavan.scm.zw.gensk.domain.GenSkItem";
			Query querygenSkItem = this.getCurrentSession().createQuery(queryString);
			return querygenSkItem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached state onto a persistent instance and returns that instance, while the
	 * argument stays detached, so callers must use the returned value.
	 */
	public GenSkItem merge(GenSkItem detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.gensk.domain.GenSkItem instance");
		try {
			GenSkItem result = (GenSkItem) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	
	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, and it attaches that
	 * same object to the session.
	 */
	public void attachDirty(GenSkItem instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.gensk.domain.GenSkItem instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	/**
	 * Reattaches an unmodified instance with LockOptions.NONE, so there is no lock, no version
	 * check and no update scheduled.
	 */
	public void attachClean(GenSkItem instance) {
		log.debug("attaching clean com.meldavan.scm.zw.gensk.domain.GenSkItem instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	public static GenSkItemDao getFromApplicationContext(ApplicationContext ctx) {
		return (GenSkItemDao) ctx.getBean("genSkItemDao");
	}

	@Override
	public Class getEntityClass() {
		return GenSkItem.class;
	}

	@Override
	public org.slf4j.Logger getLog() {
		return log;
	}

}
